/*
 * Common loading contract: one call takes the request values and the strategies that derive the
 * inventory code and keywords.
 */
package com.oblera.android.rocket.component.advertising.core;

public interface BaseBannerView {
    void loadBanner(final BannerParams params,
                    InventoryCodeMaker inventoryCodeMaker,
                    CustomKeywordsMapMaker customKeywordsMapMaker);
}
