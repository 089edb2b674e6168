/*
 * With the registry route URL set to "not a url", checks two things. The readiness endpoint must
 * answer 503 with the "Registry deployment info" check DOWN. The registry info endpoint must
 * answer 500 with code 500 in its body.
 */
package io.torridex.multitenant.metrics;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

@QuarkusTest
@TestProfile(MalformedRegistryUrlTest.MalformedRegistryUrl.class)
public class MalformedRegistryUrlTest {

    public static class MalformedRegistryUrl implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("registry.route.url", "not a url");
        }
    }

    @Test
    public void readinessIsDownAndTheRegistryInfoFails() {
        // The GPath expression picks the check by its name out of the checks array, so the order
        // of the checks does not matter.
        given().when().get("/q/health/ready")
                .then().statusCode(503)
                .body("checks.find { it.name == 'Registry deployment info' }.status", equalTo("DOWN"));
        given().when().get("/api/v1/registry")
                .then().statusCode(500)
                .body("code", equalTo(500));
    }

}
