/*
 * Backs a RecyclerView of ad images being edited, built on a URL list that callers set or extend
 * and that delete buttons shrink. Each position maps to one of three view types: an image, an
 * add-image button that posts an image-selection event, or an empty filler slot. When a positive
 * max count is set, the list always has that many slots; otherwise it has one slot per image plus
 * a trailing add button. Tapping an image opens a fullscreen gallery unless its delete button is
 * showing, long-pressing toggles that button, and the most recently added images can show a
 * progress bar for a fixed time.
 */
package com.oblera.android.rocket.features.postlisting;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.squareup.picasso.Picasso;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.eventbus.EventImageSelected;
import com.oblera.android.rocket.eventbus.RocketEventBus;
import com.oblera.android.rocket.features.details.GalleryActivity;
import com.oblera.android.rocket.features.ui.SquareRoundedImageView;

import java.util.ArrayList;
import java.util.List;

class AdEditingImagesAdapter extends RecyclerView.Adapter {

    /**
     * The view type values only need to differ from each other; onCreateViewHolder treats any
     * unknown value as an empty slot.
     */
    private static final int ITEM_TYPE_IMAGE = 75001;
    private static final int ITEM_TYPE_ADD_IMAGE_BUTTON = 75002;
    private static final int ITEM_TYPE_EMPTY_SLOT = 75003;

    /**
     * How long a progress bar stays visible on a newly added image before it is hidden.
     */
    private static final long CATEGORY_REGOGNITION_ANIMATION_TIME_MS = 1500; //1.5s

    /**
     * setImages stores the caller's list and getImages returns that same list, so a change made on
     * either side is seen by the other.
     */
    private ArrayList<String> mUrls;

    /**
     * A value of 0 or below, including this default of -1, means there is no fixed slot count; see
     * getItemCount.
     */
    private int mMaxCount = -1;

    /**
     * Cached image side length in pixels; 0 means it has not been computed yet.
     */
    private int targetWith;

    /**
     * How many of the last images show a progress bar; it is reset to 0 when a bar's timer ends.
     */
    private int mNumberOfProgressbarsToShow = 0;

    public void setImages(final ArrayList<String> urls) {
        mUrls = urls;
    }

    public ArrayList<String> getImages() {
        return mUrls;
    }

    void addImages(List<String> ads) {
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        mUrls.addAll(ads);
        // Refreshes the new items and the slot after them, which holds the add button; for
        // example, 2 images plus 3 new ones refresh positions 2 to 5.
        notifyItemRangeChanged(mUrls.size() - ads.size(), ads.size() + 1);
    }

    void showProgressBars(int numberOfProgressbars) {
        mNumberOfProgressbarsToShow = numberOfProgressbars;
        // Refreshes the last N images and the slot after them so they are bound again with their
        // bars; for example, 5 images with 2 bars refresh positions 3 to 5.
        notifyItemRangeChanged(mUrls.size() - mNumberOfProgressbarsToShow, mNumberOfProgressbarsToShow + 1);
    }

    void setMaxCount(int count) {
        mMaxCount = count;
    }

