/*
 * Lists the native client columns, giving each one a data type, display, sort and filter
 * capabilities, and an optional linked column. A linked column points a visible value to the
 * hidden key column behind it, so BRANCH_NAME links to BRANCH_KEY and FULL_NAME links to
 * CLIENT_KEY. Every constant reports DataItemType.CLIENT and DataFieldType.NATIVE. ClientDataItem
 * resolves column names against these constants with valueOf, so renaming a constant changes which
 * stored names are accepted.
 */
package com.valbetra.clients.shared.data;

import static com.valbetra.core.shared.data.DisplayingCapabilities.DEPRECATED;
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

public enum ClientsDataField implements DataField {

    /**
     * Key constants are declared first because later constants pass them as linked fields, and
     * naming a constant before its declaration in these arguments would be an illegal forward
     * reference. This block, including HAS_PORTAL_PASSWORD, is hidden from display, sorting and
     * filtering.
     */
    CREDIT_OFFICER_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    BRANCH_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    CENTRE_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    CLIENT_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    GROUP_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    PROFILE_PICTURE_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    HAS_PORTAL_PASSWORD(DataType.BOOLEAN, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    /**
     * The name and ID columns link back to CLIENT_KEY, which ClientDataItem.getEncodedKey reads.
     */
    FULL_NAME(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE, CLIENT_KEY),
    FIRST_NAME(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE, CLIENT_KEY),
    MIDDLE_NAME(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE, CLIENT_KEY),
    LAST_NAME(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE, CLIENT_KEY),
    CREATION_DATE(DataType.DATE_UTC, DISPLAYABLE, SORTABLE, FILTERABLE),
    LAST_MODIFIED_DATE(DataType.DATE_UTC, DISPLAYABLE, SORTABLE, FILTERABLE),
    /**
     * The approval, activation and closing dates can be sorted but not filtered, while the
     * creation and modification dates allow both.
     */
    APPROVED_DATE(DataType.DATE_UTC, DISPLAYABLE, SORTABLE, UNFILTERABLE),
    ACTIVATION_DATE(DataType.DATE_UTC, DISPLAYABLE, SORTABLE, UNFILTERABLE),
    CLOSED_DATE(DataType.DATE_UTC, DISPLAYABLE, SORTABLE, UNFILTERABLE),
    ID(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE, CLIENT_KEY),
    DEPOSITS_BALANCE(DataType.MONEY, DISPLAYABLE, SORTABLE, FILTERABLE),
    LOANS_BALANCE(DataType.MONEY, DISPLAYABLE, SORTABLE, FILTERABLE),
    PENDING_LOAN_AMOUNT(DataType.MONEY, DISPLAYABLE, SORTABLE, FILTERABLE),
    APPROVED_LOAN_AMOUNT(DataType.MONEY, DISPLAYABLE, SORTABLE, FILTERABLE),
    TOTAL_BALANCE(DataType.MONEY, DISPLAYABLE, SORTABLE, FILTERABLE),
    /**
     * The two due amounts are fully hidden, and only their combined TOTAL_DUE is displayable,
     * sortable and filterable.
     */
    DEPOSITS_DUE(DataType.MONEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    LOANS_DUE(DataType.MONEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    TOTAL_DUE(DataType.MONEY, DISPLAYABLE, SORTABLE, FILTERABLE),
    /**
     * An OBJECT column that is displayable only, linked to PROFILE_PICTURE_KEY.
     */
    PROFILE_PICTURE(DataType.OBJECT, DISPLAYABLE, UNSORTABLE, UNFILTERABLE, PROFILE_PICTURE_KEY),
    HOME_PHONE_NUMBER(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE),
    MOBILE_PHONE_NUMBER(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE),
    EMAIL_ADDRESS(DataType.STRING, DISPLAYABLE, SORTABLE, FILTERABLE),
    CLIENT_ADDRESS(DataType.STRING, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    BIRTHDATE(DataType.DATE, DISPLAYABLE, SORTABLE, FILTERABLE),
    /**
     * GENDER, CLIENT_STATE, PORTAL_STATE and PORTAL_LANGUAGE are the only ENUM columns, and each
     * has a case in ClientDataItem.getEnumValue. A new ENUM column added without a matching case
     * there gets null from that method.
     */
    GENDER(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    LOAN_CYCLE(DataType.NUMBER, DISPLAYABLE, SORTABLE, FILTERABLE),
    GROUP_LOAN_CYCLE(DataType.NUMBER, DISPLAYABLE, SORTABLE, FILTERABLE),
    /**
     * Each name column is sortable but not filterable, and it links to its own key, so CENTRE_NAME
     * leads to CENTRE_KEY.
     */
    BRANCH_NAME(DataType.STRING, DISPLAYABLE, SORTABLE, UNFILTERABLE, BRANCH_KEY),
    CENTRE_NAME(DataType.STRING, DISPLAYABLE, SORTABLE, UNFILTERABLE, CENTRE_KEY),
    CREDIT_OFFICER_NAME(DataType.STRING, DISPLAYABLE, SORTABLE, UNFILTERABLE, CREDIT_OFFICER_KEY),
    CLIENT_STATE(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),
    NOTES(DataType.STRING, DISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    PORTAL_STATE(DataType.ENUM, DISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    PORTAL_LANGUAGE(DataType.ENUM, DISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    PORTAL_LAST_LOGIN_DATE(DataType.DATE_UTC, DISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    GROUPS(DataType.STRING, DISPLAYABLE, SORTABLE, UNFILTERABLE),

    /**
     * These carry the DEPRECATED display capability, and while they stay declared the names
     * GUARANTOR and GUARANTOR_KEY still resolve through valueOf.
     */
    @Deprecated
    GUARANTOR(DataType.STRING, DEPRECATED, UNSORTABLE, UNFILTERABLE), @Deprecated
    GUARANTOR_KEY(DataType.KEY, DEPRECATED, UNSORTABLE, UNFILTERABLE);

    private final DataType columnType;

    private final DisplayingCapabilities displayingCapabilities;

    private final SortingCapabilities sortingCapabilities;

    private final FilteringCapabilities filteringCapabilities;

    /**
     * Null for every constant built with the four-argument constructor. It is assigned only in the
     * constructor.
     */
    private ClientsDataField linkedDataField;

    private ClientsDataField(final DataType columnType,
            final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities,
            final FilteringCapabilities filteringCapabilities) {
        // Delegates with a null link, so columns such as CREATION_DATE have no linked field.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    private ClientsDataField(final DataType columnType,
            final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities,
            final FilteringCapabilities filteringCapabilities,
            final ClientsDataField linkedDataField) {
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
        return DataItemType.CLIENT;
    }

    @Override
    public DataFieldType getDataFieldType() {
        // Custom field values never map to these constants, because ClientDataItem.put sends
        // columns with the custom field prefix down a separate path.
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
    public ClientsDataField getLinkedDataField() {
        // Returns null for any unlinked constant, so callers must check before following the link.
        return linkedDataField;
    }
}
