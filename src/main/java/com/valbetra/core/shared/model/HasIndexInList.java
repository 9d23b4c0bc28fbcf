package com.valbetra.core.shared.model;

/**
 * A named object that keeps its position in an ordered list.
 */
public interface HasIndexInList {

    String getName();

    Integer getIndexInList();

    void setIndexInList(Integer indexInList);
}
