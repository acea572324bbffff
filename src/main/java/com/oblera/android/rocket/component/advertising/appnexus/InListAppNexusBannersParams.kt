/*
 * Holds an active flag and a list position for each of three display banners and one native
 * banner, as an immutable value with generated equality and copy.
 */
package com.oblera.android.rocket.component.advertising.appnexus

/**
 * Every flag defaults to false and every position to -1, so a default instance has all four
 * banners off.
 */
data class InListAppNexusBannersParams(val isDisplayBannerOneActive: Boolean = false,
                                       val isDisplayBannerTwoActive: Boolean = false,
                                       val isDisplayBannerThreeActive: Boolean = false,
                                       val isNativeBannerActive: Boolean = false,
                                       val displayBannerOnePosition: Int = -1,
                                       val displayBannerTwoPosition: Int = -1,
                                       val displayBannerThreePosition: Int = -1,
                                       val nativeBannerPosition: Int = -1)
