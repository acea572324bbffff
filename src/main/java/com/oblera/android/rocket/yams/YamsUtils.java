/*
 * Loads images from URL strings into ImageViews through GlideRequests. It offers a circular
 * avatar, a rounded-corner avatar, and a rounded-corner image with or without an
 * AlphaTransformation. The avatar methods add a tenth-size thumbnail taken only from the cache.
 * The image methods cross-fade in and report the outcome to an ImageLoader.Callback through
 * YamsRequestListener. The class holds no state and is reached through INSTANCE.
 */
package com.oblera.android.rocket.yams;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.oblera.android.rocket.northstarui.ImageLoader;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YamsUtils {

  /**
   * Adapts Glide's request events to the callback. Both methods return false, so Glide still puts
   * the result or error drawable on the target itself.
   */
  public static final class YamsRequestListener implements RequestListener<Drawable> {

    @NotNull public final ImageLoader.Callback callback;

    public YamsRequestListener(@NotNull ImageLoader.Callback callback) {
      super();
      if (callback == null) {
        Intrinsics.checkParameterIsNotNull(null, "callback");
        throw null;
      }
      this.callback = callback;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException ex, @Nullable Object model,
        @Nullable Target<Drawable> target, boolean isFirstResource) {
      this.callback.onError();
      return false;
    }

    @Override
    public boolean onResourceReady(@Nullable Drawable resource, @Nullable Object model,
        @Nullable Target<Drawable> target, @Nullable DataSource dataSource,
        boolean isFirstResource) {
      this.callback.onSuccess();
      return false;
    }
  }

  public static final YamsUtils INSTANCE = new YamsUtils();

  private YamsUtils() {
  }

  public final void loadAvatar(@NotNull GlideRequests requestManager, @Nullable String url,
      @NotNull ImageView targetView) {
    // A null argument makes the Kotlin check throw, so the bare throw after it is never reached.
    // Only url may be null, and it reaches Glide as a null model.
    if (requestManager == null) {
      Intrinsics.checkParameterIsNotNull(null, "requestManager");
      throw null;
    }
    if (targetView == null) {
      Intrinsics.checkParameterIsNotNull(null, "targetView");
      throw null;
    }
    GlideRequest requestBuilder = requestManager
        .load(url)
        .circleCrop();
    // Kotlin runtime check that throws if the chain returned null; the string is only its message.
    // The clone is taken before thumbnail and placeholder are set, so the thumbnail keeps the
    // circle crop but has neither. A 200-pixel view gets a 20-pixel thumbnail.
    Intrinsics.checkExpressionValueIsNotNull(requestBuilder, "requestManager\n         \u2026            .circleCrop()");
    // A tenth-size copy served only from the cache is shown while the full image loads.
    requestBuilder.thumbnail(requestBuilder.clone().sizeMultiplier(0.1f).onlyRetrieveFromCache(true))
        .placeholder(R.drawable.ic_avatar_placeholder)
        .into(targetView);
  }

  /**
   * placeholder is a drawable resource id, and cornerRadius is in pixels. CenterCrop runs before
   * RoundedCorners, so the corners are cut from the cropped bitmap: a 300 by 200 image for a 100
   * by 100 view is cropped to 100 by 100, then rounded.
   */
  public final void loadAvatarWithRoundedCorner(@NotNull GlideRequests requestManager,
      @Nullable String url, int placeholder, int cornerRadius, @NotNull ImageView targetView) {
    if (requestManager == null) {
      Intrinsics.checkParameterIsNotNull(null, "requestManager");
      throw null;
    }
    if (targetView == null) {
      Intrinsics.checkParameterIsNotNull(null, "targetView");
      throw null;
    }
    List<BitmapTransformation> transformationList = CollectionsKt
        .listOf(new BitmapTransformation[]{new CenterCrop(), new RoundedCorners(cornerRadius)});
    // bitmapTransform wraps the list as RequestOptions, which apply merges into the request. The
    // thumbnail clone below inherits it, so the thumbnail is rounded too.
    GlideRequest requestBuilder = requestManager
        .load(url)
        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(transformationList)));
    Intrinsics.checkExpressionValueIsNotNull(requestBuilder, "requestManager\n         \u2026ion(transformationList)))");
    requestBuilder.thumbnail(requestBuilder.clone().sizeMultiplier(0.1f).onlyRetrieveFromCache(true)).placeholder(placeholder)
            .into(targetView);
  }

  /**
   * Unlike the avatar methods, this attaches the callback listener and a cross-fade and adds no
   * thumbnail. The request manager parameter keeps its spelling as requestManger.
   */
  public final void loadImage(@NotNull GlideRequests requestManger, @Nullable String url, @NotNull ImageView targetView, int cornerRadius,
      @NotNull ImageLoader.Callback callback) {
    if (requestManger == null) {
      Intrinsics.checkParameterIsNotNull(null, "requestManger");
      throw null;
    }
    if (targetView == null) {
      Intrinsics.checkParameterIsNotNull(null, "targetView");
      throw null;
    }
    if (callback == null) {
      Intrinsics.checkParameterIsNotNull(null, "callback");
      throw null;
    }

    List<Transformation> transformationList = Arrays.asList(new CenterCrop(), new RoundedCorners(cornerRadius));

    // DrawableCrossFadeFactory.Builder(300) fades the image in over 300 milliseconds. The listener
    // then calls onSuccess or onError once the main load ends.
    requestManger
        .load(url)
        .apply(RequestOptions.bitmapTransform(new MultiTransformation(transformationList)))
        .transition(new DrawableTransitionOptions().transition(new DrawableCrossFadeFactory.Builder(300).build()))
        .listener(new YamsRequestListener(callback))
        .placeholder(R.drawable.placeholder)
        .into(targetView);
  }

  public final void loadImageWithAlpha(@NotNull GlideRequests requestManger, @Nullable String url, @NotNull ImageView targetView, int cornerRadius,
      int alpha, @NotNull ImageLoader.Callback callback) {
    if (requestManger == null) {
      Intrinsics.checkParameterIsNotNull(null, "requestManger");
      throw null;
    }
    if (targetView == null) {
      Intrinsics.checkParameterIsNotNull(null, "targetView");
      throw null;
    }
    if (callback == null) {
      Intrinsics.checkParameterIsNotNull(null, "callback");
      throw null;
    }

    // AlphaTransformation is last, so it runs on the cropped and rounded bitmap. alpha is passed
    // to it unchanged.
    List<Transformation> transformationList = Arrays.asList(new CenterCrop(), new RoundedCorners(cornerRadius), new AlphaTransformation(alpha));

    requestManger
        .load(url)
        .apply(RequestOptions.bitmapTransform(new MultiTransformation(transformationList)))
        .transition(new DrawableTransitionOptions().transition(new DrawableCrossFadeFactory.Builder(300).build()))
        .listener(new YamsRequestListener(callback))
        .placeholder(R.drawable.placeholder)
        .into(targetView);
  }
}
