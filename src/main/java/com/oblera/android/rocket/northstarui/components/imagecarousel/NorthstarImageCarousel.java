/*
 * Shows a horizontal, scrollable strip of image items, with an optional comment line and error
 * line in a vertical LinearLayout. The constructors inflate the layout and set up the recycler.
 * setContent then builds the ImageCarouselAdapter that holds all item state, and attaches a touch
 * helper to it. Every add, remove and query method goes through that adapter, so setContent must
 * run before any of them. The adapter reports clicks back to this view, which passes them on to
 * the listener given to setContent. Saved state nests the superclass state and the item list in
 * one Bundle.
 */
package com.oblera.android.rocket.northstarui.components.imagecarousel;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.northstarui.ImageLoader;
import com.oblera.android.rocket.northstarui.R;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * DS Carousel with images
 */
public final class NorthstarImageCarousel extends LinearLayout implements ImageAdapterListener{

    /**
     * Bundle keys under which onSaveInstanceState stores the superclass state and the image items;
     * onRestoreInstanceState reads them back with the same keys.
     */
    public final String imagesPaths = "imagesPaths";
    public final String instanceState = "instanceState";
    /**
     * Null until setContent runs, and every item method below dereferences it, so each of them
     * needs setContent called first.
     */
    public ImageCarouselAdapter<ImageItem> adapter;
    public ImageCarouselListener listener;
    /**
     * Defaults to a client whose loadImage does nothing, so no image is loaded until a real client
     * is set.
     */
    public ImageLoader.Client imageLoader = NoOpImageLoaderClient.INSTANCE;

    public NorthstarImageCarousel(Context context) {
        super(context);
        inflate();
        setUpRecycler();
    }

    public NorthstarImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate();
        setUpRecycler();
    }

    public NorthstarImageCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate();
        setUpRecycler();
    }

    /**
     * Attaches the inflated children to this view itself, which the later findViewById calls
     * depend on.
     */
    private void inflate(){
        inflate(getContext(), R.layout.layout_image_carousel, this);
        setOrientation(LinearLayout.VERTICAL);
    }

    public final ImageLoader.Client getImageLoader() {
        return imageLoader;
    }

    /**
     * setContent hands the loader held at that moment to the new adapter, so set it before calling
     * setContent.
     */
    public final void setImageLoader(@NonNull ImageLoader.Client loader) {
        imageLoader = loader;
    }

    /**
     * Each call builds a fresh adapter over itemsList and replaces any earlier one. It also
     * attaches a new ItemTouchHelper driven by that adapter through ItemTouchHelperCallback. The
     * carousel is the adapter's listener, and it forwards clicks to the listener stored here.
     */
    public final void setContent(@NonNull List<? extends ImageItem> itemsList, @DrawableRes int placeholderResource, @NonNull ImageCarouselListener listener) {
        adapter = new ImageCarouselAdapter<>(itemsList, placeholderResource, imageLoader, this);
        RecyclerView imagesRecyclerView = findViewById(R.id.imagesRecyclerView);
        imagesRecyclerView.setAdapter(adapter);
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(imagesRecyclerView);
        this.listener = listener;
    }

    public final void showComment(@NonNull String commentText){
        TextView comment = findViewById(R.id.comment);
        comment.setText(commentText);
        comment.setVisibility(View.VISIBLE);
    }

    public final void hideComment(){
        TextView comment = findViewById(R.id.comment);
        comment.setVisibility(GONE);
    }

    /**
     * Hides the comment first, so the error takes its place.
     */
    public final void showError(@NonNull String errorText) {
        hideComment();
        TextView error = findViewById(R.id.error);
        error.setText(errorText);
        error.setVisibility(VISIBLE);
    }

    public final void hideError() {
        TextView error = findViewById(R.id.error);
        error.setVisibility(GONE);
    }

    /**
     * Forwards to the listener from setContent, which is null before then.
     */
    @Override
    public void onAddClick() {
        listener.onAddClick();
    }

    @Override
    public void onImageClick(int position) {
        listener.onImageClick(position);
    }

    /**
     * True when getItemCount reports no items beyond the image items.
     */
    public final boolean isFull(){
        return adapter.getImageItemsCount() == adapter.getItemCount();
    }

    public final boolean isEmpty(){
        return adapter.getImageItemsCount() == 0;
    }

    public final void add(@NonNull String imagePath){
        adapter.add(new ImageItem(imagePath));
    }

    /**
     * Adds the paths in list order, one adapter.add per path, each wrapped in a new ImageItem.
     */
    public final void addAll(@NonNull List<String> imagePaths){
        for(String imagePath : imagePaths) {
            add(imagePath);
        }
    }

    public final void remove(int position) {
        adapter.remove(position);
    }

    public final void removeAll() {
        adapter.removeAll();
    }

    public final List<String> getImages(){
        return adapter.getPaths();
    }

    public final int getImagesCount(){
        return adapter.getImageItemsCount();
    }

    /**
     * Nests the default view state under instanceState beside the image items, so both survive
     * together; before setContent an empty item list is stored.
     */
    @Override public Parcelable onSaveInstanceState() {
        Bundle saveState = new Bundle();
        saveState.putParcelable(instanceState, super.onSaveInstanceState());
        saveState.putParcelableArrayList(imagesPaths, adapter != null ? adapter.getImageItems() : new ArrayList<ImageItem>());
        return saveState;
    }

    /**
     * Expects the Bundle built by onSaveInstanceState; any other Parcelable leaves superState null
     * and goes straight to the superclass.
     */
    @Override public void onRestoreInstanceState(@NonNull Parcelable state) {
        Parcelable superState = null;
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            ArrayList<ImageItem> imageItems = bundle.getParcelableArrayList(imagesPaths);
            // Clears first so items set before the restore are not kept alongside the saved ones.
            // Before setContent there is no adapter to restore into.
            if (adapter != null) {
                adapter.removeAll();
                for (ImageItem imageItem : imageItems) {
                    adapter.add(imageItem);
                }
            }
            superState = bundle.getParcelable(instanceState);
        }
        // Falls back to the given state when no nested super state was stored
        super.onRestoreInstanceState(superState != null ? superState : state);
    }

    /**
     * Uses a non-reversed horizontal layout; the decoration supplies the gaps between items.
     */
    private void setUpRecycler() {
        RecyclerView imagesRecyclerView = findViewById(R.id.imagesRecyclerView);
        imagesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        imagesRecyclerView.addItemDecoration(new SpaceItemDecoration());
    }

    /**
     * Each item with a position of 0 or more gets the default padding on its left, and the last
     * item also gets it on its right. For example, with three items, positions 0, 1 and 2 each get
     * left padding, and position 2 also gets right padding. A view whose adapter position is
     * negative gets no left offset.
     */
    public static final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override public void getItemOffsets(
                @NonNull Rect outRect,
                @NonNull View view,
                @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = (int) view.getResources().getDimension(R.dimen.northstar_padding_default);
            } else if(parent.getChildAdapterPosition(view) > 0){
                outRect.left = (int) view.getResources().getDimension(R.dimen.northstar_padding_default);
            }
            if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                outRect.right = (int) view.getResources().getDimension(R.dimen.northstar_padding_default);
            }
        }
    }
}
