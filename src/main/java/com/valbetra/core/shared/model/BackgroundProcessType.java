package com.valbetra.core.shared.model;

/**
 * The types of background processes.
 * 
 */
public enum BackgroundProcessType {

    /**
     * Constants are ordered; appending new ones leaves existing ordinal values unchanged.
     */
    ACCOUNTING_BALANCE_SHEET_REPORT,
    ACCOUNTING_PRODUCT_LEDGER,
    STORE_HOLIDAYS,
    STORE_HOLIDAYS_FOR_BRANCH,
    CRON_JOBS,

    /**  Background process type for generating the end of period GL accounts closure.
    */
    GENERATE_END_OF_PERIOD_GL_ACCOUNTS_CLOSURE

}
