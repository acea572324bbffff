/*
 * Marker for text-link banners; it inherits loading from BaseBannerView unchanged.
 */
package com.oblera.android.rocket.component.advertising.core;

public interface TextLinkBannerView extends BaseBannerView {}
