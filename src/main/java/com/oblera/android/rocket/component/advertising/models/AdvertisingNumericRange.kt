/*
 * A pair of integer bounds; a null side is unset.
 */
package com.oblera.android.rocket.component.advertising.models

data class AdvertisingNumericRange(
    val min: Int? = null,
    val max: Int? = null
)
