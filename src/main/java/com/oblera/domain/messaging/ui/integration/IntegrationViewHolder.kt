/*
 * Binds one integration provider to an IntegrationImageButton through an IntegrationItemPresenter
 * taken from MessagingUI's object locator. The holder serves as that presenter's Ui, forwarding
 * enable and icon calls to the button. initialise renders the item and wires the button's click to
 * the presenter. The adapter reads presenter() right after construction to register it for
 * lifecycle handling.
 */
package com.oblera.domain.messaging.ui.integration

import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.base.error.UiError
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter

class IntegrationViewHolder(
  itemLayoutView: IntegrationImageButton,
  integrationHighlight: IntegrationItemPresenter.IntegrationHighlight,
  integrationUi: IntegrationClickUi
) : RendererViewHolder<IntegrationProvider>(itemLayoutView), IntegrationItemPresenter.Ui {

  /**
   * Same button as itemLayoutView, cast back to its concrete type.
   */
  internal val rootView: IntegrationImageButton = itemView as IntegrationImageButton
  /**
   * Created once per holder, so one presenter serves every item later bound to this recycled
   * holder.
   */
  private val presenter: IntegrationItemPresenter =
    // 1: integration shown in the input area
    MessagingUI.INSTANCE.objectLocator.provideIntegrationItemPresenter(this, integrationHighlight, integrationUi, 1)

  fun presenter() = presenter

  override fun setDisplayName(displayName: String) {
    // Uses the interface's default implementation instead of changing the button here.
    IntegrationItemPresenter.Ui.DefaultImpls.setDisplayName(this, displayName)
  }

  override fun enable(enabled: Boolean) {
    rootView.isEnabled = enabled
  }

  override fun displayIcon(iconUrl: String?, placeholderRes: Int?, iconUrlExtension: String) {
    rootView.displayIcon(iconUrl, placeholderRes, iconUrlExtension)
  }

  /**
   * Runs on every bind; setting the listener again replaces the earlier one, leaving one click
   * listener per button.
   */
  override fun initialise(item: IntegrationProvider) {
    presenter.render(item, rootView)
    rootView.setOnClickListener {
      presenter.onIntegrationClicked()
    }
  }

  override fun showGenericError(error: UiError) {
    // Names the Ui interface explicitly as the supertype whose default implementation is used.
    super<IntegrationItemPresenter.Ui>.showGenericError(error)
  }
}
