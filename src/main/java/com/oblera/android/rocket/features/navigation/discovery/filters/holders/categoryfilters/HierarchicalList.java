/*
 * Single-select hierarchical filter that reuses the list display text; its HierarchicalList type
 * makes its row follow the enabled flag.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters;

import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;

public class HierarchicalList extends ListCategoryFilter {

    @Override
    public AttributeTypeEntity getFilterType() {
        return AttributeTypeEntity.HierarchicalList;
    }
}
