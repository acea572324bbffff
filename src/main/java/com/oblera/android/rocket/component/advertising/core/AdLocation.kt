package com.oblera.android.rocket.component.advertising.core

/**
 * Defines region and sub region of the ad if it is possible.
 */
data class AdLocation(
    val region: String? = null,
    val subRegion: String? = null
)
