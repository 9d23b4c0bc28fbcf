package com.valbetra.accounts.shared.model;

import java.io.Serializable;

public class TransactionMethod implements Serializable {

    /** Serialization */
    private static final long serialVersionUID = -8308307470336774109L;

    /** Predefined transaction details for cash */
    public static final TransactionMethod CASH = new TransactionMethod(TransactionDetails.Type.CASH);

    /** Predefined transaction details for receipt */
    public static final TransactionMethod RECEIPT = new TransactionMethod(TransactionDetails.Type.RECEIPT);

    /** Predefined transaction details for check */
    public static final TransactionMethod CHECK = new TransactionMethod(TransactionDetails.Type.CHECK);

    /** Predefined transaction details for bank transfer */
    public static final TransactionMethod BANK_TRANSFER = new TransactionMethod(TransactionDetails.Type.BANK_TRANSFER);

    private TransactionDetails transactionDetails;

    private Account account;

    /** default constructor */
    TransactionMethod() {
	// Leaves the type null, so getId throws NullPointerException until a type is set on the
	// details.
	this((TransactionDetails.Type) null);
    }

    /**
     * Use this constructor to create one of the predefined well known TransactionMethod's. Currently
     * supported types are of cash, receipt, check and bank transfer. For internal transfer use
     * TransactionMethod(Account account).
     */
    public TransactionMethod(TransactionDetails.Type type) {
	this(new TransactionDetails(type));
    }

    /**
     * Use this constructor if you want to specify details for transaction. Currently
     * supported transaction types are of cash, receipt, check and bank transfer
     */
    public TransactionMethod(TransactionDetails details) {
	// The details must be non-null, because getType and getId dereference them without checking.
	this.transactionDetails = details;
    }

    /**
     * Use this constructor if you want to specify details for transfer. supported
     * transfers types is of INTERNAL_TRANSFER. For others use TransactionMethod(Type)
     */
    public TransactionMethod(Account account) {
	// The type must be set before the account, because this() replaces the whole details object.
	this(TransactionDetails.Type.INTERNAL_TRANSFER);
	this.account = account;
    }

    /**
     * Joins the type name and the account key with no separator. CASH gives "CASH", and an
     * internal transfer to key abc gives "INTERNAL_TRANSFERabc".
     */
    public String getId() {
	StringBuffer value = new StringBuffer();
	TransactionDetails.Type type = transactionDetails.getType();
	value.append(type.name());
	if (account != null) {
	    value.append(account.getEncodedKey());
	}
	return value.toString();
    }

    public Account getAccount() {
	return account;
    }

    public void setAccount(Account account) {
	this.account = account;
    }

    public TransactionDetails.Type getType() {
	return transactionDetails.getType();
    }

    public TransactionDetails getTransactionDetails() {
	return transactionDetails;
    }
}
