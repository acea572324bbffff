/*
 * Builds message presenters by passing a caller-supplied creator function the Ui together with the
 * binders, status printer, object locator and click listener held by this factory. Callers supply
 * GetPreviousMessages on every call and may override the click listener; otherwise the injected
 * one is used. The factory keeps no state between calls and returns whatever the creator builds.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import com.oblera.domain.messaging.utils.Mockable

@Mockable
open class MessagePresenterFactory(
  private val messagePresenterBinder: MessagePresenterBinder,
  private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
  internal val messageClickListener: MessageClickListener,
  private val messageStatusPrinter: MessageStatusPrinter,
  val objectLocator: MessagingUIObjectLocator
) {

  /**
   * The creator receives its arguments in the order of its declared parameters, and the concrete
   * type P comes from the creator, not from this factory.
   */
  fun <P : MessagePresenter<*, *>> provideMessagePresenter(ui: MessagePresenter.Ui,
      creator: (ui: MessagePresenter.Ui,
          messageClickListener: MessageClickListener,
          messageStatusPrinter: MessageStatusPrinter,
          messagePresenterBinder: MessagePresenterBinder,
          messageSeenPresenterBinder: MessageSeenPresenterBinder,
          getPreviousMessages: GetPreviousMessages,
          objectLocator: MessagingUIObjectLocator
      ) -> P,
      previousMessages: GetPreviousMessages,
      clickListener: MessageClickListener = this.messageClickListener): P =
      creator(
          ui,
          clickListener,
          messageStatusPrinter,
          messagePresenterBinder,
          messageSeenPresenterBinder,
          previousMessages,
          objectLocator)

}
