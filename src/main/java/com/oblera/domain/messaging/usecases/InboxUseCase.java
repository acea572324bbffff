/*
 * Loads the inbox a page at a time through the messaging agent and maps each page into a display
 * inbox. For each page it fetches the ads behind its conversations, then combines page and ads
 * with ConversationAdsMerger. Subclasses provide the agent, ad provider, mapper and page size
 * through the abstract getters, and construction goes through the builder.
 */
package com.oblera.domain.messaging.usecases;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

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

    /**
     * Returns a builder with the ad provider already set; the agent, mapper and page size must
     * still be set before build succeeds.
     */
    public static Builder builder(AdProvider adProvider) {
        return new AutoValue_InboxUseCase.Builder().setAdProvider(adProvider);
    }

     abstract MessagingAgent getMessagingAgent();

     abstract AdProvider getAdProvider();

     abstract DisplayInboxMapper getDisplayInboxMapper();

     abstract int getConversationsPerPage();

    /**
     * Gathers the ad id of every conversation in the page, in order and including duplicates. It
     * then asks the ad provider for all of them in one call.
     */
    private final Function<DisplayInbox, Observable<List<ItemDataUi>>> funcFetchAds = new Function<DisplayInbox, Observable<List<ItemDataUi>>>() {
        @Override
        public Observable<List<ItemDataUi>> apply(final DisplayInbox displayInbox) {
            final List<String> ids = new ArrayList<>();
            for (DisplayConversation displayConversation : displayInbox.getConversations()) {
                ids.add(displayConversation.getAdId());
            }
            // defer postpones the provider call until subscription. onErrorReturn turns an ad
            // lookup failure into an empty list, so the inbox page is still emitted without ads.
            if (ids.size() > 0) {
                return Observable.defer(new Callable<ObservableSource<? extends List<ItemDataUi>>>() {
                    @Override
                    public ObservableSource<? extends List<ItemDataUi>> call() throws Exception {
                        return getAdProvider().provideAdsFromList(ids);
                    }
                }).onErrorReturn(new Function<Throwable, List<ItemDataUi>>() {

                    @Override
                    public List<ItemDataUi> apply(Throwable throwable) throws Exception {
                        return new ArrayList<>();
                    }
                });
            }
            // With no conversations the inner stream is empty. flatMap with a combiner then emits
            // nothing for that page, so an empty page yields no DisplayInbox at all.
            return Observable.empty();
        }

    };

    private Function<DisplayInbox, Observable<List<ItemDataUi>>> getFuncFetchAds() {
        return funcFetchAds;
    }

    public Observable<DisplayInbox> getConversations() {
        // Every inbox query runs the same pipeline: agent page, then display mapping, then ad
        // fetch, then merge. The three methods differ only in which agent query supplies the page.
        return getMessagingAgent().getInboxConversations(getConversationsPerPage()).map(getDisplayInboxMapper()).flatMap(getFuncFetchAds(), new ConversationAdsMerger());
    }

    public Observable<DisplayInbox> getMoreConversations(final String lastDate) {
        return getMessagingAgent().getMoreInboxConversations(getConversationsPerPage(), lastDate).map(
         getDisplayInboxMapper()
        ).flatMap(
         getFuncFetchAds(), new ConversationAdsMerger()
        );
    }

    public Observable<DisplayInbox> getNewestConversations(final String lastDate) {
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
