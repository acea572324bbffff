/*
 * Intent service that sends stored tracking events to the data collector named in the current
 * config and removes each row according to the result. For each intent it builds new config and
 * identity suppliers and a new EventDispatcher. The persistence and event DAO are created once and
 * shared with the dispatcher and its callbacks. A stored config that is present but disabled wipes
 * all events before the action is even read. DISPATCH_EVENTS posts every stored row when the
 * device is online, configured and identified, and CLEAR_EVENTS deletes all rows. Before sending,
 * an event's device block is refilled from persistence when its environment id is missing.
 */
package com.oblera.spt.tracking.sdk.service;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.oblera.spt.tracking.sdk.SDKGson;
import com.oblera.spt.tracking.sdk.configuration.Config;
import com.oblera.spt.tracking.sdk.configuration.Persistence;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.database.DaoResult;
import com.oblera.spt.tracking.sdk.database.EventDao;
import com.oblera.spt.tracking.sdk.database.EventDaoImpl;
import com.oblera.spt.tracking.sdk.database.EventRow;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.metrics.MetricsCollector;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.DataCollector;
import com.oblera.spt.tracking.sdk.rest.DefaultConfigurationProvider;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.service.SDKCallback;
import com.oblera.spt.tracking.sdk.rest.service.SDKError;
import com.oblera.spt.tracking.sdk.rest.service.SDKResponse;
import com.oblera.spt.tracking.sdk.schema.objects.Device;
import com.oblera.spt.tracking.sdk.util.ApplicationInfo;
import com.oblera.spt.tracking.sdk.util.Preconditions;
import com.oblera.spt.tracking.sdk.util.Supplier;

import java.net.HttpURLConnection;
import java.util.Queue;

public class EventDispatcherService extends SDKIntentService {

    private static final String TAG = EventDispatcherService.class.getSimpleName();

    public static final String DISPATCH_EVENTS = "com.oblera.spt.tracking.sdk.service.DISPATCH_EVENTS";
    public static final String CLEAR_EVENTS = "com.oblera.spt.tracking.sdk.service.CLEAR_EVENTS";

    /**
     * Used by the failure callback. A row whose stored retry count is already above 4 is deleted
     * instead of incremented. Counts 0 to 4 fail to 1 to 5, and a failure at count 5 deletes the
     * row, so a row is tried at most six times.
     */
    private static final int FAIL_COUNT_THRESHOLD = 4;
    private static final String DEVICE_ATTRIBUTE_NAME = "device";
    /**
     * Event Gson used both to read the event's device member and to write the updated device back
     * into it.
     */
    private static final Gson gson = SDKGson.createDBGson();
    private EventDao eventDao;
    private Persistence persistence;

    public EventDispatcherService() {
        super("EventDispatcherService");
        SPTLog.d(TAG, "Creating EventDispatcherService...");

        // An intent that was not finished when the process died is delivered again, so an
        // interrupted dispatch or clear runs again.
        setIntentRedelivery(true);
    }

    @Override
    public void safeOnHandleIntent(Intent intent) {
        if (Preconditions.isNull(intent, TAG, "Null intent, aborting") || Preconditions.isNull(intent.getAction(), TAG,"Null action, aborting")) return;

        // These are created on the first intent and reused for later ones. createNewDevice and
        // withUpdatedDevice read persistence, so they depend on this step having run.
        if (persistence == null) {
            persistence = new SharedPreferencesPersistence(this);
        }

        if (eventDao == null) {
            eventDao = new EventDaoImpl(this);
        }

        // The suppliers and the dispatcher are made new for each intent and share the persistence
        // instance above.
        AaidSupplier aaidSupplier = new AaidSupplier(getApplicationContext());
        Supplier<IdentifyData> identityProvider = new PersistenceIdentityProvider(persistence, aaidSupplier);
        Supplier<Config> configurationProvider = new DefaultConfigurationProvider(persistence);
        final EventDispatcher dispatcher = new EventDispatcher(this, configurationProvider, identityProvider);

        // Check if Configuration is disabled. If it is, then we delete all pending events
        Config configuration = configurationProvider.get();
        // A null config does not count as disabled. Events are kept and the action still runs,
        // though dispatching then stops at the readiness check.
        if (configuration != null && !configuration.isEnabled) {
            eventDao.deleteAll();
            return;
        }

        SPTLog.d(TAG, "onStartCommand " + intent.getAction());
        // The alarm count extra is present only on intents started by an alarm; otherwise 0 is
        // logged.
        SPTLog.d(TAG, "AlarmDebug " + intent.getIntExtra(Intent.EXTRA_ALARM_COUNT, 0));

        switch (intent.getAction()) {
            case DISPATCH_EVENTS:
                dispatcher.handleDispatchEvents();
                break;
            case CLEAR_EVENTS:
                eventDao.deleteAll();
                break;
            default:
                SPTLog.d(TAG, "Could not recognize event '" + intent.getAction() + "'");
                break;
        }
    }

