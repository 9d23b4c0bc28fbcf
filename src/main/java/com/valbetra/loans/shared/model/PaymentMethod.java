package com.valbetra.loans.shared.model;

/**
 * How a repayment is spread over what is due.
 */
public enum PaymentMethod {
    HORIZONTAL,
    VERTICAL
}
