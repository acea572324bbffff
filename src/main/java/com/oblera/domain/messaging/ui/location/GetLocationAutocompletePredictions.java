/*
 * Fetches place autocomplete predictions for a text query, biased toward a map area, by sending
 * one Places request and blocking until it answers or 30 seconds pass. Each call creates its own
 * session token. Any execution failure, interruption or timeout is logged and becomes an empty
 * result rather than an exception. Because Tasks.await blocks, execute must run off the main
 * thread.
 */
package com.oblera.domain.messaging.ui.location;

import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class GetLocationAutocompletePredictions {
    public static final Companion Companion = new Companion(null);
    /**
     * 30 seconds expressed as 30000 milliseconds, the longest that execute waits for the response.
     */
    public static final long PREDICTIONS_TIME_OUT_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(30L);

    /**
     * Has no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final List<AutocompletePrediction> execute(String query, LatLngBounds latLngBounds, PlacesClient placesClient) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        // Returns an empty list without sending any request when either the bounds or the client
        // is missing; only query is required to be non-null.
        if (latLngBounds == null || placesClient == null) {
            return CollectionsKt.emptyList();
        }
        AutocompleteSessionToken sessionToken = AutocompleteSessionToken.newInstance();
        Intrinsics.checkExpressionValueIsNotNull(sessionToken, "AutocompleteSessionToken.newInstance()");
        ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
        // Rebuilds the south-west and north-east corners as a RectangularBounds, which the request
        // uses as a location bias, so places outside the area can still be returned.
        RectangularBounds bounds = RectangularBounds.newInstance(new LatLng(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude), new LatLng(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude));
        Intrinsics.checkExpressionValueIsNotNull(bounds, "RectangularBounds.newIns\u2026nds.northeast.longitude))");
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setLocationBias(bounds).setSessionToken(sessionToken).setQuery(query).build();
        Intrinsics.checkExpressionValueIsNotNull(request, "FindAutocompletePredicti\u2026y(query)\n        .build()");
        try {
            // Blocks the calling thread until the task finishes or the timeout elapses.
            FindAutocompletePredictionsResponse findAutocompletePredictionsResponse = (FindAutocompletePredictionsResponse) Tasks.await(placesClient.findAutocompletePredictions(request), PREDICTIONS_TIME_OUT_IN_MILLISECONDS, TimeUnit.MILLISECONDS);
            Intrinsics.checkExpressionValueIsNotNull(findAutocompletePredictionsResponse, "taskPredictions");
            // The queue is filled only on success, so every caught failure leaves it empty.
            concurrentLinkedQueue.addAll(findAutocompletePredictionsResponse.getAutocompletePredictions());
        } catch (ExecutionException e) {
            Timber.e(e, "ExecutionException when calling autocomplete predictions", new Object[0]);
        } catch (InterruptedException e) {
            Timber.e(e, "InterruptedException when calling autocomplete predictions", new Object[0]);
        } catch (TimeoutException e) {
            Timber.e(e, "TimeoutException when calling autocomplete predictions", new Object[0]);
        }
        // Copies the queue into a list, which is empty after any logged failure.
        return CollectionsKt.toList(concurrentLinkedQueue);
    }
}
