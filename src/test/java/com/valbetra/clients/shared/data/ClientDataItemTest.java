/*
 * Checks that a client row reads back typed values put by column name: gender, client state and
 * language strings become their enums, a plain number becomes Money, and text stays text. An unset
 * column reads as null, and an unknown column name is rejected.
 */
package com.valbetra.clients.shared.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valbetra.clients.shared.model.ClientState;
import com.valbetra.core.shared.model.Gender;
import com.valbetra.core.shared.model.Language;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class ClientDataItemTest {

    @Test
    void clientRowReadsTypedValues() {
        ClientDataItem row = new ClientDataItem();
        row.put("CLIENT_KEY", "c1");
        row.put("GENDER", "FEMALE");
        row.put("CLIENT_STATE", "BLACKLISTED");
        row.put("PORTAL_LANGUAGE", "FRENCH");
        // An int goes into a money column and reads back as Money whose amount is 250 with scale
        // 0.
        row.put("TOTAL_BALANCE", 250);
        row.put("FULL_NAME", "Ada Obi");

        assertEquals("c1", row.getEncodedKey());
        assertEquals(Gender.FEMALE, row.getFieldValue(ClientsDataField.GENDER));
        assertEquals(ClientState.BLACKLISTED, row.getFieldValue(ClientsDataField.CLIENT_STATE));
        assertEquals(Language.FRENCH, row.getFieldValue(ClientsDataField.PORTAL_LANGUAGE));
        assertEquals(new BigDecimal("250"), row.getMoneyValue(ClientsDataField.TOTAL_BALANCE).getAmount());
        assertEquals("Ada Obi", row.getFieldValue(ClientsDataField.FULL_NAME));
        // PORTAL_STATE was never put, so it reads as null.
        assertNull(row.getFieldValue(ClientsDataField.PORTAL_STATE));
    }

    @Test
    void unknownColumnNameThrows() {
        // AGE is not a client column, so put throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new ClientDataItem().put("AGE", 40));
    }
}
