/*
 * Persists a saved data view: a filter, a column configuration, configuration info (owner user
 * key, name, shared flag, dates, view type and position) and a list of role keys. Most accessors
 * forward to one of the three held objects, so replacing one through its setter changes what the
 * forwarding methods read, and setting one to null makes them throw. The constructor creates all
 * three, so a new view can be used at once. isAccessibleFor decides access from the shared flag,
 * the owner and the role keys.
 */
package com.valbetra.core.shared.model;

import com.valbetra.core.shared.data.DataViewType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.IdGeneratorStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;

@PersistenceCapable( detachable = "true" )
public class CustomView implements Serializable, HasCustomConfigurationInfo {

    /** serial UID **/
    private static final long serialVersionUID = -7762693937122829808L;

    /**
     * Filled in by the persistence layer with a UUID hex string; null until the view is stored.
     */
    @PrimaryKey
    @Persistent( valueStrategy = IdGeneratorStrategy.UUIDHEX )
    @Column( jdbcType = "VARCHAR", length = 32 )
    private String encodedKey;

    /**
     * the custom filter.
     */
    @Persistent( defaultFetchGroup = "true" )
    private CustomFilter filter;

    /**
     * the column configuration.
     */
    @Persistent( defaultFetchGroup = "true" )
    private ColumnConfiguration columnConfiguration;

    /** the custom configuration info. */
    @Persistent( defaultFetchGroup = "true" )
    private CustomConfigurationInfo customConfigurationInfo;

    /**
     * The roles accessing this view.
     */
    @Persistent( defaultFetchGroup = "true" )
    private List<String> roleKeys = new ArrayList<String>();

    /**
     * Creates empty parts so the forwarding methods work before any setter is called; null is
     * passed as-is to the CustomFilter and ColumnConfiguration constructors.
     */
    public CustomView() {
        customConfigurationInfo = new CustomConfigurationInfo();
        filter = new CustomFilter( null );
        columnConfiguration = new ColumnConfiguration( null );
    }

    public String getEncodedKey() {
        return encodedKey;
    }

    @Override
    public void setConfigurationUserKey( String configurationUserKey ) {
        customConfigurationInfo.setUserKey( configurationUserKey );
    }

    @Override
    public String getConfigurationUserKey() {
        return customConfigurationInfo.getUserKey();
    }

    @Override
    public void setConfigurationName( String name ) {
        customConfigurationInfo.setName( name );
    }

    @Override
    public String getConfigurationName() {
        return customConfigurationInfo.getName();
    }

    @Override
    public void setConfigurationShared( boolean isShared ) {
        customConfigurationInfo.setShared( isShared );
    }

    @Override
    public Boolean isConfigurationShared() {
        return customConfigurationInfo.isShared();
    }

    /**
     * Forwards the date to CustomConfigurationInfo.touch, which records the modification time.
     */
    @Override
    public void touchConfiguration( Date lastModificationDate ) {
        customConfigurationInfo.touch( lastModificationDate );

    }

    @Override
    public Date getConfigurationCreationDate() {
        return customConfigurationInfo.getCreationDate();
    }

    @Override
    public Date getConfigurationLastModifiedDate() {
        return customConfigurationInfo.getLastModifiedDate();
    }

    @Override
    public void setConfigurationDataViewType( DataViewType dataViewType ) {
        customConfigurationInfo.setDataViewType( dataViewType );
    }

    @Override
    public DataViewType getConfigurationDataViewType() {
        return customConfigurationInfo.getDataViewType();
    }

    @Override
    public void setConfigurationIndexInList( int indexInList ) {
        customConfigurationInfo.setIndexInList( indexInList );
    }

    @Override
    public int getConfigurationIndexInList() {
        return customConfigurationInfo.getIndexInList();
    }

    public void setFilter( CustomFilter customFilter ) {
        filter = customFilter;
    }

    public CustomFilter getFilter() {
        return filter;
    }

    public void setColumnConfiguration( ColumnConfiguration columnConfiguration ) {
        this.columnConfiguration = columnConfiguration;
    }

    /**
     * Writes into the filter held at the time of the call, so a later setFilter drops these
     * constraints.
     */
    public void setFilterConstraints( ArrayList<CustomFilterConstraint> filterConstraints ) {
        filter.setFilterConstraints( filterConstraints );
    }

    public ArrayList<CustomFilterConstraint> getFilterConstraints() {
        return filter.getFilterConstraints();
    }

    public ColumnConfiguration getColumnConfiguration() {
        return columnConfiguration;
    }

    /**
     * Writes into the current column configuration; calling setColumnConfiguration afterwards
     * replaces it along with these columns.
     */
    public void setColumns( ArrayList<String> columns ) {
        columnConfiguration.setColumns( columns );
    }

    public ArrayList<String> getColumns() {
        return columnConfiguration.getColumns();
    }

    public void setIncludeTotals( Boolean includeTotals ) {
        columnConfiguration.setIncludeTotals( includeTotals );
    }

    public Boolean getIncludeTotals() {
        return columnConfiguration.getIncludeTotals();
    }

    public void setCustomConfigurationInfo( CustomConfigurationInfo customConfigurationInfo ) {
        this.customConfigurationInfo = customConfigurationInfo;
    }

    public CustomConfigurationInfo getCustomConfigurationInfo() {
        return customConfigurationInfo;
    }

    public List<String> getRoleKeys() {
        return roleKeys;
    }

    public void setRoleKeys( List<String> roleKeys ) {
        this.roleKeys = roleKeys;
    }

    /**
     * Returns false for a null user; otherwise true if the view is shared, if the user is its
     * owner, or if the role keys contain the user's role key. Example: an unshared view owned by
     * A, user B with role R, and roleKeys [R] gives true.
     */
    public boolean isAccessibleFor( User user ) {

        if ( user == null ) {
            return false;
        }

        // A user without a role gives a null key, which matches only if the role key list itself
        // contains null.
        final String userRoleKey = user.getRole() != null
                ? user.getRole().getEncodedKey()
                : null;

        return ( isConfigurationShared() || user.getEncodedKey().equals( getConfigurationUserKey() ) || ( getRoleKeys() != null && getRoleKeys().contains( userRoleKey ) ) );
    }
}
