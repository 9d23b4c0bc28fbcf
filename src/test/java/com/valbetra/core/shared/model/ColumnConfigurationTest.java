/*
 * Checks how a column configuration stores chosen columns and sort fields and how it reads them
 * back. Native fields are stored by name and custom fields as "CF:" plus their key. They are
 * turned back into field objects using the item type and a map from key to custom field. The last
 * test runs the saved view settings through the shared configuration interface for both a column
 * configuration and a custom view, and checks that a configuration without backing info ignores
 * them.
 */
package com.valbetra.core.shared.model;

import static com.valbetra.TestKeys.withKey;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valbetra.clients.shared.data.ClientsDataField;
import com.valbetra.core.shared.data.CustomDataField;
import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataViewType;
import com.valbetra.core.shared.helper.ListColumnsUtil;
import com.valbetra.loans.shared.data.LoansDataField;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

class ColumnConfigurationTest {

    /**
     * The custom field used as a column and as a sort field; the map below lets names such as
     * "CF:cf1" be resolved back to it.
     */
    private final CustomField score = withKey(new CustomField(), "cf1");

    private final HashMap<String, CustomField> keysToCustomFields = new HashMap<>();

    /**
     * Setup is done in the constructor because the field needs its type set and must be registered
     * in the map under its key.
     */
    ColumnConfigurationTest() {
        score.setType(CustomField.Type.LOAN_ACCOUNT_INFO);
        keysToCustomFields.put("cf1", score);
    }

    @Test
    void chosenColumnsAreStoredAsNamesAndReadBack() {
        ColumnConfiguration configuration = new ColumnConfiguration(new ArrayList<DataField>(
                List.of(LoansDataField.ACCOUNT_STATE, new CustomDataField(score))), DataViewType.LOANS);

        // One native field and one custom field give ACCOUNT_STATE and CF:cf1, in the order they
        // were given.
        assertEquals(List.of("ACCOUNT_STATE", "CF:cf1"), configuration.getColumns());
        // The key helper picks out only the custom entries and strips their prefix.
        assertEquals(List.of("cf1"), ListColumnsUtil.getCustomDataFieldKeys(configuration.getColumns()));
        // Reading back keeps the order: index 0 resolves to the native enum and index 1 to a
        // custom field with key cf1.
        ArrayList<? extends DataField> columns = configuration.getListColumns(DataItemType.LOANS, keysToCustomFields);
        assertEquals(LoansDataField.ACCOUNT_STATE, columns.get(0));
        assertEquals("cf1", ((CustomDataField) columns.get(1)).getKey());
        assertEquals(DataViewType.LOANS, configuration.getConfigurationDataViewType());
    }

    @Test
    void sortColumnIsNativeCustomOrNone() {
        // Sort fields live in the backing info, so a configuration built on it is needed.
        ColumnConfiguration configuration = new ColumnConfiguration(new CustomConfigurationInfo());

        // Setting a custom sort field leaves the native sort field null.
        configuration.setSortingDataField(new CustomDataField(score));
        assertNull(configuration.getNativeSortingDataField());
        assertEquals("cf1", ((CustomDataField) configuration.getSortingDataField(DataItemType.LOANS,
                keysToCustomFields)).getKey());

        // Setting a native sort field in turn clears the custom one.
        configuration.setSortingDataField(ClientsDataField.FULL_NAME);
        assertNull(configuration.getCustomSortingDataField());
        // A null key map is accepted here because a native field needs no lookup.
        assertEquals(ClientsDataField.FULL_NAME, configuration.getSortingDataField(DataItemType.CLIENT, null));

        // set directly, both fields stand: the native one wins
        configuration.setCustomSortingDataField("cf1");
        assertEquals(ClientsDataField.FULL_NAME, configuration.getSortingDataField(DataItemType.CLIENT, keysToCustomFields));

        // The native name GUARANTOR gives null for CLIENT items, and the custom key set earlier is
        // not used as a fallback.
        configuration.setNativeSortingDataField("GUARANTOR");
        assertNull(configuration.getSortingDataField(DataItemType.CLIENT, keysToCustomFields));

        // Setting null leaves no sort field at all.
        configuration.setSortingDataField(null);
        assertNull(configuration.getSortingDataField(DataItemType.CLIENT, keysToCustomFields));
    }

    @Test
    void savedViewSettingsAreKeptAndTouched() {
        // Fixed times so the creation and modified dates can be compared exactly.
        Date created = new Date(1000L);
        Date modified = new Date(2000L);
        // The same checks run against both classes through the interface they share.
        for (HasCustomConfigurationInfo view : List.of(new ColumnConfiguration(new CustomConfigurationInfo()),
                new CustomView())) {
            // A new view starts as not shared.
            assertFalse(view.isConfigurationShared());
            view.setConfigurationName("Arrears");
            view.setConfigurationUserKey("u1");
            view.setConfigurationShared(true);
            view.setConfigurationDataViewType(DataViewType.CLIENT);
            view.setConfigurationIndexInList(3);
            // Touched twice: the first touch fixes the creation date, and the second changes only
            // the last modified date.
            view.touchConfiguration(created);
            view.touchConfiguration(modified);

            assertEquals("Arrears", view.getConfigurationName());
            assertEquals("u1", view.getConfigurationUserKey());
            assertTrue(view.isConfigurationShared());
            assertEquals(DataViewType.CLIENT, view.getConfigurationDataViewType());
            assertEquals(3, view.getConfigurationIndexInList());
            assertEquals(created, view.getConfigurationCreationDate());
            assertEquals(modified, view.getConfigurationLastModifiedDate());
        }

        // With no backing info, setters and touches are ignored, getters give null, and the index
        // in the list gives -1.
        ColumnConfiguration withoutInfo = new ColumnConfiguration(null);
        withoutInfo.setConfigurationName("ignored");
        withoutInfo.touchConfiguration(created);
        assertNull(withoutInfo.getConfigurationName());
        assertNull(withoutInfo.isConfigurationShared());
        assertNull(withoutInfo.getConfigurationCreationDate());
        assertEquals(-1, withoutInfo.getConfigurationIndexInList());
    }
}
