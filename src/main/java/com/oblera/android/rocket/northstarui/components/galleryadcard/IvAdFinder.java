/*
 * IvAdFinder is the lazy initializer behind ivAdDelegate. When invoked, it looks up the ivAd child
 * in the card's rootLayout and casts it to ImageView, and the delegate caches that view afterward.
 */
package com.oblera.android.rocket.northstarui.components.galleryadcard;

import android.widget.ImageView;

import com.oblera.android.rocket.northstarui.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IvAdFinder extends Lambda<ImageView> implements Function0<ImageView> {

  public final GalleryAdCard this$0;

  public IvAdFinder(GalleryAdCard galleryAdCard) {
    super(0);
    this.this$0 = galleryAdCard;
  }

  @Override
  public final ImageView invoke() {
    return (ImageView) this.this$0.rootLayout.findViewById(R.id.ivAd);
  }

}
