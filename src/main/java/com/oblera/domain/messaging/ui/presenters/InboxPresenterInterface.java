/*
 * Declares what the renderer of one inbox row calls on its presenter: rendering a conversation,
 * clicks, long clicks and the row menu. DefaultImpls.terminate passes termination straight on to
 * Presenter's own default.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.view.View;

import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.ui.base.Presenter;

/**
 * The presenter of one inbox row, as its renderer sees it.
 */
public interface InboxPresenterInterface extends Presenter<InboxItemPresenter.Ui> {

    void render(ConversationModel conversation);

    void onConversationClicked();

    void onLongClicked();

    void onMenuItemClick(View view, ConversationModel conversation);

    final class DefaultImpls {

        public static void terminate(InboxPresenterInterface presenter) {
            Presenter.DefaultImpls.terminate(presenter);
        }
    }
}
