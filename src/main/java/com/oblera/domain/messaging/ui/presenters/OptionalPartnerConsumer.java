/*
 * Passes an optional partner lookup to consumeIf with a PartnerConsumer and an
 * EmptyPartnerConsumer. Both are built around this instance, so they reach the InboxItemPresenter
 * through its presenter field.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.model.PartnerModel;

import com.oblera.domain.messaging.base.Consumer;

public final class OptionalPartnerConsumer<T> implements Consumer<Optional<PartnerModel>> {
    public final InboxItemPresenter presenter;

    public OptionalPartnerConsumer(InboxItemPresenter inboxItemPresenter) {
        this.presenter = inboxItemPresenter;
    }

    @Override
    public final void accept(Optional<PartnerModel> optionalPartner) {
        optionalPartner.consumeIf(new PartnerConsumer<>(this), new EmptyPartnerConsumer(this));
    }
}
