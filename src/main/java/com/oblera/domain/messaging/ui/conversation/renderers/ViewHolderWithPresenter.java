/*
 * Base row holder that pairs a rendered message of type T with a presenter of type P, which stays
 * null until setMessagePresenter is called.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.view.View;

import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.base.Presenter;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;

public abstract class ViewHolderWithPresenter<T extends Message, P extends Presenter<?>>
        extends RendererViewHolder<T> {

    /**
     * Public and mutable, so it can be read or replaced directly without going through the
     * accessors.
     */
    public P messagePresenter;

    public ViewHolderWithPresenter(final View itemView) {
        super(itemView);
    }

    public final P getMessagePresenter() {
        return messagePresenter;
    }

    public final void setMessagePresenter(P messagePresenter) {
        this.messagePresenter = messagePresenter;
    }
}
