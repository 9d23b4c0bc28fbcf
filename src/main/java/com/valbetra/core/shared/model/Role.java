/*
 * Holds a role's encoded key, which is set at construction; the class offers no setter.
 */
package com.valbetra.core.shared.model;

/**
 * The role of a user.
 */
public class Role {

    private String encodedKey;

    public Role(String encodedKey) {
        this.encodedKey = encodedKey;
    }

    public String getEncodedKey() {
        return encodedKey;
    }
}
