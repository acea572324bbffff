/*
 * Models the screens the app can open directly at start as a sealed Parcelable hierarchy, so any
 * chosen target can be written into and rebuilt from a Parcel. Data classes write their single id
 * string, Discovery writes a presence int followed by the optional SearchParams, and the singleton
 * objects write a marker int of 1 that their creators check. Each CREATOR must read exactly what
 * the matching writeToParcel wrote, in the same order, or later reads from the same parcel go out
 * of step.
 */
package com.oblera.android.rocket.features.launcher

import android.os.Parcel
import android.os.Parcelable
import com.oblera.android.rocket.features.navigation.discovery.SearchParams

/**
 * All possible screens to bring the user directly on the application start.
 */
sealed class LaunchScreen : Parcelable {
    /**
     * Parcels as a single string. createFromParcel applies !!, so a null string at that position
     * throws NullPointerException instead of producing an AdView.
     */
    data class AdView(val adId: String) : LaunchScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adId)
        }

        override fun describeContents() = 0

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on AdView holding
         * this instance, which is the field the Parcelable mechanism looks for.
         */
        companion object CREATOR : Parcelable.Creator<AdView> {
            override fun createFromParcel(parcel: Parcel): AdView {
                return AdView(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AdView?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes 1 followed by the SearchParams fields, or only 0 when there is none. For example,
     * Discovery() writes just [0] and reads back as Discovery(null).
     */
    data class Discovery(val searchParams: SearchParams? = null) : LaunchScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (searchParams != null) {
                parcel.writeInt(1)
                searchParams.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Discovery> {
            override fun createFromParcel(parcel: Parcel): Discovery {
                // Only an int of exactly 0 means absent. Any other value hands the parcel to
                // SearchParams.CREATOR, which must consume exactly what SearchParams.writeToParcel
                // produced.
                return Discovery(if (parcel.readInt() == 0) null else SearchParams.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Discovery?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class EditAd(val adId: String) : LaunchScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<EditAd> {
            override fun createFromParcel(parcel: Parcel): EditAd {
                return EditAd(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<EditAd?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The singleton has no data, so it writes the marker 1. Its creator returns EditUser for any
     * nonzero int and null for 0, so the inferred return type is nullable.
     */
    object EditUser : LaunchScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<EditUser> {
            override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() == 0) null else EditUser

            override fun newArray(size: Int): Array<EditUser?> = arrayOfNulls(size)
        }
    }

    /**
     * Parcels like AdView: one string, read back with !!.
     */
    data class Profile(val userId: String) : LaunchScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                return Profile(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Profile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcels like AdView: one string, read back with !!.
     */
    data class Shop(val shopId: String) : LaunchScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(shopId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Shop> {
            override fun createFromParcel(parcel: Parcel): Shop {
                return Shop(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Shop?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same marker-int scheme as EditUser.
     */
    object AdInsertion : LaunchScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdInsertion> {
            override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() == 0) null else AdInsertion
            override fun newArray(size: Int): Array<AdInsertion?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the same marker-int scheme as EditUser.
     */
    object Preferences : LaunchScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<Preferences> {
            override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() == 0) null else Preferences
            override fun newArray(size: Int): Array<Preferences?> = arrayOfNulls(size)
        }
    }

    /**
     * Uses the same marker-int scheme as EditUser, returning null only when it reads 0.
     */
    object Registration : LaunchScreen() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<Registration> {
            override fun createFromParcel(parcel: Parcel) = if (parcel.readInt() == 0) null else Registration
            override fun newArray(size: Int): Array<Registration?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Key string for storing a LaunchScreen; its value matches the constant's name.
         */
        const val LAUNCH_SCREEN_KEY = "LAUNCH_SCREEN_KEY"
    }
}
