package com.valbetra.intelligence.shared.data;

/**
 * The date ranges that product indicators are reported for.
 */
public enum ReportsDateRange {
    DAY,
    WEEK,
    MONTH,
    QUARTER,
    YEAR
}
