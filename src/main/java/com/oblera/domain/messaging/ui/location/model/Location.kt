/*
 * Parcelable place with a name, an address and coordinates, so it can be passed in a Bundle or an
 * Intent.
 */
package com.oblera.domain.messaging.ui.location.model

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Location(val name: String, val address: String, val latLng: LatLng) : Parcelable
