/*
 * Supplies the conversation screen's toolbar menu. onCreateMenu inflates the mc_conversation_menu
 * resource, and onItemClicked maps its block, delete and unblock items to presenter calls. Both
 * methods throw on null arguments before doing anything else.
 */
package com.oblera.domain.messaging.ui.actions;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter;

import kotlin.jvm.internal.Intrinsics;

public class DefaultConversationToolbarMenuProvider implements ConversationToolbarMenuProvider {

    @Override
    public void onCreateMenu(Menu menu, MenuInflater inflater) {
        if (menu == null) {
            Intrinsics.checkParameterIsNotNull(menu, "menu");
            throw null;
        }
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        inflater.inflate(R.menu.mc_conversation_menu, menu);
    }

    @Override
    public boolean onItemClicked(MenuItem item, ConversationPresenter presenter,
            ConversationRequest request) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        if (presenter == null) {
            Intrinsics.checkParameterIsNotNull(presenter, "presenter");
            throw null;
        }
        if (request == null) {
            Intrinsics.checkParameterIsNotNull(request, "request");
            throw null;
        }

        // Returns true only for the three known ids, and false for any other item so it can be
        // handled elsewhere. Delete goes through checkIfShouldDeleteConversation rather than
        // deleting directly.
        int itemId = item.getItemId();
        if (itemId == R.id.mc_conversation_block) {
            presenter.blockUser();
        } else if (itemId == R.id.mc_conversation_delete) {
            presenter.checkIfShouldDeleteConversation();
        } else if (itemId == R.id.mc_conversation_unblock) {
            presenter.unblockUser();
        } else {
            return false;
        }
        return true;
    }
}
