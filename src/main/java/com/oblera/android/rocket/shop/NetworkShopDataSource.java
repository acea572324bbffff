/*
 * Builds GraphQL requests for shop lookups and posts them through a Retrofit-created ShopApi to
 * the ads server address given at construction. Each public method packs its variables into a
 * JsonObject and passes them with the query text to GraphQLHelper. It then maps the response
 * Single with a shared mapper instance. The single-shop path fails with EmptyShopException when no
 * shop comes back, while the multi-shop path falls back to an empty list.
 */
package com.oblera.android.rocket.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblera.android.rocket.graphqlutils.GraphQLHelper;

import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class NetworkShopDataSource {
    public static final String GET_SHOP_BY_ID_QUERY;
    public static final String GET_SHOPS_BY_USER_IDS_QUERY;
    public static final String STATUS_NEW = "New";
    public static final NetworkShopDataSource.Companion Companion = new NetworkShopDataSource.Companion(null);
    public final String adsServerUrl;
    public final ShopApi shopApi;

    public final Single<Shop> getShopById(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        JsonObject jsonObject = new JsonObject();
        // The variable key uid must match the $uid name declared in GET_SHOP_BY_ID_QUERY, or the
        // server receives no id.
        jsonObject.addProperty("uid", id);
        Single<Shop> single = shopApi.getShop(adsServerUrl, GraphQLHelper.INSTANCE.createGraphQLRequest(GET_SHOP_BY_ID_QUERY, jsonObject))
                .map(GetShopByIdMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "shopApi.getShop(adsServe\u2026ow EmptyShopException() }");
        return single;
    }

    public final Single<List<Shop>> getShopsByUserIds(List<String> userIds) {
        Intrinsics.checkParameterIsNotNull(userIds, "userIds");
        JsonObject request = new JsonObject();
        JsonObject data = new JsonObject();
        JsonArray accountUids = new JsonArray();
        // Copies each id into the JSON array in list order; an empty list still sends an empty
        // accountUids array.
        Iterator<String> iterator = userIds.iterator();

        while (iterator.hasNext()) {
            accountUids.add(iterator.next());
        }

        // Variables are nested under data to match the $data: ShopSearchInput! declaration, and
        // status is fixed to the literal New, the same text as STATUS_NEW.
        data.add("accountUids", accountUids);
        data.addProperty("status", "New");
        request.add("data", data);
        Single<List<Shop>> single = shopApi.getShops(adsServerUrl, GraphQLHelper.INSTANCE.createGraphQLRequest(GET_SHOPS_BY_USER_IDS_QUERY, request))
                .map(GetShopsByUserIdsMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "shopApi.getShops(adsServ\u2026?.search ?: emptyList() }");
        return single;
    }

    public NetworkShopDataSource(Retrofit retrofit, String adsServerUrl) {
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(adsServerUrl, "adsServerUrl");
        this.adsServerUrl = adsServerUrl;
        // The API proxy is created once here and reused by both query methods.
        Object api = retrofit.create(ShopApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "retrofit.create(ShopApi::class.java)");
        this.shopApi = (ShopApi) api;
    }

    static {
        // The search query requests only uid, accountUid, name and logo, so shops from this path
        // carry far fewer fields than the by-id query asks for.
        GET_SHOPS_BY_USER_IDS_QUERY = "query($data: ShopSearchInput!){lookup(data: $data){uid, accountUid, name, logo}}";
        GET_SHOP_BY_ID_QUERY = "query($uid: UUID!){findByShopUid(uid: $uid){uid, accountUid, accountEmail, accountPhone, businessId, name, website, urlPath, logo, category, address, zip, city, region, location{lat, lon}, tags{tagLabel, tagIconUrl}, desc}}";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
