/*
 * Pairs an image URL with a crop flag that defaults to no cropping.
 */
package com.oblera.android.rocket.yams

data class YamsImage(
    val url: String,
    val crop: Boolean = false
)
