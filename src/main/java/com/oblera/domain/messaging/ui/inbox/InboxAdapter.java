/*
 * Adapts a list of conversations to inbox rows. Each created view holder gets a renderer from the
 * builder, and the renderer's presenter is kept in a list so the host's lifecycle callbacks can
 * pause or terminate all of them at once. Binding hands the conversation to the holder, and the
 * selected-conversation cache is read only to refresh rows that are marked selected.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter;
import com.oblera.domain.messaging.ui.inbox.renderers.ConversationRenderer;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class InboxAdapter extends UpdatableAdapter<InboxViewHolder, ConversationModel> {
    public final ConversationRenderer.Builder builder;
    /**
     * Gains one entry per view holder created, and entries stay for the adapter's lifetime, so
     * lifecycle calls reach every holder ever created.
     */
    public final ArrayList<Presenter<?>> presenters;
    public final MessagingMemCacheSelectedConversation memCacheSelectedConversation;

    public InboxAdapter(ConversationRenderer.Builder builder, MessagingMemCacheSelectedConversation memCacheSelectedConversation) {
        super(new ArrayList());
        this.builder = builder;
        this.memCacheSelectedConversation = memCacheSelectedConversation;
        this.presenters = new ArrayList<>();
    }

    public final void onDestroy() {
        Iterator it = this.presenters.iterator();
        while (it.hasNext()) ((Presenter) it.next()).terminate();
    }

    /**
     * Terminates presenters exactly as onDestroy does.
     */
    public final void onLowMemory() {
        Iterator it = this.presenters.iterator();
        while (it.hasNext()) ((Presenter) it.next()).terminate();
    }

    public final void onStop() {
        // Pauses rather than terminates, unlike onDestroy and onLowMemory.
        Iterator it = this.presenters.iterator();
        while (it.hasNext()) ((Presenter) it.next()).pause();
    }

    // Refreshes every position whose conversation is currently marked as selected
    public final void removePreviousItemSelection() {
        // Each position is paired with its item so the index survives the filter. With five rows
        // where positions 1 and 3 are selected, notifyItemChanged is called for 1 and 3 only. The
        // cache is only read, so rebinding is what lets those rows redraw.
        Iterable indices = RangesKt.until(0, getItemCount());
        // A range is not a collection, so this falls back to a capacity hint of 10.
        int capacity = CollectionsKt.collectionSizeOrDefault(indices, 10);
        ArrayList pairs = new ArrayList(capacity);
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            int index = ((IntIterator) it).nextInt();
            pairs.add(new Pair(Integer.valueOf(index), get(index)));
        }
        ArrayList selectedPairs = new ArrayList();
        Iterator pairIterator = pairs.iterator();
        while (pairIterator.hasNext()) {
            Object next = pairIterator.next();
            Pair pair = (Pair) next;
            MessagingMemCacheSelectedConversation messagingMemCacheSelectedConversation = this.memCacheSelectedConversation;
            Object conversation = pair.getSecond();
            if (messagingMemCacheSelectedConversation.isConversationSelected((ConversationModel) conversation)) {
                selectedPairs.add(next);
            }
        }
        Iterator selectedIterator = selectedPairs.iterator();
        while (selectedIterator.hasNext()) {
            notifyItemChanged(((Number) ((Pair) selectedIterator.next()).getFirst()).intValue());
        }
    }

    @Override
    public void onBindViewHolder(InboxViewHolder inboxViewHolder, int position) {
        ConversationModel conversationModel = get(position);
        // A position with no item leaves the holder showing whatever it last rendered.
        if (conversationModel != null) {
            inboxViewHolder.initialise(conversationModel);
        }
    }

    @Override
    public InboxViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mc_inbox_item_view, viewGroup, false);
        ConversationRenderer renderer = this.builder.build(itemLayoutView);
        InboxViewHolder inboxViewHolder = new InboxViewHolder(itemLayoutView, renderer);
        // Registering here, at creation, tracks each presenter once no matter how often the holder
        // is rebound.
        this.presenters.add(inboxViewHolder.getInboxItemRenderer().getPresenter());
        return inboxViewHolder;
    }

    @Override
    public void onViewRecycled(InboxViewHolder inboxViewHolder) {
        // Forwarded so the renderer learns its holder is being reused.
        inboxViewHolder.onViewRecycled();
    }
}
