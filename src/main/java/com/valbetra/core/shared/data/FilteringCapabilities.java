package com.valbetra.core.shared.data;

/**
 * Whether a list can be filtered on a data field.
 */
public enum FilteringCapabilities {
    FILTERABLE,
    UNFILTERABLE
}
