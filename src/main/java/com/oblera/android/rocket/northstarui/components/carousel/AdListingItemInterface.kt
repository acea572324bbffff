package com.oblera.android.rocket.northstarui.components.carousel

/**
 * An ad as the carousel shows it: its image, title and localized price, with the raw price and
 * currency beside it.
 */
interface AdListingItemInterface {
    var uuid: String
    var image: String
    var price: String
    var localizedPrice: String
    var title: String
    var currency: String
}
