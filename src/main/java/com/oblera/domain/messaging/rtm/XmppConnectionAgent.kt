/*
 * Keeps an XMPP real-time connection in step with the user's session and with whether the app is
 * in the foreground. Login fetches credentials through the authenticated session and skips
 * connecting when they are delayed or have no conversations. It then connects under two retry
 * layers and posts success or failure on the message bus. Going to the background disconnects, and
 * returning to the foreground either reconnects or logs in again, depending on whether a
 * connection ever succeeded. Incoming packets update read and block state in repositories before
 * being forwarded on the bus. Login, reconnect and logout all share loginSubscription, and onLogin
 * and reconnect are synchronized on the agent.
 */
package com.oblera.domain.messaging.rtm

import com.oblera.domain.messaging.RtmAgent
import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.model.rtm.ErrorMessage
import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmBlockedUserInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmConnectedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPartnerReceivedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmReconnectingMessage
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO
import com.oblera.domain.messaging.repositories.repository.BlockRepository
import com.oblera.domain.messaging.repositories.repository.ConversationRepository
import com.oblera.domain.messaging.repositories.repository.MessagesRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus
import com.oblera.domain.messaging.rtm.repository.XmppCredentialsRepository
import com.oblera.domain.messaging.rtm.source.XmppConnection
import com.oblera.domain.messaging.rtm.source.XmppConnectionListener
import com.oblera.domain.messaging.rtm.source.XmppCredentialsDTO
import com.oblera.domain.messaging.rtm.utils.ForegroundChecker
import com.oblera.domain.messaging.rtm.utils.ForegroundListener
import com.oblera.domain.messaging.rtm.utils.RetryPolicy
import com.oblera.domain.messaging.usecases.CloseSession
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents
import com.oblera.domain.messaging.utils.ItemInformationExtractor
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration

import timber.log.Timber

/**
 * XMPP Connection Agent.
 * Receives login and logout notifications and controls the connection.
 */
