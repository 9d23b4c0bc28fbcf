/*
 * Checks how field sets compare, sort and filter. Two sets are equal when their type and name
 * match, whatever their date or index. A set with no name or no type is equal only to itself.
 * Sorting follows the index in the list, and a filter collects every type it is given.
 */
package com.valbetra.core.shared.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class CustomFieldSetTest {

    @Test
    void setsAreEqualByTypeAndNameAndOrderedByIndex() {
        CustomFieldSet first = new CustomFieldSet("Risk", CustomField.Type.CLIENT_INFO, new Date());
        // The date differs and only the first set gets an index, so equality must rest on the type
        // and name alone.
        CustomFieldSet same = new CustomFieldSet("Risk", CustomField.Type.CLIENT_INFO, null);
        first.setIndexInList(2);

        assertEquals(first, same);
        assertEquals(first.hashCode(), same.hashCode());
        assertNotEquals(first, new CustomFieldSet("Risk", CustomField.Type.GROUP_INFO, null));

        List<CustomFieldSet> sets = new ArrayList<>(List.of(first, same));
        // The first set has index 2 and the second keeps its default index, which sorts ahead of
        // 2.
        Collections.sort(sets);
        assertEquals(List.of(same, first), sets);
    }

    @Test
    void setWithoutTypeOrNameIsEqualOnlyToItself() {
        CustomFieldSet unnamed = new CustomFieldSet(null, CustomField.Type.CLIENT_INFO, null);

        assertEquals(unnamed, unnamed);
        // With a null name, a set that looks the same is still not equal; only the same instance
        // is.
        assertNotEquals(new CustomFieldSet(null, CustomField.Type.CLIENT_INFO, null), unnamed);
        // The same holds when the type is null.
        assertNotEquals(new CustomFieldSet("Risk", null, null), new CustomFieldSet("Risk", null, null));
    }

    @Test
    void filterTypesAreAppended() {
        CustomFieldSetsFilter filter = new CustomFieldSetsFilter();
        filter.setType(CustomField.Type.LOAN_ACCOUNT_INFO);
        // A second setType call appends to the list of types rather than replacing the first.
        filter.setType(CustomField.Type.SAVINGS_ACCOUNT_INFO);

        assertEquals(List.of(CustomField.Type.LOAN_ACCOUNT_INFO, CustomField.Type.SAVINGS_ACCOUNT_INFO), filter.getTypes());
    }
}
