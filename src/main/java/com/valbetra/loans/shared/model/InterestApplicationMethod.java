package com.valbetra.loans.shared.model;

/**
 * When interest is applied to a loan.
 */
public enum InterestApplicationMethod {
    ON_DISBURSEMENT,
    ON_REPAYMENT
}
