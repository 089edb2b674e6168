/*
 * Hands the configured registry route url to callers as a RegistryDeploymentInfo, but only after
 * checking that the string parses as a java.net.URL.
 */
package io.torridex.multitenant.api.services;

import io.torridex.multitenant.api.datamodel.RegistryDeploymentInfo;

import java.net.MalformedURLException;
import java.net.URL;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

@ApplicationScoped
public class RegistryDeploymentInfoService {

    @Inject
    Logger log;

    @ConfigProperty(name = "registry.route.url")
    String registryRouteUrl;

    /**
     * @throws IllegalStateException when the configured url is malformed, after logging it
     */
    public RegistryDeploymentInfo getRegistryDeploymentInfo() {
        try {
            // The URL object is built only to check the syntax and is then dropped; the configured
            // string is returned unchanged, and one with an unknown protocol fails here.
            new URL(registryRouteUrl);
        } catch (MalformedURLException e) {
            log.error("Invalid registry route url " + registryRouteUrl, e);
            throw new IllegalStateException("Invalid registry route url " + registryRouteUrl, e);
        }
        RegistryDeploymentInfo info = new RegistryDeploymentInfo();
        info.setUrl(registryRouteUrl);
        return info;
    }

}
