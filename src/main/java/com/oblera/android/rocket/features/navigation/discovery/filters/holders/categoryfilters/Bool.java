/*
 * Typed filter for Boolean attributes, which is also the factory's fallback; it reports no display
 * value, returning null instead of text.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.holders.categoryfilters;

import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity;

public class Bool extends TypedCategoryFilter {

    @Override public AttributeTypeEntity getFilterType() {
        return AttributeTypeEntity.Boolean;
    }

    @Override public String getValue() {
        return null;
    }
}
