/*
 * Tells RecyclerView's DiffUtil how to compare profile rows. Rows of different classes are never
 * the same item. Progress rows always match each other, ad rows match by their advert's uuid, and
 * banner and add-ad rows match by equality. Content sameness is plain equality for every listed
 * kind. Any other ProfileItem kind throws NoWhenBranchMatchedException, so a new kind needs
 * branches in both methods.
 */
package com.oblera.android.rocket.features.navigation.profile;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAdsDiffUtil extends DiffUtil.ItemCallback<ProfileItem> {
    @Override
    public boolean areContentsTheSame(ProfileItem oldItem, ProfileItem newItem) {
        if (oldItem == null) {
            Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
            throw null;
        }
        if (newItem == null) {
            Intrinsics.checkParameterIsNotNull(newItem, "newItem");
            throw null;
        }
        if (oldItem instanceof ProfileItem.ProgressContentItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else if (oldItem instanceof ProfileItem.AdContentItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else if (oldItem instanceof ProfileItem.TopBannerContentItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else if (Intrinsics.areEqual(oldItem, ProfileItem.AddAdContentItem.INSTANCE)) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean areItemsTheSame(ProfileItem oldItem, ProfileItem newItem) {
        boolean same;
        if (oldItem == null) {
            Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
            throw null;
        }
        if (newItem == null) {
            Intrinsics.checkParameterIsNotNull(newItem, "newItem");
            throw null;
        }
        // Checking the classes first is what makes the casts of newItem below valid.
        if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            return false;
        }
        if (oldItem instanceof ProfileItem.ProgressContentItem) {
            return true;
        }
        if (oldItem instanceof ProfileItem.AdContentItem) {
            // Two AdContentItems whose adverts share a uuid but whose equals differs are the same
            // item yet not the same contents, so DiffUtil reports a change to that row rather than
            // a removal and insertion. Two null uuids also count as equal here.
            same = Intrinsics.areEqual(((ProfileItem.AdContentItem) oldItem).getAdvertDetail().getUuid(), ((ProfileItem.AdContentItem) newItem).getAdvertDetail().getUuid());
        } else if (oldItem instanceof ProfileItem.TopBannerContentItem) {
            same = Intrinsics.areEqual(oldItem, newItem);
        } else if (Intrinsics.areEqual(oldItem, ProfileItem.AddAdContentItem.INSTANCE)) {
            same = true;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return same;
    }
}
