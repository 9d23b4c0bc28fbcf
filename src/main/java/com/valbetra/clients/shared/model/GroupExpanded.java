package com.valbetra.clients.shared.model;

/**
 * A group with its details, as offered to a loan import.
 */
public class GroupExpanded {
}
