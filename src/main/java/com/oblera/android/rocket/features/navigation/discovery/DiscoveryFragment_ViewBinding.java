/*
 * Fills DiscoveryFragment's view fields from an inflated source view by id, and reads two
 * dimension sizes in pixels from that view's resources. The constructor runs the lookups once;
 * unbind nulls the view fields and may be called only once per binding.
 */
package com.oblera.android.rocket.features.navigation.discovery;

import android.content.res.Resources;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.android.rocket.R;

public class DiscoveryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private DiscoveryFragment target;

    public DiscoveryFragment_ViewBinding(DiscoveryFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type throws while
        // binding instead of leaving a null field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id
                .list, "field 'recyclerView'", RecyclerView.class);
        target.noResultsImage = Utils.findRequiredViewAsType(source, R.id
                .no_results_image, "field 'noResultsImage'", AppCompatImageView.class);
        target.noResultsText = Utils.findRequiredViewAsType(source, R.id
                .no_results_text, "field 'noResultsText'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id
                .swipetorefresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.geolocationOverlay = Utils.findRequiredViewAsType(source,
                R.id.geolocation_overlay, "field 'geolocationOverlay'", TextView.class);
        target.geolocationOverlayLayout = Utils.findRequiredViewAsType(source,
                R.id.location_overlay_layout, "field 'geolocationOverlayLayout'", LinearLayout.class);
        // Pixel sizes are plain ints, so unbind leaves them in place.
        Resources resources = source.getContext().getResources();
        target.regionOverlayBasicWidth = resources.
                getDimensionPixelSize(R.dimen.region_overlay_min_width);
        target.regionOverlayStartOffset = resources.
                getDimensionPixelSize(R.dimen.region_overlay_start_offset);
    }

    @Override
    public void unbind() {
        DiscoveryFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the fragment's references to the views.
        target.recyclerView = null;
        target.noResultsImage = null;
        target.noResultsText = null;
        target.swipeRefreshLayout = null;
        target.geolocationOverlay = null;
        target.geolocationOverlayLayout = null;
    }
}
