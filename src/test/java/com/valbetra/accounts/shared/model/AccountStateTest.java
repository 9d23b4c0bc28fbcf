/*
 * Checks how account states are classed per product: a state may be a main state for one product
 * and only a sub-state for the other, and the closed and active checks follow from that. It also
 * checks that each account type maps to its product type.
 */
package com.valbetra.accounts.shared.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AccountStateTest {

    @Test
    void statesAreMainOrSubStatesOfTheirProducts() {
        // LOCKED is a main savings state but only a loan sub-state.
        assertTrue(AccountState.LOCKED.isSavingsState());
        assertTrue(AccountState.LOCKED.isLoanSubState());
        assertFalse(AccountState.LOCKED.isLoanState());
        assertFalse(AccountState.LOCKED.isSavingsSubState());

        assertTrue(AccountState.ACTIVE.isLoanState());
        assertTrue(AccountState.ACTIVE.isSavingsState());
        // MATURED is not a main loan state, and PARTIAL_APPLICATION is not a main savings state.
        assertFalse(AccountState.MATURED.isLoanState());
        assertFalse(AccountState.PARTIAL_APPLICATION.isSavingsState());

        assertEquals(ProductType.LOAN, Account.Type.LOAN.getProductType());
        assertEquals(ProductType.SAVINGS, Account.Type.SAVINGS.getProductType());
    }

    @Test
    void closedAndActiveRules() {
        // CLOSED_RESCHEDULED closes loans only, yet isClosed is true, so isClosed covers either
        // product.
        assertTrue(AccountState.CLOSED_RESCHEDULED.isClosedLoan());
        assertFalse(AccountState.CLOSED_RESCHEDULED.isClosedSavings());
        assertTrue(AccountState.CLOSED_RESCHEDULED.isClosed());
        assertTrue(AccountState.CLOSED_WITHDRAWN.isClosedSavings());
        assertFalse(AccountState.LOCKED.isClosed());

        // Being in arrears still counts as active; LOCKED and MATURED do not.
        assertTrue(AccountState.ACTIVE_IN_ARREARS.isActive());
        assertFalse(AccountState.LOCKED.isActive());
        assertFalse(AccountState.MATURED.isActive());
    }
}
