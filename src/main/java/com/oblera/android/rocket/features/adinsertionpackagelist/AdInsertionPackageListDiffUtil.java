package com.oblera.android.rocket.features.adinsertionpackagelist;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback implementation for the AdInsertionPackage lists.
 */
public final class AdInsertionPackageListDiffUtil extends DiffUtil.ItemCallback<AdInsertionPackageListAdapterItem> {

  @Override
  public boolean areItemsTheSame(AdInsertionPackageListAdapterItem oldItemList,
      AdInsertionPackageListAdapterItem newItemList) {
    // Items of different subclasses are never the same item. This also guarantees the cast on the
    // other item below is valid.
    if (!Intrinsics.areEqual(oldItemList.getClass(), newItemList.getClass())) {
      return false;
    }
    // These rows carry no identity of their own, so at most one of each is expected. Any two of
    // the same class count as the same row.
    if (oldItemList instanceof AdInsertionPackageListAdapterItem.BuyMorePacksItemList ||
        oldItemList instanceof AdInsertionPackageListAdapterItem.EmptyContentItemList ||
        oldItemList instanceof AdInsertionPackageListAdapterItem.ProgressContentItemList) {
      return true;
    }
    if (!(oldItemList instanceof AdInsertionPackageListAdapterItem.UserPackageListItem)) {
      throw new NoWhenBranchMatchedException();
    }
    // A package row is identified by the pair of id and transactionId. Two rows sharing an id but
    // with different transactionIds are treated as different items.
    return Intrinsics.areEqual(
        ((AdInsertionPackageListAdapterItem.UserPackageListItem) oldItemList).getAdInsertionPackage()
            .getId(),
        ((AdInsertionPackageListAdapterItem.UserPackageListItem) newItemList).getAdInsertionPackage()
            .getId()) &&
        Intrinsics.areEqual(
            ((AdInsertionPackageListAdapterItem.UserPackageListItem) oldItemList).getAdInsertionPackage()
                .getTransactionId(),
            ((AdInsertionPackageListAdapterItem.UserPackageListItem) newItemList).getAdInsertionPackage()
                .getTransactionId());
  }

  /**
   * Every branch falls back to equals(). Content changes are therefore detected only through the
   * item classes' equality.
   */
  @Override
  public boolean areContentsTheSame(AdInsertionPackageListAdapterItem oldItemList,
      AdInsertionPackageListAdapterItem newItemList) {
    if (oldItemList instanceof AdInsertionPackageListAdapterItem.UserPackageListItem) {
      return Intrinsics.areEqual(oldItemList, newItemList);
    } else if (oldItemList instanceof AdInsertionPackageListAdapterItem.BuyMorePacksItemList) {
      return Intrinsics.areEqual(oldItemList, newItemList);
    } else if (oldItemList instanceof AdInsertionPackageListAdapterItem.EmptyContentItemList) {
      return Intrinsics.areEqual(oldItemList, newItemList);
    } else if (oldItemList instanceof AdInsertionPackageListAdapterItem.ProgressContentItemList) {
      return Intrinsics.areEqual(oldItemList, newItemList);
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }
}
