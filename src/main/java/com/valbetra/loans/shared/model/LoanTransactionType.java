package com.valbetra.loans.shared.model;

import com.valbetra.accounts.shared.model.TransactionType;

/**
 * The types of transactions on a loan account.
 */
public enum LoanTransactionType implements TransactionType {
    DISBURSEMENT,
    REPAYMENT,
    FEE,
    INTEREST_APPLIED,
    PENALTY_APPLIED,
    WRITE_OFF
}
