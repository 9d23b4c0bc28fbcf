package com.valbetra.core.shared.data;

/**
 * Whether a data field can be shown as a column. Deprecated fields are dropped from stored
 * column lists.
 */
public enum DisplayingCapabilities {
    DISPLAYABLE,
    UNDISPLAYABLE,
    DEPRECATED
}
