/*
 * Holder that fills the sectionTitle view with the bound item's text and makes that view visible.
 */
package com.oblera.android.rocket.helpcenter.content.viewholder;

import android.view.View;
import android.widget.TextView;

import com.oblera.android.rocket.helpcenter.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends BaseViewHolder {
    public final View viewHolder;

    @Override
    public void render() {
        TextView title = (TextView) viewHolder.findViewById(R.id.sectionTitle);
        if (title != null) {
            title.setText(getItem().getText());
            // Visibility is set on every render, so a title that was hidden, whether by the layout
            // or by earlier use, appears once text is bound. Nothing in this holder hides it
            // again.
            title.setVisibility(View.VISIBLE);
        }
    }

    public TitleViewHolder(View viewHolder) {
        super(viewHolder);
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "viewHolder");
            throw null;
        }
        this.viewHolder = viewHolder;
    }
}
