/*
 * Fills one inbox item from a loaded partner: it sets the partner name, asks the presenter to
 * update the integration image, then shows the remote profile image or a placeholder avatar.
 */
package com.oblera.domain.messaging.ui.presenters;

import com.oblera.domain.messaging.base.Consumer;
import com.oblera.domain.messaging.database.model.PartnerModel;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerConsumer<T> implements Consumer<PartnerModel> {
    public final OptionalPartnerConsumer parent;

    public PartnerConsumer(OptionalPartnerConsumer optionalPartnerConsumer) {
        this.parent = optionalPartnerConsumer;
    }

    public final void accept(PartnerModel partner) {
        if (partner == null) {
            Intrinsics.checkParameterIsNotNull(partner, "partner");
            throw null;
        }

        parent.presenter.getUi().setPartnerName(partner.getName());
        parent.presenter.updateIntegrationImage(partner);

        String profilePictureUrl;
        // Null and empty URLs both count as having no picture. For example, "" gives the
        // placeholder, and any non-empty string is passed to showRemoteProfileImage.
        boolean hasRemoteProfileImage = (profilePictureUrl = partner.getProfilePictureUrl()) != null
                                        && profilePictureUrl.length() != 0;
        if (hasRemoteProfileImage) {
            parent.presenter.getUi().showRemoteProfileImage(partner.getProfilePictureUrl());
        } else {
            parent.presenter.getUi().showPlaceHolderAvatar();
        }
    }
}
