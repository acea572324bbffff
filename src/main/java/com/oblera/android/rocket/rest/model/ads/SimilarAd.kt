/*
 * Represents an ad as a carousel listing item and makes it parcelable. image and localizedPrice
 * are computed from images, price and currency on every read, so assigning to them does not change
 * what they return. writeToParcel and CREATOR share one layout that both must keep: four strings,
 * a presence flag, then the image count and each image.
 */
package com.oblera.android.rocket.rest.model.ads

import android.os.Parcel
import android.os.Parcelable

import com.oblera.android.rocket.northstarui.components.carousel.AdListingItemInterface
import com.oblera.android.rocket.utils.PriceUtils

data class SimilarAd(override var currency: String,
                     override var price: String,
                     override var title: String,
                     override var uuid: String,
                     var images: List<SimilarAdImageUrl>? = emptyList()): Parcelable, AdListingItemInterface {

    override var image: String = ""
        get() {
            // Returns the first image's url, or an empty string when images is null or empty or
            // when the first url is null or empty.
            return if (images.isNullOrEmpty() || images?.get(0)?.url.isNullOrEmpty()) "" else images?.get(0)?.url.orEmpty()
        }

    override var localizedPrice: String
        get() {
            return if (price.isNotEmpty() && currency.isNotEmpty()) {
                PriceUtils.getLocalizedPrice(price, currency)
            } else {
                price
            }
        }
        set(value) {}

    companion object CREATOR : Parcelable.Creator<SimilarAd> {
        override fun createFromParcel(parcel: Parcel): SimilarAd {
            // The non-null constructor types mean writeToParcel always writes non-null strings,
            // which is why these !! reads hold for parcels written by this class.
            return SimilarAd(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    if(parcel.readInt() != 0) {
                        var size = parcel.readInt()
                        val list = ArrayList<SimilarAdImageUrl>(size)
                        // Counts size down to zero and reads one image per step; a count of 0
                        // gives an empty list, while a flag of 0 gives null.
                        while (size != 0) {
                            list.add(SimilarAdImageUrl.CREATOR.createFromParcel(parcel) as SimilarAdImageUrl)
                            size--
                        }
                        list
                    } else null)
        }

        override fun newArray(size: Int): Array<SimilarAd?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(price)
        parcel.writeString(title)
        parcel.writeString(uuid)
        images?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (url in it) {
                url.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
