package com.valbetra.core.shared.data;

/**
 * Whether a list can be sorted by a data field.
 */
public enum SortingCapabilities {
    SORTABLE,
    UNSORTABLE
}
