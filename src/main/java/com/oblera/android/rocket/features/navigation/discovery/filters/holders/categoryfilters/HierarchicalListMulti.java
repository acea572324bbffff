/*
 * Multi-select hierarchical filter that reuses the multi-list display text; its
 * HierarchicalListMulti type makes its row follow the enabled flag.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters;

import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;

public class HierarchicalListMulti extends MultiListCategoryFilter {

    @Override
    public AttributeTypeEntity getFilterType() {
        return AttributeTypeEntity.HierarchicalListMulti;
    }
}
