/*
 * Checks that, with Sentry enabled, a failing registry info request sends an error event to a
 * local HTTP endpoint, carrying the service version as its release. The profile turns Sentry on,
 * breaks the registry route URL and registers SentryEndpoint. SentryEndpoint's start points
 * sentry.dsn at a server on a free port. That server unpacks each request body if it is gzipped
 * and appends it to the shared list, which the test polls.
 */
package io.torridex.multitenant.logging.sentry;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

@QuarkusTest
@TestProfile(SentryConfigurationTest.SentryEnabled.class)
public class SentryConfigurationTest {

    /**
     * The list is static because the resource and the test instance are separate objects. It is
     * copy-on-write because the server's handler thread adds to it while the test thread reads it.
     */
    static final List<String> envelopes = new CopyOnWriteArrayList<>();

    public static class SentryEnabled implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // The value "not a url" is what makes /api/v1/registry answer 500 and report the
            // "Invalid registry route url" error that the test waits for.
            return Map.of("tenant-manager.enable.sentry", "true", "registry.route.url", "not a url");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(SentryEndpoint.class));
        }
    }

    /**
     * A Sentry DSN served by the test, keeping the envelopes it receives.
     */
    public static class SentryEndpoint implements QuarkusTestResourceLifecycleManager {

        private HttpServer server;

        @Override
        public Map<String, String> start() {
            try {
                // Port 0 lets the system pick a free port, which is read back below to build the
                // DSN.
                server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", exchange -> {
                InputStream body = exchange.getRequestBody();
                // Gzipped bodies are read fully and unpacked, so the stored text can be searched
                // as plain JSON.
                if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                    body = new GZIPInputStream(new ByteArrayInputStream(body.readAllBytes()));
                }
                envelopes.add(new String(body.readAllBytes(), StandardCharsets.UTF_8));
                // A length of -1 sends an empty response body.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            });
            server.start();
            // The DSN is set as a system property before the application starts, so that the
            // application's configuration can pick it up. No overrides are returned.
            System.setProperty("sentry.dsn", "http://public@localhost:" + server.getAddress().getPort() + "/1");
            return Map.of();
        }

        @Override
        public void stop() {
            // The property is cleared so that later test runs in the same JVM do not inherit this
            // DSN.
            System.clearProperty("sentry.dsn");
            server.stop(0);
        }
    }

    @ConfigProperty(name = "tenant-manager.version")
    String version;

    @Test
    public void sendsAnErrorLogWithTheServiceVersionAsRelease() throws InterruptedException {
        given().when().get("/api/v1/registry").then().statusCode(500);

        // Delivery can lag behind the HTTP response, so the test polls every 100 ms for up to 10
        // seconds and then asserts.
        long deadline = System.currentTimeMillis() + 10_000;
        while (envelopes.stream().noneMatch(e -> e.contains("Invalid registry route url")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertTrue(envelopes.stream().anyMatch(e -> e.contains("Invalid registry route url")
                && e.contains("\"release\":\"" + version + "\"")), envelopes.toString());
    }

}
