/*
 * Mutable data holder implementing AdListingItemInterface with an ad's uuid, image, price,
 * localized price, title and currency as strings.
 */
package com.oblera.android.rocket.northstarui.components.carousel

data class AdListing(
    override var uuid: String,
    override var image: String,
    override var price: String,
    override var localizedPrice: String,
    override var title: String,
    override var currency: String
) : AdListingItemInterface
