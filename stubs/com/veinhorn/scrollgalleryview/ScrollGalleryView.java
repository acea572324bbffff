// Stand-in for ScrollGalleryView (com.veinhorn.scrollgalleryview), which no registry here serves:
// a full-screen gallery that shows one picture at a time, each drawn by its MediaInfo's loader.
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class ScrollGalleryView extends FrameLayout {
  private final List<MediaInfo> media = new ArrayList<>();
  private final ImageView imageView;
  private int thumbnailSize;
  private boolean zoom;
  private FragmentManager fragmentManager;
  private int currentItem;

  public ScrollGalleryView(Context context) {
    this(context, null);
  }

  public ScrollGalleryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    imageView = new ImageView(context);
    addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public ScrollGalleryView setThumbnailSize(int thumbnailSize) {
    this.thumbnailSize = thumbnailSize;
    return this;
  }

  public ScrollGalleryView setZoom(boolean zoom) {
    this.zoom = zoom;
    return this;
  }

  public ScrollGalleryView setFragmentManager(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
    return this;
  }

  public ScrollGalleryView addMedia(List<MediaInfo> infos) {
    media.addAll(infos);
    if (media.size() == infos.size()) {
      setCurrentItem(0);
    }
    return this;
  }

  /**
   * Shows the picture at the index; an index outside the gallery is ignored.
   */
  public void setCurrentItem(int i) {
    if (i < 0 || i >= media.size()) {
      return;
    }
    currentItem = i;
    MediaInfo info = media.get(i);
    if (info.getLoader() != null) {
      info.getLoader().loadMedia(getContext(), imageView, () -> { });
    }
  }
}
