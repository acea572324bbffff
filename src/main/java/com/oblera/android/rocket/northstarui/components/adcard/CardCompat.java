/*
 * Declares the ad data a card is filled from; CardBaseView.from hands such a model to its
 * presenter. Every getter that returns an object is marked @NonNull.
 */
package com.oblera.android.rocket.northstarui.components.adcard;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

public interface CardCompat {
  interface AdViewModel {
    @NonNull
    View getAvatarView();

    @NonNull
    String getBadgeText();

    @NonNull
    String getHighlightText();

    @NonNull
    String getId();

    int getImagePlaceholder();

    @NonNull
    Uri getImageUrl();

    @NonNull
    String getLabelText();

    @NonNull
    String getPrice();

    @NonNull
    String getShortTitle();

    boolean hasImage();

    boolean hasPlaceholder();

    boolean isOwnAd();
  }
}
