package com.valbetra.accounting.server.model;

import com.valbetra.accounting.shared.model.EntryType;
import com.valbetra.accounting.shared.model.GLFinancialResource;
import com.valbetra.core.shared.model.Money;

/**
 * Helper POJO class used to hold the amount to group by a {@link com.valbetra.accounting.shared.model.GLFinancialResource}
 * and an {@link com.valbetra.accounting.shared.model.EntryType}.
 * 
 * 
 */
public class GLFinancialResourceAmount {
    private GLFinancialResource financialResource;
    private Money amount;
    /*
     * The predefined fee key that this amount is associated with.
     */
    private String predefinedFeeKey;
    /**
     * The entry type related to this amount - being held for grouping purposes.
     */
    private EntryType entryType;

    /**
     * Financial information related to the GLFinancialResource.
     */
    private FinancialActionDetails financialActionDetails;

    /**
     * Constructor using the product's financial resource, without taking into consideration the predefined fee key as
     * the amount doesn't come from a predefined fee
     * 
     * @param entryType the entry type
     * @param financialResource the financial resource
     * @param amount the amount
     */
    public GLFinancialResourceAmount(EntryType entryType, GLFinancialResource financialResource, Money amount) {
        // No predefined fee key, so this amount only groups with others whose fee key is also
        // null.
        this(entryType, financialResource, amount, null);
    }

    /**
     * Constructor using the predefined fee to find the account. Useful for fees.
     * 
     * @param entryType the entry type
     * @param financialResource the financial resource
     * @param amount the amount
     * @param predefinedFeeKey The predefined fee key.
     */
    public GLFinancialResourceAmount(EntryType entryType, GLFinancialResource financialResource,
            Money amount, String predefinedFeeKey) {
        this.entryType = entryType;
        this.financialResource = financialResource;
        this.amount = amount;
        this.predefinedFeeKey = predefinedFeeKey;
    }

    public GLFinancialResource getFinancialResource() {
        return financialResource;
    }

    public void setFinancialResource(GLFinancialResource financialResource) {
        this.financialResource = financialResource;
    }

    public Money getAmount() {
        return amount;
    }

    public void setAmount(Money amount) {
        this.amount = amount;
    }

    /**
     * Puts or adds the given amount to the existing one.
     * 
     * @param amount the amount to put or add
     */
    public void putOrAddAmount(Money amount) {
        // A null or zero current amount is replaced rather than added to. For example, 0 then 5
        // gives 5, and 3 then 5 gives 8. Passing null while the current amount is zero leaves the
        // amount null.
        if (this.amount == null || this.amount.isZero()) {
            this.amount = amount;
        } else {
            this.amount = this.amount.add(amount);
        }
    }

    /**
     * Get the predefined fee key.
     * 
     * @return the predefined fee key.
     */
    public String getPredefinedFeeKey() {
        return predefinedFeeKey;
    }

    /**
     * Sets the predefined fee key.
     * 
     * @param predefinedFeeKey the predefined fee key to set.
     */
    public void setPredefinedFeeKey(String predefinedFeeKey) {
        this.predefinedFeeKey = predefinedFeeKey;
    }

    /**
     * Gets the entry type
     * 
     * @return the entry type
     */
    public EntryType getEntryType() {
        return entryType;
    }

    /**
     * Switches the entry type. If previously it was {@link EntryType#CREDIT} then it becomes
     * {@link EntryType#DEBIT} and vice versa.
     */
    public void switchEntryType() {
        // A null entry type makes this switch throw a NullPointerException. Values other than
        // CREDIT and DEBIT are left unchanged.
        switch (entryType) {
            case CREDIT:
                entryType = EntryType.DEBIT;
                break;
            case DEBIT:
                entryType = EntryType.CREDIT;
                break;
            default:
                break;
        }
    }

    /**
     * Sets the entry type
     * 
     * @param entryType the entryType to set
     */
    public void setEntryType(EntryType entryType) {
        this.entryType = entryType;
    }

    /**
     * Returns if the provided amount can be grouped to this one for a posting. For an amount to be groupable it should
     * have the same {@link GLFinancialResource}, {@link EntryType} and predefined fee key.
     * 
     * @param resourceAmount The {@link GLFinancialResourceAmount}.
     * 
     * @return if the provided amount can be grouped to this one for a posting.
     */
    public boolean isSameGLFinancialResource(GLFinancialResourceAmount resourceAmount) {
        // A null amount never groups with this one.
        if (resourceAmount == null) {
            return false;
        }

        // Resources are compared by reference with !=, not with equals. Entry types are compared
        // the same way below.
        if (this.financialResource != resourceAmount.financialResource) {
            return false;
        }

        if (this.entryType != resourceAmount.entryType) {
            return false;
        }

        // Fee keys must match with equals, so two distinct "F1" strings still group. A non-null
        // key never matches a null one.
        if (this.predefinedFeeKey != null) {
            if (resourceAmount.predefinedFeeKey == null) {
                return false;
            }
            if (!this.predefinedFeeKey.equals(resourceAmount.predefinedFeeKey)) {
                return false;
            }
        }

        // The reverse case also fails: this key is null and the other is set. Together with the
        // block above, grouping needs both keys null or both equal.
        if (this.predefinedFeeKey == null && resourceAmount.predefinedFeeKey != null) {
            return false;
        }

        return true;
    }

    /**
     * Get the financial action details.
     * 
     * @return the financial action details.
     */
    public FinancialActionDetails getFinancialActionDetails() {
        return this.financialActionDetails;
    }

    /**
     * Sets the financial action details.
     * 
     * @param financialActionDetails the financial action details to set.
     */
    public void setFinancialActionDetails(FinancialActionDetails financialActionDetails) {
        this.financialActionDetails = financialActionDetails;
    }

}
