package com.valbetra.accounting.server.model;

import com.valbetra.accounts.shared.model.ProductType;

/**
 * POJO used to hold the financial details for an event on an account.
 * 
 */
public class FinancialActionDetails {
    /**
     * Held as a String even though the constructor takes a Long. The setter accepts any text.
     */
    private String transactionId;
    private String accountKey;
    private String productKey;
    private ProductType productType;

    /**
     * Constructor
     * 
     * @param transactionId
     * @param accountKey
     * @param productKey
     * @param productType
     */
    public FinancialActionDetails(final Long transactionId, final String accountKey, final String productKey,
            final ProductType productType) {
        // The Long id is stored as its decimal text, so 42L becomes "42". A null id throws a
        // NullPointerException here, so construction fails.
        setTransactionId(transactionId.toString());
        this.accountKey = accountKey;
        this.productKey = productKey;
        this.productType = productType;
    }

    /**
     * @return the accountKey
     */
    public String getAccountKey() {
        return accountKey;
    }

    /**
     * @param accountKey the accountKey to set
     */
    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    /**
     * @return the productKey
     */
    public String getProductKey() {
        return productKey;
    }

    /**
     * @param productKey the productKey to set
     */
    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    /**
     * @return the productType
     */
    public ProductType getProductType() {
        return productType;
    }

    /**
     * @param productType the productType to set
     */
    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

}
