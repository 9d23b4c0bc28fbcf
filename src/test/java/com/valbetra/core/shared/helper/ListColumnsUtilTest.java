/*
 * Checks how stored column names become columns for each list type: native names map to that
 * type's field constants, "CF:" names map to custom columns through a custom field map, deprecated
 * names drop out, and unknown names are rejected. A type with no columns yields nothing rather
 * than failing.
 */
package com.valbetra.core.shared.helper;

import static com.valbetra.TestKeys.withKey;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valbetra.accounting.shared.column.GLJournalEntryDataField;
import com.valbetra.accounting.shared.column.TransactionsDataField;
import com.valbetra.activityfeed.shared.column.ActivityDataField;
import com.valbetra.clients.shared.data.ClientsDataField;
import com.valbetra.clients.shared.data.GroupsDataField;
import com.valbetra.core.shared.data.CustomDataField;
import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.model.CustomField;
import com.valbetra.loans.shared.data.LoansDataField;
import com.valbetra.loans.shared.data.RepaymentDataField;
import com.valbetra.savings.shared.data.SavingsDataField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ListColumnsUtilTest {

    /**
     * Copies the names into a modifiable ArrayList, the list type the tests pass to toListColumns.
     */
    private static ArrayList<String> names(String... names) {
        return new ArrayList<>(List.of(names));
    }

    @Test
    void everyListTypeReadsItsOwnColumns() {
        // One sample column for each of eight list types; Map.of accepts at most ten pairs.
        Map<DataItemType, DataField> columns = Map.of(DataItemType.LOANS, LoansDataField.ACCOUNT_STATE,
                DataItemType.SAVINGS, SavingsDataField.ACCOUNT_NAME, DataItemType.CLIENT, ClientsDataField.ID,
                DataItemType.GROUP, GroupsDataField.ID, DataItemType.TRANSACTION, TransactionsDataField.AMOUNT,
                DataItemType.ACTIVITY, ActivityDataField.USER_NAME, DataItemType.JOURNAL_ENTRY,
                GLJournalEntryDataField.DEBIT, DataItemType.REPAYMENT, RepaymentDataField.DUE_DATE);

        columns.forEach((type, column) -> {
            // For the enums shown here toString is the constant name, so each column must be found
            // under its own name.
            assertEquals(List.of(column), ListColumnsUtil.toListColumns(type, names(column.toString()), null));
            // Also confirms that each column reports the item type it was looked up under.
            assertEquals(type, column.getDataItemType());
        });
        // BRANCH gives an empty list, not an exception.
        assertEquals(List.of(), ListColumnsUtil.toListColumns(DataItemType.BRANCH, names("ID"), null));
    }

    @Test
    void customColumnsAreReadOnlyForLoansSavingsClientsAndGroups() {
        CustomField field = withKey(new CustomField(), "cf1");
        // A SELECTION custom field is expected to give a column of type ENUM.
        field.setDataType(CustomField.DataType.SELECTION);
        HashMap<String, CustomField> keysToCustomFields = new HashMap<>(Map.of("cf1", field));

        for (DataItemType type : List.of(DataItemType.LOANS, DataItemType.SAVINGS, DataItemType.CLIENT,
                DataItemType.GROUP)) {
            // "CF:" followed by the field key names the custom column.
            CustomDataField column = (CustomDataField) ListColumnsUtil.toListColumn(type, "CF:cf1", keysToCustomFields);
            assertEquals("cf1", column.getKey());
            assertEquals(DataType.ENUM, column.getDataType());
        }
        // Transaction lists do not accept custom columns and throw.
        assertThrows(IllegalArgumentException.class,
                () -> ListColumnsUtil.toListColumns(DataItemType.TRANSACTION, names("CF:cf1"), keysToCustomFields));
    }

    @SuppressWarnings("deprecation")
    @Test
    void deprecatedColumnsDropOutAndUnknownNamesThrow() {
        // The deprecated GUARANTOR is dropped while FULL_NAME after it is kept.
        assertEquals(List.of(ClientsDataField.FULL_NAME),
                ListColumnsUtil.toListColumns(DataItemType.CLIENT, names("GUARANTOR", "FULL_NAME"), null));
        // A single lookup returns null for a deprecated name and for a type without columns.
        assertNull(ListColumnsUtil.toListColumn(DataItemType.CLIENT, "GUARANTOR", null));
        assertNull(ListColumnsUtil.toListColumn(DataItemType.BRANCH, "ID", null));
        // One unknown name fails the whole list, even after a valid one.
        assertThrows(IllegalArgumentException.class,
                () -> ListColumnsUtil.toListColumns(DataItemType.LOANS, names("ACCOUNT_STATE", "NOPE"), null));
    }
}
