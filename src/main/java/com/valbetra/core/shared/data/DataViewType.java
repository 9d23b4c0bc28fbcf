package com.valbetra.core.shared.data;

/**
 * The list and overview screens a saved view or column configuration belongs to.
 */
public enum DataViewType {
    CLIENT,
    CLIENT_OVERVIEW,
    GROUP,
    GROUP_OVERVIEW,
    LOANS,
    LOAN_ACCOUNT_OVERVIEW,
    SAVINGS,
    SAVINGS_OVERVIEW,
    BRANCH_OVERVIEW,
    CENTRE_OVERVIEW,
    USER_OVERVIEW
}
