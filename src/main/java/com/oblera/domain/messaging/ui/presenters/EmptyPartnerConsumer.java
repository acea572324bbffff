package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.base.Action;

/**
 * Runs when no partner is stored for the conversation: the row keeps its name and shows the
 * placeholder avatar, as PartnerConsumer does for a partner without a picture.
 */
public final class EmptyPartnerConsumer implements Action {
    public final OptionalPartnerConsumer parent;

    public EmptyPartnerConsumer(OptionalPartnerConsumer optionalPartnerConsumer) {
        this.parent = optionalPartnerConsumer;
    }

    @Override
    public final void run() {
        parent.presenter.getUi().showPlaceHolderAvatar();
    }
}
