package com.valbetra.core.shared.data;

import com.valbetra.core.shared.model.CustomField;

/**
 * A data field standing for a custom field. It is always displayable, sortable and filterable, and
 * takes its data type and item type from the custom field.
 */
public class CustomDataField implements DataField {

    private CustomField customField;

    /**
     * The custom field may be null (a stored key that is no longer known); only the methods that
     * read the field then fail.
     */
    public CustomDataField(CustomField customField) {
        this.customField = customField;
    }

    /**
     * @return the encoded key of the custom field
     */
    public String getKey() {
        return customField.getEncodedKey();
    }

    @Override
    public DataType getDataType() {
        return CustomField.DataType.getCustomFieldType(customField.getDataType());
    }

    @Override
    public DataItemType getDataItemType() {
        return customField.getDataItemType();
    }

    @Override
    public DataFieldType getDataFieldType() {
        return DataFieldType.CUSTOM;
    }

    @Override
    public DisplayingCapabilities getDisplayingCapabilities() {
        return DisplayingCapabilities.DISPLAYABLE;
    }

    @Override
    public SortingCapabilities getSortingCapabilities() {
        return SortingCapabilities.SORTABLE;
    }

    @Override
    public FilteringCapabilities getFilteringCapabilities() {
        return FilteringCapabilities.FILTERABLE;
    }

    @Override
    public DataField getLinkedDataField() {
        return null;
    }
}
