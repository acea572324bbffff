/*
 * Binds an input action item to a clickable text label and reports clicks on it to a presenter.
 * The constructor looks up the label view, gets the presenter from MessagingUI's object locator
 * and installs the click listener once. initialise, called on each bind, stores the item's
 * integration action and shows its label. The click handler reads that stored action when the
 * click happens, so the two meet only through the integrationAction field.
 */
package com.oblera.domain.messaging.ui.integration;

import android.view.View;
import android.widget.TextView;

import com.oblera.domain.messaging.model.IntegrationAction;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.conversation.InputActionItem;
import com.oblera.domain.messaging.ui.presenters.IntegrationActionItemPresenter;

public final class IntegrationActionRenderer extends RendererViewHolder<InputActionItem> implements IntegrationActionItemPresenter.Ui {

    public final IntegrationActionItemPresenter presenter;

    public final TextView mcTextViewIntegrationAction;

    /**
     * Null until initialise runs and overwritten on every bind, so a reused holder always reports
     * the action bound most recently.
     */
    public IntegrationAction integrationAction;

    public IntegrationActionRenderer(View container, IntegrationClickUi integrationUi) {
        super(container);
        View view = container.findViewById(R.id.mc_text_view_integration_action);
        this.mcTextViewIntegrationAction = (TextView) view;
        IntegrationActionItemPresenter presenter = MessagingUI.INSTANCE.getObjectLocator().provideIntegrationItemActionPresenter(this, integrationUi);
        this.presenter = presenter;
        this.mcTextViewIntegrationAction.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                IntegrationAction integrationAction = IntegrationActionRenderer.this.integrationAction;
                // Clicks that arrive before any bind, or after binding an item without an action,
                // are ignored.
                if (integrationAction != null) {
                    IntegrationActionRenderer.this.getPresenter().onIntegrationActionClicked(integrationAction);
                }
            }
        });
    }

    public final IntegrationActionItemPresenter getPresenter() {
        return this.presenter;
    }

    public void initialise(InputActionItem inputActionItem) {
        this.integrationAction = inputActionItem.getIntegrationAction();
        TextView textView = this.mcTextViewIntegrationAction;
        IntegrationAction integrationAction = this.integrationAction;
        // A missing action sets the text to null, which clears the label left by an earlier bind.
        textView.setText(integrationAction != null ? integrationAction.label() : null);
    }
}
