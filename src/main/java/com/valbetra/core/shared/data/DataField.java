package com.valbetra.core.shared.data;

/**
 * A column of a business view: its data type, the item type it belongs to, whether it is native or
 * custom, and whether it can be displayed, sorted and filtered.
 */
public interface DataField {

    DataType getDataType();

    DataItemType getDataItemType();

    DataFieldType getDataFieldType();

    DisplayingCapabilities getDisplayingCapabilities();

    SortingCapabilities getSortingCapabilities();

    FilteringCapabilities getFilteringCapabilities();

    /**
     * @return the key field this field's value belongs to, or null if there is none
     */
    DataField getLinkedDataField();
}
