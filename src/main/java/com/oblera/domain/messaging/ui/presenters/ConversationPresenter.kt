/*
 * Drives one conversation screen: it keeps the current ConversationRequest, fills it in from the
 * database and server, opens database streams whose results it pushes to the Ui, and hands every
 * outgoing message to the Ui's send worker. initialize runs once per creation: it publishes the
 * request, completes it from the database, then opens the streams and loads item info. update
 * reloads messages and the unread counter, marks the conversation read, and subscribes to RTM and
 * network events. The mutable `request` is replaced as the conversation id and partner become
 * known, and later calls read the new value. Each tracking event goes through buildEvent or
 * trackBuiltEvent.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.actions.HasIntegrationsOngoing
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadMessageFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.actions.MarkConversationAsRead
import com.oblera.domain.messaging.actions.MarkMessageAsRead
import com.oblera.domain.messaging.actions.UpdateAttachmentStatus
import com.oblera.domain.messaging.actions.UpdateConversationRequest
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.exceptions.BlockUserException
import com.oblera.domain.messaging.exceptions.DeleteConversationException
import com.oblera.domain.messaging.exceptions.IntegrationOnGoingException
import com.oblera.domain.messaging.exceptions.NoAdException
import com.oblera.domain.messaging.exceptions.ServerException
import com.oblera.domain.messaging.exceptions.UnblockUserException
import com.oblera.domain.messaging.model.Conversation
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.model.rtm.`in`.RtmConnectedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmNewInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmReconnectingMessage
import com.oblera.domain.messaging.repositories.source.ConversationInfo
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.MessagingConversationInfo
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.BlockUserEvent
import com.oblera.domain.messaging.tracking.events.CloseConversationEvent
import com.oblera.domain.messaging.tracking.events.DeleteConversationEvent
import com.oblera.domain.messaging.tracking.events.InfoAreaSeenEvent
import com.oblera.domain.messaging.tracking.events.MessageContentCopyToClipboardEvent
import com.oblera.domain.messaging.tracking.events.MessageTemplateClickedEvent
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent
import com.oblera.domain.messaging.tracking.events.MessagingBaseEventBuilder
import com.oblera.domain.messaging.tracking.events.OpenItemViewEvent
import com.oblera.domain.messaging.tracking.events.OpenMenuViewEvent
import com.oblera.domain.messaging.tracking.events.OpenPartnerProfileEvent
import com.oblera.domain.messaging.tracking.events.ReadMessageEvent
import com.oblera.domain.messaging.tracking.events.SendButtonClickedEvent
import com.oblera.domain.messaging.tracking.events.UnblockUserEvent
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent
import com.oblera.domain.messaging.ui.actions.ConversationToolbarMenuProvider
import com.oblera.domain.messaging.ui.actions.GetIdleMessages
import com.oblera.domain.messaging.ui.actions.ValidateAttachments
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.base.CoroutineScopePresenter
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.addToCompositeDisposable
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.base.executeUseCaseK
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.errors.ErrorResolver
import com.oblera.domain.messaging.ui.errors.isOffline
import com.oblera.domain.messaging.ui.messagetemplate.MessageTemplateAction
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel
import com.oblera.domain.messaging.ui.notification.NotificationHandler
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable
import com.oblera.domain.messaging.ui.workers.SendMessageRequestModel
import com.oblera.domain.messaging.usecases.BlockingUseCase
import com.oblera.domain.messaging.usecases.CheckCacheConversations
import com.oblera.domain.messaging.usecases.CountUnreadMessages
import com.oblera.domain.messaging.usecases.DeleteConversation
import com.oblera.domain.messaging.usecases.GetItemInfo
import com.oblera.domain.messaging.usecases.GetMessageTemplateList
import com.oblera.domain.messaging.usecases.GetMessages
import com.oblera.domain.messaging.usecases.GetNewMessages
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents
import com.oblera.domain.messaging.usecases.RemoveMessageTemplateList
import com.oblera.domain.messaging.usecases.SendRtmEvent
import com.oblera.domain.messaging.utils.FileOpener
import com.oblera.domain.messaging.utils.FunctionIdlingResource
import com.oblera.domain.messaging.utils.Mockable
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNull
import com.oblera.domain.messaging.utils.singleJust
import com.oblera.domain.messaging.utils.requireNonNull
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * Besides the use cases, the constructor takes values that are copied into every tracking event
 * (`subject`, `extraTrackingData`) and an optional createConversationData used while no
 * conversation exists. `request` is a var: conversationLoadedFromDatabase, onConversationLoaded
 * and afterUpdateConversationRequestWithDatabase replace it. `enterToConversation` is written to
 * the bundle by save. Here it is only read to decide whether the info-area event is tracked.
 */
