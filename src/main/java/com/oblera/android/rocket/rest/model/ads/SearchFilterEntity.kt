/*
 * An immutable record of one search filter, holding its type, ad field, names, selectable values
 * and an optional parentId.
 */
package com.oblera.android.rocket.rest.model.ads

import com.oblera.android.rocket.features.navigation.discovery.filters.Value

data class SearchFilterEntity(
    val typename: String,
    val id: String,
    val typeEntity: AttributeTypeEntity,
    val adField: String,
    val engName: String,
    val name: String,
    val values: List<Value>,
    val parentId: String?
)
