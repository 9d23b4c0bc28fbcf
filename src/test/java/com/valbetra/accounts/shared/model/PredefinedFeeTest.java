/*
 * Checks a predefined fee's amount, the lookup of its GL product rule by financial resource, its
 * audit name and type, and audit equality by encoded key. It also checks the fee triggers offered
 * for each product type and the application methods for disbursement fees.
 */
package com.valbetra.accounts.shared.model;

import static com.valbetra.TestKeys.withKey;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valbetra.accounting.shared.model.GLFinancialResource;
import com.valbetra.accounting.shared.model.GLProductRule;
import com.valbetra.accounts.shared.model.PredefinedFee.FeeApplicationOnDisbursementType;
import com.valbetra.accounts.shared.model.PredefinedFee.Trigger;
import com.valbetra.core.shared.model.GenericTransactionTarget;
import com.valbetra.core.shared.model.Money;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class PredefinedFeeTest {

    @Test
    void feeKeepsItsAmountRulesAndAuditIdentity() {
        // withKey sets the encodedKey field by reflection, as if the fee had been loaded from the
        // datastore.
        PredefinedFee fee = withKey(new PredefinedFee("Opening fee", Money.from(new BigDecimal("12.50"))), "f1");
        GLProductRule income = new GLProductRule(GLFinancialResource.FEE_INCOME);
        fee.setGlProductRules(List.of(new GLProductRule(GLFinancialResource.FUND_SOURCE), income));

        assertEquals(new BigDecimal("12.50"), fee.getAmount().getAmount());
        // assertSame shows the lookup returns the stored rule instance, picked from the two by its
        // resource.
        assertSame(income, fee.getGLProductRule(GLFinancialResource.FEE_INCOME));
        // No rule for the resource gives null.
        assertNull(fee.getGLProductRule(GLFinancialResource.PENALTY_INCOME));
        assertEquals("Opening fee", fee.getEntityName());
        assertEquals(GenericTransactionTarget.TargetType.PREDEFINED_FEE, fee.getEntityType());
        // The other fee has no name or amount, yet matches on key alone, so audit equality
        // compares only the encoded key.
        assertTrue(fee.equalsForAudit(withKey(new PredefinedFee(), "f1")));
        assertFalse(fee.equalsForAudit(withKey(new PredefinedFee(), "f2")));

        // The cast picks the Money overload of setAmount for the null argument.
        fee.setAmount((Money) null);
        assertNull(fee.getAmount());
    }

    @Test
    void feeWithoutKeyIsNeverEqualForAudit() {
        PredefinedFee unsaved = new PredefinedFee();

        // Without a key even the same instance is not audit-equal, unlike Object.equals.
        assertFalse(unsaved.equalsForAudit(unsaved));
    }

    @Test
    void triggersAndApplicationMethodsFollowTheProduct() {
        // Loans get four triggers and savings two, in this order; a null type gives an empty list,
        // not null.
        assertEquals(List.of(Trigger.MANUAL, Trigger.DISBURSEMENT, Trigger.LATE_REPAYMENT, Trigger.PAYMENT_DUE),
                Trigger.getTriggers(ProductType.LOAN));
        assertEquals(List.of(Trigger.MANUAL, Trigger.MONTHLY_FEE), Trigger.getTriggers(ProductType.SAVINGS));
        assertEquals(List.of(), Trigger.getTriggers(null));
        assertEquals(List.of(FeeApplicationOnDisbursementType.REQUIRED, FeeApplicationOnDisbursementType.OPTIONAL),
                FeeApplicationOnDisbursementType.getFeeApplicationMethods());
    }
}
