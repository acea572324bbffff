/*
 * Builds a banner for notifications shown inside the app, on top of a Material Snackbar.
 * createInAppSnackBar makes a five-second snackbar from the root's first child and moves it to the
 * top with side margins when its layout params are coordinator or frame params. It then removes
 * the snackbar's padding and background and routes clicks on it to the caller's callback. Last, it
 * picks one of three private fillers by notification type. Each filler inflates its own layout
 * into the snackbar layout and sets the title, the message and, for the general layout, an icon
 * through Glide. The snackbar is returned without being shown.
 */
package com.oblera.android.rocket.notifications

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.oblera.android.rocket.R
import com.oblera.android.rocket.features.ui.SquareRoundedImageView
import com.oblera.android.rocket.yams.GlideApp

object InAppNotificationBuilder {

    /**
     * Passing inAppLayout as root attaches the inflated views to the snackbar layout itself. The
     * title is the formatted reply reminder string with notification.info in it.
     */
    private fun replyReminderNotification(
        context: Context,
        inAppLayout: Snackbar.SnackbarLayout,
        notification: BaseNotification
    ) {
        LayoutInflater.from(context).inflate(
            R.layout.view_in_app_reply_reminder_notification,
            inAppLayout
        )
        val titleTextView = inAppLayout.findViewById<TextView>(R.id.tvReplyReminderNotificationTitle)
        titleTextView?.text = context.getString(R.string.replay_reminder_sender_title, notification.info)
        val descriptionTextView = inAppLayout.findViewById<TextView>(R.id.tvReplyReminderNotificationDescription)
        // A view missing from the layout is skipped by the safe call rather than throwing.
        descriptionTextView?.text = notification.message
    }

    private fun inAppGeneralNotification(
        context: Context,
        inAppLayout: Snackbar.SnackbarLayout,
        notification: BaseNotification
    ) {
        LayoutInflater.from(context).inflate(
            R.layout.view_in_app_general_notification,
            inAppLayout
        )
        val titleTextView = inAppLayout.findViewById<TextView>(R.id.tvInAppNotificationTitle)
        titleTextView?.text = notification.title
        val descriptionTextView = inAppLayout.findViewById<TextView>(R.id.tvInAppNotificationDescription)
        descriptionTextView?.text = notification.message
        val imageView = inAppLayout.findViewById<SquareRoundedImageView>(R.id.srivInAppNotificationIcon)
        imageView?.let {
            // The Glide request is bound to the snackbar view, and notification.imageUrl is loaded
            // into the icon.
            GlideApp.with(inAppLayout)
                .load(notification.imageUrl)
                .into(it)
        }
    }

    /**
     * Matches inAppGeneralNotification except that the icon is always the app launcher mipmap, not
     * notification.imageUrl.
     */
    private fun firebaseCampaignNotification(
        context: Context,
        inAppLayout: Snackbar.SnackbarLayout,
        notification: BaseNotification
    ) {
        // Uses the general notification layout with the launcher icon
        LayoutInflater.from(context).inflate(
            R.layout.view_in_app_general_notification,
            inAppLayout
        )
        val titleTextView = inAppLayout.findViewById<TextView>(R.id.tvInAppNotificationTitle)
        titleTextView?.text = notification.title
        val descriptionTextView = inAppLayout.findViewById<TextView>(R.id.tvInAppNotificationDescription)
        descriptionTextView?.text = notification.message
        val imageView = inAppLayout.findViewById<SquareRoundedImageView>(R.id.srivInAppNotificationIcon)
        imageView?.let {
            GlideApp.with(inAppLayout)
                .load(R.mipmap.ic_launcher)
                .into(it)
        }
    }

    fun createInAppSnackBar(
        notification: BaseNotification,
        context: Context,
        root: ViewGroup,
        onClickListener: () -> Unit
    ): Snackbar {
        // The root must have a child at index 0, because getChildAt returns null otherwise. The
        // text is empty because the inflated layout supplies the content, and 5000 is a custom
        // duration in milliseconds.
        val snack = Snackbar.make(root.getChildAt(0), "", 5000)

        val snackLayout = snack.view as Snackbar.SnackbarLayout
        val params = snackLayout.layoutParams
        // The params type depends on the parent the snackbar attached to. With any other type the
        // default placement stays. The left margin comes from activity_vertical_margin and the
        // right margin copies it.
        if (params is CoordinatorLayout.LayoutParams) {
            val params1 = snackLayout.layoutParams as CoordinatorLayout.LayoutParams
            // Show the snackbar at the top of the screen with side margins
            params1.topMargin = context.resources.getDimensionPixelSize(R.dimen.in_app_notification_top_margin)
            params1.leftMargin =
                context.resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
            params1.rightMargin = params1.leftMargin
            params1.gravity = Gravity.TOP
        } else if (params is FrameLayout.LayoutParams) {
            val params2 = snackLayout.layoutParams as FrameLayout.LayoutParams
            params2.topMargin = context.resources.getDimensionPixelSize(R.dimen.in_app_notification_top_margin)
            params2.leftMargin =
                context.resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
            params2.rightMargin = params2.leftMargin
            params2.gravity = Gravity.TOP
        }
        // With zero padding and a transparent background, the inflated layout alone forms the
        // visible banner.
        snackLayout.setPadding(0, 0, 0, 0)
        snackLayout.setBackgroundResource(android.R.color.transparent)
        // A tap anywhere on the banner calls the callback, and no dismiss is issued here.
        snackLayout.setOnClickListener {
            onClickListener.invoke()
        }

        // Used as a statement, this when need not cover every type. Any other BaseNotification
        // subtype returns an empty, transparent snackbar. ChangeAdStateNotification and
        // NewMessageNotification share the general layout with their own imageUrl.
        when (notification) {
            is ReplyReminderNotification -> replyReminderNotification(
                context,
                snackLayout,
                notification
            )
            is ChangeAdStateNotification -> inAppGeneralNotification(
                context,
                snackLayout,
                notification
            )
            is NewMessageNotification -> inAppGeneralNotification(
                context,
                snackLayout,
                notification
            )
            is FirebaseCampaignNotification -> firebaseCampaignNotification(
                context,
                snackLayout,
                notification
            )
        }
        return snack
    }
}
