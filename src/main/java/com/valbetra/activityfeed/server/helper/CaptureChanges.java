package com.valbetra.activityfeed.server.helper;

import com.valbetra.activityfeed.shared.model.FieldChangeName;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field whose changes are recorded in the activity feed, under the given change name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CaptureChanges {

    FieldChangeName field();

    /**
     * True when the name of the change is completed by the entity's dynamic field name key.
     */
    boolean dynamicFieldName() default false;
}
