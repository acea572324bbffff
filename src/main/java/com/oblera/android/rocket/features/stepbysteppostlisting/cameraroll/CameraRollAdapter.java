/*
 * Shows device gallery images as a square grid cell each and keeps an ordered list of the selected
 * image paths, capped at maxNumberOfImagesToSelect. A selected cell shows a frame and a badge with
 * its place in the selection order. A click on a cell toggles that image, updates the shared path
 * list, redraws every cell and reports the new count or the limit to itemSelectedCallback. The
 * callback must be set before setSelectedImages, which otherwise does nothing.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.chat.ui.GalleryImage;
import com.oblera.android.rocket.chat.ui.SquareImageCell;
import com.oblera.android.rocket.yams.GlideApp;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class CameraRollAdapter extends ArrayAdapter<GalleryImage> {

    /**
     * Returned when a path is not in the selection; list indices start at 0, so -1 cannot clash
     * with a real position.
     */
    public static final int NO_IMAGE_POSITION = -1;
    /**
     * Side length in pixels that every image is decoded to, e.g. a 1080 px wide screen gives 360
     * px cells.
     */
    public final int targetWidth;
    public CameraRollItemSelectedListener itemSelectedCallback;
    /**
     * Order here is the order of selection, and index + 1 is the number shown on a cell's badge.
     */
    public List<String> selectedImagesPaths = new LinkedList<>();
    /**
     * Defaults to a single pick until setMaxNumberOfImagesToSelect raises it.
     */
    public int maxNumberOfImagesToSelect = 1;

    public CameraRollAdapter(Context context, int resource,
                      List<GalleryImage> objects) {
        super(context, resource, objects);
        // three images per row
        targetWidth = context.getResources().getDisplayMetrics().widthPixels / 3;
    }

    /**
     * A selected image can always be unselected; an unselected one only while the count is below
     * the cap, e.g. with a cap of 3 and 3 selected, a fourth click is refused.
     */
    private boolean canToggle(GalleryImage item) {
        return (item.isSelected()) || (selectedImagesPaths.size() < maxNumberOfImagesToSelect);
    }

    private int getImageOrderedSelectionPosition(String path) {
        return selectedImagesPaths.contains(path) ? selectedImagesPaths.indexOf(path) : NO_IMAGE_POSITION;
    }

    /**
     * Returns the field itself, so changes made by a caller also change the adapter's selection.
     */
    public List<String> getSelectedImagesPaths() {
        return selectedImagesPaths;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RelativeLayout itemView;
        if (convertView == null) {
            itemView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_camera_roll_image, parent, false);
        } else {
            // The recycled view is cast like a freshly inflated one, so it must have the same root
            // type.
            if (convertView instanceof RelativeLayout) {
                 itemView = (RelativeLayout) convertView;
            } else {
                throw new IllegalStateException("convertView should be a RelativeLayout");
            }
        }

        final GalleryImage item = getItem(position);

        if (item != null) {

            // This restores the flag for paths preselected from outside. A selected item whose
            // path is no longer in the selection is cleared below.
            if(selectedImagesPaths.contains(item.getPath())){
                item.setSelected(true);
            }

            SquareImageCell gridImageView = itemView.findViewById(R.id.grid_image_view);
            final TextView imageCountView = itemView.findViewById(R.id.count);
            final View frameView = itemView.findViewById(R.id.frame);
            // Badge and frame are shown only for selected images, so a recycled cell drops the
            // previous item's state.
            imageCountView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            frameView.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            if(item.isSelected()) {
                // E.g. with selection [a, b, c], image b sits at index 1 and its badge reads "2".
                int selectedPosition = getImageOrderedSelectionPosition(item.getPath());
                if (selectedPosition != NO_IMAGE_POSITION) {
                    imageCountView.setText(String.valueOf(selectedPosition + 1));
                } else {
                    selectedImagesPaths.remove(item.getPath());
                    item.setSelected(false);
                    imageCountView.setVisibility(View.GONE);
                    frameView.setVisibility(View.GONE);
                }
            }

            // Loads the file as a targetWidth square, center-cropped, with a placeholder until
            // decoding finishes.
            GlideApp.with(gridImageView.getContext())
                    .load(new File(item.getPath()))
                    .placeholder(R.drawable.placeholder)
                    .override(targetWidth, targetWidth)
                    .centerCrop()
                    .into(gridImageView);

            // The listener is set again on every bind, so a recycled cell acts on the item it
            // shows now.
            itemView.setOnClickListener(v -> {
                if(canToggle(item)) {
                    item.toggleSelected();
                    if(item.isSelected()) {
                        selectedImagesPaths.add(item.getPath());
                    } else {
                        selectedImagesPaths.remove(item.getPath());
                    }
                    // All cells are redrawn because a removal shifts later badges, e.g.
                    // unselecting a from [a, b, c] makes b read "1".
                    notifyDataSetChanged();
                    itemSelectedCallback.onItemClicked(selectedImagesPaths.size());
                } else {
                    itemSelectedCallback.onSelectedImagesLimitReached();
                }
            });
        }

        return itemView;
    }

    public void setItemSelectedCallback(CameraRollItemSelectedListener itemSelectedCallback) {
        this.itemSelectedCallback = itemSelectedCallback;
    }

    public void setMaxNumberOfImagesToSelect(int maxNumberOfImagesToSelect) {
        this.maxNumberOfImagesToSelect = maxNumberOfImagesToSelect;
    }

    /**
     * Replaces the selection with the given list itself when it fits the cap; a longer list is not
     * stored, the current selection stays, and only the limit is reported.
     */
    public void setSelectedImages(List<String> selectedImagesPaths) {

        if (itemSelectedCallback == null) return;

        if (selectedImagesPaths.size() > maxNumberOfImagesToSelect) {
            itemSelectedCallback.onSelectedImagesLimitReached();
        } else {
            this.selectedImagesPaths = selectedImagesPaths;
            itemSelectedCallback.onItemClicked(this.selectedImagesPaths.size());
        }

    }

}
