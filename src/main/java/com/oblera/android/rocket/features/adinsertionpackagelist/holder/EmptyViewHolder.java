/*
 * Row shown when the list has no content. Its "find out more" button invokes the
 * onEmptyViewMoreInformationClick callback supplied to the constructor. The listener is attached
 * on every bind, and the bound item is only checked for null, never read.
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

public final class EmptyViewHolder extends BaseViewHolder<AdInsertionPackageListAdapterItem.EmptyContentItemList> {

  public final Function0<Unit> onEmptyViewMoreInformationClick;

  @Override
  public void onBind(AdInsertionPackageListAdapterItem.EmptyContentItemList item) {

    if (item == null) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      throw null;
    }

    View itemView;
    itemView = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");

    // If btnFindOutMore is missing from the layout, findViewById returns null and the next call
    // throws.
    Button btnFindOutMore = itemView.findViewById(R.id.btnFindOutMore);
    btnFindOutMore.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View view) {
        // Invokes the callback with no arguments, so the caller cannot tell which row was tapped.
        // Only one empty row is expected.
        onEmptyViewMoreInformationClick.invoke();
      }
    });
  }

  /**
   * Null arguments are rejected by the Kotlin checks, which run after super() as Java requires.
   */
  public EmptyViewHolder(View itemView, Function0<Unit> onEmptyViewMoreInformationClick) {

    super(itemView);
    if (itemView == null){
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      throw null;
    }
    if (onEmptyViewMoreInformationClick == null){
      Intrinsics.checkParameterIsNotNull(onEmptyViewMoreInformationClick, "onEmptyViewMoreInformationClick");
      throw null;
    }
    this.onEmptyViewMoreInformationClick = onEmptyViewMoreInformationClick;
  }

}
