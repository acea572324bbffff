/*
 * Shows images full screen in a swipeable gallery. Callers build the launch Intent with
 * newInstance, passing either one image string or a list plus a start index. onCreate first
 * inflates the layout and looks up both views, because the later steps use contentView and
 * scrollGalleryView. It then makes the system bars transparent and puts the container into sticky
 * immersive mode. Finally it fills the gallery with one Glide-backed MediaInfo per image string,
 * or hides the gallery when no images were passed.
 */
package com.oblera.android.rocket.features.details;

import com.veinhorn.scrollgalleryview.MediaInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.utils.glide.GlideMediaLoader;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery activity
 */
public class GalleryActivity extends AppCompatActivity {
  /**
   * SELECTED_IMAGE carries an int index into the array stored under FULL_IMAGES.
   */
  public static final String SELECTED_IMAGE = "selected_image";
  public static final String FULL_IMAGES = "full_images";

  public RelativeLayout contentView;
  public ScrollGalleryView scrollGalleryView;

  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gallery);
    initViews();
    setStatusBar();


    int windowVisibilityFlags = getWindowVisibilityFlags();

    contentView.setSystemUiVisibility(windowVisibilityFlags);
    setupScrollGalleryView();
  }

  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  private int getWindowVisibilityFlags() {
    // Sticky immersive mode hides the status and navigation bars and lets a swipe reveal them
    // briefly. The layout flags let content draw under the bars, so it does not shift when they
    // appear.
    return View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_FULLSCREEN;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  private void setStatusBar() {
    // The runtime check keeps the window calls from running below Lollipop, whatever the
    // annotation says.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      int color = ContextCompat.getColor(this, android.R.color.transparent);
      getWindow().setStatusBarColor(color);
      getWindow().setNavigationBarColor(color);
    }
  }

  private void initViews() {
    contentView = findViewById(R.id.container_gallery);
    scrollGalleryView = findViewById(R.id.scroll_gallery_view);
  }

  public static Intent newInstance(@NonNull Context context, @NonNull String fullImage) {
    Intent intent = new Intent(context, GalleryActivity.class);
    // No SELECTED_IMAGE extra is added here, so the gallery opens at index 0.
    intent.putExtra(FULL_IMAGES, new String[]{fullImage});
    return intent;
  }

  public static Intent newInstance(@NonNull Context context, @NonNull List<String> fullImages, int selectedPosition) {
    Intent intent = new Intent(context, GalleryActivity.class);
    intent.putExtra(FULL_IMAGES, fullImages.toArray(new String[0]));
    intent.putExtra(SELECTED_IMAGE, selectedPosition);
    return intent;
  }

  private void setupScrollGalleryView() {
    String[] fullImages = getIntent().getStringArrayExtra(FULL_IMAGES);

    // A missing or empty array hides the gallery instead of showing an empty pager.
    if (fullImages == null || fullImages.length <= 0) {
      scrollGalleryView.setVisibility(View.GONE);
    } else {
      List<MediaInfo> medias = getMediaInfoList(fullImages);
      int thumbnailSize = Math.round(getResources().getDimension(R.dimen.gallery_thumbnail_size));
      scrollGalleryView.setThumbnailSize(thumbnailSize)
        .setZoom(true)
        .setFragmentManager(getSupportFragmentManager())
        .addMedia(medias);
      // For example, a list of three images with selectedPosition 2 opens on the third image.
      scrollGalleryView.setCurrentItem(getIntent().getIntExtra(SELECTED_IMAGE, 0));
    }
  }

  private List<MediaInfo> getMediaInfoList(String[] images) {
    List<MediaInfo> mediaInfoList = new ArrayList<>(images.length);

    for (String image : images) {
      // Each string gets its own loader in input order, so list indices match the positions the
      // caller passed.
      GlideMediaLoader glide = new GlideMediaLoader(image);
      MediaInfo info = new MediaInfo();
      info.setLoader(glide);
      mediaInfoList.add(info);
    }

    return mediaInfoList;
  }

  public void onClickClose(View view) {
    finish();
  }
}
