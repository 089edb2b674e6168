/*
 * Serves registry deployment information by handing each getRegistryInfo call straight to the
 * injected service; it keeps no state of its own, so one application-scoped instance can be
 * shared.
 */
package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.RegistryDeploymentInfo;
import io.torridex.multitenant.api.services.RegistryDeploymentInfoService;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

@ApplicationScoped
public class RegistryDeploymentResource implements RegistryResource {
    
    @Inject
    RegistryDeploymentInfoService deploymentInfoService;

    /**
     * @see io.torridex.multitenant.api.RegistryResource#getRegistryInfo()
     */
    @Override
    public RegistryDeploymentInfo getRegistryInfo() {
        return deploymentInfoService.getRegistryDeploymentInfo();
    }

}
