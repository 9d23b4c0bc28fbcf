/*
 * Stores one value of a custom field for a parent record: the parent and field keys (a null in
 * either makes persisting fail), the string value, an optional amount and a list position. The
 * resolved CustomField, the delete marker and the field id are kept only in memory.
 * SortedListEntry supplies the shared list handling, which this class joins through its
 * parent-key, index and delete-flag overrides. The copy constructor carries over every field
 * including the key, and resetEncodedKey clears it.
 */
package com.valbetra.core.shared.model;

import com.google.gson.annotations.SerializedName;
import com.valbetra.activityfeed.server.helper.CaptureChanges;
import com.valbetra.activityfeed.shared.model.FieldChangeName;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.IdGeneratorStrategy;
import javax.jdo.annotations.NotPersistent;
import javax.jdo.annotations.NullValue;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;

/**
 * Top level class for custom field values.
 * 
 */
@PersistenceCapable( detachable = "true" )
public class CustomFieldValue extends SortedListEntry implements Serializable {

    /** serial UID */
    private static final long serialVersionUID = 6494492551557627960L;

    @PrimaryKey
    @Persistent( valueStrategy = IdGeneratorStrategy.UUIDHEX )
    @Column( jdbcType = "VARCHAR", length = 32 )
    private String encodedKey;

    /**
     * With NullValue.EXCEPTION, persisting while this is null throws, so it must be set before the
     * object is stored.
     */
    @Persistent( nullValue = NullValue.EXCEPTION )
    private String parentKey;

    /**
     * The only stored link to the definition; customField itself is not persisted.
     */
    @Persistent( nullValue = NullValue.EXCEPTION )
    private String customFieldKey;

    /**
     * Not stored, so it is null after loading until setCustomField is called.
     */
    @NotPersistent
    private CustomField customField;

    /**
     * Gson writes this as "value", and the column holds at most
     * CustomField.MAX_STRING_VALUE_LENGTH characters.
     */
    @Persistent
    @CaptureChanges( field = FieldChangeName.CUSTOM_FIELD_VALUE )
    @SerializedName( "value" )
    @Column( jdbcType = "VARCHAR", length = CustomField.MAX_STRING_VALUE_LENGTH )
    private String value;

    /**
     * The amount attached to this value.
     */
    @Persistent
    @Column( length = 50, scale = 10 )
    private BigDecimal amount = null;

    /**
     * -1 until the value is given a position in its list.
     */
    @Persistent
    private Integer indexInList = -1;

    /**
     * In memory only and false by default; the flag is never written to the store.
     */
    @NotPersistent
    private Boolean toBeDeleted = false;

    /**
     * Not stored; Gson reads and writes it under the JSON name "customFieldID".
     */
    @NotPersistent
    @SerializedName( "customFieldID" )
    private String customFieldId;

    public CustomFieldValue() {}

    /**
     * Copies field by field; the CustomField reference is shared, not duplicated, and the encoded
     * key is copied as well.
     */
    public CustomFieldValue( CustomFieldValue customFieldValue ) {
        this.encodedKey = customFieldValue.getEncodedKey();
        this.parentKey = customFieldValue.getParentKey();
        this.customFieldKey = customFieldValue.getCustomFieldKey();
        this.customField = customFieldValue.getCustomField();
        this.value = customFieldValue.getValue();
        this.amount = customFieldValue.getAmount();
        this.indexInList = customFieldValue.getIndexInList();
        this.toBeDeleted = customFieldValue.isToBeDeleted();
        this.customFieldId = customFieldValue.getCustomFieldId();
    }

    @Override
    public String getEncodedKey() {
        return encodedKey;
    }

    protected void setEncodedKey( String encodedKey ) {
        this.encodedKey = encodedKey;
    }

    @Override
    public String getParentKey() {
        return parentKey;
    }

    @Override
    public void setParentKey( String parentKey ) {
        this.parentKey = parentKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue( String value ) {
        this.value = value;
    }

    @Override
    public Integer getIndexInList() {
        return indexInList;
    }

    @Override
    public Boolean isToBeDeleted() {
        return toBeDeleted;
    }

    @Override
    public void setIndexInList( Integer newIndex ) {
        indexInList = newIndex;
    }

    @Override
    public void setToBeDeleted( Boolean deleteItem ) {
        toBeDeleted = deleteItem;
    }

    public void setCustomFieldKey( String customFieldKey ) {
        this.customFieldKey = customFieldKey;
    }

    public String getCustomFieldKey() {
        return customFieldKey;
    }

    public void setAmount( BigDecimal amount ) {
        this.amount = amount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setCustomField( CustomField customField ) {
        this.customField = customField;
    }

    public CustomField getCustomField() {
        return customField;
    }

    public void setCustomFieldId( String customFieldId ) {
        this.customFieldId = customFieldId;
    }

    public String getCustomFieldId() {
        return customFieldId;
    }

    /**
     * Clears the key that the copy constructor carries over; getEncodedKey returns null
     * afterwards.
     */
    public void resetEncodedKey() {
        this.encodedKey = null;
    }
}
