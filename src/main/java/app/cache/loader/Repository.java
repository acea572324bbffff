/*
 * Serves a value for a key from a list of in-memory caches and, on a miss, fetches it over HTTP
 * through a profile data source. A cache hit is returned at once and no request id is made. A
 * network fetch gets a fresh UUID request id and passes the response through ServiceRootParser,
 * then ProfileServiceCallback, then a wrapper that writes the value into every cache before
 * calling success. cancelRequest uses that id to find and cancel the matching OkHttp calls.
 */
package app.cache.loader;

import app.cache.loader.source.DataSource2;
import app.cache.loader.source.MemoryCache;
import app.cache.loader.source.ServiceRootParser;
import app.network.ApiClient2;
import app.network.TagMatcher;
import app.network.TrackingData;
import app.user.profile.ProfileDataSource;
import app.user.profile.ProfileServiceCallback;

import kotlin.sequences.SequencesKt;

import com.google.gson.Gson;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

import okhttp3.Call;

public final class Repository<K, V> {
    /**
     * May be null; a cache miss then ends with neither callback called and a null id returned.
     * load and cancelRequest cast it to ProfileDataSource, so any other DataSource2 there throws
     * ClassCastException.
     */
    public DataSource2<? super K, ? extends V> source;

    /**
     * Read in list order, so the first cache holding the key wins; a fetched value is written to
     * all of them.
     */
    public final List<MemoryCache<K, V>> caches = new ArrayList<>();

    public final String load(K key, Function1<? super Exception, Unit> failure, Function1<? super V, Unit> success) {
        String requestId = null;
        if (failure == null) {
            Intrinsics.checkParameterIsNotNull(null, "failure");
            throw null;
        }
        if (success == null) {
            Intrinsics.checkParameterIsNotNull(null, "success");
            throw null;
        }
        Iterator<MemoryCache<K, V>> it = this.caches.iterator();
        while (it.hasNext()) {
            V cached = it.next().get(key);
            // A null from get counts as a miss, so a cache cannot serve null as a value.
            if (cached != null) {
                success.invoke(cached);
                // No request was started, so the null id makes a later cancelRequest do nothing.
                return null;
            }
        }
        DataSource2<? super K, ? extends V> dataSource = this.source;
        if (dataSource != null) {
            // Stores the fetched value in every cache before handing it on
            final class CachingSuccess extends Lambda implements Function1 {
                CachingSuccess() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    Iterator<MemoryCache<K, V>> cacheIterator = Repository.this.caches.iterator();
                    while (cacheIterator.hasNext()) {
                        cacheIterator.next().put(key, (V) obj);
                    }
                    success.invoke((V) obj);
                    return Unit.INSTANCE;
                }
            }
            CachingSuccess onLoaded = new CachingSuccess();
            ProfileDataSource profileSource = (ProfileDataSource) dataSource;
            // The key must be a non-null String: any other type throws ClassCastException, and
            // null fails the check below.
            String userId = (String) key;
            if (userId == null) {
                Intrinsics.checkParameterIsNotNull(null, "userId");
                throw null;
            }
            // A new id for each network load; it is returned to the caller and is the tag that
            // cancelRequest matches.
            requestId = UUID.randomUUID().toString();
            Intrinsics.checkExpressionValueIsNotNull(requestId, "UUID.randomUUID().toString()");
            TrackingData httpClient = profileSource.httpClient;
            Gson gson = profileSource.gson;
            URL baseUrl = profileSource.baseUrl;
            Map<String, String> headers = profileSource.headers;
            // Gets the fetched data after parsing and hands its result to onLoaded, which fills
            // the caches and then calls success; errors go to failure.
            ProfileServiceCallback profileCallback = new ProfileServiceCallback(profileSource, failure, userId, requestId, onLoaded);
            if (httpClient == null) {
                Intrinsics.checkParameterIsNotNull(null, "httpClient");
                throw null;
            }
            if (gson == null) {
                Intrinsics.checkParameterIsNotNull(null, "gson");
                throw null;
            }
            if (baseUrl == null) {
                Intrinsics.checkParameterIsNotNull(null, "baseUrl");
                throw null;
            }
            if (headers == null) {
                Intrinsics.checkParameterIsNotNull(null, "headers");
                throw null;
            }
            // The response text is parsed into a HalDocument before profileCallback sees it, and
            // parse errors reach the same failure function.
            ServiceRootParser parser = new ServiceRootParser(gson, failure, profileCallback);
            ((ApiClient2) httpClient).get(baseUrl, null, headers, requestId, failure, parser);
        }
        return requestId;
    }

    /**
     * Does nothing when the id is null or no source is set.
     */
    public final void cancelRequest(String requestId) {
        if (requestId != null) {
            DataSource2<? super K, ? extends V> dataSource = this.source;
            if (dataSource != null) {
                ApiClient2 apiClient2 = (ApiClient2) ((ProfileDataSource) dataSource).httpClient;
                // Both running and queued calls are searched, so a call that has not started yet
                // is cancelled too.
                List<Call> calls = apiClient2.httpClient.dispatcher().runningCalls();
                List<Call> otherCalls = apiClient2.httpClient.dispatcher().queuedCalls();
                List[] callLists = new List[2];
                callLists[0] = calls;
                callLists[1] = otherCalls;
                Sequence callSequence;
                if (callLists.length == 0) {
                    callSequence = SequencesKt.emptySequence();
                } else if (callLists.length == 0) {
                    callSequence = SequencesKt.emptySequence();
                } else {
                    callSequence = kotlin.collections.ArraysKt.asSequence(callLists);
                }
                // Joins the two lists into one sequence of calls, which is filtered lazily as the
                // loop runs.
                Sequence flattened = SequencesKt.flattenSequenceOfIterable(callSequence);
                // Cancels every call that carries this request id as its tag
                for (Iterator iterator = SequencesKt.filter(flattened, new TagMatcher(requestId)).iterator(); iterator.hasNext();) {
                    Call call = (Call) iterator.next();
                    call.cancel();
                }
            }
        }
    }
}
