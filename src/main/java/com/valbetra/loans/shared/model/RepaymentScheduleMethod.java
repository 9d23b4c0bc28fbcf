package com.valbetra.loans.shared.model;

/**
 * How a loan's repayment schedule is kept.
 */
public enum RepaymentScheduleMethod {
    NONE,
    FIXED,
    DYNAMIC
}
