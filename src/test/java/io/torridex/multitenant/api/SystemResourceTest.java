/*
 * Checks the system info endpoint. Name and description must match fixed texts, and the version
 * must look like major.minor.patch with any suffix.
 */
package io.torridex.multitenant.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.matchesPattern;
import static org.hamcrest.Matchers.startsWith;

import java.time.Year;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
public class SystemResourceTest {

    @Test
    public void answersTheNameDescriptionVersionAndBuildTimeOfThePom() {
        // The builtOn check expects the build to have run in the current calendar year.
        given().when().get("/api/v1/system/info")
                .then().statusCode(200)
                .body("name", equalTo("Tenant Manager"))
                .body("description", equalTo("Manages the tenants of a multi-tenant schema registry"))
                .body("version", matchesPattern("\\d+\\.\\d+\\.\\d+.*"))
                .body("builtOn", startsWith(String.valueOf(Year.now().getValue())));
    }

}
