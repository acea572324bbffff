/*
 * Extends Glide's request builder so that option calls can be chained without losing the subclass
 * type. Every option method follows the same path: it fetches the builder's mutable options, calls
 * the same-named method on them when they are GlideOptions, or first copies them into a fresh
 * GlideOptions, stores the result in requestOptions and returns this. The overrides of apply,
 * transition, listener, thumbnail, load and clone only narrow the return type by casting the base
 * result. GlideRequests creates instances through the second constructor, and
 * getDownloadOnlyRequest uses the first.
 */
package com.oblera.android.rocket.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import java.io.File;
import java.net.URL;

// Request builder whose option methods store GlideOptions and return GlideRequest.
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * Copies the configuration of another builder under a new transcode class;
   * getDownloadOnlyRequest calls it with this to derive a File request.
   */
  GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  /**
   * Starts a fresh builder bound to a Glide instance and its request manager; GlideRequests.as
   * calls this for every resource type.
   */
  GlideRequest(Glide glide, RequestManager requestManager,
               Class<TranscodeType> transcodeClass) {
    super(glide, requestManager, transcodeClass);
  }

  /**
   * Builds the File-returning request the base class uses for downloads. It keeps this builder's
   * settings and then applies the download-only options on top, so the copy is also a
   * GlideRequest.
   */
  @Override
  protected GlideRequest<File> getDownloadOnlyRequest() {
    return new GlideRequest<>(File.class,  this).apply(DOWNLOAD_ONLY_OPTIONS);
  }

  /**
   * @see GlideOptions#sizeMultiplier(float)
   */
  public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    // The instanceof check decides whether the current options can be changed in place or must be
    // wrapped first; both branches leave requestOptions holding a GlideOptions.
    if (getMutableOptions() instanceof GlideOptions) {
      // Assigning the returned options keeps requestOptions pointing at the object that carries
      // the new multiplier, for example 0.5f to decode at half the target size; Glide rejects
      // values outside 0 to 1.
      requestOptions = ((GlideOptions) getMutableOptions()).sizeMultiplier(sizeMultiplier);
    } else {
      // In the fallback path, apply copies every setting from plain RequestOptions into a new
      // GlideOptions before the change, so earlier options such as a placeholder survive and the
      // next option call takes the first branch.
      requestOptions = new GlideOptions().apply(requestOptions).sizeMultiplier(sizeMultiplier);
    }
    // Returning this rather than a new builder means all chained calls change the same request.
    return this;
  }

  /**
   * @see GlideOptions#useUnlimitedSourceGeneratorsPool(boolean)
   */
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).useUnlimitedSourceGeneratorsPool(flag);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).useUnlimitedSourceGeneratorsPool(flag);
    }
    return this;
  }

  /**
   * @see GlideOptions#onlyRetrieveFromCache(boolean)
   */
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    if (getMutableOptions() instanceof GlideOptions) {
      // With true, a load that misses both caches fails instead of fetching from the source, and
      // the error handling runs.
      requestOptions = ((GlideOptions) getMutableOptions()).onlyRetrieveFromCache(flag);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).onlyRetrieveFromCache(flag);
    }
    return this;
  }

  /**
   * @see GlideOptions#diskCacheStrategy(DiskCacheStrategy)
   */
  public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
    if (getMutableOptions() instanceof GlideOptions) {
      // The strategy decides whether original data, transformed resources, both or neither are
      // written to and read from disk.
      requestOptions = ((GlideOptions) getMutableOptions()).diskCacheStrategy(strategy);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).diskCacheStrategy(strategy);
    }
    return this;
  }

  /**
   * @see GlideOptions#priority(Priority)
   */
  public GlideRequest<TranscodeType> priority(Priority priority) {
    if (getMutableOptions() instanceof GlideOptions) {
      // Priority orders this request relative to other requests that are still waiting to start.
      requestOptions = ((GlideOptions) getMutableOptions()).priority(priority);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).priority(priority);
    }
    return this;
  }

  /**
   * @see GlideOptions#placeholder(Drawable)
   */
  public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).placeholder(drawable);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).placeholder(drawable);
    }
    return this;
  }

  /**
   * @see GlideOptions#placeholder(int)
   */
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).placeholder(resourceId);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).placeholder(resourceId);
    }
    return this;
  }

  /**
   * @see GlideOptions#fallback(Drawable)
   */
  public GlideRequest<TranscodeType> fallback(Drawable drawable) {
    if (getMutableOptions() instanceof GlideOptions) {
      // The fallback is shown when the model passed to load is null; without a fallback, Glide
      // shows the error drawable instead.
      requestOptions = ((GlideOptions) getMutableOptions()).fallback(drawable);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).fallback(drawable);
    }
    return this;
  }

  /**
   * @see GlideOptions#fallback(int)
   */
  public GlideRequest<TranscodeType> fallback(int resourceId) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).fallback(resourceId);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).fallback(resourceId);
    }
    return this;
  }

  /**
   * @see GlideOptions#error(Drawable)
   */
  public GlideRequest<TranscodeType> error(Drawable drawable) {
    if (getMutableOptions() instanceof GlideOptions) {
      // The error drawable is shown when the load fails, including cache-only misses caused by
      // onlyRetrieveFromCache.
      requestOptions = ((GlideOptions) getMutableOptions()).error(drawable);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).error(drawable);
    }
    return this;
  }

  /**
   * @see GlideOptions#error(int)
   */
  public GlideRequest<TranscodeType> error(int resourceId) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).error(resourceId);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).error(resourceId);
    }
    return this;
  }

  /**
   * @see GlideOptions#theme(Resources.Theme)
   */
  public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
    if (getMutableOptions() instanceof GlideOptions) {
      // The theme is used when Glide resolves resource drawables, such as the placeholder, error
      // and fallback ids, for this request.
      requestOptions = ((GlideOptions) getMutableOptions()).theme(theme);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).theme(theme);
    }
    return this;
  }

  /**
   * @see GlideOptions#skipMemoryCache(boolean)
   */
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    if (getMutableOptions() instanceof GlideOptions) {
      // Skipping affects only the in-memory cache; disk caching still follows diskCacheStrategy.
      requestOptions = ((GlideOptions) getMutableOptions()).skipMemoryCache(skip);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).skipMemoryCache(skip);
    }
    return this;
  }

  /**
   * @see GlideOptions#override(int, int)
   */
  public GlideRequest<TranscodeType> override(int width, int height) {
    if (getMutableOptions() instanceof GlideOptions) {
      // A fixed pixel size replaces the target's measured size, so override(200, 100) decodes for
      // a 200x100 box whatever the size of the view.
      requestOptions = ((GlideOptions) getMutableOptions()).override(width, height);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).override(width, height);
    }
    return this;
  }

  /**
   * @see GlideOptions#override(int)
   */
  public GlideRequest<TranscodeType> override(int size) {
    if (getMutableOptions() instanceof GlideOptions) {
      // The single-int form uses the same value for both sides, so override(100) matches
      // override(100, 100).
      requestOptions = ((GlideOptions) getMutableOptions()).override(size);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).override(size);
    }
    return this;
  }

  /**
   * @see GlideOptions#signature(com.bumptech.glide.load.Key)
   */
  public GlideRequest<TranscodeType> signature(com.bumptech.glide.load.Key key) {
    if (getMutableOptions() instanceof GlideOptions) {
      // The key is mixed into the cache key, so changing it, for example to a new content version,
      // forces a fresh load instead of a cache hit.
      requestOptions = ((GlideOptions) getMutableOptions()).signature(key);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).signature(key);
    }
    return this;
  }

  /**
   * @see GlideOptions#set(j, Object)
   */
  public <T> GlideRequest<TranscodeType> set(Option<T> option, T value) {
    if (getMutableOptions() instanceof GlideOptions) {
      // Stores an arbitrary typed option; setting the same Option twice keeps the latest value.
      requestOptions = ((GlideOptions) getMutableOptions()).set(option, value);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).set(option, value);
    }
    return this;
  }

  /**
   * @see GlideOptions#decode(Class)
   */
  public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
    if (getMutableOptions() instanceof GlideOptions) {
      // Names the resource class the decoders should produce, before any transcoding to
      // TranscodeType.
      requestOptions = ((GlideOptions) getMutableOptions()).decode(resourceClass);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).decode(resourceClass);
    }
    return this;
  }

  /**
   * @see GlideOptions#encodeFormat(Bitmap.CompressFormat)
   */
  public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).encodeFormat(format);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).encodeFormat(format);
    }
    return this;
  }

  /**
   * @see GlideOptions#encodeQuality(int)
   */
  public GlideRequest<TranscodeType> encodeQuality(int quality) {
    if (getMutableOptions() instanceof GlideOptions) {
      // Quality follows Bitmap.compress, from 0 to 100, and matters only when cached bitmaps are
      // encoded in a lossy format set through encodeFormat.
      requestOptions = ((GlideOptions) getMutableOptions()).encodeQuality(quality);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).encodeQuality(quality);
    }
    return this;
  }

  /**
   * @see GlideOptions#frame(long)
   */
  public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
    if (getMutableOptions() instanceof GlideOptions) {
      // The time is in microseconds, so frame(2_000_000) asks for the frame at two seconds into a
      // video.
      requestOptions = ((GlideOptions) getMutableOptions()).frame(frameTimeMicros);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).frame(frameTimeMicros);
    }
    return this;
  }

  /**
   * @see GlideOptions#format(DecodeFormat)
   */
  public GlideRequest<TranscodeType> format(DecodeFormat format) {
    if (getMutableOptions() instanceof GlideOptions) {
      // The decode format picks the bitmap configuration, trading memory use against color
      // quality.
      requestOptions = ((GlideOptions) getMutableOptions()).format(format);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).format(format);
    }
    return this;
  }

  /**
   * @see GlideOptions#disallowHardwareConfig()
   */
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    if (getMutableOptions() instanceof GlideOptions) {
      // Keeps decoded bitmaps out of hardware memory, which matters when code must read their
      // pixels.
      requestOptions = ((GlideOptions) getMutableOptions()).disallowHardwareConfig();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).disallowHardwareConfig();
    }
    return this;
  }

  /**
   * @see GlideOptions#downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy)
   */
  public GlideRequest<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).downsample(strategy);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).downsample(strategy);
    }
    return this;
  }

  /**
   * @see GlideOptions#timeout(int)
   */
  public GlideRequest<TranscodeType> timeout(int timeout) {
    if (getMutableOptions() instanceof GlideOptions) {
      // The timeout is in milliseconds and applies to the source fetch Glide makes, such as an
      // HTTP request.
      requestOptions = ((GlideOptions) getMutableOptions()).timeout(timeout);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).timeout(timeout);
    }
    return this;
  }

  /**
   * @see GlideOptions#optionalCenterCrop()
   */
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    if (getMutableOptions() instanceof GlideOptions) {
      // Optional transforms are skipped for resource types that have no registered transformation,
      // whereas centerCrop and its siblings fail for such types.
      requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterCrop();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).optionalCenterCrop();
    }
    return this;
  }

  /**
   * @see GlideOptions#centerCrop()
   */
  public GlideRequest<TranscodeType> centerCrop() {
    if (getMutableOptions() instanceof GlideOptions) {
      // Center crop scales the image to fill the target and trims the excess: a 400x200 image in a
      // 100x100 target is scaled to 200x100, and its middle 100x100 is kept.
      requestOptions = ((GlideOptions) getMutableOptions()).centerCrop();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).centerCrop();
    }
    return this;
  }

  /**
   * @see GlideOptions#optionalFitCenter()
   */
  public GlideRequest<TranscodeType> optionalFitCenter() {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).optionalFitCenter();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).optionalFitCenter();
    }
    return this;
  }

  /**
   * @see GlideOptions#fitCenter()
   */
  public GlideRequest<TranscodeType> fitCenter() {
    if (getMutableOptions() instanceof GlideOptions) {
      // Fit center scales the image to fit entirely inside the target while keeping its aspect
      // ratio, so the same 400x200 image in a 100x100 target becomes 100x50.
      requestOptions = ((GlideOptions) getMutableOptions()).fitCenter();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).fitCenter();
    }
    return this;
  }

  /**
   * @see GlideOptions#optionalCenterInside()
   */
  public GlideRequest<TranscodeType> optionalCenterInside() {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterInside();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).optionalCenterInside();
    }
    return this;
  }

  /**
   * @see GlideOptions#centerInside()
   */
  public GlideRequest<TranscodeType> centerInside() {
    if (getMutableOptions() instanceof GlideOptions) {
      // Unlike fitCenter, center inside never scales up, so an image already smaller than the
      // target keeps its size.
      requestOptions = ((GlideOptions) getMutableOptions()).centerInside();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).centerInside();
    }
    return this;
  }

  /**
   * @see GlideOptions#optionalCircleCrop()
   */
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).optionalCircleCrop();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).optionalCircleCrop();
    }
    return this;
  }

  /**
   * @see GlideOptions#circleCrop()
   */
  public GlideRequest<TranscodeType> circleCrop() {
    if (getMutableOptions() instanceof GlideOptions) {
      // Circle crop center-crops the image to a square and masks it to a circle.
      requestOptions = ((GlideOptions) getMutableOptions()).circleCrop();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).circleCrop();
    }
    return this;
  }

  /**
   * @see GlideOptions#transform(n)
   */
  public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
    if (getMutableOptions() instanceof GlideOptions) {
      // A single bitmap transformation replaces the transformations set by the crop methods above
      // rather than adding to them.
      requestOptions = ((GlideOptions) getMutableOptions()).transform(transformation);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).transform(transformation);
    }
    return this;
  }

  /**
   * @see GlideOptions#transforms(n[])
   */
  public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>[] transformations) {
    if (getMutableOptions() instanceof GlideOptions) {
      // The array is applied in order as one combined transformation, so a crop followed by
      // rounding, for example, runs in the listed order.
      requestOptions = ((GlideOptions) getMutableOptions()).transforms(transformations);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).transforms(transformations);
    }
    return this;
  }

  /**
   * @see GlideOptions#optionalTransform(n)
   */
  public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(transformation);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(transformation);
    }
    return this;
  }

  /**
   * @see GlideOptions#optionalTransform(Class, n)
   */
  public <T> GlideRequest<TranscodeType> optionalTransform(Class<T> resourceClass,
                                                           Transformation<T> transformation) {
    if (getMutableOptions() instanceof GlideOptions) {
      // Registers the transformation only for the given resource class and leaves transforms for
      // other classes unchanged.
      requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(resourceClass, transformation);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(resourceClass, transformation);
    }
    return this;
  }

  /**
   * @see GlideOptions#transform(Class, n)
   */
  public <T> GlideRequest<TranscodeType> transform(Class<T> resourceClass,
                                                   Transformation<T> transformation) {
    if (getMutableOptions() instanceof GlideOptions) {
      requestOptions = ((GlideOptions) getMutableOptions()).transform(resourceClass, transformation);
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).transform(resourceClass, transformation);
    }
    return this;
  }

  /**
   * @see GlideOptions#dontTransform()
   */
  public GlideRequest<TranscodeType> dontTransform() {
    if (getMutableOptions() instanceof GlideOptions) {
      // Clears every transformation set so far.
      requestOptions = ((GlideOptions) getMutableOptions()).dontTransform();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).dontTransform();
    }
    return this;
  }

  /**
   * @see GlideOptions#dontAnimate()
   */
  public GlideRequest<TranscodeType> dontAnimate() {
    if (getMutableOptions() instanceof GlideOptions) {
      // Disables playback of animated resources such as GIFs; crossfades are controlled separately
      // through transition.
      requestOptions = ((GlideOptions) getMutableOptions()).dontAnimate();
    } else {
      requestOptions = new GlideOptions().apply(requestOptions).dontAnimate();
    }
    return this;
  }

  /**
   * Overridden so that {@link GlideRequest#apply(RequestOptions)} returns GlideRequest
   * rather than the base request builder.
   */
  @Override
  public GlideRequest<TranscodeType> apply(RequestOptions requestOptions) {
    // The base apply merges the given options into this builder's options; the cast holds because
    // the base returns this.
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  /**
   * Overridden so that {@link GlideRequest#transition(m)} returns GlideRequest
   * rather than the base request builder.
   */
  @Override
  public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @Override
  public GlideRequest<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> targetListener) {
    // The listener callbacks receive this request's resource type; the cast relies on the base
    // method returning this builder.
    return (GlideRequest<TranscodeType>) super.listener(targetListener);
  }

  @Override
  public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
    // The thumbnail request runs alongside the main one, and its result is shown until the full
    // result arrives.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
  }

  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    // Loads the same model at a fraction of the target size, for example 0.1f for a tenth-size
    // preview.
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> load(Object model) {
    // Each load overload only records the model; nothing starts until into or submit is called.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequest<TranscodeType> load(String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  public GlideRequest<TranscodeType> load(Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @Override
  public GlideRequest<TranscodeType> load(File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @Override
  public GlideRequest<TranscodeType> load(Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Override
  public GlideRequest<TranscodeType> load(URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @Override
  public GlideRequest<TranscodeType> load(byte[] model) {
    // Glide decodes byte arrays directly and, unless told otherwise, turns off disk and memory
    // caching for them, because the array is not a stable cache key.
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    // Clone gives an independent builder with copied options, so one base request can be varied
    // without changing the original.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
