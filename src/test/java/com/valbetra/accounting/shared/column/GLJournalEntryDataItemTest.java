/*
 * Checks that a journal entry row takes values by column name or by field constant and converts
 * them on read: a decimal becomes Money, strings become GL account type and product type values,
 * and a long transaction id comes back as text. A name that is not a journal entry column is
 * rejected.
 */
package com.valbetra.accounting.shared.column;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valbetra.accounting.shared.model.GLAccountType;
import com.valbetra.accounts.shared.model.ProductType;
import com.valbetra.core.shared.model.Money;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class GLJournalEntryDataItemTest {

    @Test
    void entryRowReadsMoneyAndEnumValues() {
        GLJournalEntryDataItem row = new GLJournalEntryDataItem();
        // The ENTRY_KEY value is what getEncodedKey returns.
        row.put("ENTRY_KEY", "e1");
        row.put("DEBIT", new BigDecimal("40.00"));
        row.put("GL_ACCOUNT_TYPE", "ASSET");
        row.put(GLJournalEntryDataField.PRODUCT_TYPE, "SAVINGS");
        row.put("TRANSACTION_ID", 9L);

        assertEquals("e1", row.getEncodedKey());
        assertEquals(new BigDecimal("40.00"), ((Money) row.getFieldValue(GLJournalEntryDataField.DEBIT)).getAmount());
        // CREDIT was never put, so reading it gives null.
        assertNull(row.getFieldValue(GLJournalEntryDataField.CREDIT));
        assertEquals(GLAccountType.ASSET, row.getFieldValue(GLJournalEntryDataField.GL_ACCOUNT_TYPE));
        assertEquals(ProductType.SAVINGS, row.getProductType());
        assertEquals("9", row.getTransactionId());
        // AMOUNT is a transaction column but not a journal entry column, so put throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> row.put("AMOUNT", BigDecimal.ONE));
    }
}
