package com.valbetra.activityfeed.shared.model;

/**
 * An entity whose changes can be audited.
 */
public interface BaseAuditableEntity {

    String getEncodedKey();
}
