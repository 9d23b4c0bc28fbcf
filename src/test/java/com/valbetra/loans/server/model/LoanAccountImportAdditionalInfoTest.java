/*
 * Checks the lookup of imported loan transactions, which are kept in a map from account key to a
 * list of transaction details. Filtering by type keeps duplicates and order. An account counts as
 * having imports when its key is in the map, even if its list is empty.
 */
package com.valbetra.loans.server.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valbetra.loans.shared.model.LoanTransactionType;

import java.util.List;

import org.junit.jupiter.api.Test;

class LoanAccountImportAdditionalInfoTest {

    @Test
    void importedTransactionsAreFoundByAccountAndType() {
        // The same instance is put in the list twice, to check that filtering keeps duplicates.
        LoanTransactionImportDetails repayment = new LoanTransactionImportDetails(LoanTransactionType.REPAYMENT);
        LoanAccountImportAdditionalInfo info = new LoanAccountImportAdditionalInfo();
        // The transactions map can be changed from outside, and the tests fill it directly.
        info.getTransactions().put("L1", List.of(repayment,
                new LoanTransactionImportDetails(LoanTransactionType.FEE), repayment));
        info.getTransactions().put("L2", List.of());

        // Both repayments come back in their original order, and the fee is left out.
        assertEquals(List.of(repayment, repayment), info.getTransactionsByType("L1", LoanTransactionType.REPAYMENT));
        assertTrue(info.hasTransactionType("L1", LoanTransactionType.FEE));
        assertFalse(info.hasTransactionType("L1", LoanTransactionType.DISBURSEMENT));
        // L2 maps to an empty list but still counts, because only the presence of the key is
        // checked; L3 is absent.
        assertTrue(info.hasImportedTransaction("L2"));
        assertFalse(info.hasImportedTransaction("L3"));
    }

    @Test
    void unknownAccountGivesAnEmptyList() {
        LoanAccountImportAdditionalInfo info = new LoanAccountImportAdditionalInfo();
        info.getTransactions().put("L1", List.of(new LoanTransactionImportDetails(LoanTransactionType.FEE)));

        // An unknown account gives an empty list, not null, so callers can iterate over the result
        // without a null check.
        assertEquals(List.of(), info.getTransactionsByType("L9", LoanTransactionType.FEE));
        assertFalse(info.hasTransactionType("L9", LoanTransactionType.FEE));
    }
}
