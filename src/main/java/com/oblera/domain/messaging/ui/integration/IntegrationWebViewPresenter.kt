/*
 * Drives a web view that shows one integration. On a fresh start, with no saved bundle, it reads
 * the current conversation request asynchronously to send a presented event, and it builds the
 * integration URL. That URL is loaded with authorization and extra headers when an authorizer
 * exists for the integration name. update keeps the stored conversation request in step with the
 * publisher. Both close paths send a closed event with the same conversation fields and then
 * dismiss the UI. The stored request may still be null when either event is sent.
 */
package com.oblera.domain.messaging.ui.integration

import android.os.Bundle
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.IntegrationViewClosedEvent
import com.oblera.domain.messaging.tracking.events.IntegrationViewPresentedEvent
import com.oblera.domain.messaging.ui.actions.GenerateIntegrationWebViewUrl
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.isNull
import io.reactivex.disposables.CompositeDisposable
import com.oblera.domain.messaging.ui.base.subscribe

data class IntegrationWebViewPresenter(
  private val generateIntegrationWebViewUrl: GenerateIntegrationWebViewUrl,
  private val integrationRequestAuthorizerProvider: IntegrationRequestAuthorizerProvider,
  private val trackerManager: TrackerManager,
  override val ui: Ui,
  private val integrationName: String? = null,
  private val integrationFlow: String? = null,
  private val integrationCallback: String? = null,
  val conversationRequestPublisher: ConversationRequestPublisher,
  override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
  override val compositeDisposable: CompositeDisposable = CompositeDisposable()
) :
  Presenter<IntegrationWebViewPresenter.Ui> {

  /**
   * Null until the publisher yields a value; events sent before that carry null conversation
   * fields.
   */
  private var conversationRequest: ConversationRequest? = null

  /**
   * Nothing loads when the name or the flow is null; a null callback is passed on as is.
   */
  private fun authorizeUrlToLoadWebView() {
    if (integrationName.isNotNull() && integrationFlow.isNotNull()) {
      val generatedUrl = generateIntegrationWebViewUrl.execute(integrationFlow, integrationCallback)
      val requestAuthorizer = integrationRequestAuthorizerProvider.getRequestAuthorizer(integrationName)
      // With an authorizer the URL goes through authorizeRequest and its headers are attached;
      // otherwise the generated URL loads unchanged.
      if (requestAuthorizer != null) {
        ui.loadWebViewWithAdditionalHeaders(
          requestAuthorizer.authorizeRequest(generatedUrl),
          requestAuthorizer.additionalHttpHeaders()
        )
      } else {
        ui.loadWebView(generatedUrl)
      }
    }
  }

  fun onCloseClicked() {
    // false marks a close from the close button; onViewClosed passes true.
    close(false)
  }

  fun onViewClosed() {
    close(true)
  }

  private fun close(viewClosed: Boolean) {
    val trackingEvent = IntegrationViewClosedEvent(
      integrationName,
      integrationCallback,
      integrationFlow,
      viewClosed,
      conversationRequest?.conversationId,
      conversationRequest?.itemId,
      conversationRequest?.itemType,
      conversationRequest?.partnerId
    )
    trackerManager.trackEvent(trackingEvent)
    ui.dismiss()
  }

  override fun initialize(bundle: Bundle?) {
    // When restoring from a saved bundle, neither the presented event nor the URL load runs again.
    if (bundle.isNull()) {
      executeUseCase(SingleExecutor.Parameters(conversationRequestPublisher.conversationRequestSingle(), onSuccess = {
        val optional = it
        val useCaseResponse = optional.getOrNull()
        if (useCaseResponse != null) {
          // An empty optional keeps any request already stored.
          conversationRequest = useCaseResponse
        }

        // Tracking async due to we need to get a conversation request from publisher
        trackerManager.trackEvent(
          IntegrationViewPresentedEvent(
            integrationName,
            integrationCallback,
            integrationFlow,
            conversationRequest?.conversationId,
            conversationRequest?.itemId,
            conversationRequest?.itemType,
            conversationRequest?.partnerId
          )
        )
      }))

      // Runs right after the use case is started, without waiting for it, so the page load never
      // depends on the conversation request.
      authorizeUrlToLoadWebView()
    }
  }

  override fun update() {
    // Each emission replaces the stored request, so later close events report the latest one.
    subscribe(conversationRequestPublisher, conversationRequest) {
      conversationRequest = it
    }
  }

  interface Ui : Presenter.Ui {
    fun loadWebView(url: String)
    fun loadWebViewWithAdditionalHeaders(url: String, headers: Map<String, String>)
    fun dismiss()
  }
}
