/*
 * Shows a conversation message whose attachment is an image, above optional text, and hands the
 * message's logic to a presenter built in init. render passes each message to that presenter,
 * which calls back the Ui methods here to switch between progress wheel, image, placeholder
 * drawables and text. decorateView runs alongside and sets each corner radius of the image from
 * group position, direction and whether the text is empty.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import com.oblera.domain.messaging.ui.conversation.renderers.FileInMessageRendererKt.MESSAGE_WITH_FILE_PRESENTER_CREATOR
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.joooonho.SelectableRoundedImageView
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.AttachmentTypeWrapper
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.presenters.MessageWithFilePresenter
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

import com.oblera.domain.messaging.ui.utils.context

/**
 * Zero radius used for the third and fourth corners whenever the message has text.
 */
private const val ONE_BUBBLE = 0F

/**
 * The factory and previousMessages are used only in init to build the presenter; the two in and
 * two out bubble drawables go to the base class unchanged.
 */
open class ImageInMessageRenderer(
    itemView: View,
    private val contentTypeProvider: ContentTypeProvider,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    messagePresenterFactory: MessagePresenterFactory,
    previousMessages: GetPreviousMessages
) : AbstractMessageRenderer<MessageWithAttachment>(
    itemView,
    R.drawable.mc_conversation_message_bubble_in_with_image,
    R.drawable.mc_conversation_message_bubble_in_with_image,
    R.drawable.mc_conversation_message_bubble_out_with_image,
    R.drawable.mc_conversation_message_bubble_out_with_image,
    glideRequestManager,
    messagingImageResourceProvider), MessageWithFilePresenter.Ui {

    /**
     * Inflates with attachToRoot false, so the row takes the parent's layout params but is not
     * added to the parent here.
     */
    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        contentTypeProvider: ContentTypeProvider,
        glideRequestManager: RequestManager,
        messagePresenterFactory: MessagePresenterFactory,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        previousMessages: GetPreviousMessages) : this(layoutInflater
        .inflate(R.layout.mc_conversation_message_with_image_view_in, parentView, false),
                contentTypeProvider, glideRequestManager, messagingImageResourceProvider,
                messagePresenterFactory, previousMessages)


    /**
     * getDimension returns pixels, and dividing by density gives dp for setCornerRadiiDP, e.g. 12
     * px at density 2.0 gives 6 dp; lazy delays the resource lookup until the first decorateView.
     */
    private val roundedCorner: Float by lazy {
        context.resources.getDimension(R.dimen.mc_small_rounded_corner_image) / context.resources.displayMetrics.density
    }

    private val noRoundedCorner: Float by lazy {
        context.resources.getDimension(R.dimen.mc_bubble_no_rounded_corner_image) / context.resources.displayMetrics.density
    }

    private var message: MessageWithAttachment? = null
    private val imageView: SelectableRoundedImageView = itemView.findViewById(R.id.mc_message_image)
    private val progress: View = itemView.findViewById(R.id.mc_progress_wheel)

    /**
     * The presenter gets this renderer as its Ui, so its callbacks land in the show methods below.
     */
    init {
        messagePresenter = messagePresenterFactory.provideMessagePresenter(this,
                MESSAGE_WITH_FILE_PRESENTER_CREATOR, previousMessages)
    }

    /**
     * With text present this gives ONE_BUBBLE (0); only an image-only message keeps the dimension
     * value.
     */
    private fun getNoRoundedCorner(hasEmptyText: Boolean) =
            if (hasEmptyText) noRoundedCorner else ONE_BUBBLE

    private fun getRoundedCorner(hasEmptyText: Boolean) =
            if (hasEmptyText) roundedCorner else ONE_BUBBLE

    /**
     * Open so subclasses can bind other listeners; the long click runs the same action as a click
     * and returns true to consume the event.
     */
    open fun bindViewListeners() {
        messageContent.setOnClickListener { messagePresenter.onContentClick() }
        messageContent.setOnLongClickListener {
            messagePresenter.onContentClick()
            true
        }
    }

    override fun hideErrorView() {
        // Nothing
    }

    /**
     * Glide loads only when the content type is an image and the status is cache or created;
     * otherwise the image view just becomes visible with no new load.
     */
    override fun showContent(attachment: AttachmentTypeWrapper) {
        progress.visibility = View.GONE
        imageView.visibility = View.VISIBLE

        if (contentTypeProvider.isImage(attachment.contentType) && attachment.isStatusCacheOrCreated())
            glideRequestManager.asBitmap()
                .load(attachment.orGenerateFile)
                .apply(RequestOptions()
                        .centerCrop()
                        .placeholder(uiOptions.placeHolderAttachment)
                        .fallback(uiOptions.fallbackAttachment))
                .into(imageView)
    }

    /**
     * Hides the image while downloading, unlike showSendingSpinner, which leaves it visible.
     */
    override fun showDownloadingSpinner() {
        progress.visibility = View.VISIBLE
        imageView.visibility = View.GONE
    }

    override fun showErrorLoadingFile() {
        progress.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        glideRequestManager.asBitmap().load(uiOptions.brokenAttachment).into(imageView)
    }

    override fun showErrorView() {
        // Nothing
    }

    /**
     * Empty text collapses the text view with GONE so it takes no space under the image.
     */
    override fun showMessage(text: String) {
        messageContent.text = text
        messageContent.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun showSendingSpinner() {
        progress.visibility = View.VISIBLE
    }

    override fun showTapToDownloadImage() {
        glideRequestManager.asBitmap().load(uiOptions.downloadAttachment).into(imageView)
        progress.visibility = View.GONE
        imageView.visibility = View.VISIBLE
    }

    override fun showTextRequestMessage() {
        progress.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        // The text view is shown even if showMessage hid it for empty text.
        messageContent.setText(R.string.mc_image_without_permission)
        messageContent.visibility = View.VISIBLE
    }

    /**
     * For a first incoming message with empty text the radii are (noRounded, rounded, noRounded,
     * rounded); with text the last two become 0, (noRounded, rounded, 0, 0). The fourth argument
     * written inline gives the same value as getRoundedCorner.
     */
    override fun decorateView(isFirst: Boolean,
                              displayMessage: MessageWithAttachment,
                              showDate: Boolean,
                              showName: Boolean,
                              showStatus: Boolean) {
        super.decorateView(isFirst, displayMessage, showDate, showName, showStatus)
        val hasEmptyText = displayMessage.text.isEmpty()

        // A message that is neither in nor out matches no branch and keeps its current radii.
        when {
            isFirst && displayMessage.isDirectionIn -> {
                imageView.setCornerRadiiDP(
                        noRoundedCorner,
                        roundedCorner,
                        getNoRoundedCorner(hasEmptyText),
                        if (hasEmptyText) roundedCorner else ONE_BUBBLE
                )
            }
            isFirst && displayMessage.isDirectionOut -> {
                imageView.setCornerRadiiDP(
                        roundedCorner, noRoundedCorner,
                        getRoundedCorner(hasEmptyText),
                        getNoRoundedCorner(hasEmptyText)
                )

            }
            !isFirst && displayMessage.isDirectionIn -> {
                imageView.setCornerRadiiDP(
                        roundedCorner, roundedCorner,
                        getNoRoundedCorner(hasEmptyText),
                        getRoundedCorner(hasEmptyText)
                )
            }

            !isFirst && displayMessage.isDirectionOut -> {
                imageView.setCornerRadiiDP(
                        roundedCorner, roundedCorner,
                        getRoundedCorner(hasEmptyText),
                        getNoRoundedCorner(hasEmptyText)
                )
            }
        }
    }

    /**
     * The base render runs first, then listeners are bound, and the presenter renders last, so any
     * callback it makes finds the listeners already in place.
     */
    override fun render(message: MessageWithAttachment, position: Int) {
        super.render(message, position)
        if (this.message == message) this.message = message
        // Clicks on the image go to onAttachmentClick, while clicks on the text go to
        // onContentClick through bindViewListeners.
        imageView.setOnClickListener { messagePresenter.onAttachmentClick() }
        bindViewListeners()
        messagePresenter.render(message)
    }

}
