package com.valbetra.accounting.shared.model;

/**
 * A rule that maps a financial resource of a product or fee to a GL account.
 */
public class GLProductRule {

    private GLFinancialResource financialResource;

    public GLProductRule(GLFinancialResource financialResource) {
        this.financialResource = financialResource;
    }

    public GLFinancialResource getFinancialResource() {
        return financialResource;
    }
}
