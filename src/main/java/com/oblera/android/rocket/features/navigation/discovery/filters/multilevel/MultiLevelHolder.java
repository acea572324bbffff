/*
 * Row holder for multi-level filters that forwards each item to its renderer.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.multilevel;

import android.view.View;

import com.oblera.android.rocket.features.navigation.discovery.filters.common.FilterViewHolder;

public class MultiLevelHolder extends FilterViewHolder<MultiLevelItem> {

    public final MultiLevelRenderer multiLevelRenderer;

    public MultiLevelHolder(View itemView, MultiLevelRenderer multiLevelRenderer) {
        super(itemView);
        this.multiLevelRenderer = multiLevelRenderer;
        // The renderer binds its child views to this row once, here; render later only sets the
        // content and redraws.
        this.multiLevelRenderer.onCreate(itemView);
    }

    @Override public void render(MultiLevelItem item) {
        multiLevelRenderer.setContent(item);
        multiLevelRenderer.render();
    }
}
