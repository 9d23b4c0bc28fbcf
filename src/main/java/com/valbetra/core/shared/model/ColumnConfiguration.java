package com.valbetra.core.shared.model;

import com.valbetra.core.shared.data.CustomDataField;
import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataViewType;
import com.valbetra.core.shared.data.SortingOrder;
import com.valbetra.core.shared.helper.ListColumnsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.ForeignKey;
import javax.jdo.annotations.ForeignKeyAction;
import javax.jdo.annotations.IdGeneratorStrategy;
import javax.jdo.annotations.NullValue;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;

/**
 * This is the model for the table configuration and it holds information about which columns
 * should be displayed, which column is sorted(by default) and in what order
 * 
 */
@PersistenceCapable(detachable = "true")
public class ColumnConfiguration implements Serializable, HasCustomConfigurationInfo {

    /** serialization identifier */
    private static final long serialVersionUID = 6701058054015506612L;

    /**
     * The UUIDHEX strategy makes a 32-character hex string, which matches the VARCHAR length of
     * 32.
     */
    @PrimaryKey
    @Persistent(valueStrategy = IdGeneratorStrategy.UUIDHEX)
    @Column(jdbcType = "VARCHAR", length = 32)
    private String encodedKey;

    /**
     * Persisting with null columns throws. Entries are enum constant names or "CF:" plus a custom
     * field key.
     */
    @Persistent(defaultFetchGroup = "true", nullValue = NullValue.EXCEPTION)
    private ArrayList<String> columns;// columns to be displayed
    @Persistent
    private Boolean includeTotals = false;
    @Persistent
    private String nativeSortingDataField;// the native field by which the list is sorted
    /**
     * Holds a custom field encoded key. Deleting that custom field row cascades to this row in the
     * database.
     */
    @ForeignKey(name = "CUSTOMFILTERCONSTRAINT_FK1", deleteAction = ForeignKeyAction.CASCADE, table = "CUSTOMFIELD", columns = { @Column(name = "ENCODEDKEY") })
    @Persistent
    @Column(jdbcType = "VARCHAR", length = 32)
    private String customSortingDataField; // the key of the custom field by which the list is sorted
    /**
     * Used when no order has been chosen.
     */
    @Persistent
    private SortingOrder sortingOrder = SortingOrder.DESCENDING;// the order in which the list should
    // be sorted by default
    
    @Persistent(defaultFetchGroup = "true")
    private CustomConfigurationInfo customConfigurationInfo;


    /**
     * Allows JDO to instantiate this class. Initializes {@link #customConfigurationInfo} with a new
     * {@link CustomConfigurationInfo}.
     */
    ColumnConfiguration() {
        // Package-private no-argument constructor, so JDO can build the object. It still attaches
        // a fresh info object, so the delegating methods work.
        this(new CustomConfigurationInfo());
    }
    
    /** Convenience constructor */
    public ColumnConfiguration(CustomConfigurationInfo customConfigurationInfo) {
        this.customConfigurationInfo = customConfigurationInfo;
    }

    /**
     * @param columns columns to initialize the configuration with.
     * @param viewType to be set as {@link #getConfigurationDataViewType()}
     */
    public ColumnConfiguration(ArrayList<? extends DataField> columns, DataViewType viewType) {
        // Must run first. Without the info object, setConfigurationDataViewType below would
        // silently do nothing.
        this(); // init customConfigurationInfo
        setListColumns(columns);
        setConfigurationDataViewType(viewType);
    }

    /**
     * @return the encoded key that is a primary key in data store
     */
    public String getEncodedKey() {
        return encodedKey;
    }

    /**
     * Sets the list of columns.
     * 
     * @param columns The list of columns.
     */
    public void setListColumns(ArrayList<? extends DataField> columns) {
        // Only the string form is kept. A null argument throws in toStringList.
        setColumns(toStringList(columns));
    }
    
    
    /**
     * Returns the columns converted to data fields.
     * 
     * @param itemType The data item type.
     * 
     * @return The data fields of the columns.
     */
    public ArrayList<? extends DataField> getListColumns(DataItemType itemType, HashMap<String, CustomField> keysToCustomFields) {

        // Converted again on every call, so deprecated columns drop out and unknown names throw,
        // as in ListColumnsUtil.
        return ListColumnsUtil.toListColumns(itemType, columns, keysToCustomFields);
    }

    /**
     * Converts the sortable column fields to strings
     * 
     * @param sortableCols A list of sortable columns.
     * 
     * @return A string list of the columns.
     */
    private ArrayList<String> toStringList(ArrayList<? extends DataField> sortableCols) {
        ArrayList<String> stringCols = new ArrayList<String>();
        for (DataField col : sortableCols) {
            stringCols.add(toStringItem(col));
        }
        return stringCols;
    }

    /**
     * Returns the string representation of a {@link DataField} item. Custom data fields get a
     * prefix followed by their key (e.g. if the given is "firstName", the return is "firstName").
     * 
     * @param dataField A field.
     * 
     * @return The string representation of the DataField.
     */
    public String toStringItem(DataField dataField) {

        // The cast relies on every custom-typed field being a CustomDataField.
        if (dataField.getDataFieldType().isCustom()) {
            return ListColumnsUtil.CUSTOM_DATA_FIELD_PREFIX + ((CustomDataField) dataField).getKey();
        }
        // Native fields are read back by enum valueOf, so toString must return the constant name.
        return dataField.toString();
    }

