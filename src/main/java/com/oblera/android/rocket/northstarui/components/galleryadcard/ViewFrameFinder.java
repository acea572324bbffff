/*
 * ViewFrameFinder is the lazy initializer behind viewFrameDelegate. It returns the card's
 * viewFrame child uncast, as a plain View, and setBorderColor uses it as the target for the border
 * drawable.
 */
package com.oblera.android.rocket.northstarui.components.galleryadcard;

import android.view.View;

import com.oblera.android.rocket.northstarui.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewFrameFinder extends Lambda<View> implements Function0<View> {

  public final GalleryAdCard this$0;

  public ViewFrameFinder(GalleryAdCard galleryAdCard) {
    super(0);
    this.this$0 = galleryAdCard;
  }

  @Override
  public final View invoke() {
    return this.this$0.rootLayout.findViewById(R.id.viewFrame);
  }

}
