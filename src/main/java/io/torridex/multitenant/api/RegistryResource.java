package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.RegistryDeploymentInfo;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Read-only endpoint under the same /api/v1 prefix as the tenant endpoints.
 */
@Path("/api/v1/registry")
public interface RegistryResource {

    /**
     * @return where the registry that these tenants belong to is deployed
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    RegistryDeploymentInfo getRegistryInfo();

}
