/*
 * Each of the three notification callbacks funnels into track with its own action string. track
 * hands the Pulse tracker a transform that fills the event JSON as an Engagement carrying that
 * action, the environment's provider and the notification as its object, and then sends it.
 */
package com.oblera.knocker.android;

import android.content.Context;

import com.google.gson.JsonObject;
import com.oblera.knocker.android.model.KnockerNotification;
import com.oblera.knocker.android.tracking.KnockerEventTracker;
import com.oblera.pulse.tracker.JsonObjectFactories;
import com.oblera.pulse.tracker.PulseTracker;
import com.oblera.pulse.tracker.PulseTrackerFactory;
import com.oblera.pulse.tracker.Transform;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

/**
 * Reports what happens to Knocker notifications (received, read, dismissed) as Pulse engagement
 * events on the notification, through a tracker of the given environment. Knocker looks this
 * class up by name (see DependenciesClassChecker).
 */
public class SPTKnockerEventTracker implements KnockerEventTracker {

    /**
     * Values of the event's action property; a read is sent as "Open".
     */
    public static final String ACTION_RECEIVE = "Receive";
    public static final String ACTION_READ = "Open";
    public static final String ACTION_DISMISS = "Dismiss";

    public final PulseTracker pulseTracker;

    public SPTKnockerEventTracker(PulseEnvironment pulseEnvironment) {
        // The tracker is built once per instance, so every event from this instance goes through
        // the same environment.
        this.pulseTracker = PulseTrackerFactory.create(pulseEnvironment);
    }

    @Override
    public void onNotificationReceived(Context context, KnockerNotification notification) {
        track(ACTION_RECEIVE, notification);
    }

    @Override
    public void onNotificationRead(Context context, KnockerNotification notification) {
        track(ACTION_READ, notification);
    }

    @Override
    public void onNotificationDismissed(Context context, KnockerNotification notification) {
        track(ACTION_DISMISS, notification);
    }

    private void track(final String action, final KnockerNotification notification) {
        // The action and notification are captured by the anonymous transform, which adds the
        // Engagement fields to the object it is given and returns that same object; track() is
        // then called on what update returns.
        pulseTracker.update(new Transform() {
            @Override
            public JsonObject apply(JsonObject input, PulseEnvironment pulseEnvironment) {
                input.addProperty("@type", "Engagement");
                input.addProperty("action", action);
                // The provider is built from the environment passed into apply.
                input.add("provider", JsonObjectFactories.createProvider(pulseEnvironment));
                input.add("object", notificationObject(notification));
                return input;
            }
        }).track();
    }

    /**
     * The notification as the event's object; fields the notification lacks are sent as null.
     */
    private static JsonObject notificationObject(KnockerNotification notification) {
        JsonObject object = new JsonObject();
        // The "@id" is the Knocker notification id, e.g. a notification with id n1 is sent as
        // {"@type":"Notification","@id":"n1",...}.
        object.addProperty("@type", "Notification");
        object.addProperty("@id", notification.notificationId);
        object.addProperty("serviceId", notification.serviceId);
        object.addProperty("requestId", notification.requestId);
        object.addProperty("eventId", notification.eventId);
        object.addProperty("contentType", notification.contentType);
        object.addProperty("contentId", notification.contentId);
        object.addProperty("product", notification.product);
        return object;
    }
}
