/*
 * Models one advertising filter. The identity fields default to empty strings or Unknown. The
 * selection fields for a range, a single value or a list of values are mutable and start null.
 */
package com.oblera.android.rocket.component.advertising.models

data class AdvertisingCategoryFilter @JvmOverloads constructor(
    val filterId: String = "",
    val type: AdvertisingAttributeTypeEntity = AdvertisingAttributeTypeEntity.Unknown,
    val name: String = "",
    val adField: String = "",
    var values: List<AdvertisingValue>? = null,
    var selectedRange: AdvertisingNumericRange? = null,
    var selectedValue: String? = null,
    var selectedValues: List<String>? = null,
    val parentId: String? = null
)
