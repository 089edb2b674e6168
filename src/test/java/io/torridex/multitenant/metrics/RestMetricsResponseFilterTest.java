/*
 * Makes one request that ends in 404, then checks that the metrics endpoint shows
 * rest_requests_seconds histogram buckets. The buckets must be labelled with the method, the route
 * template rather than the raw path, and the status.
 */
package io.torridex.multitenant.metrics;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
public class RestMetricsResponseFilterTest {

    @Test
    public void timesRequestsByMethodPathTemplateAndStatus() {
        given().when().get("/api/v1/tenants/unknown-tenant").then().statusCode(404);

        given().when().get("/q/metrics")
                .then().statusCode(200)
                .body(containsString("rest_requests_seconds_bucket{method=\"GET\",path=\"/api/v1/tenants/{tenantId}\",status=\"404\",le=\"0.1\",}"))
                .body(containsString("rest_requests_seconds_bucket{method=\"GET\",path=\"/api/v1/tenants/{tenantId}\",status=\"404\",le=\"10.0\",}"));
    }

}
