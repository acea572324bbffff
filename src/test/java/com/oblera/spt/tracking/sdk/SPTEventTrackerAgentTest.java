/*
 * Drives the spt tracking agent under Robolectric against a running collector server at
 * BuildConfig.STUB_SERVER_URL, whose recorded state is read back over HTTP. newAgent writes a
 * configuration into the SDK's preferences that points both servers at that URL, then builds the
 * agent; it must run before anything that uses app. The main test logs an event and waits for it
 * to appear in the agent's event database. It then plays the host's part by running the services
 * the agent starts and firing the dispatch alarm. Finally it waits for the database to empty and
 * looks for the event in the collector's state. Two shorter tests check an event's serialize round
 * trip and that a provider set after construction is the one prepared events carry.
 */
package com.oblera.spt.tracking.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblera.android.rocket.BuildConfig;
import com.oblera.spt.tracking.sdk.configuration.SharedPreferencesPersistence;
import com.oblera.spt.tracking.sdk.database.EventDaoImpl;
import com.oblera.spt.tracking.sdk.models.TrackingChoice;
import com.oblera.spt.tracking.sdk.schema.EventType;
import com.oblera.spt.tracking.sdk.schema.events.BaseEvent;
import com.oblera.spt.tracking.sdk.schema.events.TrackerEvent;
import com.oblera.spt.tracking.sdk.schema.objects.ClassifiedAd;
import com.oblera.spt.tracking.sdk.schema.objects.Provider;
import com.oblera.spt.tracking.sdk.util.FeatureToggles;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** An event tracked through the spt agent is queued in its database and dispatched to the collector. */
@RunWith(RobolectricTestRunner.class)
@Config(manifest = Config.NONE)
public class SPTEventTrackerAgentTest {

  /**
   * Set by newAgent and read by the queue checks and runStartedServices, so it is null until
   * newAgent has run.
   */
  private Application app;

  @Test
  public void trackedEventIsQueuedThenDispatchedToCollector() throws Exception {
    SPTEventTrackerAgent agent = newAgent();
    agent.setApplicationTrackingChoice(TrackingChoice.ALLOW_TRACKING);

    // nanoTime makes the ad id unique per run, because the collector's state also holds events
    // from earlier runs and tests, and it is searched for this id below.
    String adId = "appClassifiedAd:" + System.nanoTime();
    // The device is in a time zone away from UTC when the event is made.
    TimeZone zone = TimeZone.getDefault();
    // Asia/Tokyo is UTC+9 with no daylight saving, so a creationDate taken from local time would
    // land nine hours off and fail the one-minute check below; the finally restores the zone for
    // later tests even if logging throws.
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
    try {
      TrackerEvent view = agent.getEventBuilder().prepareTrackerEvent(EventType.VIEW);
      view.object = new ClassifiedAd("acmemarket", adId, "1000");
      agent.logEvent(view);
    } finally {
      TimeZone.setDefault(zone);
    }

    // A separate DAO on the app's database sees what the agent queued; the wait allows the event
    // to be written after logEvent returns.
    EventDaoImpl queue = new EventDaoImpl(app);
    await("the event is queued", () -> queue.findAll().getValue().size() == 1);
    assertTrue(queue.findAll().getValue().peek().getEvent().contains(adId));

    // Drains the services logEvent started before the alarm fires, so the only ones left
    // afterwards are those the alarm starts.
    runStartedServices();
    // The dispatch alarm goes off, and Android starts the dispatcher it names.
    shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().operation.send();
    runStartedServices();

    await("the queue is empty", () -> queue.findAll().getValue().isEmpty());
    JsonObject state = state();
    JsonObject event = null;
    // Events with no object are skipped, and the last match wins; ClassifiedAd("acmemarket", adId,
    // ...) is expected as sdrn:acmemarket:classified:<adId>, as the round-trip test below shows
    // for 42.
    for (JsonElement posted : state.getAsJsonObject("events").getAsJsonArray("root")) {
      JsonObject object = posted.getAsJsonObject().getAsJsonObject("object");
      if (object != null && ("sdrn:acmemarket:classified:" + adId).equals(object.get("@id").getAsString())) {
        event = posted.getAsJsonObject();
      }
    }
    assertNotNull("the collector has no event for " + adId, event);
    assertEquals("View", event.get("@type").getAsString());
    String created = event.get("creationDate").getAsString();
    // abs() accepts a creationDate up to a minute either side of now.
    assertTrue("creationDate " + created + " is not now",
        Duration.between(Instant.parse(created), Instant.now()).abs().toMinutes() < 1);
    // the device carries the identity the identity server gave it
    String jwe = event.getAsJsonObject("device").get("jweIds").getAsString();
    // The identity is looked up by the jweIds value the device carries, and its tracker must be
    // root, the same key the posted events are listed under.
    assertEquals("root", state.getAsJsonObject("identities").getAsJsonObject(jwe).get("tracker").getAsString());
  }

