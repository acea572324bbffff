/*
 * Shows an advert's images in a RecyclerView as square thumbnails followed by one "add image"
 * tile, and tracks which thumbnail is selected. setImages copies the given list, appends a null
 * sentinel and resets the selection to the first row. getItemViewType treats the last position as
 * the add tile, so image rows run from 0 to size-2. Changing the selection redraws every row and
 * posts an EventImageSelected carrying the index, while tapping the add tile posts one built from
 * true instead.
 */
package com.oblera.android.rocket.features.editing;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.eventbus.EventImageSelected;
import com.oblera.android.rocket.eventbus.RocketEventBus;
import com.oblera.android.rocket.rest.model.ads.Images;

import java.util.ArrayList;
import java.util.List;

public class AdvertImagesAdapter extends RecyclerView.Adapter {

    /**
     * View-type ids switched on in onCreateViewHolder; any value other than the add-button id
     * produces an image holder.
     */
    private static final int ITEM_TYPE_IMAGE = 75001;
    private static final int ITEM_TYPE_ADD_IMAGE_BUTTON = 75002;
    private ArrayList<Images> mImages;
    /**
     * Adapter position of the highlighted thumbnail; it is not bounds-checked here, so readers
     * compare it against the list size.
     */
    private int mSelected = 0;

    /**
     * Reuses the existing list after the first call, and data must be non-null since its size is
     * read. With images a, b, c the list becomes [a, b, c, null], giving four rows.
     */
    public void setImages(List<Images> data) {
        if (mImages == null) {
            mImages = new ArrayList<>(data.size());
        } else {
            mImages.clear();
        }
        mImages.addAll(data);
        // trailing null entry is the "add image" button
        mImages.add(null);
        // With empty data, index 0 is the add tile, so getSelectedImageUrl then returns null.
        setSelected(0);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Thumbnails and the add tile are sized to a quarter of the screen width, e.g. 270 px on a
        // 1080 px display.
        int width = holder.itemView.getResources().getDisplayMetrics().widthPixels;
        if (holder instanceof ImageViewHolder) {
            if (mImages != null && mImages.size() > position && mImages.get(position) != null) {
                ImageViewHolder imageHolder = (ImageViewHolder) holder;
                imageHolder.selectionBorderView.setVisibility(mSelected == position ? View.VISIBLE : View.GONE);
                // onlyScaleDown keeps images smaller than the quarter-width square from being
                // enlarged before the centre crop.
                Picasso.with(imageHolder.image.getContext())
                        .load(mImages.get(position).getUrl())
                        .resize((width / 4), (width / 4))
                        .centerCrop()
                        .onlyScaleDown()
                        .into(imageHolder.image);
                // Reads the holder's position at click time rather than the bound position, so the
                // index stays correct after rows move.
                holder.itemView.setOnClickListener(v -> setSelected(holder.getAdapterPosition()));
            }
        } else {
            holder.itemView.setMinimumWidth((width / 4));
            // Posts an event built from true rather than a position, and leaves the current
            // selection unchanged.
            holder.itemView.setOnClickListener(view -> RocketEventBus.post(new EventImageSelected(true)));
        }
    }

    /**
     * Rebinds all rows so both the old and the new selection borders update.
     */
    public void setSelected(int position) {
        mSelected = position;
        notifyDataSetChanged();
        RocketEventBus.post(new EventImageSelected(mSelected));
    }

    public String getSelectedImageUrl() {
        if (mImages != null && mImages.size() > mSelected && mImages.get(mSelected) != null) {
            return mImages.get(mSelected).getUrl();
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The last slot is always the sentinel appended by setImages.
        if (position == mImages.size() - 1) {
            return ITEM_TYPE_ADD_IMAGE_BUTTON;
        } else {
            return ITEM_TYPE_IMAGE;
        }
    }

    @Override
    public int getItemCount() {
        if (mImages == null) return 0;
        return mImages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case ITEM_TYPE_ADD_IMAGE_BUTTON:
                View newImageView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.editing_images_add_image_item, parent, false);
                holder = new AddImageButtonViewHolder(newImageView);
                break;
            default:
                View imageView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.editing_images_item, parent, false);
                holder = new ImageViewHolder(imageView);
        }
        return holder;
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View selectionBorderView;

        public ImageViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            selectionBorderView = view.findViewById(R.id.selection_border);
        }
    }

    public class AddImageButtonViewHolder extends RecyclerView.ViewHolder {

        public AddImageButtonViewHolder(View view) {
            super(view);
        }
    }
}
