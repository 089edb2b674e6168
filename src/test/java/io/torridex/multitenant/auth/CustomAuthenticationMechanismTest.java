/*
 * Runs the API with OIDC authentication on, through a test profile backed by a WireMock OIDC
 * server, and checks both HTTP outcomes and audit log lines. Before each test the tenants table is
 * emptied and an audit log listener is attached, collecting entries in a list; after each test it
 * is detached. Tokens are issued for alice with the role user.
 */
package io.torridex.multitenant.auth;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.quarkus.test.oidc.server.OidcWiremockTestResource;
import io.restassured.http.ContentType;
import io.torridex.multitenant.logging.audit.AuditLogEntries;
import io.torridex.multitenant.storage.hibernate.RegistryTenantPanacheRepository;

@QuarkusTest
@TestProfile(CustomAuthenticationMechanismTest.AuthEnabled.class)
public class CustomAuthenticationMechanismTest {

    public static class AuthEnabled implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // These overrides switch on OIDC and the authenticated permission for this profile
            // only; the WireMock test resource supplies keycloak.url.
            return Map.of("quarkus.oidc.tenant-enabled", "true",
                    "quarkus.http.auth.permission.authenticated.enabled", "true",
                    "quarkus.oidc.auth-server-url", "${keycloak.url}/realms/quarkus/");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(OidcWiremockTestResource.class));
        }
    }

    private final AuditLogEntries auditLog = new AuditLogEntries();

    /**
     * The same list the listener fills, so entries added by the audit log show up here.
     */
    private final List<String> entries = auditLog.entries;

    @Inject
    RegistryTenantPanacheRepository repo;

    @BeforeEach
    @Transactional
    public void listenToTheAuditLog() {
        repo.deleteAll();
        auditLog.attach();
    }

    @AfterEach
    public void stopListening() {
        auditLog.detach();
    }

    private String token() {
        return OidcWiremockTestResource.getAccessToken("alice", Set.of("user"));
    }

    @Test
    public void refusesRequestsWithoutAToken() {
        given().when().get("/api/v1/tenants").then().statusCode(401);
        // Health endpoints still answer without a token.
        given().when().get("/q/health").then().statusCode(200);
    }

    @Test
    public void acceptsAValidTokenAndAuditsItsPrincipal() {
        given().auth().oauth2(token()).when().get("/api/v1/tenants").then().statusCode(200);
        given().auth().oauth2(token()).contentType(ContentType.JSON).body("{\"tenantId\":\"a\"}")
                .when().post("/api/v1/tenants")
                .then().statusCode(201);

        // Only one entry results: the list request adds none and the create adds one, naming alice
        // as principal.
        assertEquals(1, entries.size());
        assertTrue(entries.get(0).contains("action=\"createTenant\" result=\"success\""), entries.get(0));
        assertTrue(entries.get(0).contains("principalId=\"alice\""), entries.get(0));
    }

    @Test
    public void refusesATamperedTokenAndAuditsIt() {
        String token = token();
        // Changing the last four characters breaks the signature, and the replacement differs from
        // the original whichever way the token ends.
        String tampered = token.substring(0, token.length() - 4) + (token.endsWith("AAAA") ? "BBBB" : "AAAA");

        given().auth().oauth2(tampered).when().get("/api/v1/tenants").then().statusCode(401);

        assertEquals(1, entries.size());
        // The failed authentication is the only entry, so the audit filter did not add its
        // fallback entry for the 401 on top of it. The source IP is the local client.
        assertTrue(entries.get(0).startsWith("tenant-manager.audit action=\"authenticate\" result=\"failure\" src_ip=\"127.0.0.1\""), entries.get(0));
    }

}