  @Test
  public void serializedEventReadsBackAsItsClass() {
    TrackerEvent view = new TrackerEvent(EventType.VIEW, new Provider("acmemarket", "rocket"));
    view.object = new ClassifiedAd("acmemarket", "42", "1000");
    // The read-back ad has the full id: short id 42 with provider acmemarket gives
    // sdrn:acmemarket:classified:42.
    TrackerEvent read = BaseEvent.deserialize(view.serialize(), TrackerEvent.class);
    assertEquals(view.id, read.id);
    assertEquals("sdrn:acmemarket:classified:42", ((ClassifiedAd) read.object).id);
  }

  @Test
  public void preparedEventsCarryTheProviderSetLast() {
    SPTEventTrackerAgent agent = newAgent();
    // The agent was built for acmemarket; the provider set here replaces it for events prepared
    // afterwards, giving sdrn:oblera:client:othermarket.
    agent.setProvider(new Provider("othermarket", "rocket"));
    assertEquals("sdrn:oblera:client:othermarket",
        agent.getEventBuilder().prepareTrackerEvent(EventType.VIEW).provider.id);
  }

  private SPTEventTrackerAgent newAgent() {
    app = RuntimeEnvironment.getApplication();
    // The merged manifest's entry from play-services-basement, which the agent's GoogleApiClient reads.
    Bundle metaData = new Bundle();
    metaData.putInt("com.google.android.gms.version", 12451000);
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    // The configuration the SDK keeps in its preferences names the identity server and the collector.
    String base = BuildConfig.STUB_SERVER_URL;
    // It is written before the agent is constructed, so it is in place before any of the agent's
    // code runs.
    new SharedPreferencesPersistence(app).writeConfig(new com.oblera.spt.tracking.sdk.configuration.Config(
        1, base, base, "local", System.currentTimeMillis(), 30 * 60 * 1000));
    return new SPTEventTrackerAgent(app, "acmemarket", FeatureToggles.getDefault());
  }

  /** The host's part: runs each service the tracker started, on the service's own thread, until it stops itself. */
  private void runStartedServices() throws Exception {
    Intent intent;
    // Each started service runs to its end before the next is taken; a service started in the
    // meantime joins the queue and is picked up by the same loop.
    while ((intent = shadowOf(app).getNextStartedService()) != null) {
      Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
      // startCommand(0, 1) passes no flags and start id 1; the wait below ends only once the
      // service stops itself, so a service that never does fails after ten seconds.
      ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
      await(type.getSimpleName() + " finished", () -> shadowOf(service.get()).isStoppedBySelf());
      service.destroy();
    }
  }

  private static void await(String what, BooleanSupplier condition) throws InterruptedException {
    // The condition is checked before each 20 ms sleep, so one already true returns at once; once
    // ten seconds have passed, the assertion fails with the given description.
    for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
      assertTrue("timed out waiting until " + what, System.currentTimeMillis() < end);
    }
  }

  private static JsonObject state() throws Exception {
    // The path is appended with no slash, so STUB_SERVER_URL must end in one; the collector's
    // events and identities come back as one JSON object.
    try (InputStream in = new URL(BuildConfig.STUB_SERVER_URL + "_stub/state").openStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
  }
}
