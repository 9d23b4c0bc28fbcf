package com.valbetra.core.shared.model;

/**
 * How penalties are calculated on a loan.
 */
public enum LoanPenaltyCalculationMethod {
    NONE,
    OVERDUE_BALANCE,
    OVERDUE_BALANCE_AND_INTEREST
}
