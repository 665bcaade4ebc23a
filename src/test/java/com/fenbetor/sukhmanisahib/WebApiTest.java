/*
 * Serves fixed JSON from a local HTTP server on the port named in the web_api_url string, so the
 * landing screen's fetch reaches it. The test then checks which preferences that fetch stores.
 * Before a fetch, the answer field can be replaced with broken JSON, or the server stopped so the
 * fetch fails; in both cases the stored preferences must stay exactly as they were. After a
 * successful fetch, the test follows into the reader, whose update prompt and message come from
 * the stored values.
 */
package com.fenbetor.sukhmanisahib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The launcher's fetch against a web API served on the port that web_api_url names. */
public class WebApiTest extends AppTestBase {

    /**
     * Holds every field the fetch maps to a "...FromWebApi" preference. IsUpdateRequired is a JSON
     * boolean and must be stored as a Boolean; the rest are stored as strings.
     */
    private static final String SETTINGS = "{\"BannerAdId\": \"served-banner\", \"IsShowMessage\": \"Y\","
            + " \"MessageTitle\": \"Served title\", \"MessageBody\": \"Served body\","
            + " \"IsUpdateRequired\": true, \"CurrentVersion\": \"3.1\", \"UpdateUrl\": \"https://example.com/served\"}";

    private HttpServer server;
    /**
     * volatile because the server's handler thread reads it while the test thread may replace it.
     */
    private volatile String answer = SETTINGS;

    @Before
    public void serve() throws Exception {
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.web_api_url)).getPort();
        // While the port is still bound, for instance by a server not yet released from a previous
        // test, creation throws BindException. The loop retries once a second and rethrows on
        // attempt 60, the 61st try.
        for (int attempt = 0; server == null; attempt++) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (BindException busy) {
                if (attempt == 60) throw busy;
                Thread.sleep(1000);
            }
        }
        // Every path gets the current answer with status 200 and its exact byte length; closing
        // the body stream ends the exchange.
        server.createContext("/", exchange -> {
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // server is null when failedFetchKeepsStoredValues has already stopped it.
        if (server != null) server.stop(0);
    }

    /**
     * Building the landing screen starts the fetch. Waiting for its thread means all of the
     * fetch's preference writes are done before the caller asserts.
     */
    private static landingpage fetch() throws InterruptedException {
        landingpage landing = Robolectric.buildActivity(landingpage.class).setup().get();
        StartApp.awaitWebApi();
        return landing;
    }

    @Test
    public void servedSettingsAreStoredAndShownByReader() throws Exception {
        landingpage landing = fetch();
        assertEquals("served-banner", prefs().getString("BannerAdIdFromWebApi", null));
        assertEquals("Y", prefs().getString("IsShowMessageFromWebApi", null));
        assertEquals("Served title", prefs().getString("MessageTitleFromWebApi", null));
        assertEquals("Served body", prefs().getString("MessageBodyFromWebApi", null));
        assertEquals("3.1", prefs().getString("CurrentVersionFromWebApi", null));
        assertEquals("https://example.com/served", prefs().getString("UpdateUrlFromWebApi", null));
        assertEquals(Boolean.TRUE, prefs().getAll().get("IsUpdateRequiredFromWebApi"));

        landing.findViewById(R.id.openButton).performClick();
        MainActivity reader = Robolectric.buildActivity(MainActivity.class, ScreensTest.nextStarted()).setup().get();
        idle();
        // The served version "3.1", with the update marked required, brings the update prompt. It
        // is dismissed before the toolbar is used.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("New update available!", ScreensTest.title(prompt));
        prompt.dismiss();

        assertTrue(ScreensTest.notificationShown(reader));
        AlertDialog message = ScreensTest.openMessage(reader);
        assertEquals("Served title", ScreensTest.title(message));
        assertEquals("Served body", ScreensTest.body(message));
    }

    @Test
    public void failedFetchKeepsStoredValues() throws Exception {
        prefs().edit().putString("IsShowMessageFromWebApi", "N").putString("MessageTitleFromWebApi", "Old title")
                .putBoolean("IsUpdateRequiredFromWebApi", false).commit();
        // A copy, so the later comparisons are against the values as they stood before either
        // fetch.
        Map<String, ?> before = new HashMap<>(prefs().getAll());

        // JSON cut off partway: the parse must fail, and no field may be written, not even those
        // before the break.
        answer = "{\"IsShowMessage\": \"Y\", \"MessageTitle\": \"New title\", ";
        fetch();
        assertEquals("after bad JSON", before, prefs().getAll());

        // Stopping the server makes the next fetch fail to connect. Setting it to null makes
        // stop() skip it afterwards.
        server.stop(0);
        server = null;
        fetch();
        assertEquals("with no server", before, prefs().getAll());
    }
}
