/*
 * RecyclerView adapter for integration input actions that picks one of two row kinds per item: an
 * action row when the item has an integration action, otherwise a provider row. Every renderer
 * gets the same click UI. Each renderer's presenter is registered with one shared
 * PresenterLifeCycleBinder, so onDestroy ends all of them together.
 */
package com.oblera.domain.messaging.ui.integration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.PresenterLifeCycleBinder;
import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.utils.Diff;

import kotlin.jvm.internal.Intrinsics;

public final class InputActionAdapter extends UpdatableAdapter<RendererViewHolder<InputActionItem>, InputActionItem> {
    private final IntegrationClickUi integrationUi;
    private final PresenterLifeCycleBinder presenterLifeCycleBinder;

    public InputActionAdapter(IntegrationClickUi integrationUi) {
        Intrinsics.checkParameterIsNotNull(integrationUi, "integrationUi");
        this.integrationUi = integrationUi;
        // One binder per adapter collects the presenter of every view holder this adapter creates.
        this.presenterLifeCycleBinder = PresenterLifeCycleBinder.create();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks items with an integration action and type 2 marks the rest;
        // onCreateViewHolder relies on the exact value 1.
        return get(position).hasIntegrationAction() ? 1 : 2;
    }

    @Override
    public RendererViewHolder<InputActionItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Any type other than 1 gets a provider renderer, so an unexpected type falls back to the
        // provider layout instead of failing.
        return viewType != 1 ? createProviderRenderer(parent) : createActionRenderer(parent);
    }

    @Override
    public void onBindViewHolder(RendererViewHolder<InputActionItem> holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The item from get(position) is checked for null before binding, so a missing item throws
        // instead of being bound silently.
        Diff diff = get(position);
        Intrinsics.checkExpressionValueIsNotNull(diff, "get(position)");
        ((RendererViewHolder) holder).initialise(diff);
    }

    public final void onDestroy() {
        // Terminates, through the shared binder, every presenter that was added while view holders
        // were being created.
        this.presenterLifeCycleBinder.terminate();
    }

    private final RendererViewHolder<InputActionItem> createProviderRenderer(ViewGroup parent) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row to its parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_conversation_integration_provider_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        IntegrationClickUi integrationUi = this.integrationUi;
        IntegrationProviderRenderer renderer = new IntegrationProviderRenderer(view, integrationUi);
        // Registering at creation rather than at binding adds each presenter once, however many
        // times the holder is rebound.
        this.presenterLifeCycleBinder.add(renderer.getPresenter());
        return renderer;
    }

    private final RendererViewHolder<InputActionItem> createActionRenderer(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_conversation_integration_action_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        IntegrationClickUi integrationUi = this.integrationUi;
        IntegrationActionRenderer renderer = new IntegrationActionRenderer(view, integrationUi);
        this.presenterLifeCycleBinder.add(renderer.getPresenter());
        return renderer;
    }
}
