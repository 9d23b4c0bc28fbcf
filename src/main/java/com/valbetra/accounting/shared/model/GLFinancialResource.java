package com.valbetra.accounting.shared.model;

/**
 * The financial resources a product or fee posts to, each mapped to a GL account by a product rule.
 */
public enum GLFinancialResource {
    PORTFOLIO_CONTROL,
    FUND_SOURCE,
    SAVINGS_CONTROL,
    INTEREST_INCOME,
    FEE_INCOME,
    PENALTY_INCOME
}
