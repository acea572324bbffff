package com.oblera.domain.messaging.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * A class for containing all needed information to initiate a conversation to a particular item.
 *
 * @property itemId - The id of the item the conversation is about.
 * @property itemType - The type of the item the conversation is about.
 * @property partnerId - The id of the conversation partner.
 * @property subject - The subject of the conversation.
 * @property user - The data of the user.
 * @property partner - The data of the partner.
 */
data class CreateConversationData(val itemId: String,
         val itemType: String,
         val partnerId: String,
         val subject: String? = null,
         val user: CreateConversationUserData? = null,
         val partner: CreateConversationUserData? = null) : Parcelable {

    constructor(itemId: String, itemType: String, partnerId: String) : this(itemId, itemType, partnerId, null)

    /**
     * Default arguments aren't visible from Java, so these overloads supply the shorter argument
     * lists.
     */
    constructor(itemId: String, itemType: String, partnerId: String, subject: String?)
            : this(itemId, itemType, partnerId, subject, null)

    companion object {

        @JvmField
        val CREATOR = Creator()
    }

    fun hasItemId(): Boolean {
        return itemId.isNotBlank()
    }

    fun hasItemType(): Boolean {
        return itemType.isNotBlank()
    }

    /**
     * True only when both are non-blank; an empty or whitespace-only value counts as missing.
     */
    fun hasItemTypeAndItemId(): Boolean {
        return hasItemType() && hasItemId()
    }

    /**
     * Subject, user and partner are not carried into the request.
     */
    fun toConversationRequest(): ConversationRequest {
        return ConversationRequest(partnerId, itemId, itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(itemId)
        parcel.writeString(itemType)
        parcel.writeString(partnerId)
        parcel.writeString(subject)
        // A 1 or 0 flag goes before each optional user so the reader knows whether a nested object
        // follows.
        user?.let {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
        partner?.let {
            parcel.writeInt(1)
            partner.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CreateConversationData> {

        override fun createFromParcel(parcel: Parcel): CreateConversationData {
            // Read order must match writeToParcel: three ids, subject, then flag and user, then
            // flag and partner.
            return CreateConversationData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() != 0) CreateConversationUserData.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) CreateConversationUserData.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<CreateConversationData?> {
            return arrayOfNulls(size)
        }
    }
}
