/*
 * Turns a reply-reminder payload into a clickable notification whose intent opens
 * NavigationActivity for one conversation. It is built from a RemoteDataModel: the sender name
 * becomes info, the message is kept, title and image URL are left empty, and a missing
 * conversation id becomes an empty string. Clicks go through OnClickNotification's default
 * getPendingIntent with this class's fixed request code. Parceling writes and reads the same seven
 * strings in the same order.
 */
package com.oblera.android.rocket.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.oblera.android.rocket.features.navigation.NavigationActivity

data class ReplyReminderNotification(override val notificationId: String, override val info: String, override val message: String,
                                     override val title: String, override val imageUrl: String, val adId: String,
                                     val conversationId: String) : BaseNotification(), OnClickNotification, Parcelable {

    /**
     * Example: with senderName and conversationId both null, info and conversationId become "";
     * adId and message are copied unchanged.
     */
    constructor(model: RemoteDataModel) : this(model.notificationId, model.senderName ?: "", model.message, "", "",
        model.adId, model.conversationId ?: "")

    override val requestCode: Int
        get() = REQUEST_CODE

    override fun getPendingIntent(context: Context, requestCode: Int): PendingIntent =
        OnClickNotification.DefaultImpls.getPendingIntent(this, context, requestCode)

    /**
     * The extras mark the launch as coming from a notification and pass the conversation to open,
     * the message, and this notification's id under a read-id key.
     */
    override fun getIntent(context: Context): Intent {
        val intent =
            Intent(context, NavigationActivity::class.java).apply {
                putExtra("opened_from_notification", "opened_from_notification")
                putExtra("CONVERSATION_ID", conversationId)
                putExtra("message", message)
                putExtra("knocker_notification_read_id", notificationId)
            }
        return intent
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationId)
        parcel.writeString(info)
        parcel.writeString(message)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(adId)
        parcel.writeString(conversationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val REQUEST_CODE = 478

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReplyReminderNotification> {
            override fun createFromParcel(parcel: Parcel): ReplyReminderNotification {
                // All seven reads use !!, which matches writeToParcel writing only non-null
                // properties in this same order.
                return ReplyReminderNotification(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ReplyReminderNotification?> {
                return arrayOfNulls(size)
            }
        }
    }
}
