/*
 * Records tracking events for the host app and decides, from the app's own choice and a stored
 * consent flag, whether they are kept and sent. Events given to logEvent are checked against
 * trackingChoice, run through the registered transformers and saved through the EventDao on one
 * background HandlerThread, so saves happen in posting order and off the caller's thread.
 * Scheduling, clearing and sending of stored events, and identity checks, are handed to services
 * by starting them with action intents. User id, JWE token, environment id and consent flag live
 * in SharedPreferencesPersistence, which trackingChoice reads on every call.
 */
package com.oblera.spt.tracking.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.database.DaoResult;
import com.oblera.spt.tracking.sdk.database.EventDao;
import com.oblera.spt.tracking.sdk.database.EventDaoImpl;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.metrics.MetricsCollector;
import com.oblera.spt.tracking.sdk.models.DefaultLocationProvider;
import com.oblera.spt.tracking.sdk.models.IdentifiedUser;
import com.oblera.spt.tracking.sdk.models.LocationProvider;
import com.oblera.spt.tracking.sdk.models.TrackingChoice;
import com.oblera.spt.tracking.sdk.schema.events.BaseEvent;
import com.oblera.spt.tracking.sdk.schema.objects.Application;
import com.oblera.spt.tracking.sdk.schema.objects.Device;
import com.oblera.spt.tracking.sdk.schema.objects.NetworkConnectivity;
import com.oblera.spt.tracking.sdk.schema.objects.Provider;
import com.oblera.spt.tracking.sdk.service.AlarmSchedulingService;
import com.oblera.spt.tracking.sdk.service.EventDispatcherService;
import com.oblera.spt.tracking.sdk.service.IdentityService;
import com.oblera.spt.tracking.sdk.util.ApplicationInfo;
import com.oblera.spt.tracking.sdk.util.FeatureToggles;
import com.oblera.spt.tracking.sdk.util.NetworkConnectivityUtil;
import com.oblera.spt.tracking.sdk.util.Preconditions;
import com.oblera.spt.tracking.sdk.util.SPTEventTrackerJWEListener;

import java.util.ArrayList;

/**
 * The stateful agent that tracks the events.
 */
