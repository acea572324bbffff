/*
 * Binds the "add ad" row of the profile list. The whole row becomes clickable and runs the
 * callback given at construction. The bound item is only checked for null; none of its data is
 * read.
 */
package com.oblera.android.rocket.features.navigation.profile.holders;

import android.view.View;

import com.oblera.android.rocket.base.BaseViewHolder;
import com.oblera.android.rocket.features.navigation.profile.ProfileItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AddAdViewHolder extends BaseViewHolder<ProfileItem.AddAdContentItem> {

    public final Function0<Unit> onAddAdClicked;

    public AddAdViewHolder(View itemView, Function0<Unit> onAddAdClicked) {
        super(itemView);
        // A null itemView or callback fails here, with an exception that names the parameter.
        if (itemView == null) {
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            throw null;
        }
        if (onAddAdClicked == null) {
            Intrinsics.checkParameterIsNotNull(onAddAdClicked, "onAddAdClicked");
            throw null;
        }
        this.onAddAdClicked = onAddAdClicked;
    }

    @Override
    public void onBind(ProfileItem.AddAdContentItem item) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        // Each bind replaces the previous listener on the recycled view. Every bind points at this
        // holder's single onAddAdClicked.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onAddAdClicked.invoke();
            }
        });
    }
}
