/*
 * Checks that a loan row stores raw strings by column name and converts them on read into the key,
 * the account state, the holder type and the enums of its fields. Columns that are absent read as
 * null.
 */
package com.valbetra.loans.shared.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.valbetra.accounts.shared.model.AccountHolderType;
import com.valbetra.accounts.shared.model.AccountState;
import com.valbetra.core.shared.model.LoanPenaltyCalculationMethod;
import com.valbetra.loans.shared.model.LoanAccount;

import org.junit.jupiter.api.Test;

class LoanDataItemTest {

    @Test
    void loanRowReadsStatesAndEnums() {
        LoanDataItem row = new LoanDataItem();
        // Values go in as plain strings under their column names, and each getter converts them.
        row.put("ACCOUNT_KEY", "l1");
        row.put("ACCOUNT_STATE", "ACTIVE");
        row.put("ACCOUNT_HOLDER_TYPE", "CLIENT");
        row.put("INTEREST_CHARGE_FREQUENCY", "EVERY_MONTH");
        row.put("PENALTY_CALCULATION_METHOD", "OVERDUE_BALANCE");

        // The encoded key is read from the ACCOUNT_KEY column.
        assertEquals("l1", row.getEncodedKey());
        assertEquals(AccountState.ACTIVE, row.getAccountState());
        assertEquals(AccountHolderType.CLIENT, row.getAccountHolderType());
        // getFieldValue converts each stored string to the enum type of that field.
        assertEquals(LoanAccount.InterestChargeFrequency.EVERY_MONTH,
                row.getFieldValue(LoansDataField.INTEREST_CHARGE_FREQUENCY));
        assertEquals(LoanPenaltyCalculationMethod.OVERDUE_BALANCE,
                row.getFieldValue(LoansDataField.PENALTY_CALCULATION_METHOD));
    }

    @Test
    void missingStateGivesNull() {
        LoanDataItem row = new LoanDataItem();
        row.put("ACCOUNT_STATE", "ACTIVE");

        // The sub state is null while the state is set, so each column is read on its own.
        assertNull(row.getAccountSubState());
        // An empty row gives a null state rather than an error.
        assertNull(new LoanDataItem().getAccountState());
    }
}
