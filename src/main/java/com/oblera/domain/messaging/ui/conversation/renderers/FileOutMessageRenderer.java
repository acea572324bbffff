/*
 * Renders an outgoing file message by reusing the incoming file renderer's binding on an outgoing
 * layout, and adds a reply error indicator and a remove button. Taps on the remove button go to
 * the message presenter's trash action. The error indicator follows the base class's error state,
 * and the base call is always made before the local visibility change.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

public final class FileOutMessageRenderer extends FileInMessageRenderer {
    public final View errorMessage;
    public final View removeMessage;

    public FileOutMessageRenderer(LayoutInflater layoutInflater,
                                  ViewGroup parent,
                                  ContentTypeProvider contentTypeProvider,
                                  RequestManager glideRequestManager,
                                  MessagingImageResourceProvider messagingImageResourceProvider,
                                  DrawableProviderWrapper drawableProviderWrapper,
                                  MessagePresenterFactory messagePresenterFactory,
                                  GetPreviousMessages previousMessages) {
        // With attachToRoot false, the row view takes its layout parameters from parent but is not
        // added to it here.
        super(layoutInflater.inflate(R.layout.mc_conversation_message_with_file_view_out, parent, false),
                contentTypeProvider, glideRequestManager, messagingImageResourceProvider,
                drawableProviderWrapper, messagePresenterFactory, previousMessages);

        // Both views are looked up once in the outgoing layout, which the base constructor has
        // already stored as itemView.
        View findViewById = itemView.findViewById(R.id.mc_reply_error_view);
        this.errorMessage = findViewById;
        View removeButton = itemView.findViewById(R.id.mc_conversation_remove_message_button);
        this.removeMessage = removeButton;
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        // The super call keeps the base listeners. The presenter is fetched when the button is
        // tapped rather than when it is bound, so the tap reaches whichever presenter the row
        // holds at that moment.
        this.removeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((MessagePresenter) FileOutMessageRenderer.this.getMessagePresenter()).onTrashClick();
            }
        });
    }

    @Override
    public void hideErrorView() {
        super.hideErrorView();
        // The hidden indicator takes no space. The base view state is reset before it.
        this.errorMessage.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        // The base error state is shown first.
        this.errorMessage.setVisibility(View.VISIBLE);
    }
}
