/*
 * Describes one message that can be written to and rebuilt from an Android Parcel, and compared
 * for list diffing. writeToParcel and the Parcel constructor walk the same fixed field sequence.
 * The nullable map and the attachment are each preceded by a 1/0 presence int. Equality and hash
 * use only id, so areItemsTheSame matches rows by id while areContentsTheSame compares most other
 * fields. The fields are mutable, and setTimeAndGroupInfo and updateStatusReadOrComplete change
 * them in place.
 */
package com.oblera.domain.messaging.database.model

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.utils.Diff
import java.util.Date
import java.util.LinkedHashMap

data class MessageModel (

	override var messageServerId: String? = null,
	override var text: String = "",
    override var isDirectionIn: Boolean = false,
    override var type: String = "TEXT",
    override var typeAttributes: Map<String, String>? = null,
	override var status: Int = 0,
	override var sendDate: Date = Date(),
    var timestampFromMessageServerId: Long = 0L,
	override var conversation: Long = 0L,
	override var isFirst: Boolean = false,
	override var attachment: AttachmentEmbeddedModel? = null,
    var updateAt: Date =  Date(),
	override var isSameGroup: Boolean = false,
	override var isSameTimeline: Boolean = false,
    override var clientId: String? = null,
	override var id: Long = 0L,
	override var loadPrevious: Boolean = false
) : MessageWithAttachment, Diff<MessageModel>, Parcelable {
	/**
	 * Reads values in the exact order writeToParcel writes them, so adding or moving a field means
	 * changing both methods together.
	 */
	@Suppress("UNCHECKED_CAST")
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()!!,
		parcel.readInt() != 0,
		parcel.readString()!!,
		if(parcel.readInt() != 0) parcel.readInt().let { size ->
			// Entries are stored as they were written, null keys or values included
			LinkedHashMap<String?, String?>(size).apply {
				for (i in 0 until size){
					this[parcel.readString()] = parcel.readString()
				}
			} as Map<String, String>
		} else null,
		parcel.readInt(),
		parcel.readSerializable() as Date,
		parcel.readLong(),
		parcel.readLong(),
		parcel.readInt() != 0,
		if(parcel.readInt() != 0) AttachmentEmbeddedModel.CREATOR.createFromParcel(parcel) as AttachmentEmbeddedModel else null,
		parcel.readSerializable() as Date,
		parcel.readInt() != 0,	//isSameGroup,
		parcel.readInt() != 0,	//isSameTimeLine,
		parcel.readString(),
		parcel.readLong(),
		parcel.readInt() != 0
	)

	/**
	 * Identity is id alone, so two copies of id 5 with status 2 and 3 are equal.
	 */
	override fun equals(other: Any?): Boolean {
		return if(this === other){
			true
		}else if(other !is MessageModel){
			false
		}else{
			this.id == other.id
		}
	}
	
	override fun hashCode(): Int {
		// Folds the 64-bit id into an int by xoring its high and low halves, matching equals since
		// both use only id. For example, id 0x100000001 gives 0x100000000, which truncates to 0.
		return (id xor (id ushr 32)).toInt()
	}
	
	fun setTimeAndGroupInfo(isSameGroup:Boolean, isSameTimeline:Boolean){
		this.isSameGroup = isSameGroup
		this.isSameTimeline = isSameTimeline
	}

	fun updateStatusReadOrComplete(completed: Boolean){
        // Sets status to 3 when completed is true and to 2 otherwise.
        status = if(completed){
            3
        }else{
            2
        }
    }

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(messageServerId)
		parcel.writeString(text)
		parcel.writeInt(if(isDirectionIn) 1 else 0)
		parcel.writeString(type)
		// Writes 1, the size and each key/value pair when the map exists, otherwise a lone 0,
		// which is what the constructor's flag check expects.
		typeAttributes?.let { typeAttributes ->
			parcel.writeInt(1)
			parcel.writeInt(typeAttributes.size)
			typeAttributes.forEach {
				parcel.writeString(it.key)
				parcel.writeString(it.value)
			}
		} ?: parcel.writeInt(0)
		parcel.writeInt(status)
		parcel.writeSerializable(sendDate)
		parcel.writeLong(timestampFromMessageServerId)
		parcel.writeLong(conversation)
		parcel.writeInt(if(isFirst) 1 else 0)
		attachment?.let {
			parcel.writeInt(1)
			// Writes the attachment inline with flags 0, directly after its presence flag.
			it.writeToParcel(parcel, 0)
		} ?: parcel.writeInt(0)
		parcel.writeSerializable(updateAt)
		parcel.writeInt(if(isSameGroup) 1 else 0)
		parcel.writeInt(if(isSameTimeline) 1 else 0)
        parcel.writeString(clientId)
		parcel.writeLong(id)
		parcel.writeInt(if(loadPrevious) 1 else 0)
	}

	override fun describeContents(): Int = 0

	/**
	 * Returns false for null. isSameGroup, isSameTimeline and updateAt are not compared, so
	 * changes only to those fields count as unchanged content.
	 */
	override fun areContentsTheSame(item: MessageModel?): Boolean {
		return if (item == null) {
			false
		} else {
			id == item.id
			&& messageServerId == item.messageServerId
			&& timestampFromMessageServerId ==  item.timestampFromMessageServerId
			&& conversation == item.conversation
            && attachment == item.attachment
            && ((isCreatedOrSending() && item.isCreatedOrSending()) || status == item.status)
            && sendDate == item.sendDate
            && text == item.text
            && type == item.type
            && typeAttributes == item.typeAttributes
            && isDirectionIn == item.isDirectionIn
            && isFirst == item.isFirst
            && clientId == item.clientId
			&& loadPrevious == item.loadPrevious
		}
	}

	/**
	 * Delegates to equals, so list items are matched by id.
	 */
	override fun areItemsTheSame(item: MessageModel?): Boolean = equals(item)

	/**
	 * The companion object is named CREATOR so that it serves as the Parcelable creator;
	 * createFromParcel delegates to the Parcel constructor.
	 */
	companion object CREATOR : Parcelable.Creator<MessageModel> {
		override fun createFromParcel(parcel: Parcel): MessageModel {
			return MessageModel(parcel)
		}

		override fun newArray(size: Int): Array<MessageModel?> {
			return arrayOfNulls(size)
		}
	}
}
