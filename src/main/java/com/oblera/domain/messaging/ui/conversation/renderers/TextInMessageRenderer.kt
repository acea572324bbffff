/*
 * Shows an incoming text message in messageContent and sends content clicks to messagePresenter.
 * The primary constructor takes a view that has already been inflated. The secondary one inflates
 * the incoming-message layout itself without attaching it to the parent, which leaves attaching to
 * the RecyclerView-style caller. Each render first runs the base setup, then rebinds the click
 * listener, then asks the presenter to render the message. The presenter puts text on screen
 * through the showMessage callback.
 */
package com.oblera.domain.messaging.ui.conversation.renderers

import com.oblera.domain.messaging.ui.conversation.renderers.TextInMessageRendererKt.MESSAGE_WITH_TEXT_PRESENTER_CREATOR
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * Passes separate bubble drawables for the first message and for later messages of a group, for
 * both incoming and outgoing sides. The base class picks one of them.
 */
open class TextInMessageRenderer(
    rootView: View,
    glideRequestManager: RequestManager,
    messagingImageResourceProvider: MessagingImageResourceProvider,
    messagePresenterFactory: MessagePresenterFactory,
    previousMessages: GetPreviousMessages
) : AbstractMessageRenderer<Message>(
    rootView,
    R.drawable.mc_conversation_message_bubble_in,
    R.drawable.mc_conversation_message_bubble_in_same_group,
    R.drawable.mc_conversation_message_bubble_out,
    R.drawable.mc_conversation_message_bubble_out_same_group,
    glideRequestManager,
    messagingImageResourceProvider
) {
    init {
        // messagePresenter is an inherited field, and it has to be assigned before the first
        // render call uses it.
        messagePresenter = messagePresenterFactory.provideMessagePresenter(
            this,
            MESSAGE_WITH_TEXT_PRESENTER_CREATOR,
            previousMessages
        )
    }

    constructor(
        layoutInflater: LayoutInflater,
        parentView: ViewGroup,
        glideRequestManager: RequestManager,
        messagePresenterFactory: MessagePresenterFactory,
        messagingImageResourceProvider: MessagingImageResourceProvider,
        previousMessages: GetPreviousMessages
    )
            :
            this(
                layoutInflater.inflate(R.layout.mc_conversation_message_view_in, parentView, false),
                glideRequestManager,
                messagingImageResourceProvider,
                messagePresenterFactory,
                previousMessages
            )

    /**
     * Open so that subclasses can attach other listeners. It is called again on every render
     * because the view holder is reused.
     */
    open fun bindViewListeners() {
        messageContent.setOnClickListener { messagePresenter.onContentClick() }
    }

    override fun showMessage(text: String) {
        messageContent.text = text
    }

    override fun render(message: Message, position: Int) {
        super.render(message, position)
        bindViewListeners()
        messagePresenter.render(message)
    }

}
