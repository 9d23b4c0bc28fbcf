package com.valbetra.accounting.shared.model;

/**
 * The types of GL accounts.
 */
public enum GLAccountType {
    ASSET,
    LIABILITY,
    EQUITY,
    INCOME,
    EXPENSE
}