@Mockable
open class ConversationPresenter(
        override val ui: Ui,
        internal open var request: ConversationRequest,
        protected val itemInfo: GetItemInfo,
        private val messages: GetMessages,
        private val newMessages: GetNewMessages,
        private val idleMessages: GetIdleMessages,
        private val isNetworkAvailable: IsNetworkAvailable,
        private val blockingUseCase: BlockingUseCase,
        private val deleteConversation: DeleteConversation,
        private val countUnreadMessages: CountUnreadMessages,
        private val notificationHandlerPool: NotificationHandlerPool,
        private val subject: String?,
        private val sendEvent: SendRtmEvent,
        private val fileOpener: FileOpener,
        internal val createConversationData: CreateConversationData?,
        private val conversationHeaderProvider: ConversationHeaderProvider,
        private val generateMessage: GenerateMessage,
        private val attachmentProviders: List<AttachmentProvider>,
        private val validateAttachments: ValidateAttachments,
        private val extraTrackingData: String?,
        internal val errorResolver: ErrorResolver<Ui>,
        private val timeProvider: TimeProvider,
        private val markMessageAsRead: MarkMessageAsRead,
        private val markConversationAsRead: MarkConversationAsRead,
        private val loadMessagesFromDatabase: LoadMessageFromDatabase,
        private val loadConversationFromDatabase: LoadConversationFromDatabase,
        private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
        private val updateConversationRequest: UpdateConversationRequest,
        private val registerToRtmEvents: RegisterToRtmEvents,
        private val hasIntegrationOnGoing: HasIntegrationsOngoing,
        private val rtmMessageBus: RtmMessageBus,
        private val trackerManager: TrackerManager,
        private val conversationRequestPublisher: ConversationRequestPublisher,
        private val menuProvider: ConversationToolbarMenuProvider,
        private val realTimeConversationIdlingResource: FunctionIdlingResource<ConversationModel>,
        private val updateAttachmentStatus: UpdateAttachmentStatus,
        internal val checkCacheConversations: CheckCacheConversations,
        private var enterToConversation: Boolean = false,
        private val getMessageTemplateList: GetMessageTemplateList,
        private val removeMessageTemplateList: RemoveMessageTemplateList,
        override val executionContext: ExecutionContext)
    : CoroutineScopePresenter<ConversationPresenter.Ui>(),
        NotificationHandler,
        MessagePresenterBinder,
        MessageClickListener,
        MessageSeenPresenterBinder,
        MessageTemplateAction {

    // Holds the RTM bus subscriptions added in update through addToCompositeDisposable.
    override val compositeDisposable = CompositeDisposable()

    // Disposed before each new counter request, so at most one counter stream from this field is
    // live.
    private var counterSubscription: Disposable? = null
    // Null means item info may still be requested. The field stays set after success or a
    // NoAdException, so the request is not repeated. It is reset to null on any other error, so
    // the next loadItemInfo call retries.
    private var getItemSubscription: Disposable? = null
    // Replaced on each requestNewestMessages call after the previous one is disposed.
    private var getNewMessagesSubscription: Disposable? = null
    // Set to true before the mark-as-read call so that repeated update calls do not start a second
    // one. It is then overwritten with the use case's result, so a false result lets the next
    // update try again.
    private var isMarkedConversationAsRead = false
    // Last known blocked state of the partner. prepareOptionsMenu reads it.
    private var isPartnerBlocked: Boolean = false
    // While true, conversationLoadedFromDatabase skips showing the partner's typing or connected
    // status. Both the network listener and the RTM connected/reconnecting events write it.
    private var isReconnecting = false
    // Each of these database subscriptions is reopened only when it is null or disposed.
    // loadFromDatabase can therefore be called repeatedly without stacking streams.
    private var loadConversationFromDatabaseSubscription: Disposable? = null
    // Set when the header request starts and cleared only on error, so a header that loaded, or
    // came back empty, is not requested again.
    private var loadConversationHeaderSubscription: Disposable? = null
    private var loadMessagesFromDatabaseSubscription: Disposable? = null
    private var loadPartnerFromDatabaseSubscription: Disposable? = null

    // Last conversation row from the database. trackSendButtonClicked reads its template list.
    private var conversationModel: ConversationModel? = null
    // Start value of the typing throttle. With -3000, the first check in onTextChanged needs time
    // >= -3000 + 3000 = 0, so the first keystroke always sends a start-typing event.
    private var lastTimeIsComposingEmitted: Long = -3000

    // A null bundle means a fresh screen rather than a restored one, so ViewPresentedEvent is
    // tracked only once per creation.
    override fun initialize(bundle: Bundle?) {
        if (bundle.isNull()) {
            buildAndTrackEvent(ViewPresentedEvent.builder().isNewConversation(request.hasNoConversationId))
        }
        // Publishes the request as given. It is published again once the database lookup has had a
        // chance to complete it.
        conversationRequestPublisher.updateConversationRequest(request)
        registerToRtmEvents.execute()
        ui.showInitialState()
        // Must run before streams open, because afterUpdateConversationRequestWithDatabase swaps
        // in the completed request and only then calls loadFromDatabase.
        updateConversationRequestWithDatabase()
        loadItemInfo()
        // Any messages still idle for this request are handed to the send worker again.
        doSendIdleMessages()
    }

    // Each call re-runs the refresh steps. Registering with notificationHandlerPool here is paired
    // with unregistering in pause, so notify is only consulted between the two.
    override fun update() {
        loadUnreadMessagesCounter()
        requestConversationMessages()
        cancelNotification()
        domarkConversationAsRead()
        notificationHandlerPool.register(this)

        subscribeToRtmNewMessagesEvents()
        subscribeToRtmReconnectingEvents()
        subscribeToRtmConnectedEvents()
        registerToNetworkChanges()
    }

    // Unregisters from the notification pool and always sends a stop-typing event, whatever the
    // reply box contains.
    override fun pause() {
        notificationHandlerPool.unregister(this)
        sendStopComposing()
    }

    override fun save(bundle: Bundle) {
        // Only enterToConversation is written to the bundle.
        bundle.putBoolean("ENTER_TO_CONVERSATION", enterToConversation)
    }

    // Acts only on incoming, unread messages that already have a server id. The same builder
    // tracks status 5 before the call, status 6 in the success callback and status 7 in the error
    // callback, so all three events carry the same message id and content.
    override fun onMessagePresented(message: Message) {
        if (message.isNonRead && message.isDirectionIn && message.hasServerId()) {
            // Relies on the hasServerId check in the condition above.
            val messageId = message.messageServerId!!
            val event = ReadMessageEvent.builder().messageId(messageId).messageContent(message.text)
            buildAndTrackEvent(event.status(5))
            executeUseCase(
                SingleExecutor.paramBuilderK(
                    markMessageAsRead.execute(request, messageId),
                    { buildAndTrackEvent(event.status(6)) },
                    { buildAndTrackEvent(event.status(7)) })
            )
        }
    }

    override fun onOpenImage(file: File, mimeType: String) {
        ui.executeFileOpener(fileOpener, file, mimeType)
    }

    override fun requestRuntimePermission(permission: Array<String>, requestCode: Int) {
        ui.requestRuntimePermissions(permission, requestCode)
    }

    // A notification matches when its conversationId is non-empty and either this screen has no
    // conversation id yet or the ids are equal ignoring case. For example, request "AbC" and
    // notification "abc" match, and messages are reloaded. The match result is returned to the
    // caller.
    override fun notify(notification: MessagingNotification?): Boolean {
        val isSameNotification = notification?.conversationId.isNotEmpty() && (request.hasNoConversationId || notification?.conversationId.equals(request.conversationId, ignoreCase = true))
        if (isSameNotification) {
            requestConversationMessages()
        }
        return isSameNotification
    }

    // Delegates with no message, so only the keyboard handling below applies.
    override fun onMessageClicked(): Boolean {
        return onMessageClicked<Message>(null)
    }

    // Hides the keyboard when it is shown. Returns true only in that case, and the message itself
    // is not used.
    override fun <T : Message> onMessageClicked(message: T?): Boolean {
        val isKeyBoardShown = ui.isKeyboardShown()
        if (isKeyBoardShown) {
            ui.hideKeyboardVisibility()
        }
        return isKeyBoardShown
    }

    // Asks whether the partner is blocked and enables the reply box only when the partner is not.
    // On error only showErrorCheckingUser runs, so the box keeps its previous state.
    internal fun initReplyBox() {
        ui.initializingReplyBox()
        executeUseCase(
            blockingUseCase.isBlockedUser(request.partnerId),
            { internalBlockUserProcess(it) },
            { ui.showErrorCheckingUser() })
    }

    // Only templates of type "message-template" do anything. Their text is sent as a message, and
    // the template list is requested again with the clicked template's id.
    override fun onMessageTemplateClick(template: MessageTemplate) {
        when (template.type) {
            "message-template" -> {
                generateMessageInDDBB(template.text, template)
                requestMessageTemplateList(template.id)
            }
        }
    }

    // Nothing can be fetched before a conversation id exists. The previous fetch is disposed so
    // that only one is outstanding, and errors are shown through errorResolver.
    fun requestNewestMessages() {
        if (request.hasNoConversationId) {
            return
        }
        getNewMessagesSubscription?.dispose()
        getNewMessagesSubscription =
            executeUseCase(SingleExecutor.paramBuilderWithErrorK(
                newMessages.execute(request),
                { error -> errorResolver.displayError(error, ui) }))
    }

    // A null result keeps the current request. Either way the request is republished and the
    // database streams are opened with it.
    private fun afterUpdateConversationRequestWithDatabase(updated: ConversationRequest?) {
        updated?.let { request = it }
        conversationRequestPublisher.updateConversationRequest(request)
        loadFromDatabase()
    }

    // Builds the event with the shared request fields and sends it to the tracker in one step.
    private fun buildAndTrackEvent(builder: MessagingBaseEventBuilder) {
        this.trackBuiltEvent(buildEvent(builder).build())
    }

    // Reads `request` at call time, so events built after the request is updated carry the new
    // conversation id and partner.
    private fun buildEvent(builder: MessagingBaseEventBuilder): MessagingBaseEventBuilder {
        return builder.itemType(request.itemType)
            .itemId(request.itemId)
            .subject(subject)
            .conversationId(request.conversationId)
            .partnerId(request.partnerId)
            .isNewConversation(request.hasNoConversationId)
            .from(0)
            .extraTrackingData(extraTrackingData)
    }

    // Skipped when the conversation id is missing or empty.
    private fun cancelNotification() {
        if (request.conversationId.isNotEmpty()) {
            ui.cancelNotification(request.conversationId!!)
        }
    }

    // Leaves the screen open when the flag is false.
    fun closeConversationIfDeleted(didDeleteConversation: Boolean) {
        if (didDeleteConversation) {
            ui.didDeleteConversation()
        }
    }

    // Stores the row, adopts its server id if the request still has none, and chooses between item
    // info and the empty state from isAvailable.
    private fun conversationLoadedFromDatabase(conversation: ConversationModel) {
        this.conversationModel = conversation
        if (request.hasNoConversationId) {
            // copy keeps every other request field and sets only the conversation id.
            request = request.copy(conversationId = conversation.conversationServerId)
        }
        if (conversation.isAvailable) {
            ui.showItemInfo(conversation)
        } else {
            ui.showEmptyInfo()
        }

        // While reconnecting, realtime status from the database is not shown. When shown, typing
        // takes precedence over connected, and anything else hides the status. The idling resource
        // is evaluated only when realTime is present.
        if (!isReconnecting) {
            conversation.realTime?.let {
                if (it.isTyping()) {
                    ui.showPartnerTyping(request)
                } else if (it.isConnected) {
                    ui.showPartnerConnected()
                } else {
                    ui.hidePartnerStatus()
                }

                realTimeConversationIdlingResource.evaluate(conversation)
            }
        }
    }

    // Errors are ignored.
    private fun doSendIdleMessages() {
        executeUseCase(
            SingleExecutor.paramBuilderK(idleMessages.execute(request),
                { messages -> messages.forEach { ui.notifySendMessageWorker(generateSendMessageWorkerRequest(it), request) } },
                { }))
    }

    // A template-driven send tracks MessageTemplateClickedEvent, and any other send tracks
    // SendButtonClickedEvent. Both use the message's clientId before the worker is notified.
    private fun doSendMessage(message: Message, messageTemplate: MessageTemplate?) {
        messageTemplate?.let { mT ->
            trackMessageTemplateClicked(mT, message.clientId)
        } ?: run {
            trackSendButtonClicked(message.clientId)
        }
        ui.notifySendMessageWorker(generateSendMessageWorkerRequest(message), request)
    }

    // Runs only with a conversation id and only while the flag is false. The flag is raised first
    // so overlapping update calls do not start a second call.
    private fun domarkConversationAsRead() {
        if (request.hasConversationId && !isMarkedConversationAsRead) {
            isMarkedConversationAsRead = true
            executeUseCase(
                markConversationAsRead.execute(request.conversationId!!)
            ) { isMarkedConversationAsRead = it }
        }
    }

    // Callers must pass MessageModel instances, because any other Message type throws
    // ClassCastException at this cast. The subject comes from createConversationData, not from the
    // `subject` field.
    private fun generateSendMessageWorkerRequest(message: Message): SendMessageRequestModel {
        return SendMessageRequestModel(message as MessageModel,
            0,
            createConversationData?.subject,
            extraTrackingData)
    }

    // Does nothing without a partner id.
    private fun goToUserProfile() {
        if (request.hasPartnerId) {
            ui.goToUserProfile(MessagingConversationInfo(
                request.itemId, request.itemType,
                request.conversationId,
                requireNonNull(request.partnerId)))
        }
    }

    // A null message or a null or empty text gives false.
    private fun hasText(message: Message?): Boolean {
        return message?.let {
            !message.text.isNullOrEmpty()
        } ?: run {
            false
        }
    }

    // Stores the flag for prepareOptionsMenu and enables the reply box only when the partner is
    // not blocked.
    private fun internalBlockUserProcess(isPartnerBlocked: Boolean) {
        this.isPartnerBlocked = isPartnerBlocked
        ui.setReplyBoxEnable(!this.isPartnerBlocked)
    }

    // Requires item type, item id and partner id, and runs only while no header subscription is
    // held.
    private fun loadConversationHeader() {
        if (loadConversationHeaderSubscription.isNull() && request.hasItemTypeItemIdAndPartnerId) {
            loadConversationHeaderSubscription = executeUseCase(
                conversationHeaderProvider.provideConversationHeaderModel(request.generateConversationItem(), request.conversationId, request.partnerId),
                { maybeHeader ->
                    maybeHeader.orNull?.let {
                        // InfoAreaSeenEvent is tracked only the first time a header is shown. The
                        // flag is raised right after, and save persists it.
                        if (!enterToConversation) {
                            InfoAreaSeenEvent.builder()
                                .infoAreaTitle(it.title)
                                .infoAreaContent(it.content)
                                .infoAreaShowMoreText(it.showMoreText)
                            .let { event -> buildAndTrackEvent(event) }
                        }
                        // An empty Optional skips this block, and the subscription is kept, so an
                        // absent header is not requested again.
                        ui.setConversationHeader(it)
                        enterToConversation = true
                    }
                },
                { loadConversationHeaderSubscription = null } )
        }
    }

    // Opens the messages, conversation and partner streams, each only when no live subscription
    // exists. It then re-checks item info and the header, which have their own guards.
    private fun loadFromDatabase() {
        if (loadMessagesFromDatabaseSubscription.isNull() || loadMessagesFromDatabaseSubscription!!.isDisposed) {
            // scan starts from the list the view shows at subscription time and folds each
            // emission with UpdatedValues.update. Results whose hasDiffResult is false are
            // dropped, so syncMessages gets only updates that carry a diff.
            loadMessagesFromDatabaseSubscription = executeUseCaseK(
                loadMessagesFromDatabase.execute(request)
                    .scan(UpdatedValues(ui.getListInTheView(), null)) { previous, current -> previous.update(current) }
                    .filter { it.hasDiffResult }
            ) { messagesLoadedFromDatabase(it) }
        }

        if (loadConversationFromDatabaseSubscription.isNull() || loadConversationFromDatabaseSubscription!!.isDisposed) {
            loadConversationFromDatabaseSubscription = executeUseCaseK(
                loadConversationFromDatabase.execute(request)
            ) {
                // An empty Optional, such as no row yet, is ignored.
                it.orNull?.let { conversationModel ->
                    conversationLoadedFromDatabase(conversationModel)
                }
            }
        }

        // The partner stream needs a partner id, so it opens only after one is known.
        if (request.hasPartnerId) {
            if (loadPartnerFromDatabaseSubscription.isNull() || loadPartnerFromDatabaseSubscription!!.isDisposed) {
                loadPartnerFromDatabaseSubscription = executeUseCaseK(
                    loadPartnerFromDatabase.execute(requireNonNull(request.partnerId))
                ) {
                    it.orNull?.let { partnerModel ->
                        partnerLoadedFromDatabase(partnerModel)
                    }
                }
            }
        }

        // Safe to call on every pass because loadItemInfo and loadConversationHeader check their
        // own subscriptions.
        loadItemInfo()
        loadConversationHeader()
    }

    // Requests item info only once, and only for a new conversation (no conversation id) when item
    // type and id are known from the request or from createConversationData.
    private fun loadItemInfo() {
        val needToRequestItemInfo = (getItemSubscription.isNull()
            && (request.hasItemTypeAndItemId || (createConversationData?.hasItemTypeAndItemId() ?: false))
            && request.hasNoConversationId)

        if (needToRequestItemInfo) {
            // On success this calls loadFromDatabase, which calls loadItemInfo again. The now
            // non-null getItemSubscription stops that second call from requesting again.
            getItemSubscription = executeUseCase(
                itemInfo.execute(request, createConversationData),
                { loadFromDatabase() },
                { error ->
                    if (error is NoAdException) {
                        ui.showEmptyInfo()
                    } else {
                        getItemSubscription = null
                    }
                })
        }
    }

    // Any scheduled pending messages (count > 0) trigger a full message reload. Errors are
    // ignored.
    private fun loadUnreadMessagesCounter() {
        counterSubscription?.dispose()
        counterSubscription = executeUseCase(
            countUnreadMessages.scheduledPendingMessages,
            {
                if (it > 0) {
                    requestConversationMessages()
                }
            },
            { }
        )
    }

    // Passes the diffed values straight to the view.
    private fun messagesLoadedFromDatabase(values: UpdatedValues<MessageModel>) {
        ui.syncMessages(values)
    }

    // Moves attachments stuck in a permission-error status back to idle. Both results are ignored.
    fun onAllPermissionsGranted() {
        executeUseCase(
            updateAttachmentStatus.updateErrorPermissionAsIdle(),
            { },
            { }
        )
    }

    // Always hides the login view and re-initialises the reply box, even when the Optional is
    // empty. With a value, the request is replaced first, so the template, newest-message and
    // database calls below use the new conversation id.
    private fun onConversationLoaded(): (Optional<ConversationRequest>) -> Unit{
        return {
            ui.hideLoginViewIfVisible()
            initReplyBox()
            it.orNull?.let { conversationRequest ->
                request = conversationRequest
                requestMessageTemplateList(null)
                requestNewestMessages()
                loadFromDatabase()
            }
        }
    }

    // A false result is treated as failure and shown as a DeleteConversationException wrapping a
    // ServerException.
    private fun onDeletingConversation(): (Boolean) -> Unit{
        return { deletedConversation ->
            if (deletedConversation) {
                buildAndTrackEvent(DeleteConversationEvent.builder().status(6))
                ui.didDeleteConversation()
            } else {
                buildAndTrackEvent(DeleteConversationEvent.builder().status(7))
                errorResolver.displayError(DeleteConversationException(ServerException()), ui)
            }
        }
    }

    // A conversation the server does not have yet (a first message to an ad) is no error
    private fun onErrorLoadingConversations(): (Throwable) -> Unit{
        return ErrorLoadingHandler(this)
    }

    // The first provider whose requestCode matches is used, and unmatched codes are ignored.
    // Providers of other types send at once with empty text, while a null Intent for a preview
    // provider shows nothing.
    fun onActivityResult(currentRequestCode: Int, data: Intent?, context: Context?) {
        attachmentProviders.find { it.requestCode == currentRequestCode }?.let { attachmentProvider ->
            when (attachmentProvider.type) {
                // 1: the attachment is shown in a preview before sending
                1 -> data?.let { ui.showAttachmentPreview(attachmentProvider, it) }
                else -> sendAttachmentMessage("", attachmentProvider, data, context)
            }
        }
    }

    // The blocked flag updates the reply box. The name is shown only when isNotEmpty holds, so the
    // previous name stays otherwise.
    private fun partnerLoadedFromDatabase(partnerModel: PartnerModel) {
        internalBlockUserProcess(partnerModel.isBlock)
        ui.setReplyBoxEnable(!partnerModel.isBlock)
        if (partnerModel.name.isNotEmpty()) {
            ui.showPartnerName(partnerModel.name)
        }
    }

    // listenChanges only reacts to losing the network, by showing the offline UI. listenStatus
    // toggles isReconnecting and the reconnecting banner both ways. RTM events also write
    // isReconnecting, so the latest event of either source decides.
    private fun registerToNetworkChanges() {
        executeUseCase(
            isNetworkAvailable.listenChanges()
        ) { networkAvailable ->
            if (networkAvailable.not()) {
                ui.showOfflineUi()
            }
        }

        executeUseCase(
            isNetworkAvailable.listenStatus()
        ) { networkAvailable ->
            if (networkAvailable) {
                isReconnecting = false
                ui.hideReconnectingMessage()
            } else {
                isReconnecting = true
                ui.showReconnectingMessage()
            }
        }
    }

    // No callbacks, so the outcome is not handled here.
    private fun removeMessageTemplateList(){
        executeUseCase(
            SingleExecutor.paramBuilder(
                removeMessageTemplateList.execute(request)))
    }

    // Called from update, notify, the unread counter and RTM new-message events. The Ui is told
    // first so it can show loading.
    private fun requestConversationMessages() {
        ui.willLoadConversationMessages()
        executeUseCase(
            SingleExecutor.paramBuilderK(messages.execute(request),
                onConversationLoaded(),
                onErrorLoadingConversations()))
    }

    // Skipped while the conversation id is null. The clicked template id, or null on first load,
    // is passed to the use case.
    private fun requestMessageTemplateList(currentMessageTemplateId: String?){
        request.conversationId?.let {
            executeUseCase(
                SingleExecutor.paramBuilder(
                    getMessageTemplateList.execute(request, currentMessageTemplateId)))
        }
    }

    // Status 5 is tracked before the call. A Boolean result is handled by onDeletingConversation,
    // and a thrown error is tracked as 7 and wrapped in DeleteConversationException.
    fun doDeleteConversation() {
        ui.willDeleteConversation()
        buildAndTrackEvent(DeleteConversationEvent.builder().status(5))
        executeUseCase(
            deleteConversation.execute(request),
            onDeletingConversation(),
            { error ->
                buildAndTrackEvent(DeleteConversationEvent.builder().status(7))
                errorResolver.displayError(DeleteConversationException(error), ui)
            })
    }

    // The template list is removed first, even when nothing is then sent.
    fun generateMessageInDDBB(content: String?, template: MessageTemplate?) {
        removeMessageTemplateList()
        if (content == null || !content.isNotEmpty()) {
            return
        }

        // Trims every char up to ' ', covering spaces and control characters. This is only the
        // whitespace check, and the untrimmed content is what gets sent. For example, "  hi \n"
        // passes and is sent as "  hi \n", while " \t " sends nothing.
        val messageText = content.trim({ it <= ' ' })
        if (messageText.isNotEmpty()) {
            ui.willReplyToMessage()
            // An empty Optional sends nothing, and no template is passed to generateMessage.
            executeUseCase(SingleExecutor.paramBuilderK(generateMessage.execute(content, null, request, createConversationData)) {
                it.orNull?.let { message ->
                    doSendMessage(message, template) }
            })
        }
    }

    // Matches a type-1 provider whose requestCode equals the Intent's preview extra. A missing
    // extra reads as -1. Returns null and sends nothing when data is null or no provider matches.
    fun sendAttachmentMessageFromPreview(messageText: String, data: Intent?, context: Context?): Unit? {
        val candidateProvider = attachmentProviders.firstOrNull { data != null && it.requestCode == data.getIntExtra("ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE", -1) && it.type == 1 }
        return candidateProvider?.let { sendAttachmentMessage(messageText.trim({ it <= ' ' }), it, data, context) }
    }

    // For providers that need validation, any error from validating or mapping falls back to
    // generating the message unvalidated. Only errors from the final generation reach
    // errorResolver, and an empty Optional sends nothing.
    fun sendAttachmentMessage(messageText: String, attachmentProvider: AttachmentProvider, data: Intent?, context: Context?) {
        val singleObservable = if (attachmentProvider.needValidation()) {
            validateAttachments.execute(attachmentProvider, context, data)
                .flatMap(SendAttachmentMessageMapper(this, attachmentProvider, messageText, data))
                .onErrorResumeNext { _: Throwable ->
                    attachmentProvider.generateMessage(messageText, data, null, request, createConversationData)
                }
        } else {
            attachmentProvider.generateMessage(messageText, data, null, request, createConversationData)
        }
        executeUseCase(SingleExecutor.paramBuilderK(singleObservable,{
            it.orNull?.let{ message ->
                doSendMessage(message, null)}
        }, { error ->
            errorResolver.displayError(error, ui)
        }))
    }

    // The integration check comes first. The block result is mapped to 1 for blocked and 0 for not
    // blocked, and status 5 is tracked only when the block is actually attempted.
    fun blockUser() {
        val blockSingle = hasIntegrationOnGoing.execute(request).flatMapObservable {
            if (it) {
                // -1 marks that an integration is ongoing and the user can't be blocked
                Observable.just(-1)
            } else {
                buildAndTrackEvent(BlockUserEvent.builder().status(5))
                blockingUseCase.blockUser(request.partnerId).map { blocked -> if (blocked) 1 else 0 }
            }
        }

        executeUseCase(
            blockSingle,
            {
                // A 0 result still tracks status 6 and leaves the partner marked as not blocked.
                when (it) {
                    -1 -> ui.showBlockUserErrorWhenIntegrationOnGoing()
                    else -> {
                        internalBlockUserProcess(it == 1)
                        buildAndTrackEvent(BlockUserEvent.builder().status(6))
                    }
                }
            },
            { error ->
                buildAndTrackEvent(BlockUserEvent.builder().status(7))
                // An IntegrationOnGoingException shows the same message as a -1 result. Other
                // errors are wrapped in BlockUserException.
                if (error is IntegrationOnGoingException) ui.showBlockUserErrorWhenIntegrationOnGoing()
                else errorResolver.displayError(BlockUserException(error), ui)
            })
    }

    // Offline short-circuits before any call. Online, an ongoing integration shows an error, and
    // otherwise the confirmation dialog appears, while the deletion itself happens in
    // doDeleteConversation.
    fun checkIfShouldDeleteConversation() {
        if (ui.connectivityManager().isOffline()) {
            ui.showActionNotAvailableWhileOffline()
        } else {
            executeUseCase(
                SingleExecutor.paramBuilderK(hasIntegrationOnGoing.execute(request),
                    {
                        when (it) {
                            true -> ui.showDeleteUserErrorWhenIntegrationOnGoing()
                            false -> ui.showDeleteConversationDialog()
                        }
                    }))
        }
    }

    // Menu contents come entirely from menuProvider.
    fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        menuProvider.onCreateMenu(menu, menuInflater)
    }

    // The open-item event is tracked even when navigation is skipped for missing type or id.
    fun onItemClick() {
        buildAndTrackEvent(OpenItemViewEvent.builder())
        if (request.hasItemTypeAndItemId) {
            ui.goToItemView(request.itemType!!, request.itemId!!)
        }
    }

    // The presenter and the current request are passed so menu actions can call back into it, and
    // the provider's result is returned.
    fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return menuProvider.onItemClicked(menuItem, this, request)
    }

    // Throttles start-typing to once per 3000 units of timeProvider.time. For example, after an
    // emit at 10000, text at 12000 is skipped (12000 < 13000) and text at 13000 sends and stores
    // 13000. Clearing the text sends stop-typing and resets the stamp.
    fun onTextChanged(currentText: String) {
        if (currentText.isEmpty()) {
            sendStopComposing()
        } else {
            if (timeProvider.time >= lastTimeIsComposingEmitted + 3000) {
                sendStartComposing()
                lastTimeIsComposingEmitted = timeProvider.time
            }
        }
    }

    // The result is negated: true from unblockUser marks the partner as not blocked. Status 5 is
    // tracked before, 6 on success and 7 on error.
    fun unblockUser() {
        buildAndTrackEvent(UnblockUserEvent.builder().status(5))
        executeUseCase(
            blockingUseCase.unblockUser(request.partnerId),
            {
                buildAndTrackEvent(UnblockUserEvent.builder().status(6))
                internalBlockUserProcess(!it)
            },
            { error ->
                buildAndTrackEvent(UnblockUserEvent.builder().status(7))
                errorResolver.displayError(UnblockUserException(error), ui)
            })
    }

    // Navigation only, with no tracking.
    fun loginRequiredClicked() {
        ui.goToLoginScreen()
    }

    // Passes the current blocked flag to the Ui.
    fun prepareOptionsMenu() {
        buildAndTrackEvent(OpenMenuViewEvent.builder())
        ui.prepareOptionsMenu(isPartnerBlocked)
    }

    // Only messages with text are copied. The replace calls remove the two-character sequences
    // backslash-n, backslash-r and backslash-t, not real line breaks. For example, the text a\nb
    // written with a literal backslash becomes "ab".
    override fun onContentLongPressed(message: Message) {
        if (hasText(message)) {
            buildAndTrackEvent(
                MessageContentCopyToClipboardEvent.builder()
                    .messageContent(message.text)
                    .messageId(message.messageServerId)
                    .status(6)
            )
            ui.copyToClipboard(
                message.text
                    .replace("\\n", "")
                    .replace("\\r", "")
                    .replace("\\t", ""))
            ui.showToastCopiedToClipboard()
        }
    }

    // Source 1 distinguishes this entry point from onUsernameClicked, which tracks source 0.
    override fun avatarClicked() {
        buildAndTrackEvent(OpenPartnerProfileEvent.builder().source(1).status(6))
        goToUserProfile()
    }

    fun onUsernameClicked() {
        buildAndTrackEvent(OpenPartnerProfileEvent.builder().source(0).status(6))
        goToUserProfile()
    }

    // Resends only when the check returns a message. An empty result and errors do nothing.
    override fun onRetry(message: Message) {
        executeUseCase(
            SingleExecutor.paramBuilderK(
                idleMessages.checkIfMessageStatusHasFailed(request, message),
                { maybe ->
                    maybe.orNull?.let {
                        ui.notifySendMessageWorker(
                            generateSendMessageWorkerRequest(it), request) } },
                { }
            )
        )
    }

    // Failures become false, so typing signals never surface errors.
    private fun sendStartComposing() {
        val singleObservable: Single<Boolean> =
            sendEvent
                .executeStartTyping(request)
                .onErrorResumeNext(singleJust(false))

        executeUseCase(singleObservable)
    }

    // Setting the stamp to -1 makes the next non-empty text pass the throttle at any time >= 2999.
    private fun sendStopComposing() {
        lastTimeIsComposingEmitted = -1
        val singleObservable: Single<Boolean> =
            sendEvent
                .executeStopTyping(request)
                .onErrorResumeNext(singleJust(false))

        executeUseCase(singleObservable)
    }

    // Runs on the observe scheduler and clears the reconnecting state set by network or RTM
    // events.
    private fun subscribeToRtmConnectedEvents() {
        addToCompositeDisposable(rtmMessageBus.registerK(RtmConnectedInMessage::class.java, executionContext.observeScheduler) {_ ->
            isReconnecting = false
            ui.hideReconnectingMessage()
        })
    }

    // Reloads only for the open conversation. The ids must be exactly equal here, while notify
    // ignores case.
    private fun subscribeToRtmNewMessagesEvents() {
        addToCompositeDisposable(rtmMessageBus.registerK(RtmNewInMessage::class.java, executionContext.observeScheduler) {
            if (request.hasConversationId && it.conversationId == request.conversationId) {
                requestConversationMessages()
            }
        })
    }

    // While isReconnecting is true, realtime partner status from the database is not shown.
    private fun subscribeToRtmReconnectingEvents() {
        addToCompositeDisposable(rtmMessageBus.registerK(RtmReconnectingMessage::class.java, executionContext.observeScheduler) {
            isReconnecting = true
            ui.showReconnectingMessage()
        })
    }

    private fun trackBuiltEvent(event: MessagingBaseEvent) {
        trackerManager.trackEvent(event)
    }

    // Built directly rather than through buildEvent, so it carries only item, partner and
    // conversation ids.
    fun trackCloseConversation() {
        val conversationId = request.conversationId
        val partnerId = request.partnerId
        val itemId = request.itemId
        val itemType = request.itemType

        trackBuiltEvent(CloseConversationEvent(itemType, itemId, partnerId, conversationId))
    }

    // The template's analyzedMessageId is sent as its influence, together with the same request
    // fields buildEvent uses.
    fun trackMessageTemplateClicked(template: MessageTemplate, clientId: String?) {
        val templateInfluence = template.analyzedMessageId
        val itemType = request.itemType
        val itemId = request.itemId
        val partnerId = request.partnerId
        val conversationId = request.conversationId
        val subject = subject
        val isNewConversation = request.hasNoConversationId
        val extraTrackingData = extraTrackingData
        val templateId = template.id
        val templateText = template.text
        val templateIndex = template.position
        trackBuiltEvent(
            MessageTemplateClickedEvent(clientId, templateInfluence, isNewConversation, itemType, itemId, partnerId, conversationId, subject, extraTrackingData, templateId, templateText, templateIndex)) }

    // The template list comes from the last loaded conversation row, or is empty if none has
    // loaded yet.
    fun trackSendButtonClicked(clientId: String?) {
        val itemType = request.itemType
        val itemId = request.itemId
        val partnerId = request.partnerId
        val conversationId = request.conversationId
        val subject = subject
        val isNewConversation = request.hasNoConversationId
        val extraTrackingData = extraTrackingData
        val templateList = conversationModel?.messageTemplateList ?: listOf()

        trackBuiltEvent(
            SendButtonClickedEvent(clientId, isNewConversation, itemType, itemId, partnerId, conversationId, subject,
                extraTrackingData, messageTemplateList = templateList))
    }

    // A complete request skips the lookup and opens the streams at once. If the lookup fails, the
    // error handler runs and afterUpdateConversationRequestWithDatabase is not called, so the
    // streams are not opened here.
    private fun updateConversationRequestWithDatabase() {
        if (request.isNoComplete) {
            executeUseCase(
                SingleExecutor.paramBuilderK(
                    updateConversationRequest.execute(request),
                    { conversationRequest -> afterUpdateConversationRequestWithDatabase(conversationRequest) },
                    onErrorLoadingConversations()))
        } else {
            afterUpdateConversationRequestWithDatabase(null)
        }
    }

    // Methods with empty default bodies (will…, initializingReplyBox, showErrorCheckingUser) are
    // optional hooks. The rest must be implemented by the view.
    interface Ui : Presenter.Ui {
        fun showEmptyInfo()

        fun showItemInfo(conversation: Conversation)

        fun showPartnerName(partnerName: String?)

        fun showOfflineUi()

        fun showInitialState()

        fun showReconnectingMessage()

        fun hideReconnectingMessage()

        fun willLoadConversationMessages() {}

        fun syncMessages(values: UpdatedValues<MessageModel>)

        fun initializingReplyBox() {}

        fun goToLoginScreen()

        fun willDeleteConversation() {}

        fun didDeleteConversation()

        fun willReplyToMessage() {}

        fun cancelNotification(conversationId: String)

        /**
         * Read once when the messages stream opens, as the starting point for the diff.
         */
        fun getListInTheView(): List<MessageModel>

        fun copyToClipboard(content: String)

        fun showToastCopiedToClipboard()

        fun showPartnerConnected()

        fun showPartnerTyping(conversationRequest: ConversationRequest)

        fun hidePartnerStatus()

        fun showErrorCheckingUser() {}

        fun showBlockUserErrorWhenIntegrationOnGoing()

        fun showDeleteUserErrorWhenIntegrationOnGoing()

        fun hideLoginViewIfVisible()

        fun setReplyBoxEnable(enable: Boolean)

        fun executeFileOpener(fileOpener: FileOpener, file: File, mimeType: String)

        fun loginRequired()

        fun prepareOptionsMenu(isUserBlocked: Boolean)

        fun isKeyboardShown(): Boolean

        fun hideKeyboardVisibility()

        /**
         * May return null, and checkIfShouldDeleteConversation passes the value straight to
         * isOffline.
         */
        fun connectivityManager(): ConnectivityManager?

        fun showActionNotAvailableWhileOffline()

        fun showDeleteConversationDialog()

        fun goToUserProfile(conversationInfo: ConversationInfo)

        /**
         * Every send path in the presenter ends here, so the Ui owns the actual delivery.
         */
        fun notifySendMessageWorker(requestModel: SendMessageRequestModel, conversationRequest: ConversationRequest)

        fun setConversationHeader(headerModel: ConversationHeaderModel)

        fun requestRuntimePermissions(permissions: Array<String>, requestCode: Int)

        fun showFileNotSupportedError()

        fun showFileExceededMaximumSizeError()

        fun goToItemView(itemType: String, itemId: String)

        fun showAttachmentPreview(attachmentProvider: AttachmentProvider, data: Intent)

        fun showGenericError(messageStringResource: Int)

        companion object {
            const val TAG = "ConversationPresenterUi"
        }
    }
}
