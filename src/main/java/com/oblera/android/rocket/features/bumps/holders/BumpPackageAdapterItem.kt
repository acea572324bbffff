/*
 * Lists the row kinds a bump-package list can show: one row per BumpPackage, plus single loading,
 * empty and buy-more rows.
 */
package com.oblera.android.rocket.features.bumps.holders

import com.oblera.android.rocket.features.bumps.BumpPackage

sealed class BumpPackageAdapterItem {
    data class BumpPackageItem(val bumpPackage: BumpPackage) : BumpPackageAdapterItem()
    object ProgressContentItem : BumpPackageAdapterItem()
    object EmptyContentItem : BumpPackageAdapterItem()
    object BuyMorePacksItem : BumpPackageAdapterItem()
}
