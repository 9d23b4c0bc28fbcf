/*
 * Lists the native group columns in the same shape as the client columns, where each constant has
 * a data type, capabilities and an optional linked key column. GROUP_NAME and ID link to
 * GROUP_KEY, and the branch, centre and credit officer names link to their keys. Every constant
 * reports DataItemType.GROUP and DataFieldType.NATIVE. No group column has the ENUM type.
 */
package com.valbetra.clients.shared.data;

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

public enum GroupsDataField implements DataField {

    /**
     * Keys come first so that later constants can name them as linked fields without a forward
     * reference, and none of them can be displayed, sorted or filtered.
     */
    GROUP_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    BRANCH_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    CENTRE_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    CREDIT_OFFICER_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    /**
     * This constant is distinct from ClientsDataField.CLIENT_KEY: the names match, but constants
     * from the two enums are never equal.
     */
    CLIENT_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    /**
     * GROUP_NAME and ID both link to GROUP_KEY.
     */
    GROUP_NAME(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE, GROUP_KEY),
    CREATION_DATE(DataType.DATE_UTC, DISPLAYABLE, SORTABLE, FILTERABLE),
    LAST_MODIFIED_DATE(DataType.DATE_UTC, DISPLAYABLE, SORTABLE, FILTERABLE),
    ID(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE, GROUP_KEY),
    /**
     * Unlike the client enum, the group phone, email and address columns are neither sortable nor
     * filterable.
     */
    HOME_PHONE_NUMBER(DataType.STRING, DISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    MOBILE_PHONE_NUMBER(DataType.STRING, DISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    EMAIL_ADDRESS(DataType.STRING, DISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    GROUP_ADDRESS(DataType.STRING, DISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    DEPOSITS_BALANCE(DataType.MONEY, DISPLAYABLE, SORTABLE, FILTERABLE),
    LOANS_BALANCE(DataType.MONEY, DISPLAYABLE, SORTABLE, FILTERABLE),
    TOTAL_BALANCE(DataType.MONEY, DISPLAYABLE, SORTABLE, FILTERABLE),
    /**
     * A NUMBER column that can be sorted and filtered, as with the balances and LOAN_CYCLE.
     */
    NUMBER_OF_MEMBERS(DataType.NUMBER, DISPLAYABLE, SORTABLE, FILTERABLE),
    LOAN_CYCLE(DataType.NUMBER, DISPLAYABLE, SORTABLE, FILTERABLE),
    /**
     * The name columns can be sorted but not filtered, and each links to the matching key column.
     */
    CREDIT_OFFICER_NAME(DataType.STRING, DISPLAYABLE, SORTABLE, UNFILTERABLE, CREDIT_OFFICER_KEY),
    BRANCH_NAME(DataType.STRING, DISPLAYABLE, SORTABLE, UNFILTERABLE, BRANCH_KEY),
    CENTRE_NAME(DataType.STRING, DISPLAYABLE, SORTABLE, UNFILTERABLE, CENTRE_KEY),
    /**
     * NOTES is displayable only.
     */
    NOTES(DataType.STRING, DISPLAYABLE, UNSORTABLE, UNFILTERABLE);

    private DataType columnType;

    private final DisplayingCapabilities displayingCapabilities;

    private final SortingCapabilities sortingCapabilities;

    private final FilteringCapabilities filteringCapabilities;

    /**
     * Null for constants built with the four-argument constructor.
     */
    private GroupsDataField linkedDataField;

    private GroupsDataField(final DataType columnType,
            final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities,
            final FilteringCapabilities filteringCapabilities) {
        // Delegates with a null link, so getLinkedDataField returns null for columns such as
        // CREATION_DATE.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    private GroupsDataField(final DataType columnType,
            final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities,
            final FilteringCapabilities filteringCapabilities,
            final GroupsDataField linkedDataField) {
        this.columnType = columnType;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
        this.linkedDataField = linkedDataField;
    }

    @Override
    public DataType getDataType() {
        return this.columnType;
    }

    @Override
    public DataItemType getDataItemType() {
        // Every group column reports GROUP, in contrast to the CLIENT type reported by
        // ClientsDataField.
        return DataItemType.GROUP;
    }

    @Override
    public DataFieldType getDataFieldType() {
        return DataFieldType.NATIVE;
    }

    @Override
    public DisplayingCapabilities getDisplayingCapabilities() {
        return this.displayingCapabilities;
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
    public GroupsDataField getLinkedDataField() {
        // Null for unlinked constants. Otherwise this returns one of the five key constants
        // declared at the top.
        return linkedDataField;
    }
}
