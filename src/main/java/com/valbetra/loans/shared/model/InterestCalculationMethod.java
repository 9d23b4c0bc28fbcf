package com.valbetra.loans.shared.model;

/**
 * How interest is calculated on a loan.
 */
public enum InterestCalculationMethod {
    FLAT,
    DECLINING_BALANCE
}
