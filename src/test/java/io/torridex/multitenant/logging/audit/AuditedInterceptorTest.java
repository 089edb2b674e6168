/*
 * Sends tenant requests through the REST API and checks the audit lines that each request leaves
 * in the captured list. Before every test, the tenant table is emptied inside a transaction and
 * the capture handler is attached. After every test, the handler is detached, so lines from one
 * test cannot reach the next.
 */
package io.torridex.multitenant.logging.audit;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.torridex.multitenant.storage.hibernate.RegistryTenantPanacheRepository;

@QuarkusTest
public class AuditedInterceptorTest {

    private final AuditLogEntries auditLog = new AuditLogEntries();

    private final List<String> entries = auditLog.entries;

    @Inject
    RegistryTenantPanacheRepository repo;

    @BeforeEach
    @Transactional
    public void listenToTheAuditLog() {
        // The table is emptied first so that each test's first create of "a" returns 201.
        repo.deleteAll();
        auditLog.attach();
    }

    @AfterEach
    public void stopListening() {
        auditLog.detach();
    }

    private void create(String tenantId, int expectedStatus) {
        // The audit lines report this header as x_forwarded_for, next to the caller's own address
        // as src_ip.
        given().contentType(ContentType.JSON).header("X-Forwarded-For", "proxied")
                .body("{\"tenantId\":\"" + tenantId + "\"}")
                .when().post("/api/v1/tenants")
                .then().statusCode(expectedStatus);
    }

    @Test
    public void writesOneEntryForEachSuccessAndFailure() {
        create("a", 201);
        // A second create with the same id is expected to give 409, and it must still be logged as
        // a failure.
        create("a", 409);

        assertEquals(List.of(
                "tenant-manager.audit action=\"createTenant\" result=\"success\" src_ip=\"127.0.0.1\" x_forwarded_for=\"proxied\" tenantId=\"a\"",
                "tenant-manager.audit action=\"createTenant\" result=\"failure\" src_ip=\"127.0.0.1\" x_forwarded_for=\"proxied\" tenantId=\"a\""),
                entries);
    }

    @Test
    public void writesAFailureWhenTheDatabaseRefusesTheTenant() {
        // A 513-character id is expected to end in 500, and that must still leave exactly one
        // createTenant failure line.
        create("a".repeat(513), 500);

        assertEquals(1, entries.size());
        assertTrue(entries.get(0).contains("action=\"createTenant\" result=\"failure\""), entries.get(0));
    }

    @Test
    public void writesAnEntryForAFailedRequestThatHadNone() {
        // Only the action, result and response_code fields are compared, so the other fields of
        // the line may vary.
        given().when().get("/api/v1/tenants/unknown").then().statusCode(404);

        assertEquals(1, entries.size());
        assertEquals(List.of("action=\"request\"", "result=\"failure\"", "response_code=\"404\""),
                List.of(entries.get(0).split(" ")).stream()
                        .filter(part -> part.startsWith("action") || part.startsWith("result") || part.startsWith("response_code"))
                        .collect(Collectors.toList()));
    }

}
