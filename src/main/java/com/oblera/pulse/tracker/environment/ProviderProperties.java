/*
 * Holds provider details, filling product and product type from application and device properties
 * when those arguments are empty.
 */
package com.oblera.pulse.tracker.environment;

import com.oblera.pulse.tracker.internal.utils.TextUtils;

public class ProviderProperties {
    public final String id;
    public final String product;
    public final String productType;
    public final String productTag;

    public ProviderProperties(final ApplicationProperties applicationProperties,
                              final DeviceProperties deviceProperties,
                              final String providerId,
                              final String providerProduct,
                              final String providerProductType,
                              final String providerProductTag) {
        // Id and tag are stored as given, with no fallback.
        this.id = providerId;
        // An empty product falls back to the application signature, such as "app.id:12:My+App".
        this.product = (!TextUtils.isEmpty(providerProduct)) ? providerProduct : applicationProperties.getSignature();
        boolean isTablet = deviceProperties.isTablet();
        // A given product type wins; otherwise tablets get "AndroidTabletApp" and other devices
        // "AndroidApp". The device's tablet flag is read even when a type is given, so
        // deviceProperties must be non-null.
        this.productType = (!TextUtils.isEmpty(providerProductType)) ? providerProductType : (isTablet) ? "AndroidTabletApp" : "AndroidApp";
        this.productTag = providerProductTag;
    }

    public String getId() {
        return id;
    }

    public String getProduct() {
        return product;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTag() {
        return productTag;
    }

}
