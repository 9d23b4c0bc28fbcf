package com.valbetra.accounts.shared.model;

/**
 * The kinds of products an account is opened for.
 */
public enum ProductType {
    LOAN,
    SAVINGS
}
