/*
 * Plain single-select list filter that inherits the selected-name lookup and only reports the List
 * type.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters;

import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;

public class List extends ListCategoryFilter {

    @Override public AttributeTypeEntity getFilterType() {
        return AttributeTypeEntity.List;
    }
}
