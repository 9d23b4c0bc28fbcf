/*
 * Checks the ordering of custom views: sort places views in the order of their saved positions and
 * appends the rest in their given order, buildIndex keys views by encoded key in input order, and
 * join moves the given views' positions to the end.
 */
package com.valbetra.core.shared.helper;

import static com.valbetra.TestKeys.withKey;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.valbetra.core.shared.model.CustomView;
import com.valbetra.core.shared.model.CustomViewPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class CustomViewOrderingUtilsTest {

    /**
     * The views differ only by key, so every ordering result here depends on the key alone.
     */
    private final CustomView a = withKey(new CustomView(), "A");
    private final CustomView b = withKey(new CustomView(), "B");
    private final CustomView c = withKey(new CustomView(), "C");

    /**
     * Builds one position per key, in argument order, with only the view key set.
     */
    private static List<CustomViewPosition> positions(String... keys) {
        List<CustomViewPosition> positions = new ArrayList<>();
        for (String key : keys) {
            CustomViewPosition position = new CustomViewPosition();
            position.setViewKey(key);
            positions.add(position);
        }
        return positions;
    }

    @Test
    void viewsAreSortedByPositionsAndUnplacedViewsFollowInTheirOrder() {
        List<CustomView> views = List.of(a, b, c);

        // With positions C, X, A, C: C comes first, X matches no view and is skipped, A follows,
        // the second C adds nothing, and unplaced B goes last, giving c, a, b.
        assertEquals(List.of(c, a, b), CustomViewOrderingUtils.sort(views, positions("C", "X", "A", "C")));
        // Null positions return the very same list instance, unsorted.
        assertSame(views, CustomViewOrderingUtils.sort(views, null));
        // The index keeps input order, B then A, rather than sorting by key.
        assertEquals(List.of("B", "A"), new ArrayList<>(CustomViewOrderingUtils.buildIndex(List.of(b, a)).keySet()));
    }

    @Test
    void joinKeepsOtherViewsPositionsAheadOfTheAppendedOnes() {
        // Given views c and a with positions A, B, C: B is kept in front, then the given views are
        // appended in their own order, giving B, C, A.
        List<CustomViewPosition> joined = CustomViewOrderingUtils.join(List.of(c, a), positions("A", "B", "C"));

        assertEquals(List.of("B", "C", "A"), joined.stream().map(CustomViewPosition::getViewKey).collect(Collectors.toList()));
        // Null positions give just the given views' keys.
        assertEquals(List.of("A"), CustomViewOrderingUtils.join(List.of(a), null).stream()
                .map(CustomViewPosition::getViewKey).collect(Collectors.toList()));
    }
}
