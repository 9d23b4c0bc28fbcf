package com.valbetra.core.shared.data;

/**
 * Whether a data field is one of the product's own columns or stands for a custom field.
 */
public enum DataFieldType {
    NATIVE,
    CUSTOM;

    public boolean isCustom() {
        return this == CUSTOM;
    }
}
