/*
 * Typed filter for multi-select numeric lists; it reports its type but no display value, returning
 * null instead of text.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters;

import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;

public class NumericListMulti extends TypedCategoryFilter {

    @Override public AttributeTypeEntity getFilterType() {
        return AttributeTypeEntity.NumericListMulti;
    }

    @Override public String getValue() {
        return null;
    }
}
