/*
 * Binds the header and list views of a SingleFragment from an inflated layout and later clears
 * them. The constructor sets both fields at once and fails if a view is absent or has the wrong
 * type. unbind nulls the fields and the stored target.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.single;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;

public class SingleFragment_ViewBinding implements Unbinder {
    private SingleFragment target;

    public SingleFragment_ViewBinding(SingleFragment target, View source) {
        this.target = target;

        target.singleHeader = Utils.findRequiredViewAsType(source, R.id.list_header, "field 'singleHeader'", AppBarHeader.class);
        target.singleList = Utils.findRequiredViewAsType(source, R.id.list, "field 'singleList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SingleFragment target = this.target;
        // A second unbind is rejected, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.singleHeader = null;
        target.singleList = null;
    }
}
