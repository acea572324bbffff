/*
 * Wraps the API client so that callers receive only the categories of the fetched Content and none
 * of the rest of it.
 */
package com.oblera.android.rocket.helpcenter.content.data;

import com.oblera.android.rocket.di.ModuleScope;
import com.oblera.android.rocket.helpcenter.content.model.Category;

import java.util.List;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

@ModuleScope
public final class NetworkContentDataSource {

    public final ApiClient apiClient;

    public NetworkContentDataSource(ApiClient apiClient) {
        if (apiClient == null) {
            Intrinsics.checkParameterIsNotNull(null, "apiClient");
            throw null;
        }
        this.apiClient = apiClient;
    }

    public final Single<List<Category>> fetchContentFromServer() {
        // The mapping runs only when the returned Single is subscribed and the request succeeds.
        // Request errors pass through to the subscriber unchanged.
        Single single = this.apiClient.getContent().map(NetworkContentDataSource$fetchContentFromServer$1.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(single, "apiClient.content.map { it.categories }");
        return single;
    }
}
