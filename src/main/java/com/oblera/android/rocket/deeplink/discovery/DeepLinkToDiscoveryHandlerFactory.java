/*
 * Picks the discovery handler implementation for a deep link type and passes the same five
 * collaborators to either constructor. SIMPLE gets SimpleDeepLinkToDiscoveryHandler, while
 * UNIVERSAL and any other value get UniversalDeepLinkToDiscoveryHandler. Each call builds a new
 * handler, so no state carries over between links.
 */
package com.oblera.android.rocket.deeplink.discovery;

import android.content.res.Resources;

import com.oblera.android.rocket.deeplink.DeepLinkType;
import com.oblera.android.rocket.features.navigation.discovery.filters.CategoryFiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.FilterMapper;
import com.oblera.android.rocket.features.navigation.discovery.filters.FiltersAgent;
import com.oblera.android.rocket.features.navigation.discovery.filters.SaveNumericRangeCategoryFilterUseCase;

class DeepLinkToDiscoveryHandlerFactory {

    static BaseDeepLinkToDiscoveryHandler get(DeepLinkType deepLinkType,
                                              FiltersAgent filtersAgent,
                                              FilterMapper filterMapper,
                                              Resources resources,
                                              CategoryFiltersAgent categoryFiltersAgent,
                                              SaveNumericRangeCategoryFilterUseCase saveNumericRangeCategoryFilterUseCase){
        // Switching on a null deepLinkType throws NullPointerException before any case is tried.
        // DeepLinkHelper.deepLinkTypeFromUri only ever returns SIMPLE or UNIVERSAL.
        switch (deepLinkType){
            case UNIVERSAL:
                return new UniversalDeepLinkToDiscoveryHandler(filtersAgent, filterMapper, resources, categoryFiltersAgent, saveNumericRangeCategoryFilterUseCase);
            case SIMPLE:
                return new SimpleDeepLinkToDiscoveryHandler(filtersAgent, filterMapper, resources, categoryFiltersAgent, saveNumericRangeCategoryFilterUseCase);
            default:
                return new UniversalDeepLinkToDiscoveryHandler(filtersAgent, filterMapper, resources, categoryFiltersAgent, saveNumericRangeCategoryFilterUseCase);
        }
    }

}
