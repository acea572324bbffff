/*
 * Click handler for the profile image. IdentityProfileView.setClickListener attaches it, and
 * onClick first null-checks the clicked view.
 */
package com.fenlelia.trust.profile.identity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        throw null;
    }
}
