/*
 * Holder that shows the bound item's text in the articleText view of its layout.
 */
package com.oblera.android.rocket.helpcenter.content.viewholder;

import android.view.View;
import android.widget.TextView;

import com.oblera.android.rocket.helpcenter.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends BaseViewHolder {
    public final View viewHolder;

    @Override
    public void render() {
        // The view is looked up on every render, and a layout without articleText makes render a
        // no-op. getItem runs only when the view is found, and it throws if no item has been set.
        TextView title = (TextView) viewHolder.findViewById(R.id.articleText);
        if (title != null) {
            title.setText(getItem().getText());
        }
    }

    public TextViewHolder(View viewHolder) {
        super(viewHolder);
        if (viewHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "viewHolder");
            throw null;
        }
        this.viewHolder = viewHolder;
    }
}
