package com.oblera.android.rocket.component.advertising.core

/**
 * latitude and longitude where the user currently is
 */
data class UserLocation(
    val latitude: Double? = null,
    val longitude: Double? = null
)
