package com.valbetra.accounting.shared.model;

/**
 * The side of a journal entry.
 */
public enum EntryType {
    DEBIT,
    CREDIT
}
