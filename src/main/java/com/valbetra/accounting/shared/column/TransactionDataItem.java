/*
 * Holds one transaction row for a business view, keyed by TransactionsDataField constants and read
 * back through typed getters. Some getters go through getValue, while others read dataFieldValues
 * directly by the field's string name. The stored PRODUCT_TYPE decides how EVENT is read: getType
 * uses LoanTransactionType for loans and SavingsTransactionType for every other product. Four
 * flags about reversal and deletion are kept outside the field values.
 */
package com.valbetra.accounting.shared.column;

import com.valbetra.accounts.shared.model.AccountHolderType;
import com.valbetra.accounts.shared.model.ProductType;
import com.valbetra.accounts.shared.model.TransactionDetails;
import com.valbetra.accounts.shared.model.TransactionType;
import com.valbetra.core.shared.data.DataItem;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.model.Money;
import com.valbetra.loans.shared.model.LoanTransactionType;
import com.valbetra.savings.shared.model.SavingsTransactionType;

import java.util.Date;

/**
 * POJO describing transactions data available for view in a business view.
 * 
 * 
 */
public class TransactionDataItem extends DataItem<TransactionsDataField> {

    private static final long serialVersionUID = -2233003891394136286L;

    /**
     * Default Constructor.
     */
    public TransactionDataItem() {
        super(DataItemType.TRANSACTION);
    }

    /**
     * Get the Value associated with the passed column
     *
     * @param column the column
     * @return the value, or null if the column is not a transaction column
     */
    @Override
    public Object getValue(TransactionsDataField column) {
        // The parameter is already a TransactionsDataField, so this check fails only for null,
        // which then returns null without reaching getFieldValue.
        if(!(column instanceof TransactionsDataField)) {
            return null;
        }
        return getFieldValue(column);
    }

    /**
     * If the transaction can be reversed
     */
    private boolean canBeReversed;
    public void setCanBeReversed(boolean canBeReversed) {
        this.canBeReversed = canBeReversed;
    }
    public boolean canBeReversed() {
        return canBeReversed;
    }

    private boolean isReversal;
    public void setIsReversal(boolean isReversal) {
        this.isReversal = isReversal;
    }
    public boolean isReversal() {
        return isReversal;
    }

    private boolean wasReversed;
    public void setWasReversed(boolean wasReversed) {
        this.wasReversed = wasReversed;
    }

    public boolean wasReversed() {
        return wasReversed;
    }

    private boolean canBeDeleted;

    public boolean canBeDeleted() {
        return canBeDeleted;
    }

    public void setCanBeDeleted(boolean canBeDeleted) {
        this.canBeDeleted = canBeDeleted;
    }

    @Override
    public String getEncodedKey() {
        // Looked up by the constant's string form rather than through getValue. The value is cast,
        // so a stored value that is not a String throws ClassCastException.
        return (String) dataFieldValues.get(TransactionsDataField.ENCODED_KEY.toString());
    }

    public Long getTransactionId() {
        // Same lookup with a Long cast. TRANSACTION_ID must be stored as a Long.
        return (Long) dataFieldValues.get(TransactionsDataField.TRANSACTION_ID.toString());
    }

    public ProductType getProductType() {
        // toString is called on the looked-up value, so a PRODUCT_TYPE value must be stored before
        // this or getType is called.
        return ProductType.valueOf(dataFieldValues.get(TransactionsDataField.PRODUCT_TYPE.toString()).toString());
    }

    public AccountHolderType getParentAccountHolderType() {
        return AccountHolderType.valueOf(dataFieldValues.get(TransactionsDataField.PARENT_ACCOUNT_HOLDER_TYPE.toString()).toString());
    }

    public String getParentAccountHolderKey() {
        return dataFieldValues.get(TransactionsDataField.PARENT_ACCOUNT_HOLDER_KEY.toString()).toString();
    }

    public String getParentAccountHolderId() {
        return dataFieldValues.get(TransactionsDataField.PARENT_ACCOUNT_HOLDER_ID.toString()).toString();
    }

    /**
     * Get the transaction type. Loan transaction type is returned for loans, else savings transaction type
     */
    public TransactionType getType() {
        // Every product type other than LOAN, SAVINGS included, is read here as a savings
        // transaction type.
        if(getProductType()==ProductType.LOAN){
            return LoanTransactionType.valueOf(dataFieldValues.get(TransactionsDataField.EVENT.toString()).toString());
        } else{
            return SavingsTransactionType.valueOf(dataFieldValues.get(TransactionsDataField.EVENT.toString()).toString());
        }
    }

    public String getParentAccountKey(){
        return getValue(TransactionsDataField.PARENT_ACCOUNT_KEY).toString();
    }

    public String getProductTypeKey(){
        return getValue(TransactionsDataField.PRODUCT_TYPE_KEY).toString();
    }

    public String getParentAccountID(){
        return getValue(TransactionsDataField.PARENT_ACCOUNT_ID).toString();
    }

    public Date getCreationDate() {
        // The creation date comes from the TRANSACTION_DATE column.
        return getDateValue(TransactionsDataField.TRANSACTION_DATE);
    }

    public Money getAmount() {
        return getMoneyValue(TransactionsDataField.AMOUNT);
    }

    /*
     * @see com.valbetra.core.shared.data.DataItem#put(java.lang.Object, java.lang.Object)
     */
    @Override
    public void put(Object column, Object value) {
        // A column name that matches no constant makes valueOf throw IllegalArgumentException.
        super.put(TransactionsDataField.valueOf(column.toString()),
                value);
    }

    @Override
    public Enum<?> getEnumValue(TransactionsDataField column, Object value) {
        // Converting the column through its name gives back the same constant. A null column
        // throws NullPointerException here, before the null value check runs.
        final TransactionsDataField transactionColumn = TransactionsDataField.valueOf(column.toString());
        if (value == null) {
            return null;
        }
        switch (transactionColumn) {
            case EVENT:
                // EVENT depends on the row's stored PRODUCT_TYPE. A LOAN row reads it through
                // LoanTransactionType, a SAVINGS row through SavingsTransactionType, and any other
                // product type reads the event text as a ProductType name.
                switch (getProductType()) {
                    case LOAN:
                        return LoanTransactionType.valueOf(value.toString());
                    case SAVINGS:
                        return SavingsTransactionType.valueOf(value.toString());
                    default:
                        return ProductType.valueOf(value.toString());
                }
            case PRODUCT_TYPE:
                return ProductType.valueOf(value.toString());
            case TRANSACTION_DETAILS_TYPE:
                return TransactionDetails.Type.valueOf(value.toString());
            case PARENT_ACCOUNT_HOLDER_TYPE:
                return AccountHolderType.valueOf(value.toString());
            // Every column not listed above returns null, even when it holds a value.
            default:
                return null;
        }
    }
}