    private void disableAlarms() {
        startService(
                new Intent(AlarmSchedulingService.DESCHEDULE_DISPATCHING, null, this, AlarmSchedulingService.class));
    }

    /**
     * Builds a device from system data, keyed by the stored environment id, and attaches the
     * stored JWE token.
     */
    private Device createNewDevice() {
        final Device sysDevice =
                Device.getFromSystem(persistence.readEnvironmentId());
        sysDevice.jweIds = persistence.readJweToken();

        return sysDevice;
    }

    /**
     * True when there is no device, no environment id, or an environment id made of the bare
     * environment prefix with either nothing or the word null after it.
     */
    private boolean isMissingIds(Device device) {
        return device == null || device.environmentId == null ||
                "sdrn:oblera:environment:null".equals(device.environmentId)
                || "sdrn:oblera:environment:".equals(device.environmentId);
    }

    private JsonObject withUpdatedDevice(JsonObject event, Device device) {
        // When the event has no device, a system device is built. Otherwise the event's own device
        // is kept and only its two id fields are overwritten from persistence. The result replaces
        // the event's "device" member in place.
        Device updatedDevice = device == null ? createNewDevice()
                : device;

        updatedDevice.environmentId = persistence.readEnvironmentId();
        updatedDevice.jweIds = persistence.readJweToken();

        event.add(DEVICE_ATTRIBUTE_NAME,
                gson.toJsonTree(updatedDevice));

        return event;
    }

    /**
     * Non-static inner class: it uses the outer service's eventDao, persistence helpers and Gson,
     * so it works only after safeOnHandleIntent has set those fields.
     */
    private class EventDispatcher {
        private Context context;
        private Supplier<Config> configurationProvider;
        private Supplier<IdentifyData> identityProvider;

        public EventDispatcher(Context context, Supplier<Config> configurationProvider, Supplier<IdentifyData> identityProvider) {
            this.context = context;
            this.configurationProvider = configurationProvider;
            this.identityProvider = identityProvider;
        }

        /**
         * Readiness requires all three conditions: network connected, a non-null stored config,
         * and non-null identity data.
         */
        private boolean isReadyToDispatchEvents() {
            boolean online = NetworkUtil.isConnected(context);
            Object configuration = configurationProvider.get();
            boolean configured = (configuration != null);
            IdentifyData identityData = identityProvider.get();
            boolean identified = (identityData != null);

            boolean readyToDispatchEvents = (online && configured && identified);
            SPTLog.d(TAG, "Checking if ready to dispatch: " + readyToDispatchEvents + "( online="+ online +", configured=" + configured + ", identified=" + identified + " )");
            return readyToDispatchEvents;
        }

        private void handleDispatchEvents() {
            if (isReadyToDispatchEvents()) {
                SPTLog.d(TAG, "Ready to dispatch events");
                dispatchEvents();
            } else {
                SPTLog.d(TAG, "Not ready to dispatch events");
            }
        }

