/*
 * Base RecyclerView holder that keeps the HelpContentViewModel it should show and leaves the
 * drawing to subclasses through render. setItem must be called before render or getItem, because
 * reading an unset item throws an uninitialized-property exception.
 */
package com.oblera.android.rocket.helpcenter.content.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public abstract void render();

    public final HelpContentViewModel getItem() {
        HelpContentViewModel viewModel = this.item;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        return viewModel;
    }

    public final void setItem(HelpContentViewModel helpContentViewModel) {
        if (helpContentViewModel == null) {
            Intrinsics.checkParameterIsNotNull(null, "<set-?>");
            throw null;
        }
        this.item = helpContentViewModel;
    }

    /**
     * Null until setItem is called. Read it through getItem so the uninitialized check applies.
     */
    public HelpContentViewModel item;

    public BaseViewHolder(View viewHolder) {
        super(viewHolder);
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "viewHolder");
            throw null;
        }
    }
}
