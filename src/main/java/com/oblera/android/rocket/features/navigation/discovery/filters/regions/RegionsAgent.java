/*
 * Looks up regions from a RegionsDataSource, in either its list or its map, by id, map key or
 * slug.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.regions;

import com.oblera.android.rocket.rest.model.ads.Region;

import java.util.List;
import java.util.Map;

public class RegionsAgent {

  private final RegionsDataSource regionsDataSource;

  RegionsAgent(RegionsDataSource regionsDataSource) {
    this.regionsDataSource = regionsDataSource;
  }

  List<Region> getRegionList() {
    return regionsDataSource.getRegionList();
  }

  /**
   * Scans the whole list without stopping, so with duplicate ids the last match wins; it returns
   * null when nothing matches.
   */
  Region getRegionById(String id) {
    Region matchingRegion = null;
    List<Region> regionList = getRegionList();
    for (Region region : regionList) {
      if (region.getId().equals(id)) {
        matchingRegion = region;
      }
    }
    return matchingRegion;
  }

  public Map<String, Region> getRegionHashMap() {
    return regionsDataSource.getRegionHashMap();
  }

  /**
   * Returns null when the data source has no map or the key is absent.
   */
  public Region getRegionByKey(String key) {
    Map<String, Region> regionHashMap = regionsDataSource.getRegionHashMap();
    if (regionHashMap != null) {
      return regionHashMap.get(key);
    }
    return null;
  }

  /**
   * Returns the first region, in the map's value order, whose slug equals the argument. The slug
   * must be non-null, and a null or empty map yields null.
   */
  public Region getRegionBySlug(String slug) {
    Map<String, Region> regionHashMap = regionsDataSource.getRegionHashMap();
    if (regionHashMap != null && !regionHashMap.isEmpty()) {
      for (Region region : regionHashMap.values()) {
        if (slug.equals(region.getSlug())) {
          return region;
        }
      }
    }
    return null;
  }
}
