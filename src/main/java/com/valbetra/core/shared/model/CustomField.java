/*
 * Defines one persistable custom field definition: which kind of record it belongs to (Type), what
 * kind of value it holds (DataType), its length, default and required flags, its string values
 * with optional amounts, and its place in the owning CustomFieldSet. The field initialisers make a
 * new instance a short, optional STRING field on CLIENT_INFO, in NORMAL state, with index -1. The
 * nested DataType converts to the shared data DataType, and getDataItemType passes the Type to
 * CustomFieldUtils. The customFieldSet reference is the stored side of the link that
 * CustomFieldSet reads back as its ordered customFields list.
 */
package com.valbetra.core.shared.model;

import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.helpers.CustomFieldUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.IdGeneratorStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;
import javax.jdo.annotations.Unique;

@PersistenceCapable( detachable = "true", cacheable = "true" )
public class CustomField implements Serializable, HasIndexInList, Searchable {

    /** serial UID */
    private static final long serialVersionUID = 1L;

    /** the max length of the String CustomFieldValues */
    public static final int MAX_STRING_VALUE_LENGTH = 2048;

    /** The pattern of the String component of CustomFieldValues */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Filled in by the persistence layer with a UUID hex string of up to 32 characters; it stays
     * null on a field that has not been stored yet.
     */
    @PrimaryKey
    @Persistent( valueStrategy = IdGeneratorStrategy.UUIDHEX )
    @Column( jdbcType = "VARCHAR", length = 32 )
    private String encodedKey;

    /**
     * Must be unique across all stored custom fields and fit in 32 characters; it starts as the
     * empty string rather than null.
     */
    @Persistent
    @Unique
    @Column( jdbcType = "VARCHAR", length = 32 )
    private String id = "";

    @Persistent
    private String name;

    public enum Type {
        CLIENT_INFO,
        GROUP_INFO,
        LOAN_ACCOUNT_INFO,
        SAVINGS_ACCOUNT_INFO,
        BRANCH_INFO,
        CENTRE_INFO,
        USER_INFO;
        
        /**
         * True only for LOAN_ACCOUNT_INFO and SAVINGS_ACCOUNT_INFO; every other constant returns
         * false.
         */
        public boolean hasProductTypeSelection() {
            return  (this == LOAN_ACCOUNT_INFO) || 
                    (this == SAVINGS_ACCOUNT_INFO);
        }
    }

    @Persistent
    private Type type = Type.CLIENT_INFO;

    public enum DataType {
        STRING,
        SELECTION,
        NUMBER,
        CHECKBOX,
        DATE;

        /**
         * Each constant has its own case, for example CHECKBOX gives BOOLEAN and SELECTION gives
         * ENUM; a null argument throws a NullPointerException from the switch.
         */
        public static com.valbetra.core.shared.data.DataType getCustomFieldType( DataType cfDataType ) {

            switch ( cfDataType ) {

                case STRING:
                    return com.valbetra.core.shared.data.DataType.STRING;

                case SELECTION:
                    return com.valbetra.core.shared.data.DataType.ENUM;

                case NUMBER:
                    return com.valbetra.core.shared.data.DataType.NUMBER;

                case CHECKBOX:
                    return com.valbetra.core.shared.data.DataType.BOOLEAN;

                case DATE:
                    return com.valbetra.core.shared.data.DataType.DATE;

                default:
                    break;
            }

            // Reached only by a constant that has no case above.
            return null;
        }
    }

    @Persistent
    private DataType dataType = DataType.STRING;

    public enum ValueLength {
        SHORT,
        LONG
    }

    @Persistent
    private ValueLength valueLength = ValueLength.SHORT;

    @Persistent
    private Boolean isDefault = Boolean.FALSE;

    @Persistent
    private Boolean isRequired = Boolean.FALSE;

    /**
     * In the default fetch group, so the list is loaded with the field and can still be read after
     * the object is detached.
     */
    @Persistent( defaultFetchGroup = "true" )
    private ArrayList<String> values;

    /**
     * Loaded like values, but it starts as null, so callers must handle a field that has no map.
     */
    @Persistent( defaultFetchGroup = "true" )
    private HashMap<String, BigDecimal> amounts = null;

    @Persistent
    private String description;

    /**
     * CustomFieldSet.customFields is mapped by this reference, so setting it is what puts the
     * field into a set's list.
     */
    @Persistent( defaultFetchGroup = "true" )
    private CustomFieldSet customFieldSet;

    /**
     * The owning set lists its fields by this index in ascending order; -1 marks a field not yet
     * given a position.
     */
    @Persistent
    private Integer indexInList = -1;

    /**
     * The state of the custom field; a deactivated field is kept rather than deleted.
     */
    public enum State {
        NORMAL,
        DEACTIVATED
    }

    @Persistent
    private State state = State.NORMAL;

    public CustomField() {}

    public CustomField( CustomFieldSet customFieldSet ) {
        this.customFieldSet = customFieldSet;
    }

    @Override
    public String getEncodedKey() {
        return encodedKey;
    }

    protected void setEncodedKey( String encodedKey ) {
        this.encodedKey = encodedKey;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType( DataType dataType ) {
        this.dataType = dataType;
    }

    public Type getType() {
        return type;
    }

    public void setType( Type type ) {
        this.type = type;
    }

    public Boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault( Boolean isDefault ) {
        this.isDefault = isDefault;
    }

    public void setIsRequired( Boolean required ) {
        this.isRequired = required;
    }

    public Boolean isRequired() {
        return isRequired;
    }

    public void setValues( ArrayList<String> values ) {
        this.values = values;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    public void setDescription( String description ) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setAmounts( HashMap<String, BigDecimal> amounts ) {
        this.amounts = amounts;
    }

    public HashMap<String, BigDecimal> getAmounts() {
        return amounts;
    }

    @Override
    public Integer getIndexInList() {
        return indexInList;
    }

    @Override
    public void setIndexInList( Integer indexInList ) {
        this.indexInList = indexInList;
    }

    public void setId( String id ) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    public CustomFieldSet getCustomFieldSet() {
        return customFieldSet;
    }

    public void setCustomFieldSet( CustomFieldSet customFieldSet ) {
        this.customFieldSet = customFieldSet;
    }

    /**
     * The result depends only on type, for example CLIENT_INFO versus GROUP_INFO; the other
     * settings play no part.
     */
    public DataItemType getDataItemType() {
        return CustomFieldUtils.getDataItemType( this.type );
    }

    public void setValueLength( ValueLength valueLength ) {
        this.valueLength = valueLength;
    }

    public ValueLength getValueLength() {
        return valueLength;
    }

    /**
     * True only when valueLength is LONG; a null valueLength gives false.
     */
    public boolean hasLongValue() {
        return valueLength == ValueLength.LONG;
    }

    /**
     * Search uses the display name, so it is null when no name has been set.
     */
    @Override
    public String getSearchName() {
        return getName();
    }

    public State getState() {
        return state;
    }

    public void setState( State state ) {
        this.state = state;
    }

    /**
     * True only for DEACTIVATED; a NORMAL or null state gives false.
     */
    public Boolean isDeactivated() {
        return state == State.DEACTIVATED;
    }
}
