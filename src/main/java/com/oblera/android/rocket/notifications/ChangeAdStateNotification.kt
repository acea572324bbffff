/*
 * Holds an ad state change notification that can be parcelled and built from a RemoteDataModel,
 * and whose click opens the ad detail screen. The pending intent comes from OnClickNotification's
 * default implementation, called with this object, and getIntent supplies the detail screen
 * intent.
 */
package com.oblera.android.rocket.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.oblera.android.rocket.features.details.AdvertDetailActivity
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChangeAdStateNotification(
    override val notificationId: String,
    override val info: String,
    override val message: String,
    override val title: String,
    override val imageUrl: String,
    val adId: String
) : BaseNotification(), OnClickNotification, Parcelable {

    /**
     * adId fills both notificationId and adId, and message fills both info and message. Every
     * "images" in the URL becomes "statics", so ".../images/a.jpg" turns into ".../statics/a.jpg",
     * and a null URL becomes "".
     */
    constructor(data: RemoteDataModel) : this(
        data.adId,
        data.message,
        data.message,
        data.content,
        data.adImageUrl.orEmpty().replace("images", "statics"),
        data.adId
    )

    override val requestCode: Int
        get() = REQUEST_CODE

    override fun getPendingIntent(context: Context, requestCode: Int): PendingIntent =
        OnClickNotification.DefaultImpls.getPendingIntent(this, context, requestCode)

    override fun getIntent(context: Context): Intent {
        return AdvertDetailActivity.start(
            context,
            adId,
            isLaunchedFromChangeAdStateNotification = true
        ).apply {
            // The notification id is added under the read-id key on top of the intent that
            // AdvertDetailActivity.start builds.
            putExtra("knocker_notification_read_id", notificationId)
        }
    }

    public companion object {
        /**
         * Differs from NewMessageNotification's 235.
         */
        public const val REQUEST_CODE = 234
    }
}
