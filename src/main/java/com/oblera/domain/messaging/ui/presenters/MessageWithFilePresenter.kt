/*
 * Presents one message that carries a file attachment: it picks what the view shows from the
 * attachment's stored status and turns taps into retries, downloads, permission requests, image
 * opening or deletion. render stores the message and calls update, which refreshes the status
 * text, marks the message seen and validates the attachment status asynchronously. It then may
 * request earlier messages and keeps one partner-avatar subscription alive. Every other method
 * reads the shared message field, so render must run first. The status callback can replace that
 * field with a newer model.
 */
package com.oblera.domain.messaging.ui.presenters

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import com.oblera.domain.messaging.PermissionResolver
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.GetPartnerFromConversationId
import com.oblera.domain.messaging.actions.UpdateAttachmentStatus
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.AttachmentTypeWrapper
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.ui.actions.MessageClickHandler
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.actions.ValidateAttachmentStatus
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager
import com.oblera.domain.messaging.usecases.DeleteMessage
import com.oblera.domain.messaging.usecases.DownloadFile
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import kotlinx.coroutines.launch

/**
 * When messageClickListener is null, onContentClick does nothing at all, because the null-safe
 * call never equals false.
 */
class MessageWithFilePresenter(private val partnerFromConversationId: GetPartnerFromConversationId,
                               private val permissionResolver: PermissionResolver,
                               private val downloadPriorityManager: DownloadPriorityManager,
                               private val downloadFile: DownloadFile,
                               private val messagePresenterBinder: MessagePresenterBinder,
                               private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
                               private val messageStatusPrinter: MessageStatusPrinter,
                               private val validateAttachmentStatus: ValidateAttachmentStatus,
                               private val messageClickListener: MessageClickListener?,
                               private val deleteMessage: DeleteMessage,
                               private val updateAttachmentStatus: UpdateAttachmentStatus,
                               private val messageClickHandler: MessageClickHandler,
                               override val ui: Ui,
                               val conversationRequestPublisher: ConversationRequestPublisher,
                               val previousMessages: GetPreviousMessages,
                               override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
                               override val compositeDisposable: CompositeDisposable = CompositeDisposable()) :
        MessagePresenter<MessageWithAttachment, MessageWithFilePresenter.Ui>() {

    // Reading this before render throws UninitializedPropertyAccessException.
    // onAttachmentStatusUpdated overwrites it, so later taps act on the validated model rather
    // than the rendered one.
    private lateinit var message: MessageWithAttachment

    // A one-element list, turned into an array only when the runtime permission is requested.
    private val writeExternalStorage = listOf(WRITE_EXTERNAL_STORAGE)

    // Kept so that repeated update calls do not open a second avatar subscription while the first
    // is still live.
    private var partnerDisposable: Disposable? = null

    override fun render(message: MessageWithAttachment) {
        this.message = message
        update()
    }

    interface Ui : MessagePresenter.Ui {
        fun showTextRequestMessage()
        fun showTapToDownloadImage()
        fun showDownloadingSpinner()
        fun showSendingSpinner()
        fun showContent(attachment: AttachmentTypeWrapper)
        fun showErrorLoadingFile()
    }

    // initialize runs first on every refresh. The validation result arrives through executeUseCase
    // callbacks, so the status-driven UI change can land after the other steps have run. Errors
    // are only logged.
    override fun update() {
        initialize()
        val messageModel = message
        messageStatusPrinter.showStatus(messageModel, ui)
        messageSeenPresenterBinder.onMessagePresented(messageModel)
        executeUseCase(validateAttachmentStatus.execute(messageModel as MessageModel),
                { this.onAttachmentStatusUpdated(it) },
                { Timber.e(it, " Error") })
        checkIfNeedToRequestPreviousMessages()
        requestPartnerUpdates()
    }

    // An empty Optional leaves both message and view untouched. A model without an attachment
    // still replaces message but changes no view.
    private fun onAttachmentStatusUpdated(it: Optional<MessageModel>) {
        it.ifPresent { model ->
            message = model
            val realMessage = message
            val attachment = realMessage.attachment ?: return@ifPresent
            // The numeric status selects the view. For example, status 4 shows the content and
            // then the sending spinner on top, while 2 and 7 both only show the content.
            when (attachment.status) {
                1 -> {
                    ui.showDownloadingSpinner()
                }
                2, 7 -> {
                    ui.showContent(attachment)
                }
                3 -> {
                    ui.showErrorLoadingFile()
                }
                4 -> {
                    ui.showContent(attachment)
                    ui.showSendingSpinner()
                }
                // Status 5 and every code not listed share this logic. With the permission
                // granted, a download starts using the priority manager's force flag and the
                // tap-to-download image shows. Without it, a permission error is stored for the
                // message id and the request text shows instead.
                5 -> {
                    if (permissionResolver.isPermissionGranted(WRITE_EXTERNAL_STORAGE)) {
                        downloadAttachment(downloadPriorityManager.forceToDownload())
                        ui.showTapToDownloadImage()
                    } else {
                        executeUseCase(updateAttachmentStatus.markAsErrorPermission(realMessage.id))
                        ui.showTextRequestMessage()
                    }
                }
                6 -> {
                    ui.showTextRequestMessage()
                }
                else -> {
                    if (permissionResolver.isPermissionGranted(WRITE_EXTERNAL_STORAGE)) {
                        downloadAttachment(downloadPriorityManager.forceToDownload())
                        ui.showTapToDownloadImage()
                    } else {
                        executeUseCase(updateAttachmentStatus.markAsErrorPermission(realMessage.id))
                        ui.showTextRequestMessage()
                    }
                }
            }
        }
    }


    // Runs only when the message asks for earlier messages. The filter drops empty Optionals, so
    // the callback sees only real requests. The coroutine reads message.id when it runs, which may
    // already be a replaced model.
    private fun checkIfNeedToRequestPreviousMessages() {
        val currentMessage = message
        if (currentMessage.loadPrevious) {
            executeUseCase(conversationRequestPublisher.conversationRequestSingle()
                    .filter { it.isPresent },
                    { conversationRequest ->
                        conversationRequest.orNull?.let { request ->
                            launch {
                                previousMessages.execute(message.id, request)
                            }
                        }
                    },
                    { Timber.e(it) })
        }
    }

    // Every caller passes downloadPriorityManager.forceToDownload(). The use case's result is not
    // observed here.
    private fun downloadAttachment(forceDownload: Boolean) {
        executeUseCase(downloadFile.execute(message, forceDownload))
    }

    // Acts only when a listener exists and returns false. The error view is hidden first. A failed
    // message is retried before a permission error is considered, and anything else goes to
    // messageClickHandler.
    override fun onContentClick() {
        if (messageClickListener?.onMessageClicked() == false) {
            ui.hideErrorView()
            val realMessage = message
            if (realMessage.isStatusFailed()) {
                messagePresenterBinder.onRetry(realMessage)
            } else if (realMessage.attachment?.isStatusErrorPermission() == true) {
                requestPermission()
            } else {
                messageClickHandler.execute(ui, realMessage)
            }
        }
    }

    override fun onAvatarClick() {
        messagePresenterBinder.avatarClicked()
    }

    override fun onTrashClick() {
        // Deletes by id only. The view is not changed here.
        executeUseCase(deleteMessage.execute(message.id))
    }

    override fun onContentLongClick() {
        messagePresenterBinder.onContentLongPressed(message)
    }

    // Branch order matters: a permission error wins over a failure. Only outgoing failed messages
    // are retried. A cached or created attachment opens only when both the file and the content
    // type are non-null. If no branch matches, the tap does nothing.
    override fun onAttachmentClick() {

        val realMessage = message
        val attachment = realMessage.attachment ?: return

        when {
            attachment.isStatusErrorPermission() -> requestPermission()
            realMessage.isStatusFailed() && realMessage.isDirectionOut -> messagePresenterBinder.onRetry(realMessage)
            attachment.isStatusCacheOrCreated() -> {
                if (attachment.orGenerateFile != null && attachment.contentType != null) {
                    messagePresenterBinder.onOpenImage(attachment.orGenerateFile!!, attachment.contentType!!)
                }
            }

            // Starts a forced download and shows the spinner straight away, without waiting for a
            // status update.
            realMessage.isInServer() -> { //Tap to download
                downloadAttachment(downloadPriorityManager.forceToDownload())
                ui.showDownloadingSpinner()
            }
        }

    }

    private fun requestPartnerUpdates() {
        // A new subscription is made only when there is none or the old one was disposed. Errors
        // are swallowed by the empty handler, and the avatar changes only when a partner is
        // present.
        if (partnerDisposable == null || partnerDisposable?.isDisposed() == true) {
            partnerDisposable = executeUseCase(partnerFromConversationId.execute(message.conversation),
                    {
                        it.ifPresent { partner ->
                            ui.setAvatarUrl(partner.profilePictureUrl)
                        }
                    },
                    {})
        }
    }

    private fun requestPermission() {
        // The request asks for the single write-storage permission with request code 4001, which
        // is passed on to the binder unchanged.
        messagePresenterBinder.requestRuntimePermission(writeExternalStorage.toTypedArray(), 4001)
    }
}
