/*
 * RecyclerView adapter for the row of selected images: positions below the number of paths show a
 * thumbnail loaded from that file, and the rest, up to maxCount when it is positive, show empty
 * slots. setImages and setMaxCount only store values and do not notify the adapter, so whoever
 * changes them has to refresh it.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.features.ui.SquareRoundedImageView;
import com.oblera.android.rocket.yams.GlideApp;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class CameraImagesAdapter extends RecyclerView.Adapter {

  public static final int ITEM_TYPE_IMAGE = 75001;
  public static final int ITEM_TYPE_EMPTY_SLOT = 75003;

  public class ImageViewHolder extends RecyclerView.ViewHolder {
    public final SquareRoundedImageView image;

    public ImageViewHolder(View view) {
      super(view);
      image = view.findViewById(R.id.image);
    }
  }

  public List<String> imagesPaths;
  /**
   * A value of 0 or less lets the count follow the image list; a positive value fixes it, e.g. 5
   * with two paths gives two images and three empty slots, and a value below the path count hides
   * the extra paths.
   */
  public int maxCount = -1;

  /**
   * Stays 0 until the first onCreateViewHolder reads it from resources, then is reused for every
   * thumbnail.
   */
  public int imageViewSize;

  public class EmptySlotViewHolder extends RecyclerView.ViewHolder {

    public EmptySlotViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Guards binding against a null list, a position past its end and null entries.
   */
  private boolean imageExists(int position) {
    return imagesPaths != null && imagesPaths.size() > position
        && imagesPaths.get(position) != null;
  }

  public List<String> getImages() {
    return imagesPaths;
  }

  /**
   * Keeps the caller's list rather than a copy, so later changes to it show on the next bind.
   */
  public void setImages(List<String> images) {
    this.imagesPaths = images;
  }

  public int getImagesCount() {
    return imagesPaths == null ? 0 : imagesPaths.size();
  }

  public void setMaxCount(int maxCount) {
    this.maxCount = maxCount;
  }

  @Override public int getItemCount() {
    if (maxCount > 0) return maxCount;
    return imagesPaths == null ? 0 : imagesPaths.size();
  }

  @Override public int getItemViewType(int position) {
    if (imagesPaths != null && position < imagesPaths.size()) {
      return ITEM_TYPE_IMAGE;
    }

    return ITEM_TYPE_EMPTY_SLOT;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (imageViewSize == 0) {
      int sizePxFromRes =
          parent.getContext().getResources().getDimensionPixelSize(R.dimen.camera_preview_selected_image_size);
      imageViewSize = sizePxFromRes;
    }
    if (viewType != ITEM_TYPE_IMAGE) {
      return new EmptySlotViewHolder(
          LayoutInflater.from(parent.getContext())
              .inflate(R.layout.view_camera_selected_image_empty_item, parent, false));
    }

    return new ImageViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.view_camera_selected_image_item, parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Empty-slot holders get no binding at all.
    if (holder instanceof ImageViewHolder && imageExists(position)) {
      Timber.i("showing an image %s", imagesPaths.get(position));
      ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
      GlideApp.with(imageViewHolder.image.getContext())
          .load(new File(imagesPaths.get(position))) // override to fit ImageViews
          .override(imageViewSize, imageViewSize).centerCrop()
          .dontAnimate()
          .into(imageViewHolder.image);
    }
  }
}