    /**
     * Does nothing when the position is past the end of the list.
     */
    private void deleteImage(int position) {
        if (mUrls != null && mUrls.size() > position) {
            mUrls.remove(position);
            if (mMaxCount > 0) {
                // The slot count stays, so every slot from the removed position on is refreshed,
                // the old add-button slot included; e.g. max 10 and position 1 gives positions 1 to 9.
                notifyItemRangeChanged(position, mMaxCount - position);
            } else {
                // Without a fixed count the item count drops by one, so a single removal is
                // reported.
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            // An image holder bound at a position that has no URL is left as it is.
            if (mUrls != null && mUrls.size() > position && mUrls.get(position) != null) {
                final  ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                Picasso.with(imageViewHolder.image.getContext())
                        .load(mUrls.get(position))
                        .resize(getTargetWidth(holder), getTargetWidth(holder))
                        .centerCrop()
                        .onlyScaleDown()
                        .into(imageViewHolder.image);

                // Each bind starts with the delete button hidden, because holders are reused.
                imageViewHolder.deleteButton.setVisibility(View.GONE);

                holder.itemView.setOnLongClickListener(view -> {
                    imageViewHolder.deleteButton.setVisibility(imageViewHolder.deleteButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    return true;
                });

                holder.itemView.setOnClickListener(v -> {
                    // While the delete button is showing, a tap does nothing; a second long press
                    // hides the button again.
                    if (((ImageViewHolder) holder).deleteButton.getVisibility() != View.VISIBLE) {
                        // Reads the holder's current adapter position, not the position it was
                        // bound at, which can be out of date after deletions.
                        int adapterPosition = holder.getAdapterPosition();
                        openImageFullscreen(v.getContext(), adapterPosition);
                    }
                });

                imageViewHolder.deleteButton.setOnClickListener(view -> {
                    // The listener is told before removal, so the position it receives still
                    // refers to the image being deleted.
                    if (listener != null) {
                        listener.onImageDeleted(holder.getAdapterPosition());
                    }
                    deleteImage(holder.getAdapterPosition());
                });
                showProgressbarsIfNeeded(imageViewHolder, position);
            }
        } else if (holder instanceof AddImageButtonViewHolder) {
            holder.itemView.setMinimumWidth(getTargetWidth(holder));
            // The add button does nothing here but post an image-selection event on the app event
            // bus.
            holder.itemView.setOnClickListener(v->RocketEventBus.post(new EventImageSelected(true)));
        } else {
            holder.itemView.setMinimumWidth(getTargetWidth(holder));
        }
    }

    /**
     * Computed once, from the first holder that asks: a quarter of the screen width minus the
     * delete button size. For example, a 1080 px wide screen with a 48 px button gives 222.
     */
    private int getTargetWidth(RecyclerView.ViewHolder holder) {
        if (targetWith == 0) {
            targetWith = holder.itemView.getResources().getDisplayMetrics().widthPixels / 4
                    - holder.itemView.getResources().getDimensionPixelSize(R.dimen.ad_editing_image_delete_size);
        }
        return targetWith;
    }

    private void showProgressbarsIfNeeded(final ImageViewHolder holder, int position) {
        // True for the last mNumberOfProgressbarsToShow positions of the list; with 5 images and 2
        // bars, that is positions 3 and 4.
        if (mNumberOfProgressbarsToShow > 0 && position > mUrls.size() - mNumberOfProgressbarsToShow - 1) {
            holder.progressBar.setVisibility(View.VISIBLE);
            // Hides the bar after the fixed delay and resets the counter, so images bound after
            // that show no bar.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    holder.progressBar.setVisibility(View.GONE);
                    mNumberOfProgressbarsToShow = 0;
                }
            }, CATEGORY_REGOGNITION_ANIMATION_TIME_MS);
        }
    }

    private void openImageFullscreen(Context context, int position) {
        // The gallery receives the whole URL list and opens at the tapped image.
        Intent i = GalleryActivity.newInstance(context, mUrls, position);
        context.startActivity(i);
    }

    @Override
    public int getItemViewType(int position) {
        if (mMaxCount > 0) {
            // With a fixed count, positions inside the list are images, the next one is the add
            // button and the rest are empty. For example, max 6 with 2 URLs gives images at 0–1,
            // the button at 2 and empty slots at 3–5. With no list, position 0 is the button; when
            // the list fills every slot, no button appears.
            return mUrls != null && position < mUrls.size() ? ITEM_TYPE_IMAGE : (mUrls != null && position == mUrls.size()) || position == 0 ? ITEM_TYPE_ADD_IMAGE_BUTTON : ITEM_TYPE_EMPTY_SLOT;
        } else {
            // Without a fixed count the last position is the add button; this expects mUrls to be
            // set.
            return position == mUrls.size() ? ITEM_TYPE_ADD_IMAGE_BUTTON : ITEM_TYPE_IMAGE;
        }
    }

    @Override
    public int getItemCount() {
        if (mMaxCount > 0) {
            return mMaxCount;
        } else {
            // One more than the image count, for the trailing add button; with no list there are
            // no items at all.
            return mUrls == null ? 0 : mUrls.size() + 1;
        }
    }

    /**
     * Counts images only, not the add-button or empty slots.
     */
    public int getImagesCount() {
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case ITEM_TYPE_IMAGE:
                View imageItemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_ad_editing_image_item, parent, false);
                holder = new ImageViewHolder(imageItemView);
                break;
            case ITEM_TYPE_ADD_IMAGE_BUTTON:
                View addButtonView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_ad_editing_image_add_item, parent, false);
                holder = new AddImageButtonViewHolder(addButtonView);
                break;
            case ITEM_TYPE_EMPTY_SLOT:
            default:
                View emptySlotView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_ad_editing_image_empty_item, parent, false);
                holder = new EmptySlotViewHolder(emptySlotView);

        }
        return holder;
    }

    /**
     * Optional; while it is null, deletions are not reported.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    interface Listener {
        void onImageDeleted(int position);
    }

    /**
     * Holds the image, delete button and progress bar views from the image item layout.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public final SquareRoundedImageView image;
        public final AppCompatImageView deleteButton;
        public final ProgressBar progressBar;

        ImageViewHolder(View view) {
            super(view);
            image = (SquareRoundedImageView) view.findViewById(R.id.image);
            deleteButton = (AppCompatImageView) view.findViewById(R.id.delete_btn);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        }
    }


    public class AddImageButtonViewHolder extends RecyclerView.ViewHolder {

        AddImageButtonViewHolder(View view) {
            super(view);
        }
    }

    public class EmptySlotViewHolder extends RecyclerView.ViewHolder {

        EmptySlotViewHolder(View view) {
            super(view);
        }
    }
}
