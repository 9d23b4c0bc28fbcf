/*
 * Lists the columns of a journal entry row that a business view can work with, where each constant
 * fixes the column's data type and whether it can be displayed, sorted and filtered. The
 * four-argument constructor passes to the five-argument one with a null linked field, so only the
 * name, id and user columns further down carry a link, each to a key constant declared above them.
 * Every getter returns these stored settings unchanged, except two: all constants report the
 * journal entry item type and the native field type.
 */
package com.valbetra.accounting.shared.column;

import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataFieldType;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.data.DisplayingCapabilities;
import com.valbetra.core.shared.data.FilteringCapabilities;
import com.valbetra.core.shared.data.SortingCapabilities;

/**
 * Fields describing GL Journal entry data available for view in a business view.
 * 
 * 
 */
public enum GLJournalEntryDataField implements DataField {

    /**
     * The key columns come first and cannot be displayed. Constants further down name them as
     * their linked field, and an enum constant cannot pass a later constant as an argument, so
     * these must stay above those constants.
     */
    ENTRY_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    BRANCH_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    PRODUCT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    ACCOUNT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),

    /**
     * PRODUCT_TYPE can be displayed but is neither sortable nor filterable.
     * GLJournalEntryDataItem.getEnumValue turns its stored text into a ProductType.
     */
    PRODUCT_TYPE(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    /**
     * These three keys cannot be displayed, but unlike the keys above they can be filtered on, so
     * a view can narrow entries by GL account, closure or user without showing the key.
     */
    GL_ACCOUNT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.FILTERABLE),
    CLOSURE_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.FILTERABLE),
    USER_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.FILTERABLE),

    /**
     * ENTRY_ID and TRANSACTION_ID are typed LONG. GLJournalEntryDataItem.getTransactionId still
     * returns the stored value as a String through toString.
     */
    ENTRY_ID(DataType.LONG, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    /**
     * DATE is the only date column that can be filtered on; CREATION_DATE can only be sorted.
     */
    DATE(DataType.DATE, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),
    CREATION_DATE(DataType.DATE, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    TRANSACTION_ID(DataType.LONG, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE),

    /**
     * The GL account name and id can be both sorted and filtered on, while GL_ACCOUNT_TYPE can
     * only be sorted. GLJournalEntryDataItem.getEnumValue reads its text as a GLAccountType.
     */
    GL_ACCOUNT_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),
    GL_ACCOUNT_ID(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),
    GL_ACCOUNT_TYPE(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE),

    /**
     * Debit and credit amounts are separate MONEY columns, and
     * GLJournalEntryDataItem.getMoneyValue builds their Money from a stored BigDecimal.
     */
    DEBIT(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    CREDIT(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE),

    /**
     * From here on the fifth argument links a column to one of the keys above, and one key can
     * serve several columns: ACCOUNT_NAME and ACCOUNT_ID both point at ACCOUNT_KEY, and PRODUCT_ID
     * and PRODUCT_NAME both point at PRODUCT_KEY.
     */
    PRODUCT_ID(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE, PRODUCT_KEY),
    ACCOUNT_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE, ACCOUNT_KEY),
    ACCOUNT_ID(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE, ACCOUNT_KEY),

    USERNAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE, USER_KEY),
    USER(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE, USER_KEY),
    /**
     * NOTES is built with no linked field, so getLinkedDataField returns null for it.
     */
    NOTES(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),

    BRANCH_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE, BRANCH_KEY),

    PRODUCT_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE, PRODUCT_KEY);

    private DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities sortingCapabilities;
    private final FilteringCapabilities filteringCapabilities;
    /**
     * Null for every constant built through the four-argument constructor.
     */
    private final GLJournalEntryDataField linkedDataField;

    private GLJournalEntryDataField(DataType columnType,
            DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null /* linkedDataField */);
    }

    private GLJournalEntryDataField(DataType columnType,
            DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities, GLJournalEntryDataField linkedDataField) {
        this.columnType = columnType;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
        this.linkedDataField = linkedDataField;
    }

    /*
     * @see com.valbetra.core.shared.data.DataField#getDataType()
     */
    @Override
    public DataType getDataType() {
        return columnType;
    }


    /* (non-Javadoc)
     * @see com.valbetra.core.shared.data.DataField#getDataItemType()
     */
    @Override
    public DataItemType getDataItemType() {
        // The same value for every constant. GLJournalEntryDataItem passes this item type to its
        // superclass as well.
        return DataItemType.JOURNAL_ENTRY;
    }

    /* (non-Javadoc)
     * @see com.valbetra.core.shared.data.DataField#getDataFieldType()
     */
	@Override
	public DataFieldType getDataFieldType() {
		// NATIVE for every column of this enum.
		return DataFieldType.NATIVE;
	}

	/*
     * @see com.valbetra.core.shared.data.DataField#getDisplayingCapabilities()
     */
    @Override
    public DisplayingCapabilities getDisplayingCapabilities() {
        return displayingCapabilities;
    }

    /*
     * @see com.valbetra.core.shared.data.DataField#getSortingCapabilities()
     */
    @Override
    public SortingCapabilities getSortingCapabilities() {
        return sortingCapabilities;
    }

    /*
     * @see com.valbetra.core.shared.data.DataField#getFilteringCapabilities()
     */
    @Override
    public FilteringCapabilities getFilteringCapabilities() {
        return filteringCapabilities;
    }

    /*
     * @see com.valbetra.core.shared.data.DataField#getLinkedDataField()
     */
    @Override
    public GLJournalEntryDataField getLinkedDataField() {
        // Returns null for the keys, dates, amounts, GL account columns and NOTES, so callers get
        // a field only for the name, id and user columns.
        return linkedDataField;
    }
}
