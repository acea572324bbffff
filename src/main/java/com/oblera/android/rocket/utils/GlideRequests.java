/*
 * Builds every typed request through the as override and casts the results of the base helpers, so
 * any load started here can use the chained option methods of GlideRequest. Default options set on
 * the manager are converted to GlideOptions before they are stored.
 */
package com.oblera.android.rocket.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * Request manager whose request methods return {@link GlideRequest}s and whose default
 * options are always {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(Glide glide, Lifecycle requestTracker,
                       RequestManagerTreeNode treeNode) {
    super(glide, requestTracker, treeNode);
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    // Passing this as the manager ties the request to this manager's lifecycle, so the request
    // pauses and clears along with the manager.
    return new GlideRequest<>(glide, this, resourceClass);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // The cast depends on the base asBitmap building its request through as, which the override
    // above makes a GlideRequest.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<Drawable> load(Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<File> download(Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  /**
   * <p>Sets the default options for subsequent loads started using this manager.
   *
   * @param requestOptions The options to set.
   */
  @Override
  protected void setRequestOptions(RequestOptions requestOptions) {
    // Plain RequestOptions are copied into a new GlideOptions through apply, so every setting
    // survives the conversion; GlideOptions are passed on unchanged.
    if (requestOptions instanceof GlideOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new GlideOptions().apply(requestOptions));
    }
  }
}
