/*
 * Looks up the header and list views of a multi-select filter fragment by id and stores them in
 * its fields, then clears those fields again on unbind. Each lookup fails with an exception naming
 * the field if the id is absent or the view is of another type.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multi;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;

public class MultiSelectFilterFragment_ViewBinding implements Unbinder {

    private MultiSelectFilterFragment target;

    public MultiSelectFilterFragment_ViewBinding(MultiSelectFilterFragment target, View source) {
        this.target = target;

        target.multiSelectFilterHeader = Utils.findRequiredViewAsType(source, R.id.list_header, "field 'multiSelectFilterHeader'", AppBarHeader.class);
        target.multiSelectRecycler = Utils.findRequiredViewAsType(source, R.id.list, "field 'multiSelectRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MultiSelectFilterFragment target = this.target;
        // A second unbind call finds target already null and throws here.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.multiSelectFilterHeader = null;
        target.multiSelectRecycler = null;
    }

}
