/*
 * Checked exception signalling that a shop lookup response carried no shop.
 */
package com.oblera.android.rocket.shop;

public final class EmptyShopException extends Exception {
    public EmptyShopException() {
    }
}
