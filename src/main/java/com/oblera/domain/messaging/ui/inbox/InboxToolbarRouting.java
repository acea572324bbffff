package com.oblera.domain.messaging.ui.inbox;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbars of the inbox: the main one and the one shown while conversations are selected for
 * bulk deletion, with the menu, title and item ids of the latter.
 */
public interface InboxToolbarRouting {

    <T extends Activity> Toolbar inflateToolbar(T activity, View view, InboxFragment inboxFragment);

    <T extends Activity> Toolbar provideBulkSelectionToolbar(T activity, View view);

    int provideBulkSelectionMenu();

    int provideBulkSelectionToolbarTitle();

    int provideCancelSelectionItemId();

    int provideDeactivateBulkSelectionIcon();

    int provideDeleteItemId();

    int provideOptionsItemId();

    int provideSelectAllItemId();
}
