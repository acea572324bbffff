/*
 * Runs the pulse tracker against an in-process HTTP server that plays the configuration host, the
 * identity server and the data collector, and checks what the collector receives. startServers
 * binds the server before each test. It records each identify body and each track body, unzipped
 * if gzipped, in two lists, which the test thread reads after track() returns. The first test
 * checks that an event carries the identified user, that identifying the same user again makes no
 * new identify call, and that nothing more is posted after opting out. The second checks that a
 * routable event survives a serialize and deserialize round trip.
 */
package com.oblera.pulse.tracker;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.shared.events.schema.events.BaseRoutableEvent;
import com.oblera.shared.events.schema.events.EngagementEvent;
import com.oblera.shared.events.schema.objects.ClassifiedAd;
import com.oblera.shared.events.schema.objects.Provider;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPInputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An event tracked through the pulse tracker reaches the collector with the user's identity. */
@RunWith(RobolectricTestRunner.class)
@Config(manifest = Config.NONE)
public class PulseTrackerTest {

  /**
   * Synchronized because the server's handler threads add to these lists while the test thread
   * reads them.
   */
  private final List<String> identified = Collections.synchronizedList(new ArrayList<>());
  private final List<String> tracked = Collections.synchronizedList(new ArrayList<>());
  private HttpServer server;
  private String base;

  @Before
  public void startServers() throws IOException {
    // Port 0 lets the system pick a free port; base is built from the port actually bound, so the
    // configuration served below points the identity server and the collector back at this same
    // server.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    base = "http://127.0.0.1:" + server.getAddress().getPort();
    server.createContext("/config/android.json", ex -> answer(ex, "{\"default\":{\"cis\":\"" + base
        + "/cis/\",\"datacollector\":\"" + base + "/dc/\",\"minVersion\":1,\"cisRefreshInterval\":1800000}}"));
    server.createContext("/cis/api/v1/identify", ex -> {
      identified.add(read(ex.getRequestBody()));
      answer(ex, "{\"data\":{\"environmentId\":\"env-1\",\"jwe\":\"jwe-1\",\"userId\":\"\",\"doTracking\":true},\"status\":\"ok\"}");
    });
    // A body sent with Content-Encoding gzip is unzipped before it is stored, so the test always
    // parses plain JSON text.
    server.createContext("/dc/api/v1/track", ex -> {
      InputStream in = ex.getRequestBody();
      if ("gzip".equals(ex.getRequestHeaders().getFirst("Content-Encoding"))) {
        in = new GZIPInputStream(in);
      }
      tracked.add(read(in));
      // A length of -1 answers 200 with no response body.
      ex.sendResponseHeaders(200, -1);
      ex.close();
    });
    server.start();
  }

  @After
  public void stopServers() {
    server.stop(0);
  }

  @Test
  public void trackedEventReachesCollectorWithIdentityAndOptOutDropsIt() {
    // The configuration URL is this server's /config/ prefix, under which startServers serves
    // android.json.
    PulseEnvironment environment = new PulseEnvironment.Builder(RuntimeEnvironment.getApplication(), "client")
        .configurationUrl(base + "/config/")
        .setConfigurationOption("enable_advanced_testing", true)
        .build();
    PulseTracker tracker = PulseTrackerFactory.create(environment);
    tracker.global().setUserIdentified("sdrn:x:user:42");

    // The assertions below follow track() with no waiting, so they hold only if the event has been
    // posted by the time track() returns.
    tracker.update((json, env) -> {
      json.addProperty("type", "View");
      json.add("actor", JsonObjectFactories.createActor());
      return json;
    }).track();

    assertEquals(1, tracked.size());
    JsonObject event = JsonParser.parseString(tracked.get(0)).getAsJsonObject();
    assertEquals("View", event.get("type").getAsString());
    // The actor's @id is the id given to setUserIdentified, not the empty userId in the identify
    // answer.
    assertEquals("sdrn:x:user:42", event.getAsJsonObject("actor").get("@id").getAsString());

    int identifyCalls = identified.size();
    tracker.global().setUserIdentified("sdrn:x:user:42");
    assertEquals("the same user asks the identity server nothing", identifyCalls, identified.size());

    tracker.global().enableTracking(false);
    tracker.update((json, env) -> json).track();
    assertEquals("after opting out nothing is sent", 1, tracked.size());
  }

  @Test
  public void serializedRoutableEventReadsBackAsItsClass() {
    // The event read back from its own serialized form must keep its id and the ad's name.
    EngagementEvent click = new EngagementEvent(new Provider("client"), new ClassifiedAd("client", "42", "Desk lamp", "1000"), null, null);
    EngagementEvent read = BaseRoutableEvent.deserialize(click.serialize(), EngagementEvent.class, null);
    assertEquals(click.id, read.id);
    assertEquals("Desk lamp", ((ClassifiedAd) read.object).name);
  }

  private static void answer(HttpExchange exchange, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    // The declared length is the UTF-8 byte count, not the string length, so a body with
    // multi-byte characters is not cut short.
    exchange.sendResponseHeaders(200, bytes.length);
    exchange.getResponseBody().write(bytes);
    exchange.close();
  }

  private static String read(InputStream in) throws IOException {
    // Reads to the end of the stream; for a GZIPInputStream this gives the unzipped text.
    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
  }
}
