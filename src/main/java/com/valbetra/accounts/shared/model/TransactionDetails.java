/*
 * Holds the payment details of a transaction, stored through JDO: a payment type, CASH unless
 * changed, and optional bank, receipt, check, account and routing numbers. Each number setter
 * turns null, empty or whitespace-only input into null, so a stored number is either null or has
 * at least one non-whitespace character.
 */
package com.valbetra.accounts.shared.model;

import java.io.Serializable;

import javax.jdo.annotations.Column;
import javax.jdo.annotations.IdGeneratorStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;

@PersistenceCapable(detachable = "true")
public class TransactionDetails implements Serializable {
    /* Serialization */
    private static final long serialVersionUID = 4619228566187413521L;
    
    public static enum Type {
	CASH, RECEIPT, CHECK, BANK_TRANSFER, INTERNAL_TRANSFER
    };
    
    /**
     * Generated by the store with the UUIDHEX strategy; only a getter exists.
     */
    @PrimaryKey
    @Persistent(valueStrategy = IdGeneratorStrategy.UUIDHEX)
    @Column(jdbcType = "VARCHAR", length = 32)
    private String encodedKey;
    
    @Persistent
    private Type type = Type.CASH;
    
    /**
     * Null until setBankNumber is given non-blank text.
     */
    @Persistent
    private String bankNumber = null;
    
    @Persistent
    private String receiptNumber = null;
    
    @Persistent
    private String checkNumber = null;
    
    @Persistent
    private String accountNumber = null;
    
    @Persistent
    private String routingNumber = null;
    
    /**
     * Leaves type at CASH and every number null.
     */
    public TransactionDetails() {
    }
    
    public TransactionDetails(Type type) {
	this.type = type;
    }
    
    public Type getType() {
	return this.type;
    }
    
    public void setType(Type paymentType) {
	this.type = paymentType;
    }
    
    
    public String getBankNumber() {
        return bankNumber;
    }
    
    public void setBankNumber(String bankNumber) {
        // The blank check uses trim, so "   " becomes null, while " 12 " is kept as " 12 " with
        // its spaces. The other number setters follow the same rule.
        if (bankNumber == null || bankNumber.trim().isEmpty()) {
            this.bankNumber = null;
        } else {
            this.bankNumber = bankNumber;
        }
    }
    
    public String getReceiptNumber() {
        return receiptNumber;
    }
    
    public void setReceiptNumber(String receiptNumber) {
        if (receiptNumber == null || receiptNumber.trim().isEmpty()) {
            this.receiptNumber = null;
        } else {
            this.receiptNumber = receiptNumber;
        }
    }
    
    public String getCheckNumber() {
        return checkNumber;
    }
    
    public void setCheckNumber(String checkNumber) {
        if (checkNumber == null || checkNumber.trim().isEmpty()) {
            this.checkNumber = null;
        } else {
            this.checkNumber = checkNumber;
        }
    }
    
    public String getAccountNumber() {
        return accountNumber;
    }
    
    public void setAccountNumber(String accountNumber) {
        if (accountNumber == null || accountNumber.trim().isEmpty()) {
            this.accountNumber = null;
        } else {
            this.accountNumber = accountNumber;
        }
    }
    
    public String getRoutingNumber() {
        return routingNumber;
    }
    
    public void setRoutingNumber(String routingNumber) {
        if (routingNumber == null || routingNumber.trim().isEmpty()) {
            this.routingNumber = null;
        } else {
            this.routingNumber = routingNumber;
        }
    }
    
    public String getEncodedKey() {
	return encodedKey;
    }
}
