/*
 * Converts one search-filter query result into a SearchFilterEntity, mapping its attribute type
 * through AttributeTypeEntityKt.toAttributeType and each of its values through ValueKt.toValue,
 * keeping the values in query order.
 */
package com.oblera.android.rocket.rest.model.ads;

import kotlin.collections.CollectionsKt;

import com.oblera.android.rocket.features.data.SearchFiltersQuery;
import com.oblera.android.rocket.features.data.type.AttributeType;
import com.oblera.android.rocket.features.navigation.discovery.filters.ValueKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchFilterEntityKt {
  public static final SearchFilterEntity toSearchFilterEntity(SearchFiltersQuery.SearchFilter filter) {
    // The GraphQL type name of the result is kept as the entity's first field.
    String type = filter.__typename();
    String id = filter.id();
    AttributeType it = filter.type();
    AttributeTypeEntity attributeType = AttributeTypeEntityKt.toAttributeType(it);
    String adField = filter.adField();
    String engName = filter.engName();
    String name = filter.name();
    Iterable filterValues = filter.values();
    // The list is presized to the value count when the values form a Collection, otherwise to 10.
    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(filterValues, 10));
    for (SearchFiltersQuery.Value value : (Iterable<SearchFiltersQuery.Value>) filterValues) {
      destination.add(ValueKt.toValue(value));
    }
    // The parent id is passed through unchanged, with no null handling of its own.
    String parentId = filter.parentId();
    return new SearchFilterEntity(type, id, attributeType, adField, engName, name, (List)destination, parentId);
  }
}
