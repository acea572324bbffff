/*
 * Builds a RegionsAgent over a given data source, and a RegionsDataSource backed by DataManager.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import com.oblera.android.rocket.features.data.DataManager;

public class RegionsModule {

  RegionsAgent providesRegionsAgent(RegionsDataSource regionsDataSource) {
    return new RegionsAgent(regionsDataSource);
  }

  RegionsDataSource providesDataManagerRegionsDataSource(DataManager dataManager) {
    return new DataManagerRegionsDataSource(dataManager);
  }
}
