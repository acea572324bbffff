/*
 * Shows a confirmation dialog for an attachment and reports the user's choice to the parent
 * fragment. The attachment arrives as an Intent in the fragment arguments. onAttach binds the
 * parent fragment as the listener, onCreate reads the Intent, and onCreateDialog picks the dialog.
 * If the content URI decodes as a bitmap, it builds a custom image preview with a message field;
 * otherwise it builds an alert titled with the document's display name. Both send paths call
 * onAttachmentConfirmed with the Intent and then dismiss; the document path passes an empty
 * message.
 */
package com.oblera.domain.messaging.ui.conversation

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.conversation.views.BaseKeyboardAnimator
import com.oblera.domain.messaging.ui.conversation.views.SimpleKeyboardAnimator

/**
 * The DialogFragment that displays a preview dialog for an attachment.  Images will display in the
 * dialog and ask the user to confirm/cancel.  Docs will show the document name and confirm/cancel.
 */
class AttachmentPreviewDialogFragment : DialogFragment() {
    /**
     * Set in onAttach, so every button callback relies on onAttach having run first.
     */
    private lateinit var conversationFragment: AttachmentPreviewListener
    /**
     * Stays null when there are no arguments or the key is absent. In that case onCreateDialog
     * falls back to the default dialog.
     */
    private var data: Intent? = null

    interface AttachmentPreviewListener {
        fun onAttachmentConfirmed(message: String, intentData: Intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is rethrown with a message naming the interface the parent must implement.
        try {
            conversationFragment = parentFragment as AttachmentPreviewListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement " + AttachmentPreviewListener::class.java!!.simpleName + " interface")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            data = it.getParcelable(ATTACHMENTS_PREVIEW_DATA_INTENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        // Local copies let the null checks below smart-cast these properties across all three
        // branches.
        val data = data
        val context = context
        // Without a context, activity or attachment, it returns DialogFragment's default dialog
        // instead of a preview.
        return if (context == null || activity == null || data == null) {
            super.onCreateDialog(savedInstanceState)
        } else if (context.isImage(data)) {
            showImage(context, activity, data)
        } else {
            showFile(context, activity, data)
        }
    }

    /**
     * Tests whether the attachment is an image by attempting a full bitmap decode. Any exception,
     * such as an unreadable or non-image URI, counts as not an image.
     */
    private fun Context.isImage(intentData: Intent): Boolean {
        return try {
            MediaStore.Images.Media.getBitmap(this.contentResolver, intentData.data)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun showFile(context: Context, activity: FragmentActivity, intentData: Intent): Dialog {
        val builder = AlertDialog.Builder(activity)
        intentData.data?.also {
            // The cursor is closed by use. If the URI is null, the cursor is null or it has no
            // rows, the dialog is built with no title and no buttons.
            context.contentResolver.query(it, null, null, null, null).use { cursor ->
                cursor?.let {
                    if (it.moveToFirst()) {
                        // Only the first row's display name is read as the title.
                        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        builder.setTitle(it.getString(nameIndex))
                                .setOnCancelListener { dialogInterface -> dialogInterface.dismiss() }
                        builder.setPositiveButton(R.string.mc_document_preview_send_button) { _, _ ->
                            conversationFragment.onAttachmentConfirmed("", intentData)
                            dismiss()
                        }
                        builder.setNegativeButton(R.string.mc_document_preview_cancel_button) { _, _ ->
                            dismiss()
                        }
                    }
                }
            }
        }

        return builder.create()
    }

    private fun showImage(context: Context, activity: FragmentActivity, intentData: Intent): Dialog {
        // With the dialog non-cancelable, back presses and outside touches do not close the
        // preview; only the cancel and send buttons do.
        isCancelable = false
        val dialog = ImagePreviewDialog(
                context,
                context,
                R.style.mcAttachmentPreviewDialog)
        val root = activity.layoutInflater.inflate(R.layout.mc_picture_preview, null)
        val previewImage = root.findViewById<ImageView>(R.id.mc_picture_preview_image_view)
        val cancelButton = root.findViewById<ImageView>(R.id.mc_picture_preview_cancel_button)
        val sendButton = root.findViewById<ImageButton>(R.id.mc_picture_preview_send_button)
        val messageText = root.findViewById<EditText>(R.id.mc_picture_preview_message_text)
        cancelButton.setOnClickListener { dismiss() }
        sendButton.setOnClickListener {
            // The typed message is sent along with the original Intent.
            conversationFragment.onAttachmentConfirmed(messageText.text.toString(), intentData)
            dismiss()
        }

        // Glide is tied to this fragment's lifecycle and loads the attachment URI into the
        // preview.
        Glide.with(this).load(intentData.data).into(previewImage)

        // The lazy delegate is initialised at once by start(), so one animator is created per
        // dialog, and only when a window exists.
        dialog.window?.also { window ->
            val animator: BaseKeyboardAnimator by lazy(LazyThreadSafetyMode.NONE) {
                SimpleKeyboardAnimator(window)
            }
            animator.start()
        }
        dialog.setContentView(root)

        return dialog
    }

    companion object {
        /**
         * The arguments key under which callers store the attachment Intent.
         */
        private const val ATTACHMENTS_PREVIEW_DATA_INTENT = "ATTACHMENT_PREVIEW_DATA_INTENT"
    }
}
