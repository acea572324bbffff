/*
 * Flattens a KnockerNotification's string data map into a fixed set of named fields and carries
 * them between components as a Parcelable. The secondary constructor takes each field from the
 * map, trying a primary key and then an alternative one. Missing required values become empty
 * strings, while missing optional ones stay null. writeToParcel and CREATOR must agree on field
 * order, because parcel strings are read back by position.
 */
package com.oblera.android.rocket.notifications

import android.os.Parcel
import android.os.Parcelable
import com.oblera.knocker.android.model.KnockerNotification

/**
 * The first six fields are never null, so an absent value shows up as an empty string; the last
 * five stay null when no key supplies them.
 */
data class RemoteDataModel(val notificationId: String, val adId: String, val message: String, val source: String,
                            val targetScreen: String, val content: String, val senderName: String?,
                            val adTitle: String?, val adImageUrl: String?, val conversationId: String?,
                            val contentType: String?) : Parcelable {

    // Reads the notification's data map, falling back to alternative keys where a value may come under another name
    constructor(notification: KnockerNotification) : this(notification.notificationId,
        notification.data[KEY_AD_ID] ?: notification.data[KEY_ITEM_ID] ?: "",
        notification.data[KEY_MESSAGE] ?: "",
        notification.data[KEY_SOURCE] ?: "",
        notification.data[KEY_TARGET_SCREEN] ?: "",
        notification.data[KEY_CONTENT] ?: notification.content ?: "",
        notification.data[KEY_SENDER_NAME] ?: notification.data[KEY_SENDER_NAME_REPLY_REMINDER],
        notification.data[KEY_AD_TITLE] ?: notification.data[KEY_AD_SUBJECT],
        notification.data[KEY_AD_IMAGE_URL],
        notification.data[KEY_CONVERSATION_ID] ?: notification.data[KEY_CONVERSATIONID],
        notification.contentType)


    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val KEY_AD_ID = "ad_id"

        /**
         * Fallback for KEY_AD_ID: adId takes this value only when the map has no ad_id entry, so
         * with both present ad_id wins.
         */
        const val KEY_ITEM_ID = "itemId"
        const val KEY_MESSAGE = "message"
        const val KEY_SOURCE = "source"

        const val KEY_CONVERSATION_ID = "conversation_id"

        /**
         * Read only when KEY_CONVERSATION_ID has no entry in the data map.
         */
        const val KEY_CONVERSATIONID = "conversationId"

        const val KEY_SENDER_NAME = "sender_name"

        /**
         * Used for senderName only when KEY_SENDER_NAME is absent.
         */
        const val KEY_SENDER_NAME_REPLY_REMINDER = "fromUserName"

        const val KEY_TARGET_SCREEN = "target_screen"
        const val KEY_CONTENT = "content"

        const val KEY_AD_IMAGE_URL = "ad_image_url"
        /**
         * Used for adTitle only when KEY_AD_TITLE is absent.
         */
        const val KEY_AD_SUBJECT = "ad_subject"
        const val KEY_AD_TITLE = "ad_title"

        const val NOTIFICATION_TYPE_REPLY_REMINDER = "ReplyReminderNotification"
        const val NOTIFICATION_TYPE_AD_STATUS_UPDATE = "Content"

        const val NOTIFICATION_TYPE_CHAT_MESSAGE = "Message"


        @JvmField
        val CREATOR = object : Parcelable.Creator<RemoteDataModel> {
            override fun createFromParcel(parcel: Parcel): RemoteDataModel {
                // Reads in exactly the order writeToParcel writes; the !! on the first six holds
                // because those properties have non-null types and were written non-null.
                return RemoteDataModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<RemoteDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This order is the contract CREATOR reads back, so adding, removing or reordering a field
     * means changing both in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationId)
        parcel.writeString(adId)
        parcel.writeString(message)
        parcel.writeString(source)
        parcel.writeString(targetScreen)
        parcel.writeString(content)
        parcel.writeString(senderName)
        parcel.writeString(adTitle)
        parcel.writeString(adImageUrl)
        parcel.writeString(conversationId)
        parcel.writeString(contentType)
    }
}
