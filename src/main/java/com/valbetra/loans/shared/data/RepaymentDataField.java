/*
 * Describes the native columns of repayment rows: each constant carries a value type, whether it
 * can be displayed, sorted and filtered, and optionally another constant it is linked to. Every
 * constant reports the repayment item type and the native field type, so a caller that looks a
 * column up by name can check that it belongs to repayment lists. The four-argument constructor
 * passes a null link to the five-argument one, so both paths set the same five fields.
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
 * Native loan repayment columns.
 */
public enum RepaymentDataField implements DataField {

    /**
     * The key column is hidden and can be neither sorted nor filtered; it exists to be the link
     * target of ACCOUNT_ID.
     */
    ACCOUNT_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    /**
     * A link can only name a constant declared above it, because constants are created in
     * declaration order and a later one does not exist yet at this point.
     */
    ACCOUNT_ID(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE, ACCOUNT_KEY),
    DUE_DATE(DataType.DATE, DISPLAYABLE, SORTABLE, FILTERABLE),
    /**
     * DUE_DATE and TOTAL_DUE use the four-argument constructor, so their linked field is null.
     */
    TOTAL_DUE(DataType.MONEY, DISPLAYABLE, SORTABLE, FILTERABLE);

    private final DataType columnType;

    private final DisplayingCapabilities displayingCapabilities;

    private final SortingCapabilities sortingCapabilities;

    private final FilteringCapabilities filteringCapabilities;

    /**
     * Null for every constant built without a link; getLinkedDataField returns it unchanged, so
     * callers must handle null.
     */
    private final RepaymentDataField linkedDataField;

    /**
     * Fields built without a link keep null as their linked field.
     */
    private RepaymentDataField(final DataType columnType,
            final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities,
            final FilteringCapabilities filteringCapabilities) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    private RepaymentDataField(final DataType columnType,
            final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities,
            final FilteringCapabilities filteringCapabilities,
            final RepaymentDataField linkedDataField) {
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
        // Fixed for every constant rather than stored per constant; a list-column test expects
        // DUE_DATE to report REPAYMENT.
        return DataItemType.REPAYMENT;
    }

    @Override
    public DataFieldType getDataFieldType() {
        // NATIVE separates these enum columns from custom-field columns, which are built at run
        // time from custom field definitions.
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
    public RepaymentDataField getLinkedDataField() {
        return linkedDataField;
    }
}
