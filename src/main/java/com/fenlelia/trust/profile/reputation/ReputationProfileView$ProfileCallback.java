package com.fenlelia.trust.profile.reputation;

import app.user.profile.UserProfile;
import app.user.profile.UserProfileRepository;
import app.trust.reputation.TrustSummary;

import android.content.Context;

/**
 * Passes repository callbacks on to the owning view. Loaded data becomes a TrustSummary view
 * model, and a failure clears it.
 */
public final class ReputationProfileView$ProfileCallback implements UserProfileRepository {
    public final ReputationProfileView this$0;

    public ReputationProfileView$ProfileCallback(ReputationProfileView view) {
        this.this$0 = view;
    }

    @Override
    public void onSuccess(UserProfile data) {
        // The loaded data must be a UserProfile, or this cast throws.
        UserProfile profile = (UserProfile) data;
        ReputationProfileView view = this.this$0;
        TrustSummary.Companion companion = TrustSummary.Companion;
        Context context = view.getContext();
        view.setViewModel(companion.create(context, profile));
    }

    @Override
    public void onFailure(boolean cancelled) {
        // Clears the view model, cancelled or not.
        this.this$0.setViewModel(null);
    }
}
