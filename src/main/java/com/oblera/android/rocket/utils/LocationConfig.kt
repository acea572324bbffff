/*
 * Holds coordinates and an optional label; omitted coordinates become -181.0 and an omitted label
 * null.
 */
package com.oblera.android.rocket.utils

data class LocationConfig @JvmOverloads constructor(val lat: Double = -181.0, val lon: Double = -181.0, val label: String? = null)
