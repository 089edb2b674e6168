package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.SystemInfo;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Read-only; builtOn comes back null when the build time can't be parsed.
 */
@Path("/api/v1/system")
public interface SystemResource {

    /**
     * @return the name, description, version and build time of this service
     */
    @GET
    @Path("/info")
    @Produces(MediaType.APPLICATION_JSON)
    SystemInfo getSystemInfo();

}
