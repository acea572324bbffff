/*
 * Turns an AdvertDetail's images into ViewPager pages. The constructor and setItem copy image URLs
 * into a list. instantiateItem inflates one page per URL and reports taps by position to an
 * optional listener. destroyItem clears the page's Glide request before removing its view.
 */
package com.oblera.android.rocket.features.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.rest.model.ads.AdvertDetail;
import com.oblera.android.rocket.rest.model.ads.Image;
import com.oblera.android.rocket.yams.GlideApp;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over an ad's image URLs. Every page is an ImageView loaded at the fixed width by height
 * size given at construction.
 */
public class CustomPagerAdapter extends PagerAdapter {

  /**
   * Owned by the adapter and refilled in place by setItem; its size is the page count.
   */
  public final List<String> images;

  public final int width;

  public final int height;

  public OnImageSelectedListener listener;

  public CustomPagerAdapter(AdvertDetail advertDetail, int width, int height) {
    this.width = width;
    this.height = height;
    images = new ArrayList<>();
    addImages(advertDetail);
  }

  private void addImages(AdvertDetail advertDetail) {
    List<Image> imageList = advertDetail.getImages();
    // A null image list leaves the URL list empty, which gives zero pages.
    if (imageList != null) {
      for (Image image : imageList) {
        images.add(image.getUrl());
      }
    }
  }

  @Override
  public int getCount() {
    return images.size();
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes ViewPager treat every existing page as gone after notifyDataSetChanged.
    // setItem's new URLs are then rebuilt even when the count stays the same, for example three
    // pages before and three after.
    return POSITION_NONE;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view.equals(object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, final int position) {
    ImageView imageView = (ImageView) LayoutInflater.from(container.getContext())
        .inflate(R.layout.pager_image, container, false);
    // override makes Glide decode to exactly width by height, and centerCrop fills that box without
    // distortion. Every page is requested at the same size.
    GlideApp.with(imageView.getContext())
        .load(images.get(position))
        .override(width, height)
        .centerCrop()
        .dontAnimate()
        .into(imageView);
    imageView.setOnClickListener(v -> {
      // The listener is read when a page is tapped, not when the page is built. Setting it later
      // therefore also covers pages already shown, and with no listener set, taps do nothing.
      if (listener != null) {
        listener.onImageSelected(position);
      }
    });
    container.addView(imageView);
    return imageView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    ImageView imageView = (ImageView) object;
    Context context = imageView.getContext();
    // Clearing cancels any pending load into this ImageView before it leaves the container, so a
    // late result does not land on a removed page.
    GlideApp.with(context).clear(imageView);
    container.removeView((View) object);
  }

  public void setItem(AdvertDetail advertDetail) {
    images.clear();
    addImages(advertDetail);
    notifyDataSetChanged();
  }

  public void setOnImageSelectedListener(OnImageSelectedListener listener) {
    this.listener = listener;
  }

  public interface OnImageSelectedListener {

    void onImageSelected(int position);
  }
}
