package com.valbetra.clients.shared.model;

/**
 * A client with its details, as offered to a loan import.
 */
public class ClientExpanded {
}
