/*
 * TvAdPriceFinder is the lazy initializer behind tvAdPriceDelegate. When invoked, it finds the
 * tvAdPrice child in the card's rootLayout and casts it to TextView, and the delegate reuses the
 * result afterward.
 */
package com.oblera.android.rocket.northstarui.components.galleryadcard;

import android.widget.TextView;

import com.oblera.android.rocket.northstarui.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TvAdPriceFinder extends Lambda<TextView> implements Function0<TextView> {

  public final GalleryAdCard this$0;

  public TvAdPriceFinder(GalleryAdCard galleryAdCard) {
    super(0);
    this.this$0 = galleryAdCard;
  }

  @Override
  public final TextView invoke() {
    return (TextView) this.this$0.rootLayout
        .findViewById(R.id.tvAdPrice);
  }

}
