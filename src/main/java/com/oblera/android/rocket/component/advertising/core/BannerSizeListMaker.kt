package com.oblera.android.rocket.component.advertising.core

import com.google.android.gms.ads.AdSize

/**
 * Utility to transforming string of supported banner sizes to pairs of integers that
 * represents the format: width to the left, height to the right, e.g. 320x50
 */
object BannerSizeListMaker {

    /** Separator between the banner sizes in the list, e.g. 320x50,300x50 */
    const val BANNER_SIZES_LIST_SEPARATOR = ","

    /**
     * Separator string for width and height of individual banner
     */
    const val BANNER_SIZE_WIDTH_HEIGHT_SEPARATOR = "x"

    fun makeBannerSizesArray(bannerSizeList: String?): Array<AdSize> {
        // Null input yields an empty array; trailing empty entries are dropped, so "320x50," gives
        // one size.
        return bannerSizeList?.split(BANNER_SIZES_LIST_SEPARATOR.toRegex())
            ?.dropLastWhile { it.isEmpty() }
            ?.map {
                // An entry without "x" makes substring throw; "320x50" splits into "320" and "50".
                val firstDimension = it.substring(0, it.indexOf(BANNER_SIZE_WIDTH_HEIGHT_SEPARATOR))
                val secondDimension = it.substring(it.indexOf(BANNER_SIZE_WIDTH_HEIGHT_SEPARATOR) + 1)
                Pair(firstDimension, secondDimension)
            }?.map {
                // Non-numeric dimensions throw NumberFormatException.
                AdSize(it.first.toInt(), it.second.toInt())
            }?.toTypedArray() ?: emptyArray()
    }
}
