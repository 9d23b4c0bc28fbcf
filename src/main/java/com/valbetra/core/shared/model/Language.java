package com.valbetra.core.shared.model;

/**
 * The languages a user or client can choose.
 */
public enum Language {
    ENGLISH,
    FRENCH,
    SPANISH,
    PORTUGUESE
}
