/*
 * Binds a conversation header made of a title, content and a show-more line, and reports taps on
 * it. initialise stores the model and fills each text view; the container's click listener later
 * reads that stored model. A tap first goes to the message click listener. Only when that listener
 * returns false is an info-area event built with item, conversation and partner details, sent to
 * the tracker manager, and then passed on to the header provider.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.InfoAreaClickedEvent;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEventBuilder;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider;

public final class HeaderRenderer extends RendererViewHolder<ConversationHeaderModel> {
    /**
     * Set by initialise and read by the click handler, which passes it on as is, so a header must
     * be initialised before its container is tapped.
     */
    public ConversationHeaderModel headerModel;
    public final TextView mcConversationHeaderContent;
    public final LinearLayout mcConversationHeaderContainer;
    public final TextView mcConversationHeaderShowMore;
    public final TextView mcConversationHeaderTitle;
    public final ConversationHeaderProvider conversationHeaderProvider;
    public final MessageClickListener messageClickListener;
    public final TrackerManager trackerManager;

    public HeaderRenderer(View view,
                          ConversationHeaderProvider conversationHeaderProvider,
                          MessageClickListener messageClickListener,
                          TrackerManager trackerManager) {
        super(view);
        this.conversationHeaderProvider = conversationHeaderProvider;
        this.messageClickListener = messageClickListener;
        this.trackerManager = trackerManager;
        View findViewById = view.findViewById(R.id.mc_conversation_header_content);
        this.mcConversationHeaderContent = (TextView) findViewById;
        findViewById = view.findViewById(R.id.mc_conversation_header_show_more);
        this.mcConversationHeaderShowMore = (TextView) findViewById;
        findViewById = view.findViewById(R.id.mc_conversation_header_title);
        this.mcConversationHeaderTitle = (TextView) findViewById;
        findViewById = view.findViewById(R.id.mc_conversation_header_container);
        this.mcConversationHeaderContainer = (LinearLayout) findViewById;
        // One listener is set for the holder's lifetime. It reads headerModel at tap time, so it
        // follows each rebind without being set again.
        this.mcConversationHeaderContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                HeaderRenderer headerRenderer = HeaderRenderer.this;
                headerRenderer.onHeaderClicked(view, HeaderRenderer.this.headerModel);
            }
        });
    }

    @Override
    public void initialise(ConversationHeaderModel conversationHeaderModel) {
        this.headerModel = conversationHeaderModel;

        // Each text view is hidden when its text is empty
        this.mcConversationHeaderTitle.setText(this.headerModel.getTitle());
        TextView textView = this.mcConversationHeaderTitle;
        CharSequence title = conversationHeaderModel.getTitle();
        int empty;
        if ((title == null) || title.length() == 0) {
            empty = 1;
        } else {
            empty = 0;
        }
        // Starts as GONE and is changed only for the show-more line. A null show-more text gives
        // empty = 1 and leaves it GONE, while a text of length 4 gives empty = 0 and VISIBLE.
        int visibility = View.GONE;
        textView.setVisibility(empty != 0 ? View.GONE : View.VISIBLE);
        this.mcConversationHeaderContent.setText(this.headerModel.getContent());
        textView = this.mcConversationHeaderContent;
        CharSequence content = conversationHeaderModel.getContent();
        if ((content == null) || content.length() == 0) {
            empty = 1;
        } else {
            empty = 0;
        }
        textView.setVisibility(empty != 0 ? View.GONE : View.VISIBLE);
        this.mcConversationHeaderShowMore.setText(this.headerModel.getShowMoreText());
        textView = this.mcConversationHeaderShowMore;
        CharSequence showMoreText = conversationHeaderModel.getShowMoreText();
        if ((showMoreText == null) || showMoreText.length() == 0) {
            empty = 1;
        } else {
            empty = 0;
        }
        if (empty == 0) {
            visibility = View.VISIBLE;
        }
        textView.setVisibility(visibility);
    }

    public final void onHeaderClicked(View view, ConversationHeaderModel conversationHeaderModel) {
        // When the listener returns true, nothing is tracked and the provider is not called.
        // Otherwise the event is tracked before the provider handles the tap.
        if (!this.messageClickListener.onMessageClicked()) {
            InfoAreaClickedEvent.Builder buildInfoAreaClickedEvent = InfoAreaClickedEvent.builder()
                    .infoAreaTitle(conversationHeaderModel.getTitle())
                    .infoAreaContent(conversationHeaderModel.getContent())
                    .infoAreaShowMoreText(conversationHeaderModel.getShowMoreText());
            buildAndTrackEvent(buildInfoAreaClickedEvent, conversationHeaderModel);
            this.conversationHeaderProvider.onHeaderClicked(view, conversationHeaderModel);
        }
    }

    private final void buildAndTrackEvent(MessagingBaseEventBuilder messagingBaseEventBuilder, ConversationHeaderModel conversationHeaderModel) {
        trackBuiltEvent(buildEvent(messagingBaseEventBuilder, conversationHeaderModel).build());
    }

    /**
     * Fills the shared fields on a messaging event builder and returns it ready to build. Any
     * event type whose builder extends MessagingBaseEventBuilder can reuse these steps.
     */
    private final MessagingBaseEventBuilder buildEvent(MessagingBaseEventBuilder messagingBaseEventBuilder, ConversationHeaderModel conversationHeaderModel) {
        MessagingBaseEventBuilder itemId;
        ConversationItem conversationItem = conversationHeaderModel.getConversationItem();
        // Item type and id are added only when the model carries a conversation item. If the
        // chained call returns null, the original builder is kept, and it still receives the
        // conversation and partner fields.
        if (conversationItem != null) {
            itemId = messagingBaseEventBuilder.itemType(conversationItem.getType())
                    .itemId(conversationItem.getId());
            if (itemId != null) {
                messagingBaseEventBuilder = itemId;
            }
        }
        return messagingBaseEventBuilder.conversationId(conversationHeaderModel.getConversationId())
                .partnerId(conversationHeaderModel.getPartnerId())
                .from(0);
    }

    private final void trackBuiltEvent(MessagingBaseEvent messagingBaseEvent) {
        this.trackerManager.trackEvent(messagingBaseEvent);
    }
}
