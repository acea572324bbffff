/*
 * Kinds of rows in the package list: a row wrapping one package, plus single shared objects for a
 * loading row, an empty-content row and a buy-more-packs row.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist

import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage

sealed class AdInsertionPackageListAdapterItem {
    data class UserPackageListItem(val adInsertionPackage: AdInsertionPackage) :
        AdInsertionPackageListAdapterItem()

    object ProgressContentItemList : AdInsertionPackageListAdapterItem()
    object EmptyContentItemList : AdInsertionPackageListAdapterItem()
    object BuyMorePacksItemList : AdInsertionPackageListAdapterItem()
}
