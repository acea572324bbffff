/*
 * Renders an outgoing text message by reusing the incoming text renderer and adding two views from
 * its own layout: a remove button and a reply error view. The inflating constructor builds the
 * view and forwards to the view-taking constructor, which lets the parent set up its shared state
 * before the extra views are looked up. Listener binding extends the parent's binding by routing
 * trash clicks to the current presenter, and the reply error view is shown together with the
 * parent's error handling.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

public final class TextOutMessageRenderer extends TextInMessageRenderer {

    public final ImageButton removeMessage;
    public final View errorMessage;

    public TextOutMessageRenderer(final LayoutInflater layoutInflater,
                                  final ViewGroup parentView,
                                  RequestManager glideRequestManager,
                                  MessagePresenterFactory messagePresenterFactory,
                                  MessagingImageResourceProvider messagingImageResourceProvider,
                                  GetPreviousMessages previousMessages) {
        // The view-taking constructor expects the image resource provider before the presenter
        // factory, so these two arguments are swapped relative to this constructor's own parameter
        // order.
        this(inflateOutView(layoutInflater, parentView),
                glideRequestManager,
                messagingImageResourceProvider,
                messagePresenterFactory,
                previousMessages);
    }

    public TextOutMessageRenderer(final View itemView,
                                  RequestManager glideRequestManager,
                                  MessagingImageResourceProvider messagingImageResourceProvider,
                                  MessagePresenterFactory messagePresenterFactory,
                                  GetPreviousMessages previousMessages) {
        super(itemView,
                glideRequestManager,
                messagingImageResourceProvider,
                messagePresenterFactory,
                previousMessages);
        // Both lookups run after super, so the parent's setup is already done; either field is
        // null if the inflated layout lacks the id.
        errorMessage = itemView.findViewById(R.id.mc_reply_error_view);
        removeMessage = itemView.findViewById(R.id.mc_conversation_remove_message_button);
    }

    private static View inflateOutView(final LayoutInflater layoutInflater,
                                       final ViewGroup parentView) {
        // attachToRoot is false, so the row comes back unattached and parentView only supplies its
        // layout params.
        return layoutInflater.inflate(R.layout.mc_conversation_message_view_out,
                parentView, false);
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        removeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter is read when the button is pressed, not when the listener is set,
                // so the click goes to whichever presenter is attached at that moment.
                getMessagePresenter().onTrashClick();
            }
        });
    }

    @Override
    public void hideErrorView() {
        // Only this view is hidden; the parent's hideErrorView is not called.
        errorMessage.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        errorMessage.setVisibility(View.VISIBLE);
    }
}
