package com.valbetra.clients.shared.model;

/**
 * A short view of a group, as shown beside its members.
 */
public class GroupSummary {
}
