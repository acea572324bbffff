package com.oblera.domain.messaging.ui.actions;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter;

/**
 * The options menu of a conversation: what it shows and what its items do.
 */
public interface ConversationToolbarMenuProvider {

    void onCreateMenu(Menu menu, MenuInflater inflater);

    /**
     * Returns true when the item was handled.
     */
    boolean onItemClicked(MenuItem item, ConversationPresenter presenter, ConversationRequest request);
}