public class SPTEventTrackerAgent implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private final Context context;
    @SuppressWarnings("CanBeFinal")
    public static final String TAG = "SPTEventTrackerAgent";
    /**
     * In-memory only; set by setUserId and dropped by clearUserId, while the persisted urn is kept
     * separately in persistence.
     */
    private IdentifiedUser user = null;
    private Application application = null;
    private Provider provider = null;
    private EventBuilder eventBuilder = null;
    private final FeatureToggles featureToggles;
    /**
     * Starts as UNKNOWN, so until setApplicationTrackingChoice is called the stored consent flag
     * alone decides trackingChoice, or, with the CIS toggle on, events are saved but no dispatch
     * is scheduled.
     */
    private TrackingChoice applicationTrackingChoice = TrackingChoice.UNKNOWN;
    private SharedPreferencesPersistence persistence;
    /**
     * Written to only from the handler thread, through postEvent.
     */
    EventDao eventDao;
    /**
     * Bound to the background HandlerThread started in the constructor; every save from logEvent
     * runs on it.
     */
    private final Handler handler;
    /**
     * Applied in registration order; applyEventTransforms and registerEventTransformer both hold
     * this object's monitor while using it.
     */
    private ArrayList<EventTransformer> eventTransformers = new ArrayList<>();

    SPTEventTrackerAgent(Context context, String providerId,
                         LocationProvider locationProvider,
                         FeatureToggles featureToggles) {

        // context and providerId must be non-null; locationProvider may be null and is then
        // replaced by a default one.
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(providerId);

        this.context = context;
        this.featureToggles = featureToggles;
        this.persistence = new SharedPreferencesPersistence(context);
        SPTLog.d(TAG, "SPT Event tracker registered for " + ApplicationInfo.getQualifiedAppName(context));

        // The client is built before the location provider because the default provider is given
        // this client; connect() returns at once and the callbacks below only log the outcome.
        GoogleApiClient googleApiClient = buildGoogleApiClient();
        googleApiClient.connect();

        if (locationProvider == null) {
            locationProvider = new DefaultLocationProvider(context, googleApiClient);
        }
        eventDao = new EventDaoImpl(context);

        // A dedicated background-priority thread whose looper runs the queued event saves one at a
        // time.
        final HandlerThread thread = new HandlerThread(TAG, Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        this.handler = new Handler(thread.getLooper());

        this.application = Application.currentApplication(context);
        this.provider = new Provider(providerId, context);

        // Environment id and JWE token are read once here, so the device handed to the
        // EventBuilder keeps the values stored at construction time.
        Device device = Device.getFromSystem(persistence.readEnvironmentId());
        device.jweIds = persistence.readJweToken();

        this.eventBuilder = new EventBuilder(this,
                locationProvider,
                this.application,
                device,
                this.provider);

        triggerAsyncCisCheck();
    }

        /**
         * @param context Application context.
         * @param providerId Identifier for the application.
         * @param featureToggles Feature toggles for this tracker.
         */
    SPTEventTrackerAgent(Context context, String providerId, FeatureToggles featureToggles) {
        this(context, providerId, null, featureToggles);
    }

    private void triggerAsyncCisCheck() {
        Intent intent = new Intent(context, IdentityService.class);
        intent.setAction("com.oblera.spt.tracking.sdk.service.IdentityService.REQUEST_IDENTIFY");
        context.startService(intent);
    }

    /**
     * Saves synchronously on the calling thread; eventsCount is incremented only for successful
     * saves, and a failed save is logged and the event dropped.
     */
    private void postEvent(BaseEvent event) {
        DaoResult result = eventDao.save(event);
        if (result.isSuccess()) {
            MetricsCollector.eventsCount.incrementAndGet();
        } else {
            SPTLog.e(TAG, "Failed to store event;" + result.getException());
        }
    }

    /**
     * Called after every saved event while tracking is allowed, and when the app choice becomes
     * ALLOW_TRACKING.
     */
    void scheduleDispatchService() {
        Intent intent = new Intent(context, AlarmSchedulingService.class);
        intent.setAction("com.oblera.spt.tracking.sdk.service.SCHEDULE_DISPATCHING");
        context.startService(intent);
    }

    private void disableDispatchService() {
        Intent intent = new Intent(context, AlarmSchedulingService.class);
        intent.setAction("com.oblera.spt.tracking.sdk.service.DESCHEDULE_DISPATCHING");
        context.startService(intent);
    }

    /**
     * Removal of stored events is left to EventDispatcherService rather than done through eventDao
     * here.
     */
    private void clearEvents() {
        Intent intent = new Intent(context, EventDispatcherService.class);
        intent.setAction("com.oblera.spt.tracking.sdk.service.CLEAR_EVENTS");
        context.startService(intent);
    }

    void dispatchEvents() {
        Intent intent = new Intent(context, EventDispatcherService.class);
        intent.setAction("com.oblera.spt.tracking.sdk.service.DISPATCH_EVENTS");
        context.startService(intent);
    }

    public EventBuilder getEventBuilder() {
        return this.eventBuilder;
    }

    /**
     * @return Network connectivity.
     */
    public NetworkConnectivity getNetworkConnectivity() {
        return NetworkConnectivityUtil.getNetworkConnectivity(context);
    }

    /* package */void logEvent(final BaseEvent event) {

        // Early check on the caller's thread: under DO_NOT_TRACK the event is dropped before it is
        // counted or queued.
        if(trackingChoice() == TrackingChoice.DO_NOT_TRACK) {
            SPTLog.d(TAG, "Do-not-track set, discarding event");
            return;
        }

        // Counts events queued to the handler, which can exceed eventsCount when the later check
        // or the save fails.
        MetricsCollector.prePostEventsCount.incrementAndGet();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Checked again on the handler thread because consent may change between
                    // posting and running; with the CIS toggle off each trackingChoice call also
                    // starts IdentityService, so one allowed event starts it three times.
                    if(trackingChoice() != TrackingChoice.DO_NOT_TRACK) {
                        postEvent(applyEventTransforms(event));
                        // Under UNKNOWN the event is still saved, but no dispatch is scheduled for
                        // it.
                        if (trackingChoice() == TrackingChoice.ALLOW_TRACKING) {
                            scheduleDispatchService();
                        }
                    }
                } catch (Exception e) {
                    // If SPTLog.errorReport returns false the error is rethrown, wrapped, out of
                    // the handler thread's run loop.
                    if (!SPTLog.errorReport(context, TAG, e)) {
                        throw new UnhandledTrackingSDKException(e);
                    }
                }
            }
        });
    }

    private synchronized GoogleApiClient buildGoogleApiClient() {
        return new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void onConnected(Bundle bundle) {
        SPTLog.d(TAG, "Connected to Google API client");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        SPTLog.d(TAG, "Connection to Google API client suspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        SPTLog.d(TAG, "Failed to connect to Google API client: " + connectionResult.toString());
    }

    /**
     * @param userIdNamespace Namespace for user identifier.
     * @param userId User identifier.
     */
    public void setUserId(String userIdNamespace, String userId) {

        // Stores the user's urn and resets the last-identify timestamp to 0 through invalidate.
        user = new IdentifiedUser(userIdNamespace, userId);
        persistence.writeUserId(user.toUrn());
        persistence.invalidate();
    }

    public void clearUserId(){
        user = null;
        // Drops the in-memory user as well as the user-bound persisted values.
        persistence.clearUserRelatedSettings();
    }

    /**
     * @return User identifier.
     */
    IdentifiedUser getUserId() {
        return user;
    }

    /**
     * @param provider Generic provider.
     */
    public void setProvider(Provider provider) {
        this.provider = provider;
        eventBuilder.setProvider(provider);
    }

    /**
     * @param applicationTrackingChoice Application wide tracking choice.
     */
    public void setApplicationTrackingChoice(TrackingChoice applicationTrackingChoice) {
        // The field is set before the switch, so a null choice is stored and then throws
        // NullPointerException in updateDispatcherService.
        this.applicationTrackingChoice = applicationTrackingChoice;
        updateDispatcherService(applicationTrackingChoice);
    }

    private void updateDispatcherService(TrackingChoice trackingChoice){
        switch(trackingChoice){
            case UNKNOWN:
            {
                SPTLog.d(TAG, "Not scheduling service, as tracking choice is unknown");
                break;
            }
            // Opting out both deschedules dispatching and asks the dispatcher service to clear the
            // stored events.
            case DO_NOT_TRACK: {
                disableDispatchService();
                clearEvents();
                break;
            }
            case ALLOW_TRACKING: {
                scheduleDispatchService();
                break;
            }
            default: {
                SPTLog.d(TAG, "Unrecoginzed trackingChoice:"+trackingChoice);
                break;
            }
        }
    }

    /**
     * @return Application wide tracking choice.
     */
    public TrackingChoice getApplicationTrackingChoice() {
        return applicationTrackingChoice;
    }

    /**
     * User consent is checked using application tracking choice if
     * CIS check is supposed to be disregarded.
     * Otherwise, a CIS check is done asynchronously; tracking is disallowed if either
     * the application tracking choice is {@link TrackingChoice#DO_NOT_TRACK} or the CIS
     * doTracking value is false, and allowed if either the application tracking choice is
     * {@link TrackingChoice#ALLOW_TRACKING} or the CIS doTracking value is true.
     *
     * @return If user consent allows to track events.
     */
    public TrackingChoice trackingChoice() {

        // With this toggle on, the stored consent flag is ignored and no identity check is
        // started.
        if(featureToggles.disregardCisOptoutState){
            return applicationTrackingChoice;
        }

        // Starts IdentityService on every call; the result below uses whatever flag is already
        // stored, not the outcome of this check.
        triggerAsyncCisCheck();

        boolean appAllowsTracking = applicationTrackingChoice == TrackingChoice.ALLOW_TRACKING;
        boolean appDisallowsTracking = applicationTrackingChoice == TrackingChoice.DO_NOT_TRACK;

        // Null when never stored or after clearUserRelatedSettings, which makes both flags false.
        String doTracking = persistence.readDoTracking();
        boolean doTrackingAllow = "true".equalsIgnoreCase(doTracking);
        boolean doTrackingNo = "false".equalsIgnoreCase(doTracking);

        // Denial wins: app ALLOW_TRACKING with a stored "false" gives DO_NOT_TRACK, while app
        // UNKNOWN with a stored "TRUE" gives ALLOW_TRACKING, since case is ignored.
        if (appDisallowsTracking || doTrackingNo){
            return TrackingChoice.DO_NOT_TRACK;
        }

        if (appAllowsTracking || doTrackingAllow) {
            return TrackingChoice.ALLOW_TRACKING;
        }

        // Reached when the app choice is UNKNOWN and the flag is null or any string other than
        // true or false.
        return TrackingChoice.UNKNOWN;
    }

    public long getCisCallCount() {
        return MetricsCollector.cisCallCount.get();
    }

    /**
     * Each transformer gets the latest non-null result and a null return keeps the previous event:
     * with A returning null and B returning e2, B sees the original and e2 is returned. With no
     * transformers the input comes back unchanged.
     */
    synchronized BaseEvent applyEventTransforms(BaseEvent event){
        BaseEvent currentEvent = event;
        BaseEvent transformedEvent;
        for(int i = 0; i < eventTransformers.size(); i++){
            transformedEvent = eventTransformers.get(i).transformEvent(currentEvent);
            if(transformedEvent != null){
                currentEvent = transformedEvent;
            }
        }
        return currentEvent;
    }

    /**
     * Duplicates are judged by class name, so a second instance of an already registered class is
     * ignored whatever its state; a null transformer throws NullPointerException at getClass.
     */
    public synchronized void registerEventTransformer(EventTransformer eventTransformer){
        boolean transformerExists = false;
        String transformerClassName = eventTransformer.getClass().getName();
        for(int i = 0; i < eventTransformers.size(); i++){
            if(eventTransformers.get(i).getClass().getName().equals(transformerClassName)){
                transformerExists = true;
                break;
            }
        }

        if(!transformerExists){
            eventTransformers.add(eventTransformer);
        }
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public ArrayList<EventTransformer> getEventTransformers(){
        return eventTransformers;
    }

    /**
     * The listener is registered on the whole preferences file, so it hears changes to every key
     * there, not only the JWE token.
     */
    public void registerJWEListener(SPTEventTrackerJWEListener sptEventTrackerJWEListener){
        persistence.registerEventTrackerJWEListener(sptEventTrackerJWEListener);
    }

    /**
     * Reads the stored token on each call, unlike the device object, which captured it in the
     * constructor.
     */
    public String getJwe(){
        return persistence.readJweToken();
    }

}
