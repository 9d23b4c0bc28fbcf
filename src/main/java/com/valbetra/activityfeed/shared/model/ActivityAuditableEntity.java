package com.valbetra.activityfeed.shared.model;

import com.valbetra.core.shared.model.GenericTransactionTarget;

/**
 * An auditable entity whose changes are shown in the activity feed.
 */
public interface ActivityAuditableEntity extends BaseAuditableEntity {

    String getEntityName();

    GenericTransactionTarget.TargetType getEntityType();

    /**
     * @return the key that completes dynamic field change names, or null if there is none
     */
    String getDynamicFieldNameKey();

    /**
     * @return whether the given entity is the same entity as this one, for auditing
     */
    boolean equalsForAudit(BaseAuditableEntity auditableEntity);
}
