/*
 * Renders an outgoing image message on top of the incoming image renderer, adding a reply error
 * indicator and a remove button from the outgoing layout. Taps on the remove button go to the
 * message presenter's trash action. The indicator is shown or hidden along with the row's error
 * state.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import com.bumptech.glide.RequestManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.MessagePresenter;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.usecases.GetPreviousMessages;

public final class ImageOutMessageRenderer extends ImageInMessageRenderer {
    public final View errorMessage;
    public final ImageButton removeMessage;

    public ImageOutMessageRenderer(View view, ContentTypeProvider contentTypeProvider,
                                   RequestManager glideRequestManager,
                                   MessagingImageResourceProvider messagingImageResourceProvider,
                                   MessagePresenterFactory messagePresenterFactory,
                                   GetPreviousMessages previousMessages) {
        super(view, contentTypeProvider, glideRequestManager,
                messagingImageResourceProvider, messagePresenterFactory, previousMessages);
        // The views are looked up in the given view, so that view must be a layout that contains
        // both ids.
        View findViewById = view.findViewById(R.id.mc_reply_error_view);
        this.errorMessage = findViewById;
        findViewById = view.findViewById(R.id.mc_conversation_remove_message_button);
        this.removeMessage = (ImageButton) findViewById;
    }

    @Override
    public void bindViewListeners() {
        super.bindViewListeners();
        this.removeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((MessagePresenter) ImageOutMessageRenderer.this.getMessagePresenter()).onTrashClick();
            }
        });
    }

    @Override
    public void hideErrorView() {
        // Sets only this class's indicator to GONE, so it takes no space in the row.
        this.errorMessage.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        // The base error state is applied before the indicator is made visible.
        super.showErrorView();
        this.errorMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates the outgoing image layout without attaching it to parentView. Its parameters arrive
     * in a different order from the view-taking constructor, with the presenter factory before the
     * image resource provider, and are put back in the other order in the call below.
     */
    public ImageOutMessageRenderer(LayoutInflater layoutInflater,
                                   ViewGroup parentView,
                                   ContentTypeProvider contentTypeProvider,
                                   RequestManager glideRequestManager,
                                   MessagePresenterFactory messagePresenterFactory,
                                   MessagingImageResourceProvider messagingImageResourceProvider,
                                   GetPreviousMessages previousMessages) {
        this(layoutInflater.inflate(R.layout.mc_conversation_message_with_image_view_out, parentView, false),
                contentTypeProvider, glideRequestManager, messagingImageResourceProvider,
                messagePresenterFactory, previousMessages);
    }

}
