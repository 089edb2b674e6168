/*
 * Readiness check that asks the deployment info service for the registry deployment info. It
 * reports UP with the url, or DOWN with the error message when the lookup throws a runtime
 * exception.
 */
package io.torridex.multitenant.metrics;

import io.torridex.multitenant.api.datamodel.RegistryDeploymentInfo;
import io.torridex.multitenant.api.services.RegistryDeploymentInfoService;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.HealthCheckResponseBuilder;
import org.eclipse.microprofile.health.Readiness;

/**
 * Ready while the registry deployment info can be told; DOWN when it fails.
 */
@Readiness
@ApplicationScoped
public class RegistryDeploymentInfoReadinessCheck implements HealthCheck {

    @Inject
    RegistryDeploymentInfoService deploymentInfoService;

    @Override
    public HealthCheckResponse call() {
        HealthCheckResponseBuilder response = HealthCheckResponse.named("Registry deployment info");
        try {
            RegistryDeploymentInfo info = deploymentInfoService.getRegistryDeploymentInfo();
            // A null info would throw NullPointerException here, and the catch below turns that
            // into DOWN.
            return response.up().withData("url", info.getUrl()).build();
        } catch (RuntimeException e) {
            // String.valueOf writes the text "null" when the exception has no message.
            return response.down().withData("error", String.valueOf(e.getMessage())).build();
        }
    }

}
