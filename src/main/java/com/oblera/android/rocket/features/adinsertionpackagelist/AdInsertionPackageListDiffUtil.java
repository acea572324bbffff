/*
 * Tells ListAdapter whether two items are the same row and whether that row changed.
 * areItemsTheSame first requires identical runtime classes. Buy-more, empty and progress items of
 * one class then count as the same row, and paid packages match on id and transaction id.
 * areContentsTheSame compares with equals.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback implementation for the AdInsertionPackage lists.
 */
public final class AdInsertionPackageListDiffUtil extends DiffUtil.ItemCallback<AdInsertionPackageListAdapterItem> {

  @Override
  public boolean areItemsTheSame(AdInsertionPackageListAdapterItem oldItem,
      AdInsertionPackageListAdapterItem newItem) {
    // Checking classes first makes it safe to cast newItem to UserPackageListItem further down
    // once oldItem is one.
    if (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
      return false;
    }
    if (oldItem instanceof AdInsertionPackageListAdapterItem.BuyMorePacksItemList ||
        oldItem instanceof AdInsertionPackageListAdapterItem.EmptyContentItemList ||
        oldItem instanceof AdInsertionPackageListAdapterItem.ProgressContentItemList) {
      return true;
    }
    if (!(oldItem instanceof AdInsertionPackageListAdapterItem.UserPackageListItem)) {
      // Only a subclass outside the four known kinds gets here.
      throw new NoWhenBranchMatchedException();
    }
    // Both ids must match, and areEqual counts two nulls as equal. For example, packages with the
    // same id but different transaction ids are different rows, so the old row is removed and a
    // new one inserted instead of being rebound.
    return Intrinsics.areEqual(
        ((AdInsertionPackageListAdapterItem.UserPackageListItem) oldItem).getAdInsertionPackage()
            .getId(),
        ((AdInsertionPackageListAdapterItem.UserPackageListItem) newItem).getAdInsertionPackage()
            .getId()) &&
        Intrinsics.areEqual(
            ((AdInsertionPackageListAdapterItem.UserPackageListItem) oldItem).getAdInsertionPackage()
                .getTransactionId(),
            ((AdInsertionPackageListAdapterItem.UserPackageListItem) newItem).getAdInsertionPackage()
                .getTransactionId());
  }

  @Override
  public boolean areContentsTheSame(AdInsertionPackageListAdapterItem oldItem,
      AdInsertionPackageListAdapterItem newItem) {
    // No class check is needed here because ListAdapter calls this only after areItemsTheSame
    // returned true. The branches exist so an unknown subclass throws instead of being compared.
    if (oldItem instanceof AdInsertionPackageListAdapterItem.UserPackageListItem) {
      return Intrinsics.areEqual(oldItem, newItem);
    } else if (oldItem instanceof AdInsertionPackageListAdapterItem.BuyMorePacksItemList) {
      return Intrinsics.areEqual(oldItem, newItem);
    } else if (oldItem instanceof AdInsertionPackageListAdapterItem.EmptyContentItemList) {
      return Intrinsics.areEqual(oldItem, newItem);
    } else if (oldItem instanceof AdInsertionPackageListAdapterItem.ProgressContentItemList) {
      return Intrinsics.areEqual(oldItem, newItem);
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
