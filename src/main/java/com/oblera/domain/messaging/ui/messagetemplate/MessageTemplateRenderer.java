/*
 * Binds one message-template item in the input-action list to a text view and forwards taps on it
 * to a presenter. The constructor finds the text view and obtains the presenter from the shared
 * object locator, passing itself as the presenter's Ui. initialise is then called for each item,
 * storing the template, reporting that it was shown and setting the text. The click listener reads
 * the stored template at tap time, so it always acts on the item bound last.
 */
package com.oblera.domain.messaging.ui.messagetemplate;

import android.view.View;
import android.widget.TextView;

import com.oblera.domain.messaging.model.MessageTemplate;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.conversation.InputActionItem;
import com.oblera.domain.messaging.ui.presenters.MessageTemplateItemPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class MessageTemplateRenderer extends RendererViewHolder<InputActionItem> implements MessageTemplateItemPresenter.Ui {
    public final TextView mcTextViewMessageTemplate;
    /**
     * Null until initialise runs and whenever the bound item has no template; the click listener
     * reads it too.
     */
    public MessageTemplate messageTemplate;
    public final MessageTemplateItemPresenter presenter;

    public MessageTemplateRenderer(View container, MessageTemplateAction messageTemplateAction) {
        super(container);
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(messageTemplateAction, "messageTemplateAction");
        View findViewById = container.findViewById(R.id.mc_text_view_message_template);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "container.findViewById(R\u2026xt_view_message_template)");
        this.mcTextViewMessageTemplate = (TextView) findViewById;
        MessageTemplateItemPresenter provideMessageTemplateItemPresenter = MessagingUI.INSTANCE.getObjectLocator().provideMessageTemplateItemPresenter(this, messageTemplateAction);
        Intrinsics.checkExpressionValueIsNotNull(provideMessageTemplateItemPresenter, "objectLocator.provideMes\u2026s, messageTemplateAction)");
        this.presenter = provideMessageTemplateItemPresenter;
        this.mcTextViewMessageTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                MessageTemplate template = MessageTemplateRenderer.this.messageTemplate;
                // Taps that come before binding, or on an item without a template, are ignored.
                if (template != null) {
                    MessageTemplateRenderer.this.getPresenter().onMessageTemplateClicked(template);
                }
            }
        });
    }

    public final MessageTemplateItemPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void initialise(InputActionItem inputActionItem) {
        Intrinsics.checkParameterIsNotNull(inputActionItem, "item");
        this.messageTemplate = inputActionItem.getMessageTemplate();
        MessageTemplate shownTemplate = this.messageTemplate;
        if (shownTemplate != null) {
            // Reported on every initialise with a template, so rebinding the same item reports it
            // again.
            this.presenter.trackShowTemplate(shownTemplate);
        }
        TextView textView = this.mcTextViewMessageTemplate;
        MessageTemplate currentTemplate = this.messageTemplate;
        // A null template clears the text, so a recycled view shows none of the previous item's
        // text.
        textView.setText(currentTemplate != null ? currentTemplate.getText() : null);
    }
}
