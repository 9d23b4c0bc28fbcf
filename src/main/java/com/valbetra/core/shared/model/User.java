package com.valbetra.core.shared.model;

/**
 * A user of the back office, with the role that grants its rights.
 */
public class User {

    private String encodedKey;

    private Role role;

    public User(String encodedKey, Role role) {
        this.encodedKey = encodedKey;
        this.role = role;
    }

    public String getEncodedKey() {
        return encodedKey;
    }

    public Role getRole() {
        return role;
    }
}
