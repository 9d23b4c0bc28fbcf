package com.valbetra.accounting.shared.model.dataitem;

import com.valbetra.accounting.shared.model.GLAccountUsage;
import com.valbetra.accounting.shared.model.GLFinancialResource;
import com.valbetra.core.shared.model.Money;

import java.io.Serializable;

/**
 * This class is needed for reporting needs
 */
public class AccountingReportItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String accountGlCode;
    private String accountName;
    /**
     * Defaults to DETAIL, so an item whose usage is never set reports as a detail account. The
     * setter accepts null and overwrites this default.
     */
    private GLAccountUsage accountUsage = GLAccountUsage.DETAIL;
    private GLFinancialResource glFinancialResource;
    /**
     * Holds the reference passed to the setter as is. Nothing here checks currency or sign.
     */
    private Money value;
    /**
     * @return the accountGlCode
     */
    public String getAccountGlCode() {
        return accountGlCode;
    }
    /**
     * @param accountGlCode the accountGlCode to set
     */
    public void setAccountGlCode(String accountGlCode) {
        this.accountGlCode = accountGlCode;
    }
    /**
     * @return the accountName
     */
    public String getAccountName() {
        return accountName;
    }
    /**
     * @param accountName the accountName to set
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
    
    /**
     * @return the accountUsage
     */
    public GLAccountUsage getAccountUsage() {
        return accountUsage;
    }
    
    /**
     * @param accountUsage the accountUsage to set
     */
    public void setAccountUsage(GLAccountUsage accountUsage) {
        this.accountUsage = accountUsage;
    }
    /**
     * @return the glFinancialResource
     */
    public GLFinancialResource getGlFinancialResource() {
        return glFinancialResource;
    }
    /**
     * @param glFinancialResource the glFinancialResource to set
     */
    public void setGlFinancialResource(GLFinancialResource glFinancialResource) {
        this.glFinancialResource = glFinancialResource;
    }
    /**
     * @return the value
     */
    public Money getValue() {
        return value;
    }
    /**
     * @param value the value to set
     */
    public void setValue(Money value) {
        this.value = value;
    }
    
}
