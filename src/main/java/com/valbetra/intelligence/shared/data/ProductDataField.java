/*
 * Enumerates the product report columns, each carrying a value type plus display, sort and filter
 * capabilities fixed at declaration. The DataField getters hand back those stored settings, while
 * the item type is always PRODUCT and the field type always NATIVE, whatever the constant.
 * ProductDataItem keys its stored values by these constants and turns DATE_RANGE_TYPE values into
 * ReportsDateRange.
 */
package com.valbetra.intelligence.shared.data;

import static com.valbetra.core.shared.data.DisplayingCapabilities.DISPLAYABLE;
import static com.valbetra.core.shared.data.DisplayingCapabilities.UNDISPLAYABLE;
import static com.valbetra.core.shared.data.FilteringCapabilities.FILTERABLE;
import static com.valbetra.core.shared.data.FilteringCapabilities.UNFILTERABLE;
import static com.valbetra.core.shared.data.SortingCapabilities.UNSORTABLE;

import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataFieldType;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.data.DisplayingCapabilities;
import com.valbetra.core.shared.data.FilteringCapabilities;
import com.valbetra.core.shared.data.SortingCapabilities;

public enum ProductDataField implements DataField
{

    /**
     * Identifying and state columns are hidden, unsortable and unfilterable, so they travel with
     * each item without being offered to users in lists or filters.
     */
    PRODUCT_KEY( DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE ),
    PRODUCT_TYPE( DataType.ENUM, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE ),
    PRODUCT_STATE( DataType.BOOLEAN, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE ),
    BRANCH_KEY( DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE ),

    PRODUCT_NAME( DataType.STRING, DISPLAYABLE, UNSORTABLE, FILTERABLE ),
    /**
     * Monetary figures and the counts below them are typed BIG_DECIMAL; every constant in this
     * enum is UNSORTABLE, whatever its display or filter setting.
     */
    REVENUE( DataType.BIG_DECIMAL, DISPLAYABLE, UNSORTABLE, FILTERABLE ),
    EXPENSE( DataType.BIG_DECIMAL, DISPLAYABLE, UNSORTABLE, FILTERABLE ),
    /**
     * Unlike its neighbouring amounts, this expense column is neither displayable nor filterable.
     */
    WRITE_OFF_EXPENSE_FROM_RESCHEDULE( DataType.BIG_DECIMAL, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE ),
    OUTSTANDING_PORTFOLIO_AMOUNT( DataType.BIG_DECIMAL, DISPLAYABLE, UNSORTABLE, FILTERABLE ),
    OUTSTANDING_PORTFOLIO_ACCOUNTS( DataType.BIG_DECIMAL, DISPLAYABLE, UNSORTABLE, FILTERABLE ),

    CREATED_ACCOUNTS( DataType.BIG_DECIMAL, DISPLAYABLE, UNSORTABLE, FILTERABLE ),
    DISBURSED_LOANS( DataType.BIG_DECIMAL, DISPLAYABLE, UNSORTABLE, FILTERABLE ),
    WRITTEN_OFF_LOANS( DataType.BIG_DECIMAL, DISPLAYABLE, UNSORTABLE, FILTERABLE ),

    INDICATOR_DATE( DataType.DATE, DISPLAYABLE, UNSORTABLE, FILTERABLE ),

    /**
     * Stored as an enum name; ProductDataItem.getEnumValue converts it with
     * ReportsDateRange.valueOf.
     */
    DATE_RANGE_TYPE( DataType.ENUM, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE );

    private DataType                   columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities    sortingCapabilities;
    private final FilteringCapabilities  filteringCapabilities;
    /**
     * Each constant is declared with four arguments, so this link is null for all of them and
     * getLinkedDataField returns null.
     */
    private final ProductDataField       linkedDataField;

    /**
     * Delegates to the full constructor with no linked field.
     */
    private ProductDataField( DataType columnType, DisplayingCapabilities displayingCapabilities,
            SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities )
    {
        this( columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null );
    }

    private ProductDataField( DataType columnType, DisplayingCapabilities displayingCapabilities,
            SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities,
            ProductDataField linkedDataField )
    {
        this.columnType = columnType;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
        this.linkedDataField = linkedDataField;
    }

    @Override
    public DisplayingCapabilities getDisplayingCapabilities()
    {
        return displayingCapabilities;
    }

    @Override
    public SortingCapabilities getSortingCapabilities()
    {
        return sortingCapabilities;
    }

    @Override
    public FilteringCapabilities getFilteringCapabilities()
    {
        return filteringCapabilities;
    }

    @Override
    public ProductDataField getLinkedDataField()
    {
        return linkedDataField;
    }

    @Override
    public DataItemType getDataItemType()
    {
        return DataItemType.PRODUCT;
    }

    @Override
    public DataType getDataType()
    {
        // Returns the DataType passed in at declaration, for example BIG_DECIMAL for REVENUE.
        return columnType;
    }

    @Override
    public DataFieldType getDataFieldType()
    {
        return DataFieldType.NATIVE;
    }
}
