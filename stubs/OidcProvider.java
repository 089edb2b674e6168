/*
 * Stand-in for a sign-in service: a small OpenID Connect provider for running the tenant manager
 * with AUTH_ENABLED=true on this machine, where no real one can be had. It is not an identity
 * provider: it has no users, only the one client it is given, and it keeps its key in memory.
 *
 * It serves the discovery document (/.well-known/openid-configuration), its signing key as a JWKS
 * (/jwks), and a token endpoint (/token) that answers a POST with the client's id and secret (form
 * fields client_id and client_secret, or HTTP Basic) with an access token: a JWT signed with RS256,
 * whose subject is the form field username, or else the client id.
 *
 * Run with the JDK alone:  java stubs/OidcProvider.java <port> [client-id] [client-secret]
 * (defaults: tenant-manager, secret)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class OidcProvider {

    private static final String KEY_ID = "stub-key";

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String clientId = args.length > 1 ? args[1] : "tenant-manager";
        String clientSecret = args.length > 2 ? args[2] : "secret";
        String issuer = "http://localhost:" + port;

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keys.getPublic();

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/.well-known/openid-configuration", exchange -> respond(exchange, 200,
                "{\"issuer\":\"" + issuer + "\",\"jwks_uri\":\"" + issuer + "/jwks\",\"token_endpoint\":\"" + issuer
                        + "/token\",\"grant_types_supported\":[\"client_credentials\",\"password\"],"
                        + "\"id_token_signing_alg_values_supported\":[\"RS256\"]}"));
        server.createContext("/jwks", exchange -> respond(exchange, 200,
                "{\"keys\":[{\"kty\":\"RSA\",\"use\":\"sig\",\"alg\":\"RS256\",\"kid\":\"" + KEY_ID + "\",\"n\":\""
                        + base64(unsigned(publicKey.getModulus())) + "\",\"e\":\""
                        + base64(unsigned(publicKey.getPublicExponent())) + "\"}]}"));
        // Any grant_type is accepted and a password field is ignored; an OAuth 2.0 token endpoint
        // rejects an unsupported grant type and checks the password of a password grant.
        server.createContext("/token", exchange -> {
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String basic = exchange.getRequestHeaders().getFirst("Authorization");
            if (basic != null && basic.startsWith("Basic ")) {
                // Basic credentials are used as Base64 decodes them, without the form-decoding
                // OAuth 2.0 applies to them, so an id or secret with special characters is read
                // differently.
                String[] credentials = new String(Base64.getDecoder().decode(basic.substring(6)), StandardCharsets.UTF_8).split(":", 2);
                form.put("client_id", credentials[0]);
                form.put("client_secret", credentials.length > 1 ? credentials[1] : "");
            }
            if (!"POST".equals(exchange.getRequestMethod()) || !clientId.equals(form.get("client_id"))
                    || !clientSecret.equals(form.get("client_secret"))) {
                respond(exchange, 401, "{\"error\":\"invalid_client\"}");
                return;
            }
            String subject = form.getOrDefault("username", clientId).replace("\\", "\\\\").replace("\"", "\\\"");
            long now = System.currentTimeMillis() / 1000;
            String header = base64("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"" + KEY_ID + "\"}");
            String payload = base64("{\"iss\":\"" + issuer + "\",\"sub\":\"" + subject + "\",\"preferred_username\":\""
                    + subject + "\",\"azp\":\"" + clientId + "\",\"iat\":" + now + ",\"exp\":" + (now + 3600) + "}");
            try {
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(keys.getPrivate());
                signature.update((header + "." + payload).getBytes(StandardCharsets.US_ASCII));
                String token = header + "." + payload + "." + base64(signature.sign());
                respond(exchange, 200, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
            } catch (Exception e) {
                respond(exchange, 500, "{\"error\":\"server_error\"}");
            }
        });
        server.start();
        System.out.println("OIDC stand-in at " + issuer + " for client " + clientId);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                fields.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static String base64(String text) {
        return base64(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static void respond(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

}
