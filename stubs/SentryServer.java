/*
 * Stand-in for Sentry: a small endpoint that accepts the envelopes the Sentry SDK sends and prints
 * each event it receives, for trying the tenant manager with ENABLE_SENTRY=true on this machine,
 * where the real service can't be had. It stores nothing and answers every envelope with 200.
 *
 * Run with the JDK alone:  java stubs/SentryServer.java <port>
 * then start the service with SENTRY_DSN=http://public@localhost:<port>/1
 */

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

public class SentryServer {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // Any DSN key and project id are accepted here; Sentry refuses a key not issued for the
        // project.
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes();
            }
            // an envelope is a header line, then for each item a header line and a payload line
            String[] lines = new String(body, StandardCharsets.UTF_8).split("\n");
            for (int i = 1; i + 1 < lines.length; i += 2) {
                if (lines[i].replace(" ", "").contains("\"type\":\"event\"")) {
                    System.out.println("event " + lines[i + 1]);
                }
            }
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.out.println("Sentry stand-in at http://localhost:" + port + ", DSN http://public@localhost:" + port + "/1");
    }

}
