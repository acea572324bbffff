// Stand-in for ScrollGalleryView's MediaInfo (com.veinhorn.scrollgalleryview), which no registry
// here serves: one picture of the gallery, with the loader that draws it.
package com.veinhorn.scrollgalleryview;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public class MediaInfo {
  private MediaLoader loader;

  public MediaLoader getLoader() {
    return loader;
  }

  public void setLoader(MediaLoader loader) {
    this.loader = loader;
  }
}
