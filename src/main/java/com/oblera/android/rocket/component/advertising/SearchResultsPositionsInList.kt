/*
 * Pairs a flag with a list position for four banner slots, each defaulting to false and -1.
 */
package com.oblera.android.rocket.component.advertising

data class SearchResultsPositionsInList(
    val nativeBanner: Pair<Boolean, Int> = false to -1,
    val inListBannerOne: Pair<Boolean, Int> = false to -1,
    val inListBannerTwo: Pair<Boolean, Int> = false to -1,
    val inListBannerThree: Pair<Boolean, Int> = false to -1
)
