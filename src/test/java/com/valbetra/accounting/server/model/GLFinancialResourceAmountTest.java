/*
 * Checks how GL financial resource amounts are combined: adding to an amount, flipping its entry
 * type between debit and credit, and deciding whether two amounts belong to one group by resource,
 * entry type and fee key. It also checks that financial action details return their numeric
 * transaction id as text.
 */
package com.valbetra.accounting.server.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valbetra.accounting.shared.model.EntryType;
import com.valbetra.accounting.shared.model.GLFinancialResource;
import com.valbetra.accounts.shared.model.ProductType;
import com.valbetra.core.shared.model.Money;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class GLFinancialResourceAmountTest {

    /**
     * Builds Money from a decimal string so the written scale is kept, e.g. "0.00" keeps two
     * places.
     */
    private static Money money(String amount) {
        return Money.from(new BigDecimal(amount));
    }

    /**
     * A credit fee-income amount of 1 where only the key varies, so each comparison below isolates
     * the fee key.
     */
    private static GLFinancialResourceAmount fee(String key) {
        return new GLFinancialResourceAmount(EntryType.CREDIT, GLFinancialResource.FEE_INCOME, money("1"), key);
    }

    @Test
    void amountsAreAddedAndEntryTypesSwitched() {
        GLFinancialResourceAmount amount = new GLFinancialResourceAmount(EntryType.DEBIT,
                GLFinancialResource.PORTFOLIO_CONTROL, money("3"));
        amount.putOrAddAmount(money("5"));
        // 3 plus 5 must give 8; BigDecimal equality also compares scale, so the sum must keep
        // scale 0.
        assertEquals(new BigDecimal("8"), amount.getAmount().getAmount());

        // Switching is a toggle: debit becomes credit, and a second switch gives debit again.
        amount.switchEntryType();
        assertEquals(EntryType.CREDIT, amount.getEntryType());
        amount.switchEntryType();
        assertEquals(EntryType.DEBIT, amount.getEntryType());

        // The long 42 is returned as the string "42".
        assertEquals("42", new FinancialActionDetails(42L, "acc1", "prod1", ProductType.LOAN).getTransactionId());
    }

    @Test
    void zeroOrMissingAmountIsReplacedRatherThanAdded() {
        GLFinancialResourceAmount amount = new GLFinancialResourceAmount(EntryType.DEBIT,
                GLFinancialResource.PORTFOLIO_CONTROL, money("0.00"));
        Money five = money("5");
        // A zero starting amount takes the new amount in its place instead of being added to.
        amount.putOrAddAmount(five);
        assertEquals(five, amount.getAmount());

        // A null amount is also replaced, so putOrAddAmount never adds to null.
        amount.setAmount(null);
        amount.putOrAddAmount(five);
        assertEquals(five, amount.getAmount());
    }

    @Test
    void amountsGroupOnlyWithSameResourceEntryTypeAndFeeKey() {
        // new String gives a separate instance, so equal keys must match by value, not identity.
        assertTrue(fee("F1").isSameGLFinancialResource(fee(new String("F1"))));
        // Two null keys match, but a null key against a set key fails in either direction.
        assertTrue(fee(null).isSameGLFinancialResource(fee(null)));
        assertFalse(fee("F1").isSameGLFinancialResource(fee("F2")));
        assertFalse(fee("F1").isSameGLFinancialResource(fee(null)));
        assertFalse(fee(null).isSameGLFinancialResource(fee("F1")));
        // A null argument gives false rather than throwing.
        assertFalse(fee(null).isSameGLFinancialResource(null));

        GLFinancialResourceAmount debit = fee(null);
        debit.switchEntryType();
        // Same resource and key but opposite entry type do not group; a different resource does
        // not either.
        assertFalse(fee(null).isSameGLFinancialResource(debit));
        assertFalse(fee(null).isSameGLFinancialResource(new GLFinancialResourceAmount(EntryType.CREDIT,
                GLFinancialResource.PENALTY_INCOME, money("1"))));
    }
}
