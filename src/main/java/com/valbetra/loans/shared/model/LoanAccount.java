package com.valbetra.loans.shared.model;

/**
 * A loan account.
 */
public class LoanAccount {

    /**
     * How often interest is charged.
     */
    public enum InterestChargeFrequency {
        ANNUALIZED,
        EVERY_MONTH,
        EVERY_FOUR_WEEKS,
        EVERY_WEEK,
        EVERY_DAY
    }

    /**
     * The unit of the repayment period.
     */
    public enum RepaymentPeriodUnit {
        DAYS,
        WEEKS,
        MONTHS,
        YEARS
    }
}
