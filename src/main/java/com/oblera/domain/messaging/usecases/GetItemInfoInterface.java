package com.oblera.domain.messaging.usecases;

import c.a.l_2;

import com.oblera.domain.messaging.ItemDataUi;

import java.util.List;

/**
 * Item data lookup, for a single id or for a list of ids.
 */
public interface GetItemInfoInterface {

  l_2<ItemDataUi> getItemInfo(String itemId);

  l_2<? extends List<? extends ItemDataUi>> getItemInfo(final List<String> adsIdsList);

}
