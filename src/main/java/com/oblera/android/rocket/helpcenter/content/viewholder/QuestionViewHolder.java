/*
 * Holder for question rows whose render draws nothing, so the inflated layout stays unchanged
 * after an item is bound.
 */
package com.oblera.android.rocket.helpcenter.content.viewholder;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionViewHolder extends BaseViewHolder {
    @Override
    public void render() {

    }

    public QuestionViewHolder(View viewHolder) {
        super(viewHolder);
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "viewHolder");
            throw null;
        }
    }
}
