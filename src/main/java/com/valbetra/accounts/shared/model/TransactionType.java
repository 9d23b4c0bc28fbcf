package com.valbetra.accounts.shared.model;

/**
 * The type of a transaction on a loan or savings account.
 */
public interface TransactionType {
}
