/*
 * TvAdTitleFinder is the lazy initializer behind tvAdTitleDelegate. When invoked, it finds the
 * tvAdTitle child in the card's rootLayout and casts it to TextView, and the delegate reuses the
 * result afterward.
 */
package com.oblera.android.rocket.northstarui.components.galleryadcard;

import android.widget.TextView;

import com.oblera.android.rocket.northstarui.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TvAdTitleFinder extends Lambda<TextView> implements Function0<TextView> {

  public final GalleryAdCard this$0;

  public TvAdTitleFinder(GalleryAdCard galleryAdCard) {
    super(0);
    this.this$0 = galleryAdCard;
  }

  @Override
  public final TextView invoke() {
    return (TextView) this.this$0.rootLayout.findViewById(R.id.tvAdTitle);
  }

}
