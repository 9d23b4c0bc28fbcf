package com.valbetra.accounting.shared.model;

/**
 * Whether a GL account only groups others or takes postings.
 */
public enum GLAccountUsage {
    HEADER,
    DETAIL
}
