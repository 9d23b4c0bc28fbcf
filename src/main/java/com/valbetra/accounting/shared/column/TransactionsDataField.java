/*
 * Defines the native transaction columns, each constant carrying its data type, its displaying,
 * sorting and filtering flags and, for some, a link to a key column of the same enum. The four KEY
 * columns come first and are hidden, unsortable and unfilterable; TRANSACTION_ID,
 * PARENT_ACCOUNT_ID and PARENT_ACCOUNT_HOLDER_ID each point back at one of them. A constant can
 * only name a constant declared above it, so a new linked column must follow its key.
 * DataItem.getFieldValue switches on getDataType, so AMOUNT values come back as Money and the ENUM
 * columns go through the row's getEnumValue.
 */
package com.valbetra.accounting.shared.column;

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
 * Native transaction columns. TransactionDataItem reads their values by constant name.
 */
public enum TransactionsDataField implements DataField {

    /**
     * Link target of TRANSACTION_ID.
     */
    ENCODED_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    PARENT_ACCOUNT_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    /**
     * No column of this enum links to this key.
     */
    PRODUCT_TYPE_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    PARENT_ACCOUNT_HOLDER_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    /**
     * A LONG column linked to a KEY column, so the shown id and the hidden key differ in type.
     */
    TRANSACTION_ID(DataType.LONG, DISPLAYABLE, SORTABLE, FILTERABLE, ENCODED_KEY),
    PARENT_ACCOUNT_ID(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE, PARENT_ACCOUNT_KEY),
    PARENT_ACCOUNT_HOLDER_ID(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE, PARENT_ACCOUNT_HOLDER_KEY),
    TRANSACTION_DATE(DataType.DATE, DISPLAYABLE, SORTABLE, FILTERABLE),
    AMOUNT(DataType.MONEY, DISPLAYABLE, SORTABLE, FILTERABLE),

    /**
     * Each ENUM column has a matching case in TransactionDataItem.getEnumValue.
     */
    PRODUCT_TYPE(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    /**
     * The only ENUM column here that is sortable.
     */
    EVENT(DataType.ENUM, DISPLAYABLE, SORTABLE, FILTERABLE),
    TRANSACTION_DETAILS_TYPE(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    PARENT_ACCOUNT_HOLDER_TYPE(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE);

    private final DataType columnType;

    private final DisplayingCapabilities displayingCapabilities;

    private final SortingCapabilities sortingCapabilities;

    private final FilteringCapabilities filteringCapabilities;

    /**
     * Typed as this enum, so a link can only point at another transaction column.
     */
    private final TransactionsDataField linkedDataField;

    /**
     * Fields built without a link keep null as their linked field.
     */
    private TransactionsDataField(final DataType columnType,
            final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities,
            final FilteringCapabilities filteringCapabilities) {
        // Delegating keeps every final field assigned in one place, the five-argument constructor.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    private TransactionsDataField(final DataType columnType,
            final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities,
            final FilteringCapabilities filteringCapabilities,
            final TransactionsDataField linkedDataField) {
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
        // The same for every column and not stored per constant, so all columns here belong to
        // transaction rows.
        return DataItemType.TRANSACTION;
    }

    @Override
    public DataFieldType getDataFieldType() {
        // Always NATIVE, in contrast to CustomDataField, which reports CUSTOM.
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
    public TransactionsDataField getLinkedDataField() {
        return linkedDataField;
    }
}
