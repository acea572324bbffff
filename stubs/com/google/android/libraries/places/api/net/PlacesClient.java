// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places:places), which the
// registry does not serve: its client asks the stand-in server (stubs/server, maps.py) for the places it holds,
// as the SDK asks the Places web service: autocomplete predictions for the text typed (biased towards the
// centre of the request's bounds) and a place's details, each on a background thread.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.oblera.android.rocket.BuildConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A class built from the API key, where the SDK gives an interface from Places.createClient; both
 * calls share one cached thread pool.
 */
public class PlacesClient {

    private static final Executor NETWORK = Executors.newCachedThreadPool();

    private final String apiKey;

    public PlacesClient(String apiKey) {
        this.apiKey = apiKey;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.call(NETWORK, () -> {
            String query = "autocomplete/json?input=" + URLEncoder.encode(request.getQuery(), "UTF-8");
            RectangularBounds bias = request.getLocationBias();
            if (bias != null) {
                query += "&location=" + (bias.getSouthwest().latitude + bias.getNortheast().latitude) / 2
                        + "," + (bias.getSouthwest().longitude + bias.getNortheast().longitude) / 2;
            }
            JSONArray found = get(query).getJSONArray("predictions");
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (int i = 0; i < found.length(); i++) {
                JSONObject text = found.getJSONObject(i).getJSONObject("structured_formatting");
                predictions.add(new AutocompletePrediction(found.getJSONObject(i).getString("place_id"),
                        text.getString("main_text"), text.optString("secondary_text")));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
    }

    /** Fields not asked for stay null, as in the SDK. */
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.call(NETWORK, () -> {
            JSONObject place = get("details/json?place_id=" + URLEncoder.encode(request.getPlaceId(), "UTF-8")).getJSONObject("result");
            JSONObject at = place.getJSONObject("geometry").getJSONObject("location");
            List<Place.Field> fields = request.getPlaceFields();
            // Only NAME, ADDRESS and LAT_LNG are ever filled; the SDK also fills the other fields
            // asked for.
            return new FetchPlaceResponse(new Place(
                    fields.contains(Place.Field.NAME) ? place.getString("name") : null,
                    fields.contains(Place.Field.ADDRESS) ? place.getString("formatted_address") : null,
                    fields.contains(Place.Field.LAT_LNG) ? new LatLng(at.getDouble("lat"), at.getDouble("lng")) : null));
        });
    }

    private JSONObject get(String query) throws Exception {
        URL url = new URL(BuildConfig.STUB_SERVER_URL + "maps/api/place/" + query + "&key=" + URLEncoder.encode(apiKey, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream(); Scanner body = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JSONObject reply = new JSONObject(body.hasNext() ? body.next() : "{}");
            String status = reply.optString("status");
            // Any status but OK or ZERO_RESULTS becomes an ApiException with the generic ERROR
            // code and the status as message, where the SDK uses distinct Places status codes.
            if (!"OK".equals(status) && !"ZERO_RESULTS".equals(status)) {
                throw new ApiException(new Status(CommonStatusCodes.ERROR, status));
            }
            return reply;
        } finally {
            connection.disconnect();
        }
    }
}
