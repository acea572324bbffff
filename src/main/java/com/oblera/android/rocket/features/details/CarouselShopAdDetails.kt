/*
 * Holds one shop ad as a mutable carousel listing item; every field except uuid defaults to an
 * empty string.
 */
package com.oblera.android.rocket.features.details

import com.oblera.android.rocket.northstarui.components.carousel.AdListingItemInterface

data class CarouselShopAdDetails(
    override var uuid: String,
    override var currency: String = "",
    override var image: String = "",
    override var localizedPrice: String = "",
    override var price: String = "",
    override var title: String = ""
) : AdListingItemInterface
