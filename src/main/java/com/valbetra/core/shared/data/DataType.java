package com.valbetra.core.shared.data;

/**
 * The kind of value a data field holds.
 */
public enum DataType {
    KEY,
    ENUM,
    LONG,
    DATE,
    DATE_UTC,
    STRING,
    MONEY,
    OBJECT,
    NUMBER,
    BOOLEAN,
    BIG_DECIMAL
}
