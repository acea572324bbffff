/*
 * Reads the sort orders from the agent and turns each one into a display-ready SortOrder whose
 * name is the string resolved from its resource id. The conversion runs inside the Single's map,
 * so it happens when the agent's list is delivered, and the order of the input is kept.
 */
package com.oblera.android.rocket.features.navigation.discovery.filters.sort;

import android.content.res.Resources;

import com.oblera.android.rocket.features.navigation.discovery.filters.single.SingleUseCase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

public class GetSortOrderListUseCase extends SingleUseCase {

  public final SortOrderFilterAgent sortOrderFilterAgent;
  public final Resources resources;

  public GetSortOrderListUseCase(SortOrderFilterAgent sortOrderFilterAgent, Resources resources) {
    this.sortOrderFilterAgent = sortOrderFilterAgent;
    this.resources = resources;
  }

  public Single<List<SortOrder>> getSortOrderList() {
    return sortOrderFilterAgent.getSortOrderList()
        .map(sortOrders -> {
          return createSortOrderList(sortOrders);
        });
  }

  private List<SortOrder> createSortOrderList(List<SortOrder> sortOrders) {
    List<SortOrder> sortOrderList = new ArrayList<>();
    for (SortOrder sortOrder : sortOrders) {
      sortOrderList.add(createSortOrder(sortOrder));
    }
    return sortOrderList;
  }

  /**
   * Only the key and the resolved name are copied. The new object's nameResId stays 0 because
   * withNameResId is not called.
   */
  private SortOrder createSortOrder(SortOrder sortOrderDataModel) {
    return SortOrder.Builder.create()
        .withKey(sortOrderDataModel.getKey())
        .withName(resources.getString(sortOrderDataModel.getNameResId()))
        .build();
  }
}
