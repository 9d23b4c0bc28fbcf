/*
 * Defines the native loan account columns, each with a data type, its display, sort and filter
 * flags and an optional link to another loan column. ACCOUNT_KEY is the only KEY column and is
 * hidden, unsortable and unfilterable; the other twelve are ENUM columns that are all displayable
 * and filterable. No constant is built with a link, so getLinkedDataField returns null for every
 * loan column. Every column reports LOANS as its item type and NATIVE as its field type, and
 * because DataItem.getFieldValue switches on getDataType, all twelve enum columns are read through
 * the row's getEnumValue.
 */
package com.valbetra.loans.shared.data;

import static com.valbetra.core.shared.data.DisplayingCapabilities.DISPLAYABLE;
import static com.valbetra.core.shared.data.DisplayingCapabilities.UNDISPLAYABLE;
import static com.valbetra.core.shared.data.FilteringCapabilities.FILTERABLE;
import static com.valbetra.core.shared.data.FilteringCapabilities.UNFILTERABLE;
import static com.valbetra.core.shared.data.SortingCapabilities.SORTABLE;
import static com.valbetra.core.shared.data.SortingCapabilities.UNSORTABLE;

import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataFieldType;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.data.DisplayingCapabilities;
import com.valbetra.core.shared.data.FilteringCapabilities;
import com.valbetra.core.shared.data.SortingCapabilities;

/**
 * Native loan account columns. LoanDataItem turns the values of the ENUM columns into their enums.
 */
public enum LoansDataField implements DataField {

    /**
     * No column links to this key. A linked column added later must be declared below it, because
     * a constant may only name constants above it.
     */
    ACCOUNT_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    /**
     * Each ENUM column has a matching case in LoanDataItem.getEnumValue.
     */
    ACCOUNT_HOLDER_TYPE(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    /**
     * The only sortable ENUM column of the twelve.
     */
    ACCOUNT_STATE(DataType.ENUM, DISPLAYABLE, SORTABLE, FILTERABLE),
    ACCOUNT_SUB_STATE(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    REPAYMENT_SCHEDULE_METHOD(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    INTEREST_APPLICATION_METHOD(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    INTEREST_CALCULATION_METHOD(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    INTEREST_CHARGE_FREQUENCY(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    PAYMENT_METHOD(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    REPAYMENT_PERIOD_UNIT(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    GRACE_PERIOD_TYPE(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    SCHEDULE_DUE_DATES_METHOD(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    PENALTY_CALCULATION_METHOD(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE);

    private final DataType columnType;

    private final DisplayingCapabilities displayingCapabilities;

    private final SortingCapabilities sortingCapabilities;

    private final FilteringCapabilities filteringCapabilities;

    /**
     * Typed as this enum and set only through the five-argument constructor, which no constant
     * here calls.
     */
    private final LoansDataField linkedDataField;

    /**
     * Fields built without a link keep null as their linked field.
     */
    private LoansDataField(final DataType columnType,
            final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities,
            final FilteringCapabilities filteringCapabilities) {
        // Every constant in this enum comes through this constructor and passes null as its link.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    private LoansDataField(final DataType columnType,
            final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities,
            final FilteringCapabilities filteringCapabilities,
            final LoansDataField linkedDataField) {
        this.columnType = columnType;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
        this.linkedDataField = linkedDataField;
    }

    @Override
    public DataType getDataType() {
        return columnType;
    }

    @Override
    public DataItemType getDataItemType() {
        // The same for every constant rather than stored, so all columns here belong to loan rows.
        return DataItemType.LOANS;
    }

    @Override
    public DataFieldType getDataFieldType() {
        return DataFieldType.NATIVE;
    }

    @Override
    public DisplayingCapabilities getDisplayingCapabilities() {
        return displayingCapabilities;
    }

    @Override
    public SortingCapabilities getSortingCapabilities() {
        return sortingCapabilities;
    }

    @Override
    public FilteringCapabilities getFilteringCapabilities() {
        return filteringCapabilities;
    }

    @Override
    public LoansDataField getLinkedDataField() {
        // Covariant return, so callers that hold this enum get a LoansDataField; here it is always
        // null.
        return linkedDataField;
    }
}
