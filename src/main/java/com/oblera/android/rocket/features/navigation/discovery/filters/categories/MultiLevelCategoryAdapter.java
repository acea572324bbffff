/*
 * Adapter that plugs category rows into the shared two-level list, handing one click listener to
 * each renderer it creates.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.categories;

import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelAdapter;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelItemClickListener;
import com.oblera.android.rocket.features.navigation.discovery.filters.multilevel.MultiLevelRenderer;

/**
 * Adapter used to show categories.
 */
public class MultiLevelCategoryAdapter extends MultiLevelAdapter {

    public final MultiLevelItemClickListener multiLevelItemClickListener;

    public MultiLevelCategoryAdapter(MultiLevelItemClickListener multiLevelItemClickListener) {
        this.multiLevelItemClickListener = multiLevelItemClickListener;
    }

    @Override
    public MultiLevelRenderer getMultiLevelRenderer() {
        // Builds a new renderer on each call, and every renderer gets the same listener.
        return new MultiLevelCategoryRenderer(multiLevelItemClickListener);
    }

}
