/*
 * Carries one key, label and value attribute of an ad and copies it through a Parcel, writing the
 * four strings in field order and reading them back in that same order.
 */
package com.oblera.android.rocket.rest.model.ads

import android.os.Parcel
import android.os.Parcelable

data class AdAttribute(
    var key: String? = "",
    var label: String? = "",
    var displayValue: String? = "",
    var numericValue: String? = ""

) : Parcelable {

    /**
     * Any field may be null; writeString records that, so a null comes back as null and not as the
     * empty-string default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(label)
        parcel.writeString(displayValue)
        parcel.writeString(numericValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdAttribute> {
        /**
         * The reads must follow the write order exactly, or field values are silently swapped.
         */
        override fun createFromParcel(parcel: Parcel): AdAttribute {
            return AdAttribute(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
