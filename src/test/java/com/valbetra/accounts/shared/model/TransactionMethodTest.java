/*
 * Checks the ids and detail types of transaction methods, where an internal transfer method builds
 * its id from an account, and that transaction details store blank number fields as null.
 */
package com.valbetra.accounts.shared.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class TransactionMethodTest {

    @Test
    void predefinedAndInternalTransferMethodsHaveTheirIds() {
        // The proxy answers every Account method with the string "acc1"; this works as long as the
        // constructor only calls methods that return String.
        Account account = (Account) Proxy.newProxyInstance(Account.class.getClassLoader(),
                new Class<?>[] { Account.class }, (proxy, method, args) -> "acc1");
        TransactionMethod transfer = new TransactionMethod(account);

        assertEquals("CASH", TransactionMethod.CASH.getId());
        assertEquals(TransactionDetails.Type.CHECK, TransactionMethod.CHECK.getType());
        // The id is the type name followed directly by the account value, with no separator:
        // "INTERNAL_TRANSFER" plus "acc1".
        assertEquals("INTERNAL_TRANSFERacc1", transfer.getId());
        assertEquals(TransactionDetails.Type.INTERNAL_TRANSFER, transfer.getType());
    }

    @Test
    void blankNumbersAreStoredAsNull() {
        TransactionDetails details = new TransactionDetails(TransactionDetails.Type.BANK_TRANSFER);
        details.setBankNumber(" ");
        details.setReceiptNumber("");
        details.setCheckNumber(null);
        details.setAccountNumber(" 123 ");
        details.setRoutingNumber("\t");

        // Empty, whitespace-only and null inputs all read back as null.
        assertNull(details.getBankNumber());
        assertNull(details.getReceiptNumber());
        assertNull(details.getCheckNumber());
        // A non-blank value is kept as given, surrounding spaces included.
        assertEquals(" 123 ", details.getAccountNumber());
        assertNull(details.getRoutingNumber());
    }
}
