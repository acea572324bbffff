package com.fenlelia.trust.profile.identity;

import app.user.profile.UserProfile;
import app.user.profile.UserProfileRepository;
import trust.sdk.core.profile.identity.IdentityViewModel;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards repository events to the view. A loaded profile becomes a new view model; a failure
 * clears it.
 */
public final class ViewCallbacks implements UserProfileRepository {
    public final IdentityProfileView identityProfileView;

    public ViewCallbacks(IdentityProfileView identityProfileView) {
        this.identityProfileView = identityProfileView;
    }

    @Override
    public void onSuccess(UserProfile data) {
        // Null data is rejected.
        UserProfile profile = data;
        if (profile != null) {
            IdentityProfileView view = this.identityProfileView;
            IdentityViewModel.Factory factory = IdentityViewModel.factory;
            Context context = view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            view.setViewModel(factory.create(context, profile));
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "data");
        throw null;
    }

    @Override
    public void onFailure(boolean cancelled) {
        // The flag is ignored; any failure clears the view model.
        this.identityProfileView.setViewModel(null);
    }
}
