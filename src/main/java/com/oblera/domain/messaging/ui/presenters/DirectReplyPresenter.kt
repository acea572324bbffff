/*
 * Drives a direct-reply screen tied to one conversation. On initialize it shows the subject and
 * registers itself as a notification handler. It then merges saved and data-source messages into
 * the shared notificationMessages set, marks them read, cancels the notification and pushes the
 * list, sorted by creationTime, to the Ui. Incoming notifications arrive through notify and are
 * kept only when their conversationId matches the current notification, while replies go through
 * the SendMessage use case. The notification property is replaced after each accepted message, so
 * later sends and tracking use the newest one, and terminate unregisters the presenter and clears
 * pending subscriptions.
 */
package com.oblera.domain.messaging.ui.presenters

import android.content.Context
import android.os.Bundle

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.MarkMessageAsRead
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import com.oblera.domain.messaging.tracking.events.ViewPresentedEvent
import com.oblera.domain.messaging.ui.actions.CancelNotification
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.clearPendingSubscriptions
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.NotificationHandler
import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.usecases.SendMessage

import io.reactivex.disposables.CompositeDisposable

/**
 * notificationMessages is injected and changed in place, so any other holder of this set sees the
 * added messages; being a set, an equal message added twice is kept once.
 */
class DirectReplyPresenter(
  private val sendMessage: SendMessage,
  private val notificationDataSource: NotificationDataSource,
  private val registerToNotificationHandlerPool: RegisterToNotificationHandlerPool,
  private val notificationMessages: MutableSet<NotificationMessage>,
  private val cancelNotification: CancelNotification,
  private val context: Context,
  private val markMessageAsRead: MarkMessageAsRead,
  private val trackerManager: TrackerManager,
  override val executionContext: ExecutionContext,
  override val compositeDisposable: CompositeDisposable,
  override val ui: Ui,
  var notification: NotificationMessage
) : NotificationHandler, Presenter<DirectReplyPresenter.Ui> {

  interface Ui : Presenter.Ui {

    fun hideAttachmentOptions()
    fun updateAdTitle(adSubject: String?)
    fun addNotification(notificationMessage: NotificationMessage)
    fun addNotification(notificationMessage: List<NotificationMessage>)
    fun showErrorSendingMessage()
  }

  companion object {
    /**
     * save writes the list under this key and loadFromSavedState reads it back, so both must use
     * the same value.
     */
    private const val Key = "com.oblera.domain.messaging.getUi.utils.direct_reply_presenter_list"
  }

  /**
   * Saved state is loaded before the data-source fetch, and updateMessages runs last, so the Ui
   * receives the merged set once, already sorted.
   */
  override fun initialize(savedInstanceState: Bundle?) {
    updateAdTitle()
    ui.hideAttachmentOptions()
    registerToNotificationHandlerPool.register(this)
    loadFromSavedState(savedInstanceState)
    fetchFromDataSourceAndMarkMessagesAsRead()
    doCancelNotification()
    updateMessages()
  }

  /**
   * Returns whether this presenter owns the notification; on a match the message is added, shown,
   * marked read and becomes the current notification, so later replies are copied from it.
   */
  override fun notify(notification: MessagingNotification?): Boolean {
    val handled = notification?.conversationId == this.notification.conversationId
    if (handled && notification != null) {
      val message = NotificationMessage(notification)
      addMessageAndUpdateUi(message)
      markMessageAsReadFromNotification(message)
      this.notification = message
    }
    return handled
  }

  /**
   * Nothing is written when the set is empty, so loadFromSavedState then finds no list under Key
   * and adds nothing.
   */
  override fun save(outState: Bundle) {
    if (notificationMessages.isNotEmpty()) {
      outState.putParcelableArrayList(Key, ArrayList(notificationMessages))
    }
  }

  /**
   * Does nothing when the current notification has no conversationId. Inside run, this is the
   * conversation id, so executeUseCase needs the explicit presenter receiver. Code 5 is tracked
   * before sending, then 6 on success or 7 on error.
   */
  fun sendMessage(messageText: String) {
    val integrationId = notification.conversationId
    integrationId?.run {
      trackSendingMessage(messageText, 5, notification.messageId, this,
          notification.adSubject)
      val singleToExecute = sendMessage.execute(messageText, null, this)
      val onSuccess = onMessageSentConsumer(this, messageText)
      val onError = sendMessageOnErrorConsumer(messageText)
      this@DirectReplyPresenter.executeUseCase(
        SingleExecutor.Parameters(singleToExecute, onError, onSuccess))
    }
  }

  override fun terminate() {
    clearPendingSubscriptions()
    registerToNotificationHandlerPool.unregister(this)
  }

  /**
   * A null result from the data source adds nothing; otherwise each message is added and marked
   * read one at a time.
   */
  private fun fetchFromDataSourceAndMarkMessagesAsRead() {
    notificationDataSource.get(notification.conversationId)?.forEach {
      notificationMessages.add(it)
      markMessageAsReadFromNotification(it)
    }
  }

  private fun loadFromSavedState(bundle: Bundle?) {
    bundle?.run {
      getParcelableArrayList<NotificationMessage>(Key)?.let {
        notificationMessages.addAll(it)
      }
    }
  }

  private fun markMessageAsReadFromNotification(notificationMessage: NotificationMessage) {
    executeUseCase(markMessageAsRead.execute(notificationMessage.conversationId,
        notificationMessage.messageId))
  }

  private fun doCancelNotification() {
    cancelNotification.execute(notification.conversationId, context)
  }

  private fun updateAdTitle() {
    ui.updateAdTitle(notification.adSubject)
  }

  private fun addMessageAndUpdateUi(message: NotificationMessage) {
    notificationMessages.add(message)
    ui.addNotification(message)
  }

  private fun updateMessages() {
    ui.addNotification(ArrayList(notificationMessages
      .sortedBy { it.creationTime }))
  }

  /**
   * A reply is shown only when the result holds a message with a server id; an empty Optional or a
   * missing id leaves the Ui and notification unchanged, with no error shown.
   */
  private fun onMessageSentConsumer(conversationId: String, messageText: String):
      (Optional<MessageModel>) -> Unit = { optional ->
    val messageServerId = optional.orNull?.messageServerId
    if (messageServerId != null) {
      trackSendingMessage(messageText, 6, messageServerId, conversationId, null)
      val notificationMessage = createNotificationMessage(messageText)
      addMessageAndUpdateUi(notificationMessage)
      notification = notificationMessage
    }
  }

  private fun sendMessageOnErrorConsumer(messageText: String): (Throwable) -> Unit = {
    sendMessageOnError(messageText)
  }

  /**
   * Tracking uses the current notification's messageId, conversationId and adSubject alongside the
   * failed text.
   */
  private fun sendMessageOnError(text: String) {
    ui.showErrorSendingMessage()
    trackSendingMessage(text, 7, notification.messageId,
        notification.conversationId, notification.adSubject)
  }

  /**
   * The reply keeps every other field of the current notification, including conversationId,
   * adSubject and creationTime, changing only text and direction.
   */
  private fun createNotificationMessage(text: String) = notification.copy(text = text, direction = 1)

  /**
   * Only messageId, text, integrationId, adSubject and the swipe action code vary between calls;
   * the other event fields are fixed here.
   */
  private fun trackSendingMessage(text: String, swipeActionCode: Int, messageId: String?,
      integrationId: String?, adSubject: String?) {
    val sendMessageEvent = SendMessageEvent(messageId, text, false, null,
        null, null, null, integrationId, adSubject, null, null,
        2, swipeActionCode)

    trackerManager.trackEvent(sendMessageEvent)
  }

  private fun trackViewEvent() {
    trackerManager.trackEvent(ViewPresentedEvent.builder()
      .conversationId(notification.conversationId)
      .subject(notification.adSubject)
      .from(2)
      .build())
  }

  /**
   * Each update records a view event for the current conversation and subject.
   */
  override fun update() {
    trackViewEvent()
  }
}
