package com.oblera.spt.tracking.sdk.rest;

import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.service.DataCollectorService;
import com.oblera.spt.tracking.sdk.rest.service.SDKCallback;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactoryLookup;
import com.oblera.spt.tracking.sdk.schema.events.BaseEvent;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * The concrete implementation of the REST/JSON DataCollector used for connecting to the Tracking
 * data collection endpoint
 */
public class DataCollector {

    public static final String TAG = DataCollector.class.getSimpleName();

    /**
     * Shared by all instances: the last URL seen and the service built for it.
     */
    private static DataCollectorService cachedDataCollectorService;
    private static String serviceUrl;
    private DataCollectorService dataCollectorService;

    /**
     * Will communicate with the endpoint specified in 'url' parameter
     *
     * @param url       The Tracking API endpoint through which to communicate with the
     *                  data-collection API
     * @param userAgent The information used to identify the device from which we are
     *                  posting events
     */
    @SuppressFBWarnings(value = "ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD")
    public DataCollector(String url, UserAgent userAgent) {
        if (url == null) {
            throw new IllegalArgumentException("An endpoint must be provided.");
        }
        // Only the URL is compared. A new instance with the same URL reuses the cached service
        // even if given a different userAgent. A different URL replaces the cache for every later
        // instance.
        if (serviceUrl == null || !serviceUrl.equals(url)) {
            serviceUrl = url;
            cachedDataCollectorService = ServiceFactoryLookup.lookupServiceFactory()
                    .createDataCollectorService(url, userAgent);
        }
        // Captured now, so this instance keeps its service even if a later instance replaces the
        // cache.
        dataCollectorService = cachedDataCollectorService;
    }

    /**
     * Post event to Data Collection endpoint. This method is synchronous and uses current thread to
     * communicate with endpoint.
     *
     * @param event the event data
     * @return the JSON response body, or an error
     */
    public Response postEvent(BaseEvent event) {
        return postEvent(event, this.dataCollectorService);
    }

    /**
     * Takes the service explicitly. Only SDKException becomes an ERROR response; unchecked
     * exceptions from serialize or the service propagate.
     */
    Response postEvent(BaseEvent event, DataCollectorService service) {
        try {
            String dataCollectorCompatibleEvent = event.serialize();
            if (dataCollectorCompatibleEvent != null) {
                JsonObject response = service.postEvent(dataCollectorCompatibleEvent);
                return new Response(Response.Type.OK, response.toString());
            } else {
                return new Response(Response.Type.ERROR, "Error constructing dataCollectorCompatibleEvent (null returned)");
            }
        } catch (SDKException e) {
            return new Response(e);
        }
    }

    /**
     * Post a pre-serialized event
     */
    public void postEvent(String dataCollectorCompatibleEvent, SDKCallback<JsonObject> callback) {
        // Posts through this instance's captured service. A null body is only
        // logged, and the callback is never invoked.
        if (dataCollectorCompatibleEvent != null) {
            dataCollectorService.postEvent(dataCollectorCompatibleEvent, callback);
        } else {
            SPTLog.w(TAG, "Error constructing dataCollectorCompatibleEvent (null returned)");
        }
    }
}
