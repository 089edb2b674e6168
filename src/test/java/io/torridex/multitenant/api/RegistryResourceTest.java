/*
 * Checks that GET /api/v1/registry answers 200 with a url equal to the configured
 * registry.route.url, which config injection reads into the test.
 */
package io.torridex.multitenant.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
public class RegistryResourceTest {

    @ConfigProperty(name = "registry.route.url")
    String registryRouteUrl;

    @Test
    public void answersTheConfiguredRegistryUrl() {
        given().when().get("/api/v1/registry")
                .then().statusCode(200)
                .body("url", equalTo(registryRouteUrl));
    }

}
