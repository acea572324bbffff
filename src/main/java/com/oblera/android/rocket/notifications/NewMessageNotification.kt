/*
 * Holds a new chat message notification that can be parcelled and built from a RemoteDataModel.
 * Its pending intent comes from OnClickNotification's default implementation. Its click intent
 * opens NavigationActivity with the conversation, the message and the read id as extras.
 */
package com.oblera.android.rocket.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.oblera.android.rocket.features.navigation.NavigationActivity
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NewMessageNotification(
    override val notificationId: String,
    override val info: String,
    override val message: String,
    override val title: String,
    override val imageUrl: String,
    val conversationId: String
) : BaseNotification(), OnClickNotification, Parcelable {

    /**
     * Null fields become "". conversationId fills both notificationId and conversationId, so a
     * message without one gets an empty notification id. senderName becomes info and adTitle
     * becomes title.
     */
    constructor(data: RemoteDataModel) : this(
        data.conversationId.orEmpty(),
        data.senderName.orEmpty(),
        data.message,
        data.adTitle.orEmpty(),
        data.adImageUrl.orEmpty(),
        data.conversationId.orEmpty()
    )

    override val requestCode: Int
        get() = REQUEST_CODE

    override fun getPendingIntent(context: Context, requestCode: Int): PendingIntent =
        OnClickNotification.DefaultImpls.getPendingIntent(this, context, requestCode)

    override fun getIntent(context: Context): Intent {
        return Intent(context, NavigationActivity::class.java).apply {
            // The flag's value is the same string as its key.
            this.putExtra("opened_from_notification", "opened_from_notification")
            this.putExtra("CONVERSATION_ID", conversationId)
            this.putExtra("message", message)
            this.putExtra("knocker_notification_read_id", notificationId)
        }
    }

    public companion object {
        /**
         * Differs from ChangeAdStateNotification's 234.
         */
        public const val REQUEST_CODE = 235
    }
}
