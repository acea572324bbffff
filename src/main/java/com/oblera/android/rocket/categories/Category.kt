/*
 * Holds a category record that Gson fills from JSON and that can be passed through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, so the two must change together. equals compares the parent category in
 * full, while hashCode and toString use only the parent's id.
 */
package com.oblera.android.rocket.categories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Category(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("engName")
    val engName: String? = null,

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("index")
    var index: Int? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("subCategories")
    val subCategories: List<Category>? = emptyList(),

    @SerializedName("parentCategory")
    var parentCategory: Category? = null

) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. A null id becomes an empty string,
     * and index goes through readValue so that a missing index stays null instead of turning into
     * 0.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString() ?: "", // id
        parcelIn.readString(), // name
        parcelIn.readString(), // engName
        parcelIn.readString(), // slug
        parcelIn.readValue(Int::class.java.classLoader) as? Int, // index
        parcelIn.readString(), // currency
        parcelIn.createTypedArrayList(CREATOR), // subCategories
        parcelIn.readParcelable(Category::class.java.classLoader) // parentCategory
    )

    /**
     * Sets subCategories to an empty list, not null, so hasSubCategories returns false for a
     * category built this way.
     */
    constructor(id: String) : this(id, null, null, null, null, null, emptyList(), null)
    constructor(id: String, name: String?, parentCategory: Category?) : this(id, name, null, null, null, null, emptyList(), parentCategory)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other::class.java != Category::class.java) return false

        other as Category

        if (index != other.index) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (engName != other.engName) return false
        if (slug != other.slug) return false
        if (subCategories != other.subCategories) return false
        if (parentCategory != other.parentCategory) return false
        if (currency != other.currency) return false

        return true
    }

    // A category without a sub category list counts as having sub categories
    fun hasSubCategories(): Boolean {
        // For an empty list, isEmpty gives true and the result is false. For a null list, the
        // elvis operator yields false and the result is true.
        return !(subCategories?.isEmpty() ?: false)
    }

    @SuppressWarnings("MagicNumber")
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (engName?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (subCategories?.hashCode() ?: 0)
        // Hashes only the parent's id. Two categories that are equal also share a parent id, so
        // equal objects still get equal hashes.
        result = 31 * result + (parentCategory?.id?.hashCode() ?: 0)
        result = 31 * result + (index ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Category(id=$id, name=$name, engName=$engName, slug=$slug, index=$index, currency=$currency, " +
            "subCategories=$subCategories, parentCategory=${parentCategory?.id})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(engName)
            writeString(slug)
            writeValue(index)
            writeString(currency)
            // After a round trip, each child's parentCategory has an empty child list, so it no
            // longer equals the original parent.
            writeTypedList(
                subCategories?.map { it.copy(parentCategory = this@Category.copy(subCategories = emptyList())) } ?: emptyList() // Remove parent sub Categories to avoid recursive call
            )
            writeParcelable(parentCategory, i)
        }
    }

    // Category.CREATOR is needed for implementing the Parcelable interface
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcelIn: Parcel): Category = Category(parcelIn)

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
}
