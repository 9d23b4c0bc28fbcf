/*
 * Declares the read-only view that loan and savings accounts share: holder, keys, name, notes,
 * dates, balance, and main and sub state. The nested Type maps each base kind to a ProductType.
 */
package com.valbetra.accounts.shared.model;

import com.valbetra.core.shared.model.Money;

import java.util.Date;

public interface Account {
    enum Type {
        LOAN, SAVINGS;

        public ProductType getProductType() {
            // Only LOAN maps to ProductType.LOAN, and SAVINGS maps to ProductType.SAVINGS.
            return this == LOAN ? ProductType.LOAN : ProductType.SAVINGS;
        }
    }

    AccountHolderType getAccountHolderType();
    String getAccountHolderKey();
    AccountHolder getAccountHolder();
    String getId();
    public String getNotes();
    String getName();
    Date getCreationDate();
    Money getBalance();
    String getAssignedBranchKey();
    String getAssignedUserKey();
    String getEncodedKey();
    String getProductTypeKey();
    Type getBaseType();
    boolean isActive();
    boolean isClosed();
    public AccountState getAccountState();
    public AccountState getAccountSubState();


}
