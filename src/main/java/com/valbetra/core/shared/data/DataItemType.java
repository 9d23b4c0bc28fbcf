package com.valbetra.core.shared.data;

/**
 * The kinds of items shown in business views.
 */
public enum DataItemType {
    LOANS,
    SAVINGS,
    CLIENT,
    GROUP,
    TRANSACTION,
    ACTIVITY,
    JOURNAL_ENTRY,
    REPAYMENT,
    BRANCH,
    CENTRE,
    USER,
    PRODUCT
}
