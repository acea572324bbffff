/*
 * Builds the categories agent and its three data sources: a network source pointed at the ads
 * server URL, a local source backed by shared preferences, and a legacy source that is the data
 * manager itself. The agent receives these together with the all-categories category it is given.
 */
package com.oblera.android.rocket;

import android.content.SharedPreferences;

import com.oblera.android.rocket.categories.CategoriesAgent;
import com.oblera.android.rocket.categories.Category;
import com.oblera.android.rocket.categories.LegacyCategoriesDataSource;
import com.oblera.android.rocket.categories.LocalCategoryDataSource;
import com.oblera.android.rocket.categories.NetworkCategoryDataSource;
import com.oblera.android.rocket.features.data.DataManager;
import com.oblera.android.rocket.houston.HoustonValues;

import retrofit2.Retrofit;

public class CategoriesAgentModule {

    public CategoriesAgent provideCategoriesAgent(NetworkCategoryDataSource networkCategoryDataSource,
                                                  LocalCategoryDataSource localCategoryDataSource,
                                                  LegacyCategoriesDataSource legacyCategoriesDataSource,
                                                  Category allCategoriesCategory) {
        return new CategoriesAgent(networkCategoryDataSource, localCategoryDataSource,
                legacyCategoriesDataSource, allCategoriesCategory);
    }

    public NetworkCategoryDataSource provideNetworkCategoryDataSource(Retrofit retrofit,
                                                                      HoustonValues configsHelper) {
        // The ads server URL is read once, when the source is built, so later changes in
        // HoustonValues do not reach this instance.
        return new NetworkCategoryDataSource(retrofit, configsHelper.getAdsServerUrl());
    }

    public LocalCategoryDataSource provideLocalCategoryDataSource(SharedPreferences sharedPreferences) {
        return new LocalCategoryDataSource(sharedPreferences);
    }

    public LegacyCategoriesDataSource provideLegacyCategoriesDataSource(DataManager dataManager) {
        // No new object is made; the data manager is handed back as the legacy source, which
        // compiles only because DataManager is a LegacyCategoriesDataSource.
        return dataManager;
    }
}
