/*
 * Presents a single text message row and reacts to taps on its avatar, content and trash button.
 * Calling render stores the message and runs update, which the handlers rely on because they all
 * read that stored message. update subscribes to the conversation partner's avatar, prints the
 * status, reports the message as presented, and, if the message is flagged, asks for older
 * messages. Subscriptions go through executeUseCase with the shared execution context and
 * composite disposable.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.GetPartnerFromConversationId
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.actions.MessageClickHandler
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.usecases.DeleteMessage
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import timber.log.Timber

class MessageWithTextPresenter(
    private val messageStatusPrinter: MessageStatusPrinter,
    private val messagePresenterBinder: MessagePresenterBinder,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messageClickListener: MessageClickListener?,
    private val deleteMessage: DeleteMessage,
    showStatus: Boolean,
    private val clickHandler: MessageClickHandler,
    private val partnerFromConversationId: GetPartnerFromConversationId,
    override val ui: MessagePresenter.Ui,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val previousMessages: GetPreviousMessages,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : MessagePresenter<Message, MessagePresenter.Ui>() {

    /**
     * Keeps the partner subscription so that repeated update calls reuse one live stream instead
     * of stacking new ones.
     */
    private var partnerDisposable: Disposable? = null
    /**
     * Set only by render; any handler or update call before the first render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var message: Message

    init {
        // The status view is removed once at construction, because showStatus is not kept as a
        // field.
        if (!showStatus) ui.removeStatus()
    }

    private fun checkIfNeedToRequestPreviousMessages() {
        // Only messages marked loadPrevious trigger a fetch, and the filter drops an empty
        // conversation request so the callback only runs with a present value, which is passed
        // with this message's id.
        if (message.loadPrevious) {
            executeUseCase(conversationRequestPublisher.conversationRequestSingle()
                    .filter { it.isPresent }, {
                it.orNull?.let {
                    launch { previousMessages.execute(message.id, it) }
                }
            }, {
                Timber.e(it)
            })
        }
    }

    private fun notifiesMessagePresented() {
        messageSeenPresenterBinder.onMessagePresented(message)
    }

    private fun requestPartnerUpdates() {
        // A new subscription starts only when there is none yet or the previous one has ended.
        if (partnerDisposable == null || partnerDisposable!!.isDisposed) {
            partnerDisposable = executeUseCase(partnerFromConversationId.execute(message.conversation), {
                it.orNull?.let {
                    ui.setAvatarUrl(it.profilePictureUrl)
                }
            }, {
                Timber.e(it)
            })
        }
    }

    override fun onAvatarClick() {
        messagePresenterBinder.avatarClicked()
    }

    override fun onContentClick() {
        // The listener gets the first chance: if it returns true the click is consumed; otherwise
        // a failed message is retried and any other goes to the click handler.
        if (messageClickListener == null || messageClickListener.onMessageClicked().not()) {
            if (message.isStatusFailed()) {
                messagePresenterBinder.onRetry(message)
            } else {
                clickHandler.execute(ui, message)
            }
        }
    }

    override fun onContentLongClick() {
        messagePresenterBinder.onContentLongPressed(message)
    }

    override fun onTrashClick() {
        executeUseCase(deleteMessage.execute(message.id))
    }

    override fun render(message: Message) {
        this.message = message
        update()
    }

    override fun update() {
        requestPartnerUpdates()
        messageStatusPrinter.showStatus(message, ui)
        notifiesMessagePresented()
        checkIfNeedToRequestPreviousMessages()
    }
}