    /**
     * Sets the sorting native or custom data field.
     * 
     * @param dataField The sorting field.
     */
    public void setSortingDataField(DataField dataField) {

        // Keeps the rule that at most one of the native and custom sorting fields is set. Null
        // clears both.
        if (dataField == null) {
            setNativeSortingDataField(null);
            setCustomSortingDataField(null);
        } else if (dataField.getDataFieldType().isCustom()) {
            setCustomSortingDataField(((CustomDataField) dataField).getKey());
            setNativeSortingDataField(null);
        } else {
            setNativeSortingDataField(dataField.toString());
            setCustomSortingDataField(null);
        }
    }

    /**
     * Returns the native or custom data field used for sorting, or null if there is none.
     * 
     * @param itemType The data item type.
     * 
     * @return The data field that is used as sorting criteria.
     */
    public DataField getSortingDataField(DataItemType itemType, HashMap<String, CustomField> keysToCustomFields) {

        // If both are set, the native one wins.
        if (hasNativeSortingDataField()) {
            // we do have native
            return ListColumnsUtil.toListColumn(itemType, nativeSortingDataField, keysToCustomFields);
        }
        else if (customSortingDataField == null) {
            return null;
        } else {
            // The prefix is added back so the conversion takes its custom branch. That branch
            // exists only for loans, savings, client and group.
            return ListColumnsUtil.toListColumn(itemType, ListColumnsUtil.CUSTOM_DATA_FIELD_PREFIX + customSortingDataField, keysToCustomFields);
        }

    }

    public void setColumns(ArrayList<String> columns) {
        this.columns = columns;
    }

    public ArrayList<String> getColumns() {
        return columns;
    }

    public void setIncludeTotals(Boolean includeTotals) {
        this.includeTotals = includeTotals;
    }

    public Boolean getIncludeTotals() {
        return includeTotals;
    }

    public void setNativeSortingDataField(String nativeSortingDataField) {
        this.nativeSortingDataField = nativeSortingDataField;
    }

    public String getNativeSortingDataField() {
        return nativeSortingDataField;
    }

    public void setCustomSortingDataField(String customSortingDataField) {
        this.customSortingDataField = customSortingDataField;
    }

    public String getCustomSortingDataField() {
        return customSortingDataField;
    }

    public void setSortingOrder(SortingOrder sortingOrder) {
        this.sortingOrder = sortingOrder;
    }

    public SortingOrder getSortingOrder() {
        return sortingOrder;
    }

    public boolean hasNativeSortingDataField() {
        return nativeSortingDataField != null;
    }

    @Override
    public void setConfigurationUserKey(String userKey) {
        // Every delegating method does nothing, or returns null, when the info is null, for
        // example after setCustomConfigurationInfo(null).
        if (!hasCustomConfigurationInfo()) return;
        
        customConfigurationInfo.setUserKey(userKey);
    }

    @Override
    public String getConfigurationUserKey() {
        if (!hasCustomConfigurationInfo())
            return null;
        
        return customConfigurationInfo.getUserKey();
    }

    @Override
    public void setConfigurationName(String name) {
        if (!hasCustomConfigurationInfo()) return;
        
        customConfigurationInfo.setName(name);
    }

    @Override
    public String getConfigurationName() {
        if (!hasCustomConfigurationInfo())
            return null;
        
        return customConfigurationInfo.getName();
    }

    @Override
    public void setConfigurationShared(boolean shared) {
        if (!hasCustomConfigurationInfo()) return;
        
        customConfigurationInfo.setShared(shared);
    }

    @Override
    public Boolean isConfigurationShared() {
        if (!hasCustomConfigurationInfo())
            return null;
        
        return customConfigurationInfo.isShared();
    }

    @Override
    public void touchConfiguration(Date date) {
        if (!hasCustomConfigurationInfo()) return;
        
        customConfigurationInfo.touch(date);
    }

    @Override
    public Date getConfigurationCreationDate() {
        if (!hasCustomConfigurationInfo())
            return null;

        return customConfigurationInfo.getCreationDate();
    }
    
    @Override
    public Date getConfigurationLastModifiedDate() {
        if (!hasCustomConfigurationInfo())
            return null;

        return customConfigurationInfo.getLastModifiedDate();
    }

    @Override
    public void setConfigurationDataViewType(DataViewType viewType) {
        if (!hasCustomConfigurationInfo()) return;

        customConfigurationInfo.setDataViewType(viewType);
    }

    @Override
    public DataViewType getConfigurationDataViewType() {
        if (!hasCustomConfigurationInfo()) return null;

        return customConfigurationInfo.getDataViewType();
    }
    
    @Override
    public void setConfigurationIndexInList(int index) {
        if (!hasCustomConfigurationInfo()) return;

        customConfigurationInfo.setIndexInList(index);
        
    }

    @Override
    public int getConfigurationIndexInList() {
        // -1 marks that no info is attached, since an int cannot be null.
        if (!hasCustomConfigurationInfo()) return -1;

        return customConfigurationInfo.getIndexInList();
    }
    
    /** @return whether this configuration object has custom configuration info attached to it */
    private boolean hasCustomConfigurationInfo() {
        return customConfigurationInfo != null;
    }

    /**
     * @param customConfigurationInfo to set
     */
    public void setCustomConfigurationInfo(CustomConfigurationInfo customConfigurationInfo) {
        this.customConfigurationInfo = customConfigurationInfo;
    }

    /**
     * @return the customConfigurationInfo
     */
    public CustomConfigurationInfo getCustomConfigurationInfo() {
        return customConfigurationInfo;
    }

}
