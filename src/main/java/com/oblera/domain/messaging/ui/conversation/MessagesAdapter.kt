/*
 * Supplies a conversation list's rows: an optional header, the message items and an optional
 * typing-indicator footer, with positions and the backing list handled by
 * HeaderFooterRecyclerViewAdapter. Item view types and their view holders both come from
 * messageRendererFactory. The presenter of each created item holder and footer holder goes into
 * one shared list, so onStop can pause them and onLowMemory or onDestroy can terminate them
 * together. Every lifecycle call is passed to the renderer factory first. After any prepend or
 * update, scrollToFirstPositionIfFirstItemIsVisible runs.
 */
package com.oblera.domain.messaging.ui.conversation

import com.bumptech.glide.RequestManager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.oblera.domain.messaging.base.Function
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.conversation.renderers.HeaderRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.TypingIndicatorFooterRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.ViewHolderWithPresenter
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.model.ConversationFooterModel
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.presenters.FooterPresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider
import com.oblera.domain.messaging.ui.utils.HeaderFooterRecyclerViewAdapter
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * The primary constructor is private; the public constructor always passes a new empty ArrayList,
 * so the adapter starts with no messages and receives them later through the base adapter's add
 * and update methods.
 */
internal class MessagesAdapter private constructor(messages: MutableList<MessageModel>,
                                                   header: ConversationHeaderModel?,
                                                   private val conversationHeaderProvider: ConversationHeaderProvider,
                                                   layoutManager: LinearLayoutManager,
                                                   private val glideRequestManager: RequestManager,
                                                   private val messageClickListener: MessageClickListener,
                                                   private val messageRendererFactory: MessageRendererFactory,
                                                   private val messagePresenterFactory: MessagePresenterFactory,
                                                   private val trackerManager: TrackerManager,
                                                   private val footerPresenterFactory: Function<FooterPresenter.Ui, FooterPresenter>,
                                                   private val integrationClickUi: IntegrationClickUi,
                                                   private val previousMessages: GetPreviousMessages) : HeaderFooterRecyclerViewAdapter<MessageModel, ConversationHeaderModel, ConversationFooterModel, RendererViewHolder<Message>, TypingIndicatorFooterRenderer, HeaderRenderer>(messages, header, layoutManager) {

    /**
     * Holds the presenters of item and footer holders, but not header holders. It grows with every
     * holder created and is never cleared in this class, so lifecycle calls reach every presenter
     * created so far, including those of holders no longer on screen.
     */
    private val messagesPresenters = mutableListOf<Presenter<*>>()

    constructor(header: ConversationHeaderModel?,
                conversationHeaderProvider: ConversationHeaderProvider,
                layoutManager: LinearLayoutManager,
                glideRequestManager: RequestManager,
                messageClickListener: MessageClickListener,
                messageRendererFactory: MessageRendererFactory,
                messagePresenterFactory: MessagePresenterFactory,
                trackerManager: TrackerManager,
                footerPresenterFactory: Function<FooterPresenter.Ui, FooterPresenter>,
                integrationClickUi: IntegrationClickUi,
                previousMessages: GetPreviousMessages) : this(ArrayList(), header, conversationHeaderProvider, layoutManager, glideRequestManager, messageClickListener, messageRendererFactory, messagePresenterFactory, trackerManager, footerPresenterFactory, integrationClickUi, previousMessages)

    /**
     * The renderer factory maps each message to a view type, and onCreateItemViewHolder passes
     * that type back to the same factory. A null item at this position throws through the !!.
     */
    override fun getInternalItemViewType(position: Int): Int {
        return messageRendererFactory.getRendererType(get(position)!!)
    }

    /**
     * The header and footer ids come from their models' hashCode, so they change when the model
     * changes. Message rows use the message id, and -1 when get returns null.
     */
    override fun getItemId(position: Int): Long {
        if (isFooterPositionAndHasFooter(position)) return footer!!.hashCode().toLong()
        if (isHeaderPositionAndHasHeader(position)) return header!!.hashCode().toLong()
        return get(position)?.id ?: -1L
    }

    /**
     * Because the presenter list is kept, a second call terminates the same presenters again.
     */
    fun onDestroy() {
        messageRendererFactory.onDestroy()
        messagesPresenters.forEach { it.terminate() }
    }

    /**
     * Low memory terminates presenters rather than pausing them, exactly as onDestroy does.
     */
    fun onLowMemory() {
        messageRendererFactory.onLowMemory()
        messagesPresenters.forEach { it.terminate() }
    }

    fun onPause() {
        messageRendererFactory.onPause()
    }

    fun onResume() {
        messageRendererFactory.onResume()
    }

    fun onSaveInstanceState(bundle: Bundle) {
        messageRendererFactory.onSaveInstanceState(bundle)
    }

    /**
     * Only stop pauses presenters. onPause and onResume reach the renderer factory and leave
     * presenters alone.
     */
    fun onStop() {
        messageRendererFactory.onStop()
        messagesPresenters.forEach { it.pause() }
    }

    /**
     * With no footer model, the holder is not bound again and keeps whatever it last showed.
     */
    override fun onBindFooterViewHolder(holder: TypingIndicatorFooterRenderer) {
        footer?.let { holder.initialise(it) }
    }

    override fun onBindHeaderViewHolder(holder: HeaderRenderer) {
        header?.let { holder.initialise(it) }
    }

    override fun onBindItemViewHolder(holder: RendererViewHolder<Message>, position: Int) {
        get(position)?.let { holder.initialise(it) }
    }

    override fun onCreateFooterViewHolder(parent: ViewGroup): TypingIndicatorFooterRenderer {
        val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.mc_conversation_typing_indicator_footer, parent, false)

        // The footer renderer builds its own presenter from footerPresenterFactory. It is tracked
        // on the next line so that stop, low memory and destroy also reach it.
        val renderer = TypingIndicatorFooterRenderer(itemView, MessagingUI.INSTANCE.imageResourceProvider, glideRequestManager, messageClickListener, footerPresenterFactory)

        messagesPresenters.add(renderer.footerPresenter)

        return renderer
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): HeaderRenderer {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.mc_conversation_header, parent, false)

        // Header holders carry no tracked presenter, so lifecycle calls never reach them.
        return HeaderRenderer(itemView, conversationHeaderProvider, messageClickListener, trackerManager)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolderWithPresenter<Message, *> {

        // viewType is the value from getInternalItemViewType, so the factory has to resolve the
        // same type back to the renderer that produced it.
        val renderer = messageRendererFactory.getRenderer(viewType)

        // The cast requires every renderer's createRenderer to return a ViewHolderWithPresenter.
        // Any other holder type throws ClassCastException here.
        val viewHolder = renderer.createRenderer(
                LayoutInflater.from(parent.context),
                parent,
                viewType,
                messageRendererFactory,
                messagePresenterFactory,
                integrationClickUi,
                previousMessages) as ViewHolderWithPresenter<Message, *>

        messagesPresenters.add(viewHolder.messagePresenter)

        return viewHolder
    }

    /**
     * The base class applies the change first, so the scroll check sees the updated list.
     */
    override fun prependOrUpdate(itemsLocal: MutableList<MessageModel>) {
        super.prependOrUpdate(itemsLocal)
        scrollToFirstPositionIfFirstItemIsVisible()
    }

    override fun prependOrUpdate(item: MessageModel) {
        super.prependOrUpdate(item)
        scrollToFirstPositionIfFirstItemIsVisible()
    }

}