@Mockable
open class XmppConnectionAgent(

    private val retryPolicy: RetryPolicy = RetryPolicy(),
    private val xmppEventBus: RtmMessageBus,
    private val credentialsRepository: XmppCredentialsRepository,
    private val foregroundChecker: ForegroundChecker,
    private val messagesRepository: MessagesRepository,
    private val conversationRepository: ConversationRepository,
    private val blockRepository: BlockRepository,
    private val authenticatedAgent: AuthenticatedAgent,
    private val observableExecutor: ObservableExecutor,
    private val registerToRtmEvents: RegisterToRtmEvents,
    xmppConnection: XmppConnection? = null,
    val itemIdExtractor: ItemInformationExtractor
) : XmppConnectionListener, RtmAgent, ForegroundListener, CloseSession {

    /**
     * Set by onLogin and cleared by onLogout; foreground only reconnects while this is true.
     */
    private var loggedIn = false
    /**
     * Holds the running login or reconnect chain; while it is non-null and not disposed,
     * isConnecting blocks a second reconnect.
     */
    private var loginSubscription: Disposable? = null
    /**
     * Becomes true after the first successful login and is never reset here, so foreground
     * afterwards chooses reconnect over a full login.
     */
    private var wasConnected = false
    /**
     * When no connection is injected, one is built with this agent as its listener.
     */
    private var xmppConnection = xmppConnection ?: XmppConnection(this, null, XMPPTCPConnectionConfiguration.builder())

    /**
     * Success handler shared by login and reconnect: records that a connection succeeded,
     * announces it on the bus and resets retry counting.
     */
    private val loginSucceed: Consumer<Boolean> = Consumer {
        Timber.d("RTM Connected")
        wasConnected = true
        xmppEventBus.post(RtmConnectedInMessage())
        retryPolicy.cleanCounter()
    }

    /**
     * Failures also reset the counter, so the next attempt starts with a fresh retry budget.
     */
    private val loginFailed: Consumer<Throwable> = Consumer {
        Timber.e(it, "RTM onError")
        xmppEventBus.post(ErrorMessage(it))
        retryPolicy.cleanCounter()
    }

    private fun credentials(): Observable<XmppCredentialsDTO> = authenticatedAgent.executeWithSession { messaging ->
        credentialsRepository.getCredentials(messaging.id)
    }

    /**
     * The inner retryWhen repeats only the connect step, while the outer one resubscribes the
     * whole chain and fetches credentials again. Filtered-out credentials mean no connect is
     * tried, so the chain can finish without emitting.
     */
    private fun internalLogin(): Observable<Boolean> = credentials()
        .filter { !it.isDelay && it.hasConversations }
        .flatMap {
            // defer makes each retry call connect afresh rather than reusing one observable.
            Observable.defer { xmppConnection.connect(it) }
                .retryWhen(retryPolicy.xmppRetryPolicy)
        }
        .retryWhen(retryPolicy.mcRetryPolicy)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())


    /**
     * Disconnect is requested before the login chain is disposed; the returned observable is left
     * for the caller to run.
     */
    private fun internalLogout(): Observable<Boolean> {
        val disconnectObservable = xmppConnection.disconnect()
        loginSubscription?.dispose()
        return disconnectObservable
    }

    private fun internalProcess(message: RtmMessage) {
        // A partner receipt marks the referenced message as read locally.
        if (message is RtmPartnerReceivedInMessage) {
            messagesRepository.populateAsRead(message.messageUri)
        }
        if (message is RtmBlockedUserInMessage) {
            val blockUserDomain = BlockUserDTO(
                    userId = message.blockedUserId,
                    isBlocked = message.isBlocked)
            blockRepository.populateUser(blockUserDomain)
        }
    }

    private fun isConnecting(): Boolean = loginSubscription != null && !loginSubscription!!.isDisposed

    /**
     * Yields an empty Optional when the stored conversation has no jid, so sendEvent emits false
     * instead of sending.
     */
    private fun requestEventInfo(request: ConversationRequest): Single<Optional<ConversationModel>> {
        return conversationRepository.getConversationSingleFromDatabase(request)
            .map {
                it.filter { it.hasJid() }
            }
    }

    private fun sendEvent(request: ConversationRequest, isTyping: Boolean): Single<Boolean> {
        return requestEventInfo(request)
            .flatMap { optional ->
                optional.flatMapIfPresent(Single.just(false)) {
                    // The jid is non-null here because requestEventInfo kept only conversations
                    // with hasJid.
                    xmppConnection.sendComposing(it.jid()!!, itemIdExtractor.itemId(it), isTyping)
                }
            }
    }

    /**
     * Stop processing requests when background.
     */
    override fun background() {
        Timber.d("App in background...")
        Timber.d("Disconnecting...")
        // Runs the logout through the executor; its outcome is only logged.
        observableExecutor.execute(
            ObservableExecutor.paramBuilder(internalLogout())
                .onSuccess {
                    Timber.d("Disconnected")
                }
                .onError {
                    Timber.e(it, "Error disconnecting")
                }
        )
    }

    /**
     * Resets the observable executor
     */
    override fun closeSession() {
        observableExecutor.clear()
    }

    /**
     * An unexpected close reconnects with setWasConnected true, since a live connection was lost.
     */
    override fun connectionClosedOnError(e: Exception) {
        reconnect(true)
    }

    /**
     * Reconnect, in case disconnection occurred.
     */
    override fun foreground() {
        Timber.d("App in foreground...")
        // Acts only when logged in and currently disconnected.
        if (loggedIn
            && !xmppConnection.isConnected
        ) {
            Timber.d("Reconnecting...")
            retryPolicy.cleanCounter()
            // Before any successful connection there is nothing to resume, so a full login is
            // started instead.
            if (wasConnected) {
                reconnect(false)
            } else {
                onLogin()
            }
        }
    }

    @Synchronized
    override fun onLogin() {
        loggedIn = true
        // Skips when already authenticated or in the background; foreground calls onLogin later.
        if (!xmppConnection.isAuthenticated
            && foregroundChecker.isForeground
        ) {
            // Any earlier chain is disposed before it is replaced, so two logins never run side by
            // side.
            loginSubscription?.dispose()
            registerToRtmEvents.execute()
            retryPolicy.cleanCounter()
            loginSubscription = observableExecutor.execute(
                ObservableExecutor.paramBuilder(internalLogin())
                    .onSuccess(loginSucceed)
                    .onError(loginFailed)
            )
        }
    }

    override fun onLogout(): Observable<Boolean> {
        // Disconnects first, then clears the cached credentials so the next login fetches them
        // anew.
        val logout = internalLogout()
        loggedIn = false
        credentialsRepository.clear()
        return logout
    }

    override fun processPacket(message: RtmMessage) {
        // Repositories are updated before bus subscribers see the message.
        internalProcess(message)
        xmppEventBus.post(message)
    }

    @Synchronized
    internal fun reconnect(setWasConnected: Boolean) {
        // Returns early while a login or reconnect chain is still active.
        if (isConnecting()) {
            return
        }
        // Listeners learn about the reconnect attempt before it begins.
        xmppEventBus.post(RtmReconnectingMessage())
        loginSubscription = retryPolicy
            .reconnect(setWasConnected) { xmppConnection.reconnect() }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(retryPolicy.executeAfterDelay({ internalLogin() }))
            .subscribe(loginSucceed, loginFailed)
    }

    /**
     * Typing state is sent as a composing event; stop typing passes false through the same path.
     */
    override fun sendStartTyping(request: ConversationRequest) = sendEvent(request, true)

    override fun sendStopTyping(request: ConversationRequest) = sendEvent(request, false)

}
