/*
 * Plain multi-select list filter that inherits the comma-joined names display and only reports the
 * ListMulti type.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters;

import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;

public class ListMulti extends MultiListCategoryFilter {
    @Override public AttributeTypeEntity getFilterType() {
        return AttributeTypeEntity.ListMulti;
    }
}
