/*
 * Loads ad details for a set of ad ids from a REST endpoint and turns them into UI items for
 * messaging. The ids are joined into one comma-separated query, the response's ad list is
 * unwrapped, and each Ad is mapped to a MessagingItemDataUi whose price is formatted by
 * LocalizedPriceProvider.
 */
package com.oblera.android.rocket.messaging.sdk

import com.google.gson.annotations.SerializedName
import com.oblera.android.rocket.messaging.LocalizedPriceProvider
import com.oblera.domain.messaging.AdProvider
import com.oblera.domain.messaging.model.ItemDataUi
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import timber.log.Timber

class MessagingAdsProvider(private val adsApiRest: AdsApiRest,
                           private val localizedPriceProvider: LocalizedPriceProvider) : AdProvider<MessagingAdsProvider.MessagingItemDataUi> {
    /**
     * Joins ids with commas and trims the trailing one, e.g. ["12","34"] builds "12,34," and then
     * "12,34"; an empty list leaves the string empty and the request is still sent.
     */
    override fun provideAdsFromList(idList: MutableList<String>): Observable<MutableList<MessagingItemDataUi>> {
        val idsString = StringBuilder("")

        idList.forEach { idString -> idsString.append(idString).append(",") }

        val lastCommaPosition = idsString.length - 1
        if (lastCommaPosition >= 0 && idsString[lastCommaPosition] == ',') {
            idsString.deleteCharAt(lastCommaPosition)
        }

        // doOnError only logs, so the error still reaches the subscriber; toList gathers every
        // mapped item until the upstream completes and emits them as one list.
        return adsApiRest
                .getAdData(idsString.toString())
                .doOnError({ t -> Timber.e(t) })
                .map({ ads -> createList(ads) })
                .flatMapIterable({ ads -> ads })
                .map({ ad -> toMessagingAdItem(ad) })
                .toList()
                .toObservable()
    }

    /**
     * A response without an ads field yields an empty list instead of failing.
     */
    private fun createList(ads: Ads): List<Ad> {
        return ads.ads ?: emptyList()
    }

    /**
     * A missing price or currency is passed as empty text, and owner is not carried over.
     */
    private fun toMessagingAdItem(ad: Ad): MessagingItemDataUi {
        return MessagingItemDataUi(
                ad.id,
                ad.subject,
                ad.image,
                localizedPriceProvider.getItemPrice(ad.price?:"", ad.currency?:""),
                ad.integrations)
    }

    interface AdsApiRest {
        @GET("ad_list")
        fun getAdData(@Query("ids") adIds : String) : Observable<Ads>
    }

    /**
     * Gson response wrapper; status is parsed but not read in this class.
     */
    class Ads {
        @SerializedName(value = "ads")
        var ads : List<Ad>? = null

        @SerializedName(value = "status")
        var status : String? = null
    }

    /**
     * The JSON key userId is stored as owner.
     */
    data class Ad(@SerializedName(value = "id") val id: String? = null,
                  @SerializedName(value = "subject") val subject: String? = null,
                  @SerializedName(value = "image") val image: String? = null,
                  @SerializedName(value = "userId") val owner: String? = null,
                  @SerializedName(value = "price") val price: String? = null,
                  @SerializedName(value = "currency") val currency: String? = null,
                  @SerializedName(value = "integrations") val integrations: ArrayList<String>? = null)

    data class MessagingItemDataUi(val id: String? = null,
                                   val subject: String? = null,
                                   val image: String? = null,
                                   val price: String? = null,
                                   val integrations: ArrayList<String>? = null) : ItemDataUi {
        override fun getItemName(): String? {
            return subject
        }

        override fun getItemId(): String? {
            return id
        }

        override fun getItemImage(): String? {
            return image
        }

        override fun getItemPrice(): String? {
            return price
        }
        /**
         * Returns a new empty mutable list when integrations is null.
         */
        override fun getItemIntegrationList(): MutableList<String> {
            return integrations ?: mutableListOf()
        }
    }
}
