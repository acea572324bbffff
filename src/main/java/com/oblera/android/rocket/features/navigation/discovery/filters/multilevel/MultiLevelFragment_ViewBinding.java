/*
 * Fills a multi-level filter fragment's header and list fields from the root view's list_header
 * and list ids, and sets them back to null on unbind.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multilevel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.northstarui.components.header.AppBarHeader;

public class MultiLevelFragment_ViewBinding implements Unbinder {

    private MultiLevelFragment target;

    public MultiLevelFragment_ViewBinding(MultiLevelFragment target, View source) {
        this.target = target;

        target.multiLevelHeader = Utils.findRequiredViewAsType(source, R.id.list_header, "field 'multiLevelHeader'", AppBarHeader.class);
        target.multiLevelList = Utils.findRequiredViewAsType(source, R.id.list, "field 'multiLevelList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MultiLevelFragment target = this.target;
        // Unbind works once: it nulls target before clearing the fields, so any later call throws
        // here instead of touching the fragment again.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.multiLevelHeader = null;
        target.multiLevelList = null;
    }

}
