package com.valbetra.loans.shared.model;

/**
 * How a loan's grace period is handled.
 */
public enum GracePeriodType {
    NONE,
    PAY_INTEREST_ONLY,
    INTEREST_FORGIVENESS
}
