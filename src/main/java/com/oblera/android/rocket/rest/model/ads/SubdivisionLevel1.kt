/*
 * Carries a first-level subdivision and an optional nested second level through Android parcels.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, and an int flag
 * frames the nested SubdivisionLevel2, so a null child costs only one int.
 */
package com.oblera.android.rocket.rest.model.ads

import android.os.Parcel
import android.os.Parcelable

data class SubdivisionLevel1(
        val id: String? = null,
        val name: String? = null,
        val subdivisionLevel2: SubdivisionLevel2? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Presence marker followed by the nested fields
        if (subdivisionLevel2 != null) {
            parcel.writeInt(1)
            subdivisionLevel2.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubdivisionLevel1> {
        /**
         * Reads id and name, then the flag: any non-zero value hands the rest of the parcel to
         * SubdivisionLevel2's creator, and zero yields null.
         */
        override fun createFromParcel(parcel: Parcel) = SubdivisionLevel1(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) SubdivisionLevel2.CREATOR.createFromParcel(parcel) else null)

        override fun newArray(size: Int): Array<SubdivisionLevel1?> = arrayOfNulls(size)
    }
}
