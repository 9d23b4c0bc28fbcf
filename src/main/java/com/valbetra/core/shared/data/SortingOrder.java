package com.valbetra.core.shared.data;

/**
 * The order in which a list is sorted.
 */
public enum SortingOrder {
    ASCENDING,
    DESCENDING
}
