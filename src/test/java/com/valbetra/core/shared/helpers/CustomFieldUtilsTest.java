/*
 * Checks the helpers that work on custom field values: summing the scores of one field set,
 * labelling an option with its score, mapping field types to data item and view types both ways,
 * and copying values. Values are built with the `value` helper, which ties each one to a new field
 * in a given set. The last test also checks how a copied value serializes with Gson, in both
 * directions.
 */
package com.valbetra.core.shared.helpers;

import static com.valbetra.TestKeys.withKey;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.data.DataViewType;
import com.valbetra.core.shared.model.CustomField;
import com.valbetra.core.shared.model.CustomFieldSet;
import com.valbetra.core.shared.model.CustomFieldValue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class CustomFieldUtilsTest {

    /**
     * One set shared by all tests in this class; JUnit builds a new instance per test, so each
     * test gets its own.
     */
    private final CustomFieldSet scoring = new CustomFieldSet("Scoring", CustomField.Type.CLIENT_INFO, new Date());

    /**
     * The set may be null, which the scoring test uses for a value whose field has no set; a null
     * amount stays null instead of being parsed.
     */
    private CustomFieldValue value(CustomFieldSet set, String amount) {
        CustomFieldValue value = new CustomFieldValue();
        value.setCustomField(new CustomField(set));
        value.setAmount(amount == null ? null : new BigDecimal(amount));
        return value;
    }

    @Test
    void totalScoreAddsTheSetsAmountsAndOptionsShowTheirScore() {
        // An amount of 7 that is marked for deletion, so any total that wrongly counts it shows up
        // as off by 7.
        CustomFieldValue deleted = value(scoring, "7");
        deleted.setToBeDeleted(true);
        CustomFieldSet other = new CustomFieldSet("Other", CustomField.Type.CLIENT_INFO, new Date());
        // Only 2 and 3.5 should count: the null amount, the deleted value, the value from the
        // other set and the value with no set are each skipped.
        List<CustomFieldValue> values = List.of(value(scoring, "2"), value(scoring, "3.5"), value(scoring, null),
                deleted, value(other, "10"), value(null, "10"));

        // 2 + 3.5 = 5.5; BigDecimal equality also compares scale, so the sum must come out with
        // scale 1.
        assertEquals(new BigDecimal("5.5"), CustomFieldUtils.getTotalScore(values, scoring));
        // When no value contributes, the total is null rather than zero.
        assertNull(CustomFieldUtils.getTotalScore(List.of(value(scoring, null), deleted), scoring));

        // The score keeps its scale inside the brackets, so 5.00 appears as "(5.00)".
        assertEquals("Yes (5.00)", CustomFieldUtils.getOptionWithScore("Yes", new BigDecimal("5.00")));
        assertEquals("Yes", CustomFieldUtils.getOptionWithScore("Yes", null));
        // A blank option gives an empty string even when a score is present.
        assertEquals("", CustomFieldUtils.getOptionWithScore(" ", BigDecimal.ONE));
    }

    @Test
    void customFieldTypesMapToItemAndViewTypes() {
        // Round trip over every type: type to item type and back must return the same type, and a
        // field's own item type must agree with the helper.
        for (CustomField.Type type : CustomField.Type.values()) {
            DataItemType itemType = CustomFieldUtils.getDataItemType(type);
            assertEquals(type, CustomFieldUtils.getCustomFieldType(itemType));
            CustomField field = new CustomField();
            field.setType(type);
            assertEquals(itemType, field.getDataItemType());
        }
        // An item type with no matching field type maps to null.
        assertNull(CustomFieldUtils.getCustomFieldType(DataItemType.TRANSACTION));
        assertEquals(CustomField.Type.LOAN_ACCOUNT_INFO, CustomFieldUtils.getCustomFieldType(DataViewType.LOAN_ACCOUNT_OVERVIEW));
        assertEquals(CustomField.Type.USER_INFO, CustomFieldUtils.getCustomFieldType(DataViewType.USER_OVERVIEW));

        // The field data types map onto general data types: a selection is an enum and a checkbox
        // is a boolean.
        assertEquals(DataType.ENUM, CustomField.DataType.getCustomFieldType(CustomField.DataType.SELECTION));
        assertEquals(DataType.BOOLEAN, CustomField.DataType.getCustomFieldType(CustomField.DataType.CHECKBOX));
        assertTrue(CustomField.Type.SAVINGS_ACCOUNT_INFO.hasProductTypeSelection());
        assertFalse(CustomField.Type.CLIENT_INFO.hasProductTypeSelection());
    }

    @Test
    void copiesDropTheirKeysAndJsonUsesTheSerializedNames() {
        // The original gets the key "v1", so the copy can be checked for dropping it.
        CustomFieldValue original = withKey(value(scoring, "2"), "v1");
        original.setValue("Yes");
        original.setCustomFieldId("score");

        CustomFieldValue copy = CustomFieldUtils.getCustomFieldValuesCopy(List.of(original)).get(0);
        assertNull(copy.getEncodedKey());
        // Copying clears the key only on the copy; the source keeps its key.
        assertEquals("v1", original.getEncodedKey());
        assertEquals("Yes", copy.getValue());
        assertEquals(new BigDecimal("2"), copy.getAmount());
        // The copy shares the same field instance as the original; the field itself is not copied.
        assertSame(original.getCustomField(), copy.getCustomField());

        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(copy).getAsJsonObject();
        assertEquals("Yes", json.get("value").getAsString());
        // The field id is written under "customFieldID", with a capital ID, which differs from the
        // getter name.
        assertEquals("score", json.get("customFieldID").getAsString());
        // Reading goes the other way: the same JSON names fill the value and the field id.
        CustomFieldValue read = gson.fromJson("{\"value\":\"No\",\"customFieldID\":\"risk\"}", CustomFieldValue.class);
        assertEquals("No", read.getValue());
        assertEquals("risk", read.getCustomFieldId());
    }
}
