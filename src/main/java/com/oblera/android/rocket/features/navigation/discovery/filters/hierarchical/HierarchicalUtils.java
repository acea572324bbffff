/*
 * Classifies attribute types, telling whether a filter type is one of the two hierarchical list
 * kinds: single-select or multi-select.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.hierarchical;

import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;

public class HierarchicalUtils {

    public static boolean isHierarchicalFilter(AttributeTypeEntity filterType) {
        // Calling equals on the enum constants keeps a null filterType from throwing; a null type
        // simply yields false.
        return AttributeTypeEntity.HierarchicalList.equals(filterType) ||
            AttributeTypeEntity.HierarchicalListMulti.equals(filterType);
    }

    public static boolean isHierarchicalListFilter(AttributeTypeEntity filterType) {
        return AttributeTypeEntity.HierarchicalList.equals(filterType);
    }

    public static boolean isHierarchicalMultiListFilter(AttributeTypeEntity filterType) {
        return AttributeTypeEntity.HierarchicalListMulti.equals(filterType);
    }
}
