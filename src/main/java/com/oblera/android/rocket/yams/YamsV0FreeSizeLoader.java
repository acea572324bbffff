/*
 * Glide model loader that turns a YamsImage into a URL asking the server for the exact width and
 * height Glide needs, switching to a crop path when the model asks for cropping. getUrl records
 * each requested size in a process-wide set. getAlternateUrls offers URLs for larger recorded
 * sizes with the same crop flag, so a copy already cached can be reused. The Factory supplies the
 * GlideUrl loader that does the fetch, and YamsGlideModule registers that factory.
 */
package com.oblera.android.rocket.yams;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import android.net.Uri;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class YamsV0FreeSizeLoader extends BaseGlideUrlLoader<YamsImage> {

  /**
   * Companion-style holder that exposes the shared set through getUSED_RESOLUTIONS.
   */
  public static final Companion Companion = new Companion();

  // Every resolution requested so far; larger cached sizes are offered as alternates.
  public static final Set<YamsOptions> USED_RESOLUTIONS =
      Collections.synchronizedSet(new LinkedHashSet<YamsOptions>());

  public YamsV0FreeSizeLoader(ModelLoader<GlideUrl, InputStream> concreteLoader,
      ModelCache<YamsImage, GlideUrl> modelCache) {
    super(concreteLoader, modelCache);
  }

  @Override
  public boolean handles(YamsImage model) {
    // Accepts every non-null YamsImage.
    if (model == null) {
      Intrinsics.checkParameterIsNotNull(null, "model");
      throw null;
    }
    return true;
  }

  @Override
  public List<String> getAlternateUrls(YamsImage model, int width, int height, Options options) {
    if (model == null) {
      Intrinsics.checkParameterIsNotNull(null, "model");
      throw null;
    }
    List<YamsOptions> matchingResolutions = new ArrayList<>();
    // Iterating a synchronized set requires holding its lock; otherwise a concurrent add from
    // getUrl could break the loop. URL strings are built after the lock is released.
    synchronized (USED_RESOLUTIONS) {
      for (YamsOptions usedResolution : USED_RESOLUTIONS) {
        // Both sides must be strictly larger. For a 100 by 100 request, a recorded 200 by 200
        // matches and 200 by 100 does not. A size with a different crop flag is also skipped.
        if (usedResolution.getWidth() > width
            && usedResolution.getHeight() > height
            && usedResolution.getCrop() == model.getCrop()) {
          matchingResolutions.add(usedResolution);
        }
      }
    }
    List<String> urls = new ArrayList<>(matchingResolutions.size());
    for (YamsOptions resolution : matchingResolutions) {
      urls.add(getUrlString(model.getUrl(), resolution));
    }
    return urls;
  }

  @Override
  public String getUrl(YamsImage model, int imageWidth, int imageHeight, Options options) {
    if (model == null) {
      Intrinsics.checkParameterIsNotNull(null, "model");
      throw null;
    }
    // The base loader checks modelCache first, so this runs, and records the size, only on a cache
    // miss for this model and size.
    YamsOptions resolution = new YamsOptions(imageWidth, imageHeight, model.getCrop());

    USED_RESOLUTIONS.add(resolution);

    return getUrlString(model.getUrl(), resolution);
  }

  private String getUrlString(String imageUrl, YamsOptions options) {

    // String.replace swaps every occurrence. With crop on at 100 by 50, /images/a.jpg becomes
    // /crop/a.jpg?width=100&height=50.
    String url = options.getCrop() ? imageUrl.replace("/images/", "/crop/") : imageUrl;

    String urlString = Uri.parse(url).buildUpon()
        .appendQueryParameter(
            "width",
            String.valueOf(options.getWidth())
        )
        .appendQueryParameter(
            "height",
            String.valueOf(options.getHeight())
        )
        .build()
        .toString();
    Intrinsics.checkExpressionValueIsNotNull(urlString, "Uri.parse(if (options.cr\u2026              .toString()");
    return urlString;
  }

  public static final class Companion {
    private Companion() {
    }

    public final Set<YamsOptions> getUSED_RESOLUTIONS() {
      return YamsV0FreeSizeLoader.USED_RESOLUTIONS;
    }
  }

  public static final class Factory implements ModelLoaderFactory<YamsImage, InputStream> {
    public static final Factory INSTANCE = new Factory();
    /**
     * A single 500-entry cache of built GlideUrls, shared by every loader this factory builds.
     */
    public static final ModelCache<YamsImage, GlideUrl> modelCache = new ModelCache<>(500L);

    @Override
    public ModelLoader<YamsImage, InputStream> build(MultiModelLoaderFactory multiFactory) {
      if (multiFactory == null) {
        Intrinsics.checkParameterIsNotNull(null, "multiFactory");
        throw null;
      }
      // Hands the fetch to whichever GlideUrl to InputStream loader Glide has registered.
      return new YamsV0FreeSizeLoader(multiFactory.build(
          GlideUrl.class, InputStream.class), modelCache);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
