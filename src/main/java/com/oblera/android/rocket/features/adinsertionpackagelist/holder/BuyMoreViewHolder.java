/*
 * Row holding a button for buying more packages. Each bind attaches a click listener that invokes
 * the onBuyMorePackagesClick callback supplied to the constructor. The bound item carries no data
 * that is read here.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist.holder;

import android.view.View;
import android.widget.Button;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListAdapterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BuyMoreViewHolder extends BaseViewHolder<AdInsertionPackageListAdapterItem.BuyMorePacksItemList> {

  public final Function0<Unit> onBuyMorePackagesClick;

  @Override
  public void onBind(AdInsertionPackageListAdapterItem.BuyMorePacksItemList item) {

    if (item == null) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      throw null;
    }

    View itemView;
    itemView = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");

    // The listener is set again on each bind and replaces the earlier one. The button must exist
    // in the row layout, because findViewById returns null otherwise and setOnClickListener would
    // then throw.
    Button btnBuyMorePacks = itemView.findViewById(R.id.btnBuyMorePacks);
    btnBuyMorePacks.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        onBuyMorePackagesClick.invoke();
      }
    });
  }

  /**
   * A null view or null callback fails the Kotlin checks after super() has already run, since Java
   * makes super() come first.
   */
  public BuyMoreViewHolder(View itemView, Function0<Unit> onBuyMorePackagesClick) {

    super(itemView);
    if (itemView == null){
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      throw null;
    }
    if (onBuyMorePackagesClick == null){
      Intrinsics.checkParameterIsNotNull(onBuyMorePackagesClick, "onBuyMorePackagesClick");
      throw null;
    }
    this.onBuyMorePackagesClick = onBuyMorePackagesClick;
  }

}
