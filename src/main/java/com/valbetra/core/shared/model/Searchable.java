package com.valbetra.core.shared.model;

/**
 * An object that can be found by search: its key, its id and the name shown in results.
 */
public interface Searchable {

    String getEncodedKey();

    String getId();

    String getSearchName();
}
