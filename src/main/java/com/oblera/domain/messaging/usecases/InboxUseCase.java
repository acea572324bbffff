package com.oblera.domain.messaging.usecases;

import c.a.d.g_2;
import c.a.l_2;
import c.a.p;

import com.oblera.domain.messaging.AdProvider;
import com.oblera.domain.messaging.ConversationAdsMerger;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.DisplayInbox;
import com.oblera.domain.messaging.DisplayInboxMapper;
import com.oblera.domain.messaging.ItemDataUi;
import com.oblera.domain.messaging.MessagingAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class InboxUseCase {

    public abstract static class Builder {
        public abstract Builder setMessagingAgent(MessagingAgent messagingAgent);

        public abstract Builder setAdProvider(AdProvider adProvider);

        public abstract Builder setDisplayInboxMapper(DisplayInboxMapper displayInboxMapper);

        public abstract Builder setConversationsPerPage(int page);

        public abstract InboxUseCase build();

    }

    public static Builder builder(AdProvider adProvider) {
        // Starts with the ad provider set. The agent, mapper and page size must still be set, or
        // build throws IllegalStateException.
        return new AutoValue_InboxUseCase.Builder().setAdProvider(adProvider);
    }

     abstract MessagingAgent getMessagingAgent();

     abstract AdProvider getAdProvider();

     abstract DisplayInboxMapper getDisplayInboxMapper();

     abstract int getConversationsPerPage();

    /**
     * One ad id per conversation, in conversation order. Only the local list holds state, so the
     * shared instance can serve every call.
     */
    private final g_2<DisplayInbox, l_2<List<ItemDataUi>>> funcFetchAds = new g_2<DisplayInbox, l_2<List<ItemDataUi>>>() {
        @Override
        public l_2<List<ItemDataUi>> apply(final DisplayInbox displayInbox) {
            final List<String> ids = new ArrayList<>();
            for (DisplayConversation displayConversation : displayInbox.getConversations()) {
                ids.add(displayConversation.getAdId());
            }
            // With no conversations the inner stream is empty, so the flatMap below emits no inbox
            // for that page.
            if (ids.size() > 0) {
                // Deferred so the provider is called only on subscription.
                return l_2.defer(new Callable<p<? extends List<ItemDataUi>>>() {
                    @Override
                    public p<? extends List<ItemDataUi>> call() throws Exception {
                        return getAdProvider().provideAdsFromList(ids);
                    }
                }).onErrorReturn(new g_2<Throwable, List<ItemDataUi>>() {

                    @Override
                    public List<ItemDataUi> apply(Throwable throwable) throws Exception {
                        return new ArrayList<>();
                    }
                });
            }
            return l_2.empty();
        }

    };

    private g_2<DisplayInbox, l_2<List<ItemDataUi>>> getFuncFetchAds() {
        return funcFetchAds;
    }

    public l_2<DisplayInbox> getConversations() {
        // Each mapped inbox is paired with its ads and merged by ConversationAdsMerger.
        return getMessagingAgent().getInboxConversations(getConversationsPerPage()).map(getDisplayInboxMapper()).flatMap(getFuncFetchAds(), new ConversationAdsMerger());
    }

    public l_2<DisplayInbox> getMoreConversations(final String lastDate) {
        return getMessagingAgent().getMoreInboxConversations(getConversationsPerPage(), lastDate).map(
         getDisplayInboxMapper()
        ).flatMap(
         getFuncFetchAds(), new ConversationAdsMerger()
        );
    }

    public l_2<DisplayInbox> getNewestConversations(final String lastDate) {
        return getMessagingAgent().newestConversations(getConversationsPerPage(), lastDate).map(
         getDisplayInboxMapper()
        ).flatMap(
         getFuncFetchAds(), new ConversationAdsMerger()
        );
    }

    public void clear(){
        getMessagingAgent().clearInbox();
    }

}
