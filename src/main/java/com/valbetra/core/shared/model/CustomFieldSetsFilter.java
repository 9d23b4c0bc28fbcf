/*
 * Carries the criteria for listing custom field sets: a list of entity types and an optional
 * product key. setType appends to the list instead of replacing it, so calling it with CLIENT_INFO
 * and then GROUP_INFO leaves both types.
 */
package com.valbetra.core.shared.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Filter for custom field set lists
 */
public class CustomFieldSetsFilter implements Serializable {

    private static final long serialVersionUID = 2264144622203287965L;

    /**
     * Starts empty but can be replaced with null through setTypes, after which setType throws.
     */
    private List<CustomField.Type> types = new ArrayList<CustomField.Type>();

    private String productKey;

    public List<CustomField.Type> getTypes() {
        return types;
    }

    public void setTypes( List<CustomField.Type> types ) {
        this.types = types;
    }

    public void setType( CustomField.Type type ) {
        types.add( type );
    }
    
    public String getProductKey() {
        return productKey;
    }
    
    public void setProductKey( String productKey ) {
        this.productKey = productKey;
    }
}
