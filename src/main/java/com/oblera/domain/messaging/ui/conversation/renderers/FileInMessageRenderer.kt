/*
 * Renders a conversation row for a message that carries a file attachment, showing a line built
 * from the file's extension, a direction-specific file icon and a background chosen by direction
 * and grouping. The secondary constructor inflates the row layout, and the init block gets a
 * presenter from the factory, bound to this object as its Ui. render stores the message, runs the
 * base rendering, sets the description and click listeners, then passes the message to the
 * presenter. The MessageWithFilePresenter.Ui overrides switch visibility among the progress wheel,
 * the file icon and the error view.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import com.oblera.domain.messaging.ui.conversation.renderers.FileInMessageRendererKt.MESSAGE_WITH_FILE_PRESENTER_CREATOR
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.AttachmentTypeWrapper
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.presenters.MessageWithFilePresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import com.oblera.domain.messaging.ui.utils.context

open class FileInMessageRenderer(
    itemView: View,
    private val contentTypeProvider: ContentTypeProvider,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    drawableProviderWrapper: DrawableProviderWrapper,
    messagePresenterFactory: MessagePresenterFactory,
    previousMessages: GetPreviousMessages
) :
    AbstractMessageRenderer<MessageWithAttachment>(
        itemView,
        R.drawable.mc_conversation_message_bubble_in_with_file,
        R.drawable.mc_conversation_message_bubble_in_with_file_same_group,
        R.drawable.mc_conversation_message_bubble_out_with_file,
        R.drawable.mc_conversation_message_bubble_out_with_file_same_group,
        glideRequestManager,
        messagingImageResourceProvider,
        drawableProviderWrapper
    ), MessageWithFilePresenter.Ui {

    /**
     * Inflates with attachToRoot false, so the view takes the parent's layout params but is not
     * added to the parent. The factory and image-provider arguments come in a different order than
     * in the primary constructor and are reordered here.
     */
    constructor(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        contentTypeProvider: ContentTypeProvider,
        glideRequestManager: RequestManager,
        messagePresenterFactory: MessagePresenterFactory,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        drawableProviderWrapper: DrawableProviderWrapper,
        previousMessages: GetPreviousMessages
    ) : this(
        layoutInflater.inflate(R.layout.mc_conversation_message_with_file_view_in, parent, false),
        contentTypeProvider,
        glideRequestManager,
        messagingImageResourceProvider,
        drawableProviderWrapper,
        messagePresenterFactory,
        previousMessages
    )

    /**
     * Kotlin runs initializers in declaration order, so this block runs before the view fields
     * declared below are assigned. Anything invoked during provideMessagePresenter cannot use
     * those fields yet.
     */
    init {
        messagePresenter = messagePresenterFactory.provideMessagePresenter(
            this,
            MESSAGE_WITH_FILE_PRESENTER_CREATOR, previousMessages
        )
    }

    /**
     * Each background is fetched once per renderer, the first time decorateView picks it, and is
     * reused on later binds.
     */
    private val attachmentIn: Drawable by lazy {
        drawableProviderWrapper.getDrawable(context, R.drawable.mc_message_in_file_background)
    }
    private val sameGroupAttachmentIn: Drawable by lazy {
        drawableProviderWrapper.getDrawable(context, R.drawable.mc_message_in_file_background_same_group)
    }
    private val attachmentOut: Drawable by lazy {
        drawableProviderWrapper.getDrawable(context, R.drawable.mc_message_out_file_background)
    }
    private val sameGroupAttachmentOut: Drawable by lazy {
        drawableProviderWrapper.getDrawable(context, R.drawable.mc_message_out_file_background_same_group)
    }
    private val documentType: TextView = itemView.findViewById(R.id.mc_message_document_title)
    private val tapToDownload: TextView = itemView.findViewById(R.id.mc_message_document_tap_to_open)
    private val fileView: ImageView = itemView.findViewById(R.id.mc_message_file)
    private val progress: View = itemView.findViewById(R.id.mc_progress_wheel)
    private val downloadingError: View = itemView.findViewById(R.id.mc_attachment_downloading_error)
    private val messageContainer: View = itemView.findViewById(R.id.mc_message_container)

    /**
     * Set by render and read by displayFile to pick the icon. It stays null until the first
     * render.
     */
    private var message: MessageWithAttachment? = null

    private fun displayFile() {
        progress.visibility = View.GONE
        fileView.visibility = View.VISIBLE
        // Comparing with true sends a null message to the outgoing icon branch.
        if (message?.isDirectionIn == true) {
            fileView.setImageResource(uiOptions.attachmentIn)
        } else {
            fileView.setImageResource(uiOptions.attachmentOut)
        }
    }

    /**
     * Open so subclasses can attach other listeners. render calls it on every bind, replacing the
     * previous click listener on the text.
     */
    open fun bindViewListeners() {
        messageContent.setOnClickListener { (messagePresenter as MessagePresenter).onContentClick() }
    }

    /**
     * Points the base renderer's decoration at the inner container rather than the whole row.
     */
    override fun decorateViewContent(): View = messageContainer

    /*
        ---- UI methods
     */

    override fun hideErrorView() {
        downloadingError.visibility = View.GONE
    }

    /**
     * The attachment argument is not used. The row shows the direction's file icon and switches
     * the prompt to "tap to open".
     */
    override fun showContent(attachment: AttachmentTypeWrapper) {
        displayFile()
        tapToDownload.setText(R.string.mc_message_tap_to_open)
    }

    override fun showDownloadingSpinner() {
        progress.visibility = View.VISIBLE
        fileView.visibility = View.GONE
        downloadingError.visibility = View.GONE
    }

    /**
     * Reuses the icon slot for uiOptions.userBlockedImage and shows the error view beside it.
     */
    override fun showErrorLoadingFile() {
        progress.visibility = View.GONE
        fileView.visibility = View.VISIBLE
        fileView.setImageResource(uiOptions.userBlockedImage)
        downloadingError.visibility = View.VISIBLE
    }

    override fun showErrorView() {
        super.showErrorView()
        downloadingError.visibility = View.VISIBLE
    }

    override fun showMessage(text: String) {
        messageContent.text = text

        // An empty string collapses the caption, so a file-only message shows no blank text area.
        messageContent.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun showSendingSpinner() {}

    /**
     * Leaves the icon image as it was and only changes the prompt text.
     */
    override fun showTapToDownloadImage() {
        progress.visibility = View.GONE
        fileView.visibility = View.VISIBLE
        tapToDownload.setText(R.string.mc_message_file_tap_to_download)
    }

    override fun showTextRequestMessage() {}

    /*
     ---- AbstractMesageRenderer
    */

    override fun decorateView(
        isSubsequentMessage: Boolean,
        displayMessage: MessageWithAttachment,
        hideArrow: Boolean,
        showFooter: Boolean,
        showDateHeader: Boolean
    ) {
        super.decorateView(isSubsequentMessage, displayMessage, hideArrow, showFooter, showDateHeader)
        // Grouping and direction select one of four backgrounds. For example, a subsequent
        // incoming message gets sameGroupAttachmentIn. If neither direction flag is true, the
        // result is null and the background is left unchanged.
        val drawable = when {
            isSubsequentMessage && displayMessage.isDirectionIn -> sameGroupAttachmentIn
            isSubsequentMessage && displayMessage.isDirectionOut -> sameGroupAttachmentOut
            !isSubsequentMessage && displayMessage.isDirectionIn -> attachmentIn
            !isSubsequentMessage && displayMessage.isDirectionOut -> attachmentOut
            else -> null
        }

        drawable?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fileView.background = it
            } else {
                fileView.setBackground(it)
            }
        }
    }

    override fun render(message: MessageWithAttachment, position: Int) {
        // Stored before the base render, so any callback reaching displayFile during it sees this
        // message's direction.
        this.message = message
        super.render(message, position)
        // Fills the file-text string with the extension for the attachment's content type. A null
        // attachment passes a null content type to the provider.
        val fileDescription = String.format(
            context.getString(R.string.mc_message_file_text),
            contentTypeProvider.getExtensionFromMimeType(message.attachment?.contentType)
        )
        documentType.text = fileDescription
        // A tap on the container is an attachment click. bindViewListeners separately wires taps
        // on the text as content clicks.
        messageContainer.setOnClickListener {
            (messagePresenter as MessagePresenter).onAttachmentClick()
        }
        // Listeners are in place before the presenter renders the message and starts calling the
        // Ui methods.
        bindViewListeners()
        (messagePresenter as MessagePresenter).render(message)
    }
}
