package com.valbetra.core.shared.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An amount of money.
 */
public class Money implements Serializable {

    private static final long serialVersionUID = 1L;

    private final BigDecimal amount;

    private Money(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * @return the amount as Money, or null for a null amount
     */
    public static Money from(BigDecimal amount) {
        return amount == null ? null : new Money(amount);
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public boolean isZero() {
        return amount.signum() == 0;
    }

    public Money add(Money other) {
        return new Money(amount.add(other.amount));
    }
}