        private void dispatchEvents() {
            // The config is read again after the readiness check, and the null check stops
            // dispatch if it is gone.
            Config config = configurationProvider.get();
            if (config == null) {
                SPTLog.d(TAG, "No configuration, aborting dispatching");
                return;
            }
            UserAgent userAgent = new UserAgent(ApplicationInfo.getQualifiedAppName(getApplicationContext()));
            // The collector endpoint comes from the config's datacollector field, and each request
            // carries the qualified app name as its user agent.
            final DataCollector dataCollector = new DataCollector(config.datacollector, userAgent);

            // All stored rows are loaded at once and posted in queue order. A failed query is
            // logged and nothing is sent.
            DaoResult<Queue<EventRow>> result = eventDao.findAll();
            if (result.isSuccess()) {

                Queue<EventRow> events = result.getValue();
                for (EventRow event : events) {
                    postEvent(event, dataCollector);
                }
            } else {
                SPTLog.d(TAG, "Error while querying findAll():" + result.getException());
            }
        }

        public void postEvent(final EventRow event, DataCollector dataCollector) {
            // Connectivity is checked again for each event, so if the network drops mid-batch the
            // remaining rows stay stored for a later dispatch.
            if (NetworkUtil.isConnected(EventDispatcherService.this)) {
                // Only the text that is sent gets the refilled ids; the stored row is not
                // rewritten.
                final String eventJson = updateDeviceIds(event.getEvent());

                if (SPTLog.isDebugMode()) {
                    SPTLog.d(TAG, "Sending event to data collector (validate using http://pulse.oblera.io/validate): " + eventJson);
                }

                dataCollector.postEvent(eventJson, new SDKCallback<JsonObject>() {
                    @Override
                    public void success(JsonObject obj, SDKResponse response) {
                        MetricsCollector.dispatchedEvents.incrementAndGet();
                        // on success delete
                        SPTLog.d(TAG, "Successfully sent request with status " + response.getStatus());
                        // Deleting by id on success is what stops the row from being sent again on
                        // the next dispatch.
                        eventDao.delete(event.getId());
                    }

                    @Override
                    public void failure(SDKError error) {
                        // on failure keep the event stored, retry later
                        SPTLog.d(TAG, "Failed to send request: " + error.getMessage());

                        // Example: a 400 response deletes the row at once. A failure without a
                        // response on a row with retry count 2 sets the count to 3 and keeps the
                        // row.
                        if (isBadRequest(error)) {
                            eventDao.delete(event.getId());
                        } else {
                            eventDao.updateRetryCount(event.getId(), event.getRetryCount() + 1);
                        }
                    }

                    private boolean isBadRequest(SDKError error) {
                        // The retry count is the value loaded with the row at the start of this
                        // dispatch, not a value re-read from the database.
                        return (error.getResponse() != null && error.getResponse().getStatus() == HttpURLConnection.HTTP_BAD_REQUEST)
                                || event.getRetryCount() > FAIL_COUNT_THRESHOLD;
                    }
                });
            } else {
                SPTLog.d(TAG, "Skipped sending event as network went away.");
            }
        }

        /*
         * Replaces the device attribute of the event when its environment id is missing,
         * using the ids from persistence
         */
        public String updateDeviceIds(String event) {
            // The event text must be non-null. When it cannot be parsed, the failure is logged and
            // the event is sent exactly as stored.
            Preconditions.checkNotNull(event);
            try {
                final JsonElement eventElem = new JsonParser().parse(event);
                final JsonObject eventObj = eventElem.getAsJsonObject();

                // A missing device member gives a null Device, which counts as missing ids and is
                // replaced by a new system device.
                final Device currentDevice = gson.fromJson(eventObj.get(DEVICE_ATTRIBUTE_NAME), Device.class);

                if (isMissingIds(currentDevice)) {
                    return withUpdatedDevice(eventObj, currentDevice).toString();
                } else {
                    return event;
                }
            } catch (JsonParseException e) {
                SPTLog.w(TAG, "Unable to update missing device env/jwe id on event, passing as is");
                return event;
            }
        }
    }
}
