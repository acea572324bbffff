/*
 * Hosts a horizontal list of ad listing items inside an inflated layout. Each constructor inflates
 * the layout, finds its RecyclerView, gives it a horizontal linear layout manager and the spacing
 * decoration, and starts with an image loader that does nothing. setContent builds a fresh adapter
 * from the items, the click listener and the loader current at that moment, so setImageLoader must
 * be called first for images to load.
 */
package com.oblera.android.rocket.northstarui.components.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.northstarui.ImageLoader;
import com.oblera.android.rocket.northstarui.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class NorthstarAdListingCarousel extends LinearLayout {
    /**
     * Default loader that ignores every request, leaving image views as they are until a real
     * client is set.
     */
    public final ImageLoader.Client emptyImageLoader = new ImageLoader.Client() {
        @Override public final void loadImage(ImageView imageView, Uri uri, int placeholderResId, ImageLoader.Callback callback) {}
    };
    public RecyclerView recyclerView;
    /**
     * Loader handed to the next adapter built by setContent; changing it does not reach an adapter
     * already set.
     */
    public ImageLoader.Client imageLoader;

    /**
     * All three constructors run the same setup after calling the matching LinearLayout
     * constructor.
     */
    public NorthstarAdListingCarousel(@NotNull Context context) {
        super(context);
        View.inflate(getContext(), R.layout.layout_ad_listing_carousel, this);
        this.recyclerView = findViewById(R.id.northstar_ad_listing_carousel_recyclerview);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        this.recyclerView.addItemDecoration(new SpaceItemDecoration());
        this.imageLoader = emptyImageLoader;
    }

    public NorthstarAdListingCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(getContext(), R.layout.layout_ad_listing_carousel, this);
        this.recyclerView = findViewById(R.id.northstar_ad_listing_carousel_recyclerview);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        this.recyclerView.addItemDecoration(new SpaceItemDecoration());
        this.imageLoader = emptyImageLoader;
    }

    public NorthstarAdListingCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(getContext(), R.layout.layout_ad_listing_carousel, this);
        this.recyclerView = findViewById(R.id.northstar_ad_listing_carousel_recyclerview);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        this.recyclerView.addItemDecoration(new SpaceItemDecoration());
        this.imageLoader = emptyImageLoader;
    }

    /**
     * Sets the content of the carousel adding a listener
     * @param content: List containing the items for the carousel
     * @param listener: Listener called when an item is clicked
     */
    public final void setContent(@NotNull List<? extends AdListingItemInterface> content, @NotNull Function2<? super AdListingItemInterface, ? super Integer, Unit> listener) {
        // Each call replaces the adapter; the list is passed on as is, and the listener receives
        // the tapped item with its position.
        this.recyclerView.setAdapter(new NorthstarCarouselAdapter<>(content, listener, this.imageLoader));
    }

    /**
     * Sets the client object responsible for loading images
     * @param imageLoader: implementation of ImageLoader.Client
     */
    public final void setImageLoader(@NotNull ImageLoader.Client imageLoader) {
        this.imageLoader = imageLoader;
    }
}
