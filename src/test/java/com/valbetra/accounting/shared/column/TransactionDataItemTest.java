/*
 * Checks that a transaction row stores values by column name or field constant and reads them back
 * typed: long id, Money amount, date, account key and enum values parsed from strings. The EVENT
 * column is parsed into loan or savings transaction types according to the row's own PRODUCT_TYPE,
 * so the same text could map to different enums. An unknown column name is rejected.
 */
package com.valbetra.accounting.shared.column;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valbetra.accounts.shared.model.AccountHolderType;
import com.valbetra.accounts.shared.model.TransactionDetails;
import com.valbetra.loans.shared.model.LoanTransactionType;
import com.valbetra.savings.shared.model.SavingsTransactionType;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.jupiter.api.Test;

class TransactionDataItemTest {

    @Test
    void rowReadsTypedValuesByColumnName() {
        TransactionDataItem row = new TransactionDataItem();
        Date date = new Date(5000L);
        row.put("ENCODED_KEY", "t1");
        row.put("TRANSACTION_ID", 77L);
        row.put("AMOUNT", new BigDecimal("120.00"));
        row.put("TRANSACTION_DATE", date);
        // Put by constant while the others use names; both routes fill the same row.
        row.put(TransactionsDataField.PARENT_ACCOUNT_KEY, "acc1");
        row.put("PARENT_ACCOUNT_HOLDER_TYPE", "GROUP");
        row.put("TRANSACTION_DETAILS_TYPE", "CHECK");

        assertEquals("t1", row.getEncodedKey());
        // Here the id comes back as a long, unlike the journal entry row, which returns it as
        // text.
        assertEquals(77L, row.getTransactionId());
        assertEquals(new BigDecimal("120.00"), row.getAmount().getAmount());
        // The TRANSACTION_DATE value is what getCreationDate returns.
        assertEquals(date, row.getCreationDate());
        assertEquals("acc1", row.getParentAccountKey());
        assertEquals(AccountHolderType.GROUP, row.getValue(TransactionsDataField.PARENT_ACCOUNT_HOLDER_TYPE));
        assertEquals(TransactionDetails.Type.CHECK, row.getValue(TransactionsDataField.TRANSACTION_DETAILS_TYPE));
        // BALANCE is not a transaction column, so put throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> row.put("BALANCE", BigDecimal.ONE));
    }

    @Test
    void eventIsParsedByTheRowsOwnProductType() {
        TransactionDataItem row = new TransactionDataItem();
        row.put("PRODUCT_TYPE", "LOAN");
        row.put("EVENT", "REPAYMENT");
        // With PRODUCT_TYPE LOAN, the text REPAYMENT resolves to the loan transaction type, both
        // through getValue and getType.
        assertEquals(LoanTransactionType.REPAYMENT, row.getValue(TransactionsDataField.EVENT));
        assertEquals(LoanTransactionType.REPAYMENT, row.getType());

        // Putting both columns again on the same row replaces the earlier values, and EVENT is now
        // read as a savings type.
        row.put("PRODUCT_TYPE", "SAVINGS");
        row.put("EVENT", "DEPOSIT");
        assertEquals(SavingsTransactionType.DEPOSIT, row.getValue(TransactionsDataField.EVENT));
        assertEquals(SavingsTransactionType.DEPOSIT, row.getType());
    }
}
