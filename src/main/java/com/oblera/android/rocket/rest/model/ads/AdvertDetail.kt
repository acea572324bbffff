/*
 * Holds the details of one advert and makes them Parcelable, so the advert can be passed between
 * Android components. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back positionally in that same order. Adding, removing or
 * reordering a field therefore means changing both methods together. Nullable values with no
 * built-in null handling are preceded by an int presence flag. splitImagesToExtractLocalOnes
 * mutates the images list in place rather than returning a copy.
 */
package com.oblera.android.rocket.rest.model.ads

import android.os.Parcel
import android.os.Parcelable
import android.webkit.URLUtil
import com.oblera.android.rocket.categories.Category
import com.oblera.android.rocket.shop.Shop
import com.oblera.android.rocket.utils.PriceUtils

/**
 * The defaults give an empty uuid and title, empty images and metadata lists, and isPaidAd false.
 */
data class AdvertDetail(
    var uuid: String = "",
    var title: String = "",
    var price: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    var description: String? = null,
    var category: Category? = null,
    var images: MutableList<Image>? = mutableListOf(),
    val thumbnail: String? = null,
    var currency: String? = null,
    val user: User? = null,
    var location: PinLocation? = null,
    val locationWithPolygon: LocationWithPolygon? = null,
    val distance: Float? = null,
    val source: String? = null,
    var shop: Shop? = null,
    var metadata: List<AdAttribute>? = emptyList(),
    val similarAds: SimilarAdListing? = null,
    val state: AdState? = null,
    var isPaidAd: Boolean? = false
) : Parcelable {

    /**
     * Builds an advert from only uuid and title. Unlike the primary defaults, images and metadata
     * are null here, while isPaidAd keeps its default of false.
     */
    constructor(uuid: String, title: String) : this(
        uuid = uuid,
        title = title,
        price = null,
        createdAt = null,
        updatedAt = null,
        description = null,
        category = null,
        images = null,
        thumbnail = null,
        currency = null,
        user = null,
        location = null,
        locationWithPolygon = null,
        distance = null,
        source = null,
        shop = null,
        metadata = null,
        similarAds = null,
        state = null
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertDetail> = object : Parcelable.Creator<AdvertDetail> {
            // Arguments are read positionally in exactly the order writeToParcel writes them. uuid
            // and title use !! because they are non-null properties and so are always written as
            // strings.
            override fun createFromParcel(source: Parcel) = AdvertDetail(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readParcelable(AdvertDetail::class.java.classLoader),
                if (source.readInt() != 0) {
                    // Reached only when the presence flag is non-zero. The next int is the element
                    // count, so flag 1 and count 2 are followed by two Image records in sequence.
                    val size = source.readInt()
                    val imagesList = mutableListOf<Image>()
                    (0 until size).forEach { imagesList.add(Image.CREATOR.createFromParcel(source)) }
                    imagesList
                } else null,
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) User.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) PinLocation.CREATOR.createFromParcel(source) else null,
                source.readSerializable() as LocationWithPolygon?,
                if (source.readInt() != 0) source.readFloat() else null,
                source.readString(),
                source.readParcelable(AdvertDetail::class.java.classLoader),
                if (source.readInt() != 0) {
                    // Uses the same flag, count, elements layout as images, decoded with
                    // AdAttribute.CREATOR.
                    val sizeMetadata = source.readInt()
                    val metadataList = mutableListOf<AdAttribute>()
                    (0 until sizeMetadata).forEach {
                        metadataList.add(AdAttribute.CREATOR.createFromParcel(source))
                    }
                    metadataList
                } else null,
                if (source.readInt() != 0) SimilarAdListing.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) AdState.valueOf(source.readString()!!) else null,
                if (source.readInt() != 0) source.readInt() != 0 else null
            )

            override fun newArray(size: Int): Array<AdvertDetail?> = arrayOfNulls(size)
        }
    }

    /**
     * Null price or currency values are passed to PriceUtils as empty strings.
     */
    fun getLocalizedPrice() = PriceUtils.getLocalizedPrice(price ?: "", currency
        ?: "")

    // Removes the images whose path is not a valid URL and returns those paths.
    fun splitImagesToExtractLocalOnes(): List<String> {
        val localImages = mutableListOf<String>()
        // An explicit iterator lets matching images be removed during the walk. A null images list
        // yields an empty result, and because the list is changed in place, other holders of it
        // see the removal.
        images?.iterator()?.let { iterator ->
            while (iterator.hasNext()) {
                // Destructuring takes the first component of each Image as its path.
                val (imagePath) = iterator.next()
                if (!URLUtil.isValidUrl(imagePath)) {
                    localImages.add(imagePath)
                    iterator.remove()
                }
            }
        }
        return localImages
    }

    /**
     * The field order here must match createFromParcel exactly, since a single mismatch shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(description)
        parcel.writeParcelable(category, flags)
        // Nullable lists and objects are written as flag 1 followed by their data, or as a lone 0
        // when null. Elements are written directly with flags 0, so the reader calls each
        // element's CREATOR without a per-element flag.
        images?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.map { imageItem -> imageItem.writeToParcel(parcel,0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(thumbnail)
        parcel.writeString(currency)
        user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        } ?: parcel.writeInt(0)
        location?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        } ?: parcel.writeInt(0)
        // locationWithPolygon goes through Java serialization and is cast back on read.
        parcel.writeSerializable(locationWithPolygon)
        distance?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(source)
        parcel.writeParcelable(shop, flags)
        metadata?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.map {
                metadataItem ->
                metadataItem.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        similarAds?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,0)
        } ?: parcel.writeInt(0)
        // The enum is stored by its name and restored with valueOf, so renaming a constant breaks
        // reading parcels written under the old name.
        state?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // Writes two ints, a flag and then the value: true is 1,1, false is 1,0 and null is a
        // single 0.
        isPaidAd?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
