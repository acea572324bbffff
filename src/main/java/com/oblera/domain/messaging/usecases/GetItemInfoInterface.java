/*
 * Contract for looking up item data, either for a single item id or for a list of ids at once.
 */
package com.oblera.domain.messaging.usecases;

import io.reactivex.Observable;

import com.oblera.domain.messaging.model.ItemDataUi;

import java.util.List;

public interface GetItemInfoInterface {

  Observable<ItemDataUi> getItemInfo(String itemId);

  Observable<? extends List<? extends ItemDataUi>> getItemInfo(final List<String> adsIdsList);

}
