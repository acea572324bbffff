/*
 * Shows a fixed row of maxImagesNumber slots: the stored images first, then one add slot, then
 * empty placeholders. items is the only state. add, addAll, remove and removeAll change it and
 * redraw the whole list, while onItemMove swaps two images when the drag helper reports a move.
 * The view type decides which holder is built, and the holders forward image clicks and add clicks
 * to the shared ImageAdapterListener. Images load through the injected ImageLoader client, and the
 * spinner in each image slot hides once loading ends, whether or not it succeeds.
 */
package com.oblera.android.rocket.northstarui.components.imagecarousel;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oblera.android.rocket.northstarui.ImageLoader;
import com.oblera.android.rocket.northstarui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageCarouselAdapter<T extends ImageItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements AdapterCallback {

    /**
     * Cap on stored images, and also the total slot count that getItemCount returns.
     */
    public int maxImagesNumber;
    public final ImageLoader.Client imageLoader;
    public final ImageAdapterListener imageErrorCallback;
    public ArrayList<T> items;

    public ImageCarouselAdapter(List<? extends T> images, int maxImagesNumber, ImageLoader.Client imageLoader,
            ImageAdapterListener imageErrorCallback) {
        this.maxImagesNumber = maxImagesNumber;
        this.imageLoader = imageLoader;
        this.imageErrorCallback = imageErrorCallback;
        items = new ArrayList<>();
        // The images are copied into a new list, so later changes to the caller's list do not
        // reach the adapter.
        items.addAll(images);
    }

    public final void add(T path) {
        // When the adapter is full, the item is silently dropped.
        if (items.size() >= maxImagesNumber) return;
        items.add(path);
        notifyDataSetChanged();
    }

    public final void addAll(List<? extends T> paths) {
        int size = items.size();
        // All or nothing: with a cap of 5 and 3 images, adding 3 would make 6, so none are added.
        if (size + paths.size() > maxImagesNumber) return;
        items.addAll(paths);
        notifyDataSetChanged();
    }

    public final int getImageItemsCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        // Every slot is counted, not only images, so the row always has maxImagesNumber positions.
        return maxImagesNumber;
    }

    @Override
    public int getMaxPosition() {
        // The image count, which is also the position of the add slot.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return ITEM_TYPE_ADD_IMAGE;
        } else if (position < items.size()) {
            return ITEM_TYPE_IMAGE;
        } else {
            return ITEM_TYPE_EMPTY;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Empty holders need no binding.
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof AddImageViewHolder) {
            ((AddImageViewHolder) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_TYPE_IMAGE: {
                View root = inflater.inflate(R.layout.layout_image_carousel_item, parent, false);
                return new ImageViewHolder(root, imageLoader, imageErrorCallback);
            }
            case ITEM_TYPE_ADD_IMAGE: {
                View root = inflater.inflate(R.layout.layout_image_carousel_add_image_item, parent, false);
                return new AddImageViewHolder(root, imageErrorCallback);
            }
            // ITEM_TYPE_EMPTY, and any unknown type, falls through to a placeholder.
            default: {
                View root = inflater.inflate(R.layout.layout_image_carousel_empty_item, parent, false);
                return new EmptyViewHolder(root);
            }
        }
    }

    @Override
    public void onItemMove(int from, int to) {
        // A drop onto the add slot or an empty slot is ignored, so only image-to-image moves swap;
        // notifyItemMoved lets the RecyclerView animate the change.
        if (to < items.size()) {
            Collections.swap(items, from, to);
            notifyItemMoved(from, to);
        }
    }

    /**
     * Returns the adapter's own list, not a copy, and edits made through it trigger no notify
     * call.
     */
    public final ArrayList<T> getImageItems() {
        return items;
    }

    public final List<String> getPaths() {
        // Paths come out in display order, so they reflect any drag reordering.
        ArrayList<String> paths = new ArrayList<>();
        for (T item : items) {
            paths.add(item.getPath());
        }
        return paths;
    }

    /**
     * The same live list that getImageItems returns.
     */
    public final List<T> getData() {
        return items;
    }

    public final void remove(int position) {
        // Positions outside 0..size-1 are ignored, so the add slot and empty slots cannot be
        // removed.
        if (position < 0 || position > items.size() - 1) return;
        items.remove(position);
        notifyDataSetChanged();
    }

    public final void removeAll() {
        items.clear();
        notifyDataSetChanged();
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageLoader.Client imageLoader;
        public final ImageAdapterListener callback;
        /**
         * Shared by every bind of this holder; either outcome hides the slot's progress bar.
         */
        public ImageLoader.Callback imageLoaderCallback;

        public ImageViewHolder(View itemView, ImageLoader.Client imageLoader, ImageAdapterListener callback) {
            super(itemView);
            this.imageLoader = imageLoader;
            this.callback = callback;
            imageLoaderCallback = new ImageLoader.Callback() {
                @Override
                public void onError() {
                    ProgressBar progressBar = itemView.findViewById(R.id.progressbar);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess() {
                    ProgressBar progressBar = itemView.findViewById(R.id.progressbar);
                    progressBar.setVisibility(View.GONE);
                }
            };
        }

        public final <T extends ImageItem> void bind(T item) {
            imageLoader
                .loadImage(
                    (RoundedImageView) itemView.findViewById(R.id.image),
                    Uri.parse(item.getPath()),
                    0,
                    imageLoaderCallback
                );

            // The position is read at click time, so it stays correct after drags.
            itemView.setOnClickListener(view -> callback.onImageClick(getAdapterPosition()));
        }
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class AddImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageAdapterListener callback;

        public AddImageViewHolder(View itemView, ImageAdapterListener callback) {
            super(itemView);
            this.callback = callback;
        }

        public final void bind() {
            ImageView plus = itemView.findViewById(R.id.plus);
            plus.setVisibility(View.VISIBLE);
            itemView.setOnClickListener(view -> callback.onAddClick());
        }
    }

    /**
     * Distinct ids for the three slot kinds, shared by getItemViewType and onCreateViewHolder.
     */
    public static final int ITEM_TYPE_IMAGE = 100;
    public static final int ITEM_TYPE_ADD_IMAGE = 101;
    public static final int ITEM_TYPE_EMPTY = 102;
}
