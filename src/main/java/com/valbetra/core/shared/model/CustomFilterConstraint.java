package com.valbetra.core.shared.model;

import java.io.Serializable;

/**
 * One constraint of a saved view's filter.
 */
public class CustomFilterConstraint implements Serializable {

    private static final long serialVersionUID = 1L;
}
