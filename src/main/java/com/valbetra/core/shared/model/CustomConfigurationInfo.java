package com.valbetra.core.shared.model;

import com.valbetra.core.shared.data.DataViewType;

import java.io.Serializable;
import java.util.Date;

/**
 * The settings of a saved configuration: the owning user, its name, whether it is shared, when it
 * was created and last modified, the view it belongs to and its position in the list of views.
 */
public class CustomConfigurationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userKey;

    private String name;

    private Boolean shared = false;

    private Date creationDate;

    private Date lastModifiedDate;

    private DataViewType dataViewType;

    private int indexInList;

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean isShared() {
        return shared;
    }

    public void setShared(Boolean shared) {
        this.shared = shared;
    }

    /**
     * Sets the last modified date and, the first time, the creation date too.
     */
    public void touch(Date date) {
        if (creationDate == null) {
            creationDate = date;
        }
        lastModifiedDate = date;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public DataViewType getDataViewType() {
        return dataViewType;
    }

    public void setDataViewType(DataViewType dataViewType) {
        this.dataViewType = dataViewType;
    }

    public int getIndexInList() {
        return indexInList;
    }

    public void setIndexInList(int indexInList) {
        this.indexInList = indexInList;
    }
}
