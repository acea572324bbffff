/*
 * Identifies a conversation either by its id or by a partner, item type and item id, and rejects
 * any instance that has neither. Every constructor, the model merge and parcel restore go through
 * the primary constructor, so the init check runs each time. The has/hasNo flags summarise which
 * fields are set.
 */
package com.oblera.domain.messaging.repositories.source

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.model.ConversationItem
import com.oblera.domain.messaging.utils.isNotEmpty

data class ConversationRequest(
    val conversationId: String? = null,
    val partnerId: String? = null,
    val itemType: String? = null,
    val itemId: String? = null
) : Parcelable {

    /**
     * Throws IllegalArgumentException when there is no conversation id and not all of partner,
     * item type and item id are set, e.g. when only partnerId and itemId are given.
     */
    init {
        validateData()
    }

    constructor(conversationId: String) : this(
        conversationId = conversationId,
        partnerId = null,
        itemType = null,
        itemId = null
    )

    /**
     * Arguments come as partnerId, itemId, itemType but are passed by name, so each lands in its
     * own field despite the differing order.
     */
    constructor(partnerId: String, itemId: String, itemType: String) : this(
        conversationId = null,
        partnerId = partnerId,
        itemType = itemType,
        itemId = itemId
    )

    private fun validateData() {
        if (hasNoConversationId && hasNoItemTypeItemIdAndPartnerId) throw IllegalArgumentException("Invalid ConversationRequest $this , ConversationRequest must have conversationId or (itemType and itemId and PartnerId)")
    }

    /**
     * A non-empty model server id that differs from ours replaces conversationId, and a non-blank
     * model itemType or itemId replaces ours; otherwise the current values stay, and partnerId is
     * always kept.
     */
    fun copyFromConversationModel(model: ConversationModel?) =
        ConversationRequest(
            (model?.conversationServerId)?.takeIf { it.isNotEmpty() && it != conversationId }
                ?: conversationId,
            partnerId,
            model?.itemType?.takeIf { it.isNotBlank() }
                ?.let { if (model.itemType != itemType) model.itemType else itemType }
                ?: itemType,
            model?.itemId?.takeIf { it.isNotBlank() }
                ?.let { if (model.itemId != itemId) model.itemId else itemId }
                ?: itemId
        )

    /**
     * Null unless both itemType and itemId are non-null.
     */
    fun generateConversationItem(): ConversationItem? =
        itemType?.let { type -> itemId?.let { id -> ConversationItem(type, id) } }

    val hasConversationId get() = conversationId.isNotEmpty()
    val hasPartnerId get() = partnerId.isNotEmpty()
    val hasItemType get() = itemType.isNotEmpty()
    val hasItemId get() = itemId.isNotEmpty()
    val hasItemTypeAndItemId get() = hasItemId && hasItemType
    val hasItemTypeItemIdAndPartnerId get() = hasPartnerId && hasItemTypeAndItemId
    val hasNoConversationId get() = conversationId.isNullOrEmpty()
    val hasNoPartnerId get() = !hasPartnerId
    val hasNoItemId get() = !hasItemId
    val hasNoItemTypeAndItemId get() = !hasItemTypeAndItemId
    val hasNoItemTypeItemIdAndPartnerId get() = !hasItemTypeItemIdAndPartnerId
    val isComplete get() = hasConversationId && hasItemTypeItemIdAndPartnerId
    val isNoComplete get() = !isComplete

    /**
     * Write order must match the read order in createFromParcel, which passes the values
     * positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationId)
        parcel.writeString(partnerId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationRequest> {
        override fun createFromParcel(parcel: Parcel): ConversationRequest {
            return ConversationRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConversationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
