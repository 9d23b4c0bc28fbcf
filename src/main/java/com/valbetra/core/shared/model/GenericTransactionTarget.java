package com.valbetra.core.shared.model;

/**
 * The target of a transaction or of an audited change.
 */
public class GenericTransactionTarget {

    /**
     * The kinds of targets.
     */
    public enum TargetType {
        PREDEFINED_FEE
    }
}
