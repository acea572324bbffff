/*
 * Shows the messages of a notification in a list and lets the user type and send a reply. onCreate
 * reads the notification from the intent, builds the presenter from it, then inflates the layout
 * and wires up the send button, the text field and the list. The presenter calls back through the
 * Ui methods to add messages, set the title, hide attachment controls or report a failed send.
 * View fields look up their views lazily, so they must not be read before setContentView.
 */
package com.oblera.domain.messaging.ui.notification.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.BaseActivity
import com.oblera.domain.messaging.ui.conversation.views.SendImageButton
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.presenters.DirectReplyPresenter

class DirectReplyActivity : BaseActivity(), DirectReplyPresenter.Ui {

    companion object {
        const val NOTIFICATION_KEY = "com.oblera.domain.messaging.getUi.utils.key_notification"
        private const val REPLY_ACTION = "com.oblera.domain.messaging.getUi.utils.ReplyAction"

        fun newIntent(context: Context, notification: NotificationMessage, actionId: String) = Intent(context, DirectReplyActivity::class.java).apply {
            // Appending actionId gives each intent its own action, for example REPLY_ACTION +
            // "42", so intents for different notifications do not compare as equal; onCreate
            // accepts any action that contains REPLY_ACTION.
            action = REPLY_ACTION + actionId
            putExtra(NOTIFICATION_KEY, notification)
        }
    }

    /**
     * Assigned in onCreate only when the notification extra is present.
     */
    lateinit var directReplyPresenter: DirectReplyPresenter

    private val titleView by lazy { findViewById<TextView>(R.id.mc_direct_reply_title) }
    private val addPhotosAndDocuments by lazy { findViewById<View>(R.id.mc_add_photos_and_documents) }
    private val location by lazy { findViewById<View>(R.id.mc_add_location) }
    private val camera by lazy { findViewById<View>(R.id.mc_add_camera) }
    private val showAttachmentOptions by lazy { findViewById<View>(R.id.mc_show_attachment_options) }
    private val messageText by lazy { findViewById<TextView>(R.id.mc_text_message) }
    /**
     * The button is disabled on first access and stays disabled until the text watcher sees
     * non-blank input.
     */
    private val sendMessage by lazy { findViewById<SendImageButton>(R.id.mc_send_button).apply { isEnabled = false } }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.mc_direct_reply_recycler_view) }
    private val directReplyMessageAdapter by lazy {
        DirectReplyMessageAdapter(MessagingUI.INSTANCE.objectLocator.provideNotificationMessageFormatter(this))
    }
    private val linearLayoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }

    /**
     * Delegates to the list overload, so a single message also gets the main-thread dispatch and
     * the scroll to the end.
     */
    override fun addNotification(notificationMessage: NotificationMessage) = addNotification(listOf(notificationMessage))

    /**
     * Hides all four attachment controls at once; it is reached through the Ui interface.
     */
    override fun hideAttachmentOptions() {
        addPhotosAndDocuments.visibility = View.GONE
        location.visibility = View.GONE
        camera.visibility = View.GONE
        showAttachmentOptions.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Close when there is no action or the action is not a reply action
        if (this.intent?.action == null || !this.intent?.action.orEmpty().isNotEmpty() || !intent.action.orEmpty().contains(REPLY_ACTION)) finish()
        val notification = this.intent?.extras?.getParcelable<NotificationMessage>(NOTIFICATION_KEY)
        if (notification != null) {
            // The activity is passed both as the context and as the Ui that receives callbacks.
            directReplyPresenter = MessagingUI.INSTANCE.objectLocator.provideDirectReplyPresenter(this, this, notification)
            addPresenter(directReplyPresenter)
        } else {
            finish()
        }
        // The layout has to be in place before the init calls, because they trigger the lazy
        // findViewById lookups.
        setContentView(R.layout.mc_direct_reply_activity)
        initSendMessageButton()
        initMessageTextView()
        initRecyclerView()
    }

    override fun showErrorSendingMessage() = Snackbar.make(sendMessage, R.string.mc_direct_reply_error, Snackbar.LENGTH_SHORT).show()

    override fun updateAdTitle(subject: String?) {
        titleView.text = subject
    }

    private fun initMessageTextView() {
        with(messageText) {
            requestFocus()
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {

                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace-only text keeps the button disabled: "  " trims to empty and
                    // gives false, and a null s also gives false.
                    sendMessage.isEnabled = s?.toString()?.trim()?.isNotEmpty() ?: false
                }

            }
            )
        }
    }

    override fun addNotification(notificationMessageCollection: List<NotificationMessage>) {
        // Runs the update on the main thread, so the presenter may call this from another thread.
        runOnUiThread {
            directReplyMessageAdapter.appendOrUpdate(notificationMessageCollection)
            // The guard avoids scrolling to position -1 when the list is empty; with 3 items it
            // scrolls to position 2, the newest message.
            if (directReplyMessageAdapter.itemCount > 0) {
                linearLayoutManager.scrollToPosition(directReplyMessageAdapter.itemCount - 1)
            }
        }
    }

    private fun initRecyclerView() {
        recyclerView.adapter = directReplyMessageAdapter
        recyclerView.layoutManager = linearLayoutManager
    }

    private fun initSendMessageButton() {
        sendMessage.setOnClickListener {
            // The message is trimmed before sending. Clearing the field fires the text watcher,
            // which disables the button again before the presenter sends.
            val messageString = messageText.text.toString().trim()
            if (messageString.isNotEmpty()) {
                messageText.setText("")
                directReplyPresenter.sendMessage(messageString)
            }
        }
    }
}
