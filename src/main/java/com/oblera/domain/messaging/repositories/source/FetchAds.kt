/*
 * Enriches conversation results with ad item data: it collects the distinct item ids, asks the ad
 * provider for them, and copies price, image, name and integrations from the matching ad into each
 * message. Failures fall back to the unchanged list.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.AdProvider
import com.oblera.domain.messaging.model.ItemDataUi
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.api.InboxApiResult
import com.oblera.domain.messaging.utils.ItemInformationExtractor
import io.reactivex.Observable

class FetchAds(
    private val adsProvider: AdProvider<out ItemDataUi>,
    private val itemInformationExtractor: ItemInformationExtractor
) {
    fun execute(inboxApiResult: InboxApiResult): Observable<List<ConversationResult>> =
        executeMessages(inboxApiResult.conversationApiResultList?.conversationApiResults)

    fun executeMessages(list: List<ConversationResult>?): Observable<List<ConversationResult>> =
        if (list != null) {
            // Deduplicated ids keep the request to one per item; each message then takes the first
            // ad whose extracted id equals its own.
            adsProvider.provideAdsFromList(list.map { itemInformationExtractor.itemId(it) }.toSet().toList())
                .map { list.map { message -> message to it.firstOrNull { itemInformationExtractor.itemId(it) == itemInformationExtractor.itemId(message) } } }
                // Messages without a matching ad keep the default item data and are flagged with false
                .map { it.map { (message, item) -> item?.let { message.copyItem(it.itemPrice, it.itemImage, it.itemName, it.itemIntegrationList, true) } ?: message.copyItem(hasItemData = false) } }
                .onErrorResumeNext(Observable.just(list))
        } else {
            Observable.just(emptyList())
        }
}
