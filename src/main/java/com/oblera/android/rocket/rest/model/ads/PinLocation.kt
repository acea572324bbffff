/*
 * Holds a map pin's coordinates and address details so they can be passed in a Parcel.
 * writeToParcel writes two doubles, then five strings, then an int flag, followed by the nested
 * subdivision only when it is present. Creator reads the same values back in that order, so the
 * two methods must change together.
 */
package com.oblera.android.rocket.rest.model.ads

import android.os.Parcel
import android.os.Parcelable

data class PinLocation(var lat: Double = -181.0,
                       var lon: Double = -181.0,
                       var address: String? = null,
                       var postcode: String? = null,
                       var subdivisionId: String? = null,
                       var slug: String? = null,
                       var sector: String? = null,
                       var subdivisionLevel1: SubdivisionLevel1? = null): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinLocation> = Creator()

        /**
         * Fills only lat, lon and address, and every other field keeps its null default.
         */
        fun pinWithDefaultLocation(lat: Double, lon: Double, address: String?): PinLocation {
            return PinLocation(lat, lon, address)
        }
    }

    class Creator : Parcelable.Creator<PinLocation> {
        override fun createFromParcel(parcel: Parcel): PinLocation {
            // Reads must follow writeToParcel's order exactly: lat, lon, five strings, then the
            // presence flag.
            return PinLocation(parcel.readDouble(), parcel.readDouble(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    if(parcel.readInt() != 0) SubdivisionLevel1.CREATOR.createFromParcel(parcel) as SubdivisionLevel1 else null)
        }

        override fun newArray(size: Int): Array<PinLocation?> {
            return arrayOfNulls(size)
        }
    }

    // -181.0 is the default for a coordinate that was never set
    fun isInvalid(): Boolean {
        // Either coordinate left unset makes the pin invalid; for example, lat 51.5 with lon
        // -181.0 returns true.
        return lat == -181.0 || lon ==  -181.0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeString(address)
        parcel.writeString(postcode)
        parcel.writeString(subdivisionId)
        parcel.writeString(slug)
        parcel.writeString(sector)
        // The 1/0 flag tells createFromParcel whether a SubdivisionLevel1 follows, and a null
        // subdivision writes only the 0.
        subdivisionLevel1?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
