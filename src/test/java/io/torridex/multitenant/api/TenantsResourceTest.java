/*
 * Exercises the tenants REST API end to end over HTTP. It covers creation, reads, listing with
 * filters, paging, sorting and counts, updates, two-step deletion, status transition rules and
 * error codes. Each test starts from an empty tenants table, and the helpers create tenants
 * through the API and check the status that PUT answers.
 */
package io.torridex.multitenant.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.torridex.multitenant.storage.hibernate.RegistryTenantPanacheRepository;

@QuarkusTest
public class TenantsResourceTest {

    @Inject
    RegistryTenantPanacheRepository repo;

    @BeforeEach
    @Transactional
    public void deleteAllTenants() {
        repo.deleteAll();
    }

    private void create(String tenantId) {
        given().contentType(ContentType.JSON)
                .body("{\"tenantId\":\"" + tenantId + "\",\"resources\":[{\"type\":\"MAX_TOTAL_SCHEMAS_COUNT\",\"limit\":10}]}")
                .when().post("/api/v1/tenants")
                .then().statusCode(201);
    }

    private void put(String tenantId, String body, int expectedStatus) {
        given().contentType(ContentType.JSON).body(body)
                .when().put("/api/v1/tenants/" + tenantId)
                .then().statusCode(expectedStatus);
    }

    @Test
    public void createsAReadyTenantWithItsLimits() {
        given().contentType(ContentType.JSON)
                .body("{\"tenantId\":\"a\",\"organizationId\":\"org\",\"createdBy\":\"me\",\"resources\":[{\"type\":\"MAX_SCHEMA_SIZE_BYTES\",\"limit\":512}]}")
                .when().post("/api/v1/tenants")
                .then().statusCode(201)
                .body("tenantId", equalTo("a"))
                .body("organizationId", equalTo("org"))
                .body("status", equalTo("READY"))
                .body("resources[0].type", equalTo("MAX_SCHEMA_SIZE_BYTES"))
                .body("resources[0].limit", equalTo(512));
    }

    @Test
    public void getsATenant() {
        create("a");

        given().when().get("/api/v1/tenants/a")
                .then().statusCode(200)
                .body("tenantId", equalTo("a"))
                .body("resources[0].limit", equalTo(10));
    }

    @Test
    public void listsFiltersPagesSortsAndCountsAllMatches() {
        create("b");
        create("a");
        create("c");
        given().when().delete("/api/v1/tenants/c").then().statusCode(204);

        // After c is deleted, only a and b are READY. Sorted descending they are b, a, so offset 1
        // with limit 1 yields a. count stays 2 because it counts every match, not just the page.
        given().when().get("/api/v1/tenants?status=READY&orderby=tenantId&order=desc&offset=1&limit=1")
                .then().statusCode(200)
                .body("items.tenantId", contains("a"))
                .body("count", equalTo(2));
        // Without a status filter, c (now TO_BE_DELETED) is listed too, and ordering by creation
        // time gives b, a, c.
        given().when().get("/api/v1/tenants?orderby=createdOn&order=asc")
                .then().statusCode(200)
                .body("items.tenantId", contains("b", "a", "c"))
                .body("count", equalTo(3));
    }

    @Test
    public void updateReplacesTheResources() {
        create("a");

        // The body names only resources, so the status stays READY and the schema-count limit is
        // replaced rather than merged.
        put("a", "{\"resources\":[{\"type\":\"MAX_REQUESTS_PER_SECOND_COUNT\",\"limit\":3}]}", 204);

        given().when().get("/api/v1/tenants/a")
                .then().statusCode(200)
                .body("status", equalTo("READY"))
                .body("resources.type", contains("MAX_REQUESTS_PER_SECOND_COUNT"));
    }

    @Test
    public void deleteMarksTheTenantThenTheRegistryCompletesIt() {
        create("a");

        given().when().delete("/api/v1/tenants/a").then().statusCode(204);
        given().when().get("/api/v1/tenants/a").then().statusCode(200).body("status", equalTo("TO_BE_DELETED"));
        // Only a PUT moves the tenant from TO_BE_DELETED to DELETED; DELETE stops at
        // TO_BE_DELETED.
        put("a", "{\"status\":\"DELETED\"}", 204);

        given().when().get("/api/v1/tenants/a").then().statusCode(200).body("status", equalTo("DELETED"));
        // Prometheus output shows the meters with dots turned into underscores, and the timer with
        // a _seconds suffix.
        given().when().get("/q/metrics")
                .then().statusCode(200)
                .body(containsString("usage_tenants{status=\"DELETED\",}"))
                .body(containsString("usage_deleting_tenants_seconds_count"));
    }

    @Test
    public void refusesStatusChangesOutOfOrder() {
        create("a");

        // READY may not jump to DELETED. A second delete of a TO_BE_DELETED tenant is refused, and
        // the tenant cannot return to READY.
        put("a", "{\"status\":\"DELETED\"}", 400);
        given().when().delete("/api/v1/tenants/a").then().statusCode(204);
        given().when().delete("/api/v1/tenants/a").then().statusCode(400);
        put("a", "{\"status\":\"READY\"}", 400);
    }

    @Test
    public void answersErrorsWithTheirStatusCodes() {
        create("a");

        // Error bodies carry the HTTP status as code: 409 for an id that exists, 400 for a blank
        // id.
        given().contentType(ContentType.JSON).body("{\"tenantId\":\"a\"}")
                .when().post("/api/v1/tenants")
                .then().statusCode(409).body("code", equalTo(409));
        given().contentType(ContentType.JSON).body("{\"tenantId\":\" \"}")
                .when().post("/api/v1/tenants")
                .then().statusCode(400).body("code", equalTo(400));
        // A limit without a type is refused.
        given().contentType(ContentType.JSON).body("{\"tenantId\":\"b\",\"resources\":[{\"limit\":1}]}")
                .when().post("/api/v1/tenants")
                .then().statusCode(400);
        // b was never created, so reading, updating or deleting it gives 404.
        given().when().get("/api/v1/tenants/b").then().statusCode(404).body("code", equalTo(404));
        put("b", "{\"status\":\"DELETED\"}", 404);
        given().when().delete("/api/v1/tenants/b").then().statusCode(404);
        // limit must lie between 1 and 500 and offset must not be negative; an unknown status name
        // is refused too.
        given().when().get("/api/v1/tenants?limit=0").then().statusCode(400);
        given().when().get("/api/v1/tenants?limit=501").then().statusCode(400);
        given().when().get("/api/v1/tenants?offset=-1").then().statusCode(400);
        given().when().get("/api/v1/tenants?status=FOO").then().statusCode(400);
        // Malformed JSON also gives 400, with the code in the body.
        given().contentType(ContentType.JSON).body("{\"tenantId\":")
                .when().post("/api/v1/tenants")
                .then().statusCode(400).body("code", equalTo(400));
        put("a", "{\"status\":\"FOO\"}", 400);
    }

}
