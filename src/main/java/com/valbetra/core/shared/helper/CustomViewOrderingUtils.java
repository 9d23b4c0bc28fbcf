package com.valbetra.core.shared.helper;

import com.valbetra.core.shared.model.CustomView;
import com.valbetra.core.shared.model.CustomViewPosition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Class which performs the ordering for the list of {@link CustomView}.
 */
public class CustomViewOrderingUtils {

    /**
     * Build index.
     *
     * @param customViews the custom views
     *
     * @return the custom views indexed by their encoded key, in the order of the given list
     */
    public static LinkedHashMap<String, CustomView> buildIndex(List<CustomView> customViews) {

        // Duplicate encoded keys keep the slot of the first occurrence, but the later view
        // replaces its value.
        LinkedHashMap<String, CustomView> indexMapCustomViews = new LinkedHashMap<>();
        for (CustomView customView : customViews) {
            indexMapCustomViews.put(customView.getEncodedKey(), customView);
        }
        return indexMapCustomViews;
    }

    /**
     * Joins custom views with ordered custom view position.
     *
     * @param customViews the non-ordered custom views
     * @param customViewsPositions - positions
     * @return join of {@link CustomView} with {@link CustomViewPosition}. NOTE: every custom view gets
     *         a new position appended at the end of the positions list, in the order of the views
     */
    public static List<CustomViewPosition> join(List<CustomView> customViews,
            List<CustomViewPosition> customViewsPositions) {

        // Only a null list is replaced. A non-null list is changed in place and is also the list
        // returned.
        if (customViewsPositions == null) {
            customViewsPositions = new ArrayList<>();
        }
        Map<String, CustomView> indexMapCustomViews = buildIndex(customViews);
        Iterator<CustomViewPosition> iter = customViewsPositions.iterator();
        // remove the existing positions of the supplied views; they are re-added below.
        while (iter.hasNext()) {
            CustomViewPosition customViewPosition = iter.next();
            // Positions whose key matches none of the views stay, in their old order, ahead of the
            // appended ones.
            if (indexMapCustomViews.containsKey(customViewPosition.getViewKey())) {
                iter.remove();
            }
        }

        // append a position for each view, in the order of the views.
        int index = 0;
        Collection<CustomView> orderedViewCollection = indexMapCustomViews.values();
        Iterator<CustomView> iterator = orderedViewCollection.iterator();
        while (iterator.hasNext()) {
            CustomView customView = iterator.next();
            CustomViewPosition viewPosition = new CustomViewPosition();
            viewPosition.setViewKey(customView.getEncodedKey());
            // New indexes restart at 0 even when kept positions remain. Example: positions [A,B,C]
            // and views [C,A] give [B (old index), C=0, A=1].
            viewPosition.setIndex(index++);
            customViewsPositions.add(viewPosition);
        }
        return customViewsPositions;
    }

    /**
     * Sort custom views.
     *
     * @param customViews the custom views
     * @param customViewsPositions the positions for the views
     *
     * @return the sorted list of {@link CustomView} if the {@link CustomViewPosition} is missing
     *         for a specific {@link CustomView} then natural order is preserved for that one
     */
    public static List<CustomView> sort(List<CustomView> customViews, List<CustomViewPosition> customViewsPositions) {
        // With no positions, the same list instance is returned, not a copy.
        if (customViewsPositions == null || customViewsPositions.isEmpty()) {
            return customViews;
        }
        Map<String, CustomView> indexMapCustomViews = buildIndex(customViews);
        ArrayList<CustomView> sortedList = new ArrayList<>();

        // The order of the position list decides the result; the index values are not read.
        for (CustomViewPosition priorityCustomView : customViewsPositions) {
            CustomView customView = indexMapCustomViews.get(priorityCustomView.getViewKey());
            if (customView != null) {
                sortedList.add(customView);
                // Removing the entry means a key listed twice in the positions still adds its view
                // once.
                indexMapCustomViews.remove(priorityCustomView.getViewKey());
            }
        }
        // we may have custom views, that were not defined in the position model
        // add them in the end of the list (so that the order is kept from the original list)
        sortedList.addAll(indexMapCustomViews.values());
        return sortedList;
    }

}
