package com.valbetra.core.shared.model;

/**
 * The position of a saved view in a user's list of views.
 */
public class CustomViewPosition {

    private String viewKey;

    private int index;

    public String getViewKey() {
        return viewKey;
    }

    public void setViewKey(String viewKey) {
        this.viewKey = viewKey;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
