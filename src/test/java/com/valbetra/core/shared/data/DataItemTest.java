/*
 * Checks that custom field values stored under their "CFV" column names share one map with native
 * column values, on client and loan rows alike, by reading that map directly.
 */
package com.valbetra.core.shared.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.valbetra.clients.shared.data.ClientDataItem;
import com.valbetra.loans.shared.data.LoanDataItem;

import java.util.Map;

import org.junit.jupiter.api.Test;

class DataItemTest {

    @Test
    void customFieldValuesShareTheRowUnderTheirColumnNames() {
        ClientDataItem client = new ClientDataItem();
        client.put("CFVcf1", "Yes");
        client.put("FULL_NAME", "Ada Obi");
        LoanDataItem loan = new LoanDataItem();
        loan.put("CFVcf2", 12);

        // Map equality ignores order, so only the names and values are checked.
        assertEquals(Map.of("CFVcf1", "Yes", "FULL_NAME", "Ada Obi"), client.dataFieldValues);
        assertEquals(Map.of("CFVcf2", 12), loan.dataFieldValues);
    }
}
