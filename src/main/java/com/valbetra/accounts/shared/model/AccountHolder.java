package com.valbetra.accounts.shared.model;

/**
 * The client or group that holds an account.
 */
public interface AccountHolder {
}
