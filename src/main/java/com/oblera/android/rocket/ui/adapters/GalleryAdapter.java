/*
 * Shows GalleryImage items as square, center-cropped thumbnails with a tick on the selected ones,
 * and lets clicks toggle selection. Selection is kept in two places: a flag on each image and a
 * list of positions in mSelectedPositions. Clicks, clearSelection and deselectItem update both. A
 * click also refreshes the views and reports the image path and its new state to the callback.
 */
package com.oblera.android.rocket.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.chat.ui.GalleryImage;
import com.oblera.android.rocket.yams.GlideApp;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends ArrayAdapter<GalleryImage> {

    private final int imageResizeSize;
    /**
     * Holds adapter positions in the order they were selected; entries are removed by value, not
     * by index.
     */
    private ArrayList<Integer> mSelectedPositions = new ArrayList<>();
    private ItemSelectedCallback itemSelectedCallback;

    public GalleryAdapter(Context context, int resource, List<GalleryImage> images) {
        super(context, resource, images);
        mSelectedPositions.ensureCapacity(10);
        // The thumbnail edge is a third of the screen width; for example, a 1080 px wide screen
        // gives 360 px squares.
        imageResizeSize = context.getResources().getDisplayMetrics().widthPixels / 3;
    }

    public void clearSelection() {
        mSelectedPositions.clear();
        for (int i = 0; i < getCount(); i++) {
            getItem(i).setSelected(false);
        }
        this.notifyDataSetChanged();
    }

    public void deselectItem(String imagePath) {

        // Stopping right after the removal matters, because going on with the for-each over the
        // list just changed would throw ConcurrentModificationException.
        for (int index : mSelectedPositions) {
            GalleryImage image = getItem(index);

            if (image.getPath().equals(imagePath)) {
                image.setSelected(false);
                mSelectedPositions.remove(Integer.valueOf(index));
                break;
            }
        }
    }

    @Override public View getView(final int position, View convertView, ViewGroup parent) {

        ViewGroup view;

        // Recycled views must be RelativeLayouts; any other kind is rejected with an exception.
        if (convertView == null) {
            view = (RelativeLayout) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_gallery_image, parent, false);
        } else if (!(convertView instanceof RelativeLayout)) {
            throw new IllegalStateException("convertView should be a RelativeLayout");
        } else {
            view = (RelativeLayout) convertView;
        }

        final GalleryImage image = getItem(position);

        final ImageView imageView = view.findViewById(R.id.grid_image_view);

        View tickView = view.findViewById(R.id.grid_image_view_tick);
        tickView.setVisibility(image.isSelected() ? View.VISIBLE : View.GONE);

        // The preview path is loaded when present, and the full path otherwise.
        String imagePath = image.getPreviewPath() != null ? image.getPreviewPath() : image.getPath();

        GlideApp.with(imageView.getContext())
                .load(imagePath)
                .placeholder(R.drawable.placeholder)
                .override(imageResizeSize, imageResizeSize)
                .centerCrop()
                .into(imageView);

        view.setOnClickListener(v -> {
            image.toggleSelected();

            if (image.isSelected()) {
                mSelectedPositions.add(position);
            } else {
                // The Integer cast selects remove(Object), so the position value is removed rather
                // than the entry at that index.
                mSelectedPositions.remove((Integer) (int) position);
            }

            notifyDataSetChanged();
            // A callback must be set before any click, because it is called here without a null
            // check.
            itemSelectedCallback.itemClicked(image.getPath(), image.isSelected());
        });

        return view;
    }

    public void setItemSelectedCallback(ItemSelectedCallback itemSelectedCallback) {
        this.itemSelectedCallback = itemSelectedCallback;
    }

}
