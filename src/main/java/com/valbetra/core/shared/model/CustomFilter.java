/*
 * Holds the constraint list of a saved view's filter and is serialized with it.
 */
package com.valbetra.core.shared.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The filter of a saved view: a list of constraints.
 */
public class CustomFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<CustomFilterConstraint> filterConstraints;

    public CustomFilter(ArrayList<CustomFilterConstraint> filterConstraints) {
        // Keeps the caller's list itself, not a copy, so later edits to that list show through
        // here; null is accepted.
        this.filterConstraints = filterConstraints;
    }

    public ArrayList<CustomFilterConstraint> getFilterConstraints() {
        return filterConstraints;
    }

    public void setFilterConstraints(ArrayList<CustomFilterConstraint> filterConstraints) {
        this.filterConstraints = filterConstraints;
    }
}
