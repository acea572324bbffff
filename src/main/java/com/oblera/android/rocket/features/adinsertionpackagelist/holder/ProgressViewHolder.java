/*
 * Loading row that shows a spinning progress bar. onBind only checks the item for null and
 * switches the bar to indeterminate mode. The item holds nothing that is shown.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist.holder;

import android.view.View;
import android.widget.ProgressBar;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.base.BaseViewHolder;
import com.oblera.android.rocket.features.adinsertionpackagelist.AdInsertionPackageListAdapterItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressViewHolder extends BaseViewHolder<AdInsertionPackageListAdapterItem.ProgressContentItemList> {

  @Override
  public void onBind(AdInsertionPackageListAdapterItem.ProgressContentItemList item) {

    if (item == null) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      throw null;
    }

    View itemView;
    itemView = this.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
    ProgressBar progressBar = (ProgressBar)(itemView.findViewById(R.id.progressbar));
    // Throws if the layout has no view with id progressbar, instead of failing later on a null
    // reference.
    Intrinsics.checkExpressionValueIsNotNull(progressBar, "itemView.progressbar");
    // Indeterminate mode shows continuous animation without a progress value. It is set on every
    // bind so a recycled bar is always in this mode.
    progressBar.setIndeterminate(true);
  }

  public ProgressViewHolder(View itemView) {

    super(itemView);
    if (itemView == null){
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      throw null;
    }
  }

}
