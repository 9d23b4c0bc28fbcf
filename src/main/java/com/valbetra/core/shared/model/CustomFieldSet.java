/*
 * Persists a named group of custom field definitions for one entity Type, optionally tied to a
 * product key, with creation and modification dates and a position among other sets. Its
 * customFields list is the inverse side of each CustomField's customFieldSet reference: it is kept
 * in ascending indexInList order, deleted together with the set, and left out of the default
 * fetch. Equality and hashing use type plus name, while compareTo orders by indexInList alone.
 */
package com.valbetra.core.shared.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.Element;
import javax.jdo.annotations.Extension;
import javax.jdo.annotations.FetchGroup;
import javax.jdo.annotations.FetchGroups;
import javax.jdo.annotations.IdGeneratorStrategy;
import javax.jdo.annotations.Order;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;

/**
 * Model class for custom field set configuration records. A CustomFieldSet itself does not hold values. It just holds the
 * configuration that tells which values can entities of a given type (e.g.: Client, Group...) hold.
 */
@PersistenceCapable( detachable = "true", table = "CUSTOMFIELDSET" )
@FetchGroups( { @FetchGroup( name = CustomFieldSet.COMPLETE_FETCH_GROUP, members = @Persistent( name = "customFields" ) ) } )
public class CustomFieldSet implements Serializable, Comparable<CustomFieldSet>, HasIndexInList {

    /** serial UID */
    private static final long serialVersionUID = 2996883496082243671L;

    // Queries must activate this fetch group for customFields to be loaded; otherwise the list is
    // left unloaded and cannot be read once the set is detached.
    public static final String COMPLETE_FETCH_GROUP = "complete";

    @PrimaryKey
    @Persistent( valueStrategy = IdGeneratorStrategy.UUIDHEX )
    @Column( jdbcType = "VARCHAR", length = 32 )
    private String encodedKey;

    /** this should be limited to 32 characters to fit in our database constraints */
    @Persistent
    @Column( jdbcType = "VARCHAR", length = 32 )
    private String name;

    @Persistent
    private String notes;

    @Persistent
    private Date createdDate;
    @Persistent
    private Date lastModifiedDate;

    // Starts at 0, unlike CustomField, whose index starts at -1.
    @Persistent
    private Integer indexInList = 0;

    // Stays null after the no-argument constructor, and equals and hashCode then fall back to
    // identity.
    @Persistent
    private CustomField.Type type;

    // No column of its own: the rows come from each CustomField's customFieldSet, ordered by
    // indexInList, and dependent elements are deleted when the set is deleted.
    @Persistent( mappedBy = "customFieldSet", defaultFetchGroup = "false" )
    @Order( extensions = @Extension( vendorName = "datanucleus", key = "list-ordering", value = "indexInList ASC" ) )
    @Element( dependent = "true" )
    private List<CustomField> customFields;

    @Persistent
    @Column( jdbcType = "VARCHAR", length = 32 )
    private String productKey;

    // Leaves name, type and dates null; the persistence layer fills them when loading.
    public CustomFieldSet() {};

    public CustomFieldSet( String name, CustomField.Type type, Date creationDate ) {
        this.name = name;
        this.type = type;
        this.createdDate = creationDate;
    }

    public String getEncodedKey() {
        return encodedKey;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes( String notes ) {
        this.notes = notes;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate( Date timestamp ) {
        this.createdDate = timestamp;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate( Date lastModifiedDate ) {
        this.lastModifiedDate = lastModifiedDate;
    }

    @Override
    public Integer getIndexInList() {
        return indexInList;
    }

    @Override
    public void setIndexInList( Integer indexInList ) {
        this.indexInList = indexInList;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public void setCustomFields( List<CustomField> customFields ) {
        this.customFields = customFields;
    }

    public CustomField.Type getType() {
        return type;
    }

    public void setType( CustomField.Type type ) {
        this.type = type;
    }

    // Two sets with the same type and name are equal even with different keys, for example two
    // CLIENT_INFO sets named "Personal"; if the other set lacks a type or name, only the same
    // instance is equal.
    @Override
    public boolean equals( Object obj ) {

        if ( !( obj instanceof CustomFieldSet ) ) {
            return false;
        }

        CustomFieldSet csf = (CustomFieldSet) obj;

        if ( csf.getType() == null || csf.getName() == null ) {
            return ( this == csf );
        }

        return csf.getType().equals( type ) && csf.getName().equals( getName() );
    }

    // Kept in step with equals: the sum of the type and name hashes. It falls back to the
    // identity hash when either is null.
    @Override
    public int hashCode() {

        if ( type == null || name == null ) {
            return super.hashCode();
        }

        return type.hashCode() + name.hashCode();
    }

    // Compares only the unboxed indexInList values, so a null index throws; index 2 against 5
    // gives -1, and two sets with the same index give 0 even when equals is false.
    @Override
    public int compareTo( CustomFieldSet other ) {

        if ( this.indexInList < other.getIndexInList() ) {
            return -1;
        }

        if ( this.indexInList > other.getIndexInList() ) {
            return 1;
        }

        return 0;
    }

    public String getProductKey() {
        return productKey;
    }
    
    public void setProductKey( String productKey ) {
        this.productKey = productKey;
    }

}
