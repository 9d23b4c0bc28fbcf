package com.valbetra.savings.shared.model;

import com.valbetra.accounts.shared.model.TransactionType;

/**
 * The types of transactions on a savings account.
 */
public enum SavingsTransactionType implements TransactionType {
    DEPOSIT,
    WITHDRAWAL,
    TRANSFER,
    INTEREST_APPLIED,
    FEE
}
