/*
 * Checks that a product row stores raw values by column name and converts them on read: the key,
 * the date range enum and a date.
 */
package com.valbetra.intelligence.shared.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;

import org.junit.jupiter.api.Test;

class ProductDataItemTest {

    @Test
    void productRowReadsDateRangeAndDate() {
        ProductDataItem row = new ProductDataItem();
        // One day, in milliseconds, after the epoch.
        Date day = new Date(86400000L);
        row.put("PRODUCT_KEY", "p1");
        row.put("DATE_RANGE_TYPE", "MONTH");
        row.put("PRODUCT_TYPE", "LOAN");
        row.put(ProductDataField.INDICATOR_DATE, day);

        // The encoded key is read from the PRODUCT_KEY column.
        assertEquals("p1", row.getEncodedKey());
        // The stored string "MONTH" is turned into the date range enum.
        assertEquals(ReportsDateRange.MONTH, row.getFieldValue(ProductDataField.DATE_RANGE_TYPE));
        // The product type reads as null even though a string is stored under its column.
        assertNull(row.getFieldValue(ProductDataField.PRODUCT_TYPE));
        assertEquals(day, row.getDateValue(ProductDataField.INDICATOR_DATE));
    }
}
