/*
 * Shows device images in a grid, loaded in pages of PAGE_SIZE, and keeps track of the selected
 * image paths. enable builds the adapter from the first page, applies the selection limit and any
 * preselected paths, and then installs a scroll listener that appends further pages. The adapter
 * reports clicks and limit hits back to this view, which forwards them to its
 * CameraRollImageClickListener. Setters called before enable only store their values; refresh does
 * nothing until enable has created the adapter.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.cameraroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.GridView;

import com.oblera.android.rocket.chat.ui.GalleryImage;
import com.oblera.android.rocket.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class CameraRollGridView extends GridView implements CameraRollItemSelectedListener {

    public static final int PAGE_SIZE = 150;
    public static final int NUMBER_OF_ITEMS_TO_PRELOAD = 6;

    public CameraRollAdapter adapter;
    public Disposable disposable;
    public CameraRollImageClickListener listener;
    public List<String> selectedImagesPaths = new LinkedList<>();
    public boolean isLoading = true;
    /**
     * Used when enable runs before setMaxNumberOfSelection has been called.
     */
    public int maxNumberOfSelection = 10;

    public CameraRollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void close() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public void enable(List<String> selectedImagesPath) {
        setVisibility(VISIBLE);

        adapter = new CameraRollAdapter(getContext(), -1, getImages(0));
        setAdapter(adapter);
        adapter.setItemSelectedCallback(this);
        adapter.setMaxNumberOfImagesToSelect(maxNumberOfSelection);
        if(selectedImagesPath != null) {
            adapter.setSelectedImages(selectedImagesPath);
        }
        isLoading = false;

        setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (isLoading) {
                    return;
                }

                // Example: with 150 items loaded and the last visible position at 146,
                // currentBottom is 4, which is below 6, so the page starting at offset 150 is
                // requested.
                int currentBottom = getCount() - getLastVisiblePosition();

                // Load the next page when the end of the list is near
                if (currentBottom < NUMBER_OF_ITEMS_TO_PRELOAD) {
                    // The flag is set around the load so that any scroll callback arriving during
                    // addAll returns early.
                    isLoading = true;
                    // getCount() serves as the offset, so each page starts right after the last
                    // loaded item; an empty page adds nothing, and a later scroll tries again.
                    adapter.addAll(getImages(getCount()));
                    isLoading = false;
                }
            }
        });
    }

    private List<GalleryImage> getImages(int itemIndex) {
        List<GalleryImage> imageList = Utils.getDeviceImages(getContext(), PAGE_SIZE, itemIndex);
        // A null result becomes an empty list, so the adapter never receives null.
        return imageList == null ? new ArrayList<>() : imageList;
    }

    @Override
    public void onItemClicked(int position) {
        if (listener != null) {
            listener.onImageClick(position);
        }
    }

    @Override
    public void onSelectedImagesLimitReached() {
        // Expects a listener to be set before the adapter reports a limit hit.
        listener.onSelectedImagesLimitReached();
    }

    public void refresh(List<String> selectedImagesPath) {
        if (adapter != null) {
            // Pages loaded by scrolling are dropped, and the grid restarts from offset 0.
            adapter.clear();
            adapter.addAll(getImages(0));
            addSelectedImagesPaths(selectedImagesPath);
        }
    }

    public void addSelectedImagesPaths(List<String> selectedImagesPath) {
        // Paths are appended without removing duplicates, and a null list throws.
        selectedImagesPaths.addAll(selectedImagesPath);
        if(adapter != null) {
            adapter.setSelectedImages(selectedImagesPaths);
        }
    }

    public void setCameraRollImageClickListener(CameraRollImageClickListener listener) {
        this.listener = listener;
    }

    public void setMaxNumberOfSelection(int maxNumberOfSelection) {
        this.maxNumberOfSelection = maxNumberOfSelection;
        if (adapter != null) {
            adapter.setMaxNumberOfImagesToSelect(maxNumberOfSelection);
        }
    }

    public void setSelectedImagesPaths(List<String> selectedImagesPaths) {
        // Keeps the caller's list itself, so later calls to addSelectedImagesPaths also change
        // that list.
        this.selectedImagesPaths = selectedImagesPaths;
        if (adapter != null) {
            adapter.setSelectedImages(selectedImagesPaths);
        }
    }

    public List<String> getSelectedImagesPath() {
        // Reads the selection from the adapter rather than from selectedImagesPaths, and fails if
        // called before enable.
        return adapter.getSelectedImagesPaths();
    }
}
