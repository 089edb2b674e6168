/*
 * Checks that, under the default configuration, readiness answers 200 with the "Registry
 * deployment info" check UP. The check's data.url must equal the configured registry.route.url,
 * which is injected into the field below.
 */
package io.torridex.multitenant.metrics;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
public class RegistryDeploymentInfoReadinessCheckTest {

    @ConfigProperty(name = "registry.route.url")
    String registryRouteUrl;

    @Test
    public void isUpWithTheRegistryUrl() {
        given().when().get("/q/health/ready")
                .then().statusCode(200)
                .body("checks.find { it.name == 'Registry deployment info' }.status", equalTo("UP"))
                .body("checks.find { it.name == 'Registry deployment info' }.data.url", equalTo(registryRouteUrl));
    }

}
