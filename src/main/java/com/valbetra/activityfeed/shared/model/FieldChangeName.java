package com.valbetra.activityfeed.shared.model;

/**
 * The names under which field changes are recorded in the activity feed.
 */
public enum FieldChangeName {
    NAME,
    AMOUNT,
    PERCENTAGE_AMOUNT,
    AMOUNT_CALCULATION_METHOD,
    TRIGGER,
    FEE_APPLICATION,
    ACTIVATED,
    APPLY_DATE_METHOD,
    FEE_PRODUCT_RULES,
    CUSTOM_FIELD_VALUE
}
