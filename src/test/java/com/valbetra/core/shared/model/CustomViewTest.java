/*
 * Checks who may see a custom view and what the view holds. Access is granted to the user whose
 * key matches the view's user key, to a user whose role key is in the view's role keys, or to
 * anyone once the view is shared. A null user gets no access. The second test checks that filter
 * constraints, columns and the totals flag set on the view can be read back.
 */
package com.valbetra.core.shared.model;

import static com.valbetra.TestKeys.withKey;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CustomViewTest {

    @Test
    void viewIsAccessibleWhenSharedOwnedOrReachedByRole() {
        CustomView view = withKey(new CustomView(), "v1");
        view.setConfigurationUserKey("owner");
        view.setRoleKeys(new ArrayList<>(List.of("teller")));
        // The owner has no role, so only the user key can grant it access.
        User owner = new User("owner", null);
        User teller = new User("u2", new Role("teller"));
        User auditor = new User("u3", new Role("auditor"));

        assertTrue(view.isAccessibleFor(owner));
        assertTrue(view.isAccessibleFor(teller));
        assertFalse(view.isAccessibleFor(auditor));
        // A null user is refused rather than causing an error.
        assertFalse(view.isAccessibleFor(null));

        // With null role keys, a role no longer grants access, and the check does not fail.
        view.setRoleKeys(null);
        assertFalse(view.isAccessibleFor(teller));
        // Sharing opens the view to any user, even one whose role is not listed.
        view.setConfigurationShared(true);
        assertTrue(view.isAccessibleFor(auditor));
    }

    @Test
    void viewKeepsFilterConstraintsColumnsAndTotalsFlag() {
        CustomView view = new CustomView();
        ArrayList<CustomFilterConstraint> constraints = new ArrayList<>(List.of(new CustomFilterConstraint()));

        view.setFilterConstraints(constraints);
        view.setColumns(new ArrayList<>(List.of("FULL_NAME", "CF:cf1")));
        view.setIncludeTotals(true);

        // The filter holds the very list that was passed in, not a copy.
        assertSame(constraints, view.getFilter().getFilterConstraints());
        // Columns set on the view are read through its column configuration.
        assertEquals(List.of("FULL_NAME", "CF:cf1"), view.getColumnConfiguration().getColumns());
        assertTrue(view.getIncludeTotals());
    }
}
