/*
 * Strategy that turns banner parameters into one inventory code string.
 */
package com.oblera.android.rocket.component.advertising.core;

public interface InventoryCodeMaker {
    String getInventoryCode(BannerParams params);
}
