/*
 * Shows integration providers as a RecyclerView list, one IntegrationImageButton per provider.
 * syncIntegrations diffs the current items against a new list, dispatches the changes and then
 * replaces the backing list. onBindViewHolder hands the provider at the bound position to the
 * holder. Each holder's presenter is registered with one shared lifecycle binder when the holder
 * is created, and onDestroy terminates that binder.
 */
package com.oblera.domain.messaging.ui.integration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.base.PresenterLifeCycleBinder
import com.oblera.domain.messaging.ui.conversation.AdapterDiffCallback
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter

class IntegrationAdapter(private val integrationHighlight: IntegrationItemPresenter.IntegrationHighlight, private val clickUi: IntegrationClickUi) :
  RecyclerView.Adapter<IntegrationViewHolder>() {
  /**
   * Backing list whose size drives getItemCount; only syncIntegrations changes it.
   */
  private val integrationProviderList: ArrayList<IntegrationProvider> = arrayListOf()

  /**
   * Collects the presenter of every holder this adapter creates, so the terminate call in
   * onDestroy reaches all of them.
   */
  private val presenterLifeCycleBinder: PresenterLifeCycleBinder = PresenterLifeCycleBinder.create()

  override fun getItemCount(): Int {
    return integrationProviderList.size
  }

  fun onDestroy() {
    presenterLifeCycleBinder.terminate()
  }

  fun syncIntegrations(newIntegrationProviderList: List<IntegrationProvider>) {
    // The diff is computed and dispatched before the list is replaced, so it compares the current
    // items with the new ones.
    DiffUtil.calculateDiff(AdapterDiffCallback(this.integrationProviderList, newIntegrationProviderList)).dispatchUpdatesTo(
      this
    )
    // Clearing and refilling keeps the same list object; an empty new list leaves the adapter with
    // zero items.
    this.integrationProviderList.clear()
    this.integrationProviderList.addAll(newIntegrationProviderList)
  }

  override fun onBindViewHolder(holder: IntegrationViewHolder, position: Int) {
    holder.initialise(integrationProviderList[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegrationViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val itemView = inflater.inflate(
      R.layout.mc_conversation_integration_item,
      parent,
      false
    )
    // The inflated root must be an IntegrationImageButton, or this cast throws ClassCastException.
    val integrationViewHolder = IntegrationViewHolder(itemView as IntegrationImageButton, integrationHighlight, clickUi)
    // Registered once per created holder, not per bind, since holders are recycled across
    // positions.
    presenterLifeCycleBinder.add(integrationViewHolder.presenter())
    return integrationViewHolder
  }
}
