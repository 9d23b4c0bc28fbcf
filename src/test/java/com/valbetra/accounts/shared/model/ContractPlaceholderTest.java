/*
 * Checks that contract placeholders are chosen by product type: loans and savings each get their
 * own list that shares general entries such as client name and current date. The security
 * placeholders belong to neither product list and are returned only when the type is null.
 */
package com.valbetra.accounts.shared.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ContractPlaceholderTest {

    @Test
    void placeholdersAreChosenByProductType() {
        List<ContractPlaceholder> loan = ContractPlaceholder.getPlaceHolders(ProductType.LOAN);
        List<ContractPlaceholder> savings = ContractPlaceholder.getPlaceHolders(ProductType.SAVINGS);

        // The lists are ordered, and CURRENT_DATE comes first in the loan list.
        assertEquals(ContractPlaceholder.CURRENT_DATE, loan.get(0));
        assertTrue(loan.contains(ContractPlaceholder.LOAN_AMOUNT));
        assertFalse(loan.contains(ContractPlaceholder.MATURITY_DATE));
        assertTrue(savings.containsAll(List.of(ContractPlaceholder.CLIENT_NAME, ContractPlaceholder.MATURITY_DATE)));
        assertFalse(savings.contains(ContractPlaceholder.LOAN_AMOUNT));
        // The security placeholders appear in neither product list.
        assertFalse(loan.contains(ContractPlaceholder.SECURITY_NAME) || savings.contains(ContractPlaceholder.SECURITY_NAME));
    }

    @Test
    void nullTypeGivesOnlyTheSecurityPlaceholders() {
        // List equality checks order, so null must give exactly these two, name first.
        assertEquals(List.of(ContractPlaceholder.SECURITY_NAME, ContractPlaceholder.SECURITY_AMOUNT),
                ContractPlaceholder.getPlaceHolders(null));
    }
}
