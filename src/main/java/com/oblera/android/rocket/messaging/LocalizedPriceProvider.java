package com.oblera.android.rocket.messaging;

/**
 * Formats an ad's raw price in its currency the way the app shows prices, for the messaging
 * screens.
 */
public interface LocalizedPriceProvider {
    String getItemPrice(String price, String currency);
}
