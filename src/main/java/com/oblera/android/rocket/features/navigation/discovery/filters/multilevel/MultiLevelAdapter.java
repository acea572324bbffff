/*
 * Base adapter for multi-level filter rows: each row inflates view_cell_option_icon_item and gets
 * a MultiLevelHolder driven by a renderer that a subclass supplies.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multilevel;

import android.view.View;
import android.view.ViewGroup;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterAdapter;

public abstract class MultiLevelAdapter extends FilterAdapter<MultiLevelHolder, MultiLevelItem> {

    /**
     * Called for each new holder, so returning one shared instance would rebind it to every newly
     * created row.
     */
    public abstract MultiLevelRenderer getMultiLevelRenderer();

    @Override public MultiLevelHolder onCreateCellHolder(ViewGroup parent, int type) {
        View view = getLayoutRes(R.layout.view_cell_option_icon_item, parent);
        return new MultiLevelHolder(view, getMultiLevelRenderer());
    }
}
