/*
 * Describes one discovery filter attribute with its current selection held in mutable fields, and
 * renders it as text whose shape depends on the attribute type.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters

import com.oblera.android.rocket.rest.model.ads.AttributeTypeEntity
import com.oblera.android.rocket.utils.analytics.AnalyticHelper

data class CategoryFilter @JvmOverloads constructor(
        val filterId: String = "",
        val type: AttributeTypeEntity = AttributeTypeEntity.Unknown,
        val name: String = "",
        val adField: String = "",
        var values: List<Value>? = null,
        var selectedRange: NumericRange? = null,
        var selectedValue: String? = null,
        var selectedValues: List<String>? = null,
        val parentId: String? = null
) {

    /**
     * Other types, including the Unknown default, print name and selectedValue, so an unselected
     * filter named Color gives "Color: null".
     */
    override fun toString(): String = when (type) {
        AttributeTypeEntity.Numeric -> AnalyticHelper.numericToString(name, selectedRange)
        AttributeTypeEntity.List -> AnalyticHelper.valueListToString(name, values)
        else -> "$name: $selectedValue"
    }
}
