/*
 * Holds an integer width and height with a crop flag that is false unless given.
 */
package com.oblera.android.rocket.yams

data class YamsOptions(val width: Int, val height: Int, val crop: Boolean = false)
