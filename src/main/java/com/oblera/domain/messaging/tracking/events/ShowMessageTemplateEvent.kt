/*
 * Holds a tracking event for one displayed message template, including its id, text and position,
 * together with the conversation, item and partner it relates to. The MessagingBaseEvent accessors
 * return those identifiers so the event can be handled like other messaging events. writeToParcel
 * and Creator.createFromParcel must stay in the same field order, and the nullable position is
 * stored behind a presence flag.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

data class ShowMessageTemplateEvent(
   val analyzedMessageId: String? = null,
   val itemType: String? = null,
   val itemId: String? = null,
   val partnerId: String? = null,
   val conversationId: String? = null,
   val templateId: String? = null,
   val templateText: String? = null,
   val templatePosition: Int? = null,
   val from: Int = -1,
   val status: Int = -1
) : MessagingBaseEvent, Parcelable {
    
   override fun conversationId(): String? {
      return conversationId
   }
    
   /**
    * The generic messageId accessor returns analyzedMessageId, because this event has no messageId
    * field of its own.
    */
   override fun messageId(): String? {
      return analyzedMessageId
   }
    
   override fun itemId(): String? {
      return itemId
   }
    
   override fun partnerId(): String? {
      return partnerId
   }
    
   override fun itemType(): String? {
      return itemType
   }
    
   override fun from(): Int {
      return from
   }
    
   override fun status(): Int {
      return status
   }
    
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(analyzedMessageId)
      parcel.writeString(itemType)
      parcel.writeString(itemId)
      parcel.writeString(partnerId)
      parcel.writeString(conversationId)
      parcel.writeString(templateId)
      parcel.writeString(templateText)
      // Nullable position is written as a presence flag followed by the value
      parcel.writeInt(templatePosition?.let { 1 } ?: 0)
      // For example, position 0 writes 1 then 0, while null writes only 0. The flag keeps a real 0
      // distinct from an absent value.
      templatePosition?.let { parcel.writeInt(it) }
      parcel.writeInt(from)
      parcel.writeInt(status)
   }
    
   override fun describeContents(): Int {
      return 0
   }
    
   class Creator : Parcelable.Creator<ShowMessageTemplateEvent> {
      override fun createFromParcel(parcel: Parcel): ShowMessageTemplateEvent {
         return ShowMessageTemplateEvent(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt(),
            parcel.readInt()
         )
      }
        
      override fun newArray(size: Int): Array<ShowMessageTemplateEvent?> {
         return arrayOfNulls(size)
      }
   }
    
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ShowMessageTemplateEvent> = Creator()
   }
}
