/*
 * Recycler adapter for the row of input actions. Each item gets one of three renderer kinds,
 * chosen by what it carries: an integration action, an integration provider, or otherwise a
 * message template. Every renderer's presenter is registered in one PresenterLifeCycleBinder,
 * which onDestroy terminates, so the owner must call onDestroy when the adapter is discarded. The
 * first item's width depends on whether it is the only item, so syncList rebinds it when the count
 * crosses one.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.PresenterLifeCycleBinder;
import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter;
import com.oblera.domain.messaging.ui.base.adapters.UpdatedValues;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.integration.IntegrationActionRenderer;
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi;
import com.oblera.domain.messaging.ui.integration.IntegrationProviderRenderer;
import com.oblera.domain.messaging.ui.messagetemplate.MessageTemplateAction;
import com.oblera.domain.messaging.ui.messagetemplate.MessageTemplateRenderer;
import com.oblera.domain.messaging.ui.utils.Diff;

import kotlin.jvm.internal.Intrinsics;

public final class InputActionAdapter extends UpdatableAdapter<RendererViewHolder<InputActionItem>, InputActionItem> {
    /**
     * Read once from resources at construction, and true when no context is given.
     */
    public final boolean isAdjustedToWidth;
    public final PresenterLifeCycleBinder presenterLifeCycleBinder;
    public final IntegrationClickUi integrationUi;
    public final MessageTemplateAction messageTemplateAction;

    public InputActionAdapter(IntegrationClickUi integrationUi, MessageTemplateAction messageTemplateAction, Context context) {
        Intrinsics.checkParameterIsNotNull(integrationUi, "integrationUi");
        Intrinsics.checkParameterIsNotNull(messageTemplateAction, "messageTemplateAction");

        this.integrationUi = integrationUi;
        this.messageTemplateAction = messageTemplateAction;
        // Shared by every renderer this adapter creates; see onDestroy.
        this.presenterLifeCycleBinder = PresenterLifeCycleBinder.create();

        boolean isAdjustedToWidth;
        Resources resources;
        // With a null context or null resources the flag defaults to true, so a lone item
        // stretches to full width.
        if (context != null && (resources = context.getResources()) != null) {
            isAdjustedToWidth = resources.getBoolean(R.bool.mc_is_input_action_adjusted_to_width);
        } else {
            isAdjustedToWidth = true;
        }

        this.isAdjustedToWidth = isAdjustedToWidth;
    }

    private final RecyclerView.LayoutParams adjustLayoutParams() {
        // A lone item stretches to full width only when
        // adjustment is on; otherwise the width wraps. Height always wraps.
        return new RecyclerView.LayoutParams((isAdjustedToWidth && getOnlyOneItem()) ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private final RendererViewHolder<InputActionItem> createActionRenderer(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mc_conversation_integration_action_item, parent, false);

        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        IntegrationActionRenderer renderer = new IntegrationActionRenderer(view, integrationUi);

        // Registering the presenter ties its lifetime to the shared binder, which ends it in
        // onDestroy. The other two create methods do the same.
        presenterLifeCycleBinder.add(renderer.getPresenter());
        return renderer;
    }

    private final RendererViewHolder<InputActionItem> createMessageTemplateRenderer(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mc_conversation_message_template_item, parent, false);

        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        MessageTemplateRenderer renderer = new MessageTemplateRenderer(view, messageTemplateAction);

        presenterLifeCycleBinder.add(renderer.getPresenter());
        return renderer;
    }

    private final RendererViewHolder<InputActionItem> createProviderRenderer(ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mc_conversation_integration_provider_item, parent, false);

        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        IntegrationProviderRenderer renderer = new IntegrationProviderRenderer(view, integrationUi);

        presenterLifeCycleBinder.add(renderer.getPresenter());
        return renderer;
    }

    private final boolean getOnlyOneItem() {
        // Reads the current count, so the answer changes as syncList adds or removes items.
        return getItemCount() == 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for an integration action, 2 for a provider and 3 otherwise. The action check
        // runs first, so an item with both counts as an action. These values match the constants
        // in InputActionAdapterKt and the cases in onCreateViewHolder.
        return get(position).hasIntegrationAction() ? 1 : (get(position).hasIntegrationProvider() ? 2 : 3);
    }

    public final void onDestroy() {
        presenterLifeCycleBinder.terminate();
    }

    @Override
    public void syncList(UpdatedValues<InputActionItem> newItems, ListUpdateCallback callback) {
        // Captured before the update because getOnlyOneItem reads the item count, which
        // super.syncList changes.
        boolean oldOnlyOneItem = getOnlyOneItem();

        super.syncList(newItems, callback);
        // If passed from as single to multiple item we need to update the first item as it has changed
        // alignment
        if (oldOnlyOneItem != getOnlyOneItem() && getItemCount() > 0) {
            // Example: going from 1 item to 3 flips the flag from true to false, so position 0 is
            // rebound and onBindViewHolder resets its width from MATCH_PARENT to WRAP_CONTENT when
            // adjustment is on. Going to 0 items skips this step, because there is nothing to
            // rebind.
            notifyItemChanged(0);
        }
    }

    @Override
    public void onBindViewHolder(RendererViewHolder<InputActionItem> holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");

        // Only position 0 gets new layout params, because a lone item is always at position 0.
        if (position == 0) {
                View itemView = holder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
                itemView.setLayoutParams(adjustLayoutParams());
        }

        Diff item = get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "get(position)");

        ((RendererViewHolder) holder).initialise(item);
    }

    @Override
    public RendererViewHolder<InputActionItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        switch (viewType) {
            case 1: {
                return createActionRenderer(parent);
            }
            case 2: {
                return createProviderRenderer(parent);
            }
            // Any view type other than 1 or 2, including 3, gets a message template renderer.
            default: {
                return createMessageTemplateRenderer(parent);
            }
        }
    }
}
