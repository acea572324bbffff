/*
 * Holds a phone number in two string forms and makes it Parcelable by writing both strings and
 * reading them back in the same order.
 */
package com.oblera.android.rocket.profile.model

import android.os.Parcel
import android.os.Parcelable

data class ContactPhone(val e164: String = "", val national: String = "") : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(e164)
    parcel.writeString(national)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ContactPhone> {
      // Reads e164 then national, matching the write order; a null string here throws.
      override fun createFromParcel(source: Parcel) = ContactPhone(source.readString()!!, source.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<ContactPhone>(size)
    }
  }
}
