package com.valbetra.portal.shared.model;

/**
 * Whether a client can use the client portal.
 */
public enum ClientPortalState {
    ENABLED,
    DISABLED
}
