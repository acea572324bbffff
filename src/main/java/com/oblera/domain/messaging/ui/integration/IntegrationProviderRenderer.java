/*
 * Shows one integration provider as a row in the input action list and lets its presenter drive
 * that row. The constructor gets an IntegrationItemPresenter, passing this renderer as both its Ui
 * and its highlight listener, and sends text clicks to it. initialise hands the bound item's
 * provider to the presenter's render. The presenter then calls back through setDisplayName,
 * displayIcon and enable to fill or hide the row.
 */
package com.oblera.domain.messaging.ui.integration;

import android.view.View;
import android.widget.TextView;

import com.oblera.domain.messaging.model.IntegrationProvider;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.conversation.InputActionItem;
import com.oblera.domain.messaging.ui.presenters.IntegrationItemPresenter;

public final class IntegrationProviderRenderer extends RendererViewHolder<InputActionItem> implements IntegrationItemPresenter.Ui, IntegrationItemPresenter.IntegrationHighlight {
    /**
     * The root view of the row, kept so that enable can hide the whole row and not just the text.
     */
    public final View container;
    public final IntegrationItemPresenter presenter;
    public final TextView mcTextViewIntegrationProvider;

    public final IntegrationItemPresenter getPresenter() {
        return this.presenter;
    }

    public void enable(boolean enabled) {
        // GONE also removes the space the row takes in the layout, unlike INVISIBLE.
        this.container.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void initialise(InputActionItem inputActionItem) {
        IntegrationProvider integrationProvider = inputActionItem.getIntegrationProvider();
        // Items without a provider skip render and leave whatever an earlier bind showed.
        if (integrationProvider != null) {
            this.presenter.render(integrationProvider);
        }
    }

    public void onIntegrationClicked() {
        // Both highlight callbacks use the interface's default bodies and add no behaviour here.
        IntegrationItemPresenter.IntegrationHighlight.DefaultImpls.onIntegrationClicked(this);
    }

    public void onIntegrationLoaded() {
        IntegrationItemPresenter.IntegrationHighlight.DefaultImpls.onIntegrationLoaded(this);
    }

    public IntegrationProviderRenderer(View view, IntegrationClickUi integrationClickUi) {
        super(view);
        this.container = view;
        View textView = this.container.findViewById(R.id.mc_text_view_integration_provider);
        this.mcTextViewIntegrationProvider = (TextView) textView;
        // 2 is the input action area
        IntegrationItemPresenter presenter = MessagingUI.INSTANCE.getObjectLocator().provideIntegrationItemPresenter(this, this, integrationClickUi, 2);
        this.presenter = presenter;
        this.mcTextViewIntegrationProvider.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // No item data goes with the click; the presenter is only told that the row was
                // clicked.
                IntegrationProviderRenderer.this.getPresenter().onIntegrationClicked();
            }
        });
    }

    public void displayIcon(String iconUrl, Integer iconResource, String iconUrlExtension) {
        // Uses the interface's default icon handling; this row has no image view of its own.
        IntegrationItemPresenter.Ui.DefaultImpls.displayIcon(this, iconUrl, iconResource, iconUrlExtension);
    }

    public void setDisplayName(String displayName) {
        this.mcTextViewIntegrationProvider.setText(displayName);
    }
}
