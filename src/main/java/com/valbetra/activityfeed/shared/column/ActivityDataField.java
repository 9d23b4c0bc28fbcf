/*
 * Defines the native activity feed columns, each with its data type, its display, sort and filter
 * flags and an optional link to a key column of this enum. USER_KEY, the only KEY column, is
 * hidden, unsortable and unfilterable, and USER_NAME links back to it; because a constant may only
 * name one declared above it, the key comes first. Every column reports ACTIVITY as its item type
 * and NATIVE as its field type.
 */
package com.valbetra.activityfeed.shared.column;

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
 * Native activity feed columns.
 */
public enum ActivityDataField implements DataField {

    USER_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    /**
     * The only column built with a link, and it points at USER_KEY.
     */
    USER_NAME(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE, USER_KEY),
    /**
     * DATE_UTC, unlike TRANSACTION_DATE in the transaction columns, which is DATE.
     */
    ACTIVITY_DATE(DataType.DATE_UTC, DISPLAYABLE, SORTABLE, FILTERABLE),
    /**
     * Displayable but neither sortable nor filterable, the only such column here.
     */
    NOTES(DataType.STRING, DISPLAYABLE, UNSORTABLE, UNFILTERABLE);

    private final DataType columnType;

    private final DisplayingCapabilities displayingCapabilities;

    private final SortingCapabilities sortingCapabilities;

    private final FilteringCapabilities filteringCapabilities;

    /**
     * Typed as this enum, so a link can only point at another activity column.
     */
    private final ActivityDataField linkedDataField;

    /**
     * Fields built without a link keep null as their linked field.
     */
    private ActivityDataField(final DataType columnType,
            final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities,
            final FilteringCapabilities filteringCapabilities) {
        // Delegates so that the final fields are assigned only in the five-argument constructor.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    private ActivityDataField(final DataType columnType,
            final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities,
            final FilteringCapabilities filteringCapabilities,
            final ActivityDataField linkedDataField) {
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
        // The same for every constant and not stored per column.
        return DataItemType.ACTIVITY;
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
    public ActivityDataField getLinkedDataField() {
        // Returns the narrower ActivityDataField, so callers that hold this enum need no cast.
        return linkedDataField;
    }
}
