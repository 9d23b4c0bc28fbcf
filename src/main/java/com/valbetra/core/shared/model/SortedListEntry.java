package com.valbetra.core.shared.model;

/**
 * An entry of an ordered list that belongs to a parent and can be marked for deletion.
 */
public abstract class SortedListEntry {

    public abstract String getEncodedKey();

    public abstract String getParentKey();

    public abstract void setParentKey(String parentKey);

    public abstract Integer getIndexInList();

    public abstract void setIndexInList(Integer indexInList);

    public abstract Boolean isToBeDeleted();

    public abstract void setToBeDeleted(Boolean toBeDeleted);
}
