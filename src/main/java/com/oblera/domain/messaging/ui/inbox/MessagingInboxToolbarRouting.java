/*
 * Supplies the inbox toolbars and the resource ids used for bulk selection. inflateToolbar finds
 * the main toolbar in the fragment view, makes it visible, inflates the inbox menu and routes its
 * bulk-delete item to the fragment. The provide methods return menu, title, icon and item ids for
 * the separate bulk-selection toolbar, which is returned unconfigured.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.oblera.domain.messaging.ui.R;

public class MessagingInboxToolbarRouting implements InboxToolbarRouting {

    @Override
    public <T extends Activity> Toolbar inflateToolbar(T activity, View view, InboxFragment inboxFragment) {
        View toolbarView = view.findViewById(R.id.mc_inbox_toolbar);
        return configureToolbar((Toolbar) toolbarView, inboxFragment, activity);
    }

    public <T extends Activity> Toolbar configureToolbar(Toolbar toolbar, InboxFragment inboxFragment, T activity) {
        // The toolbar is shown even if the layout hides it.
        toolbar.setVisibility(View.VISIBLE);
        return configureToolbarMenu(toolbar, inboxFragment, activity);
    }

    public <T extends Activity> Toolbar configureToolbarMenu(Toolbar toolbar, InboxFragment inboxFragment, T activity) {
        toolbar.inflateMenu(R.menu.mc_inbox_menu);
        // Only the bulk-delete item is consumed; returning false for any other item reports it as
        // not handled.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.mc_inbox_activate_bulk_delete) {
                inboxFragment.onActivateBulkSelectionClicked();
                return true;
            }
            return false;
        });
        return toolbar;
    }

    @Override
    public int provideBulkSelectionMenu() {
        return R.menu.mc_inbox_bulk_mode_menu;
    }

    @Override
    public int provideBulkSelectionToolbarTitle() {
        // A plurals resource, so the title can vary with the number of selected conversations.
        return R.plurals.mc_inbox_selected_action_bar;
    }

    @Override
    public int provideCancelSelectionItemId() {
        return R.id.mc_inbox_bulk_delete_cancel_selection;
    }

    @Override
    public int provideDeactivateBulkSelectionIcon() {
        return R.drawable.ic_close_white_24dp;
    }

    @Override
    public int provideDeleteItemId() {
        return R.id.mc_inbox_execute_bulk_delete;
    }

    @Override
    public int provideOptionsItemId() {
        return R.id.mc_inbox_bulk_delete_options;
    }

    @Override
    public <T extends Activity> Toolbar provideBulkSelectionToolbar(T activity, View view) {
        View toolbarView = view.findViewById(R.id.mc_inbox_extra_toolbar);
        return (Toolbar) toolbarView;
    }

    @Override
    public int provideSelectAllItemId() {
        return R.id.mc_inbox_bulk_delete_select_all;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns a new instance on each call.
         */
        public final MessagingInboxToolbarRouting create() {
            return new MessagingInboxToolbarRouting();
        }
    }

    public static final Companion Companion = new Companion();
}
