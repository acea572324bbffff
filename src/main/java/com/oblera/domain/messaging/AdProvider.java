/*
 * Contract that turns a list of ids into an asynchronous stream of ad items of type T.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.ItemDataUi;

import java.util.List;

import io.reactivex.Observable;

public interface AdProvider<T extends ItemDataUi> {

    Observable<List<T>> provideAdsFromList(List<String> ids);

}
