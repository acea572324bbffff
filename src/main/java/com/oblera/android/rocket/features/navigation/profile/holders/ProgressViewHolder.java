/*
 * Binds the loading row of the profile list by switching its progress bar to indeterminate mode on
 * every bind.
 */
package com.oblera.android.rocket.features.navigation.profile.holders;

import android.view.View;
import android.widget.ProgressBar;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;
import com.oblera.android.rocket.features.navigation.profile.ProfileItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressViewHolder extends BaseViewHolder<ProfileItem.ProgressContentItem> {
    public ProgressViewHolder(View itemView) {
        super(itemView);
        if (itemView == null) {
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            throw null;
        }
    }

    @Override
    public void onBind(ProfileItem.ProgressContentItem item) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        // The layout must contain a view with id progressbar. If it is missing,
        // checkExpressionValueIsNotNull throws here, naming the view, before setIndeterminate is
        // reached on a null reference.
        ProgressBar progressbar = (ProgressBar) this.itemView.findViewById(R.id.progressbar);
        Intrinsics.checkExpressionValueIsNotNull(progressbar, "itemView.progressbar");
        progressbar.setIndeterminate(true);
    }
}
