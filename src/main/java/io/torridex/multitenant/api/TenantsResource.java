/*
 * Declares the JAX-RS contract for tenants: a paged, sorted list, plus create, read, update and
 * delete of one tenant by id. The query parameters carry defaults and Bean Validation bounds. A
 * list call without parameters asks for offset 0, limit 20, ascending by tenantId, and a limit of
 * 0 or 501 breaks the @Min/@Max bounds.
 */
package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.NewRegistryTenantRequest;
import io.torridex.multitenant.api.datamodel.RegistryTenant;
import io.torridex.multitenant.api.datamodel.RegistryTenantList;
import io.torridex.multitenant.api.datamodel.SortBy;
import io.torridex.multitenant.api.datamodel.SortOrder;
import io.torridex.multitenant.api.datamodel.UpdateRegistryTenantRequest;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path("/api/v1/tenants")
public interface TenantsResource {

    /**
     * @param status the name of a TenantStatusValue, or none for every status
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    RegistryTenantList getTenants(@QueryParam("status") String status,
            @QueryParam("offset") @DefaultValue("0") @Min(0) Integer offset,
            @QueryParam("limit") @DefaultValue("20") @Min(1) @Max(500) Integer limit,
            @QueryParam("order") @DefaultValue("asc") SortOrder order,
            @QueryParam("orderby") @DefaultValue("tenantId") SortBy orderBy);

    /**
     * @return 201 with the new tenant, in status READY
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    Response createTenant(NewRegistryTenantRequest tenantRequest);

    /**
     * Reads one tenant by its path id; the implementation answers 404 through NotFoundException
     * when no tenant has that id.
     */
    @GET
    @Path("/{tenantId}")
    @Produces(MediaType.APPLICATION_JSON)
    RegistryTenant getTenant(@PathParam("tenantId") String tenantId);

    /**
     * Returns 204 with no body on success, since the method is void; a missing body is answered
     * with 400.
     */
    @PUT
    @Path("/{tenantId}")
    @Consumes(MediaType.APPLICATION_JSON)
    void updateTenant(@PathParam("tenantId") String tenantId, UpdateRegistryTenantRequest tenantRequest);

    /**
     * Marks the tenant TO_BE_DELETED; the registry sets it DELETED once its data is gone.
     */
    @DELETE
    @Path("/{tenantId}")
    void deleteTenant(@PathParam("tenantId") String tenantId);

}
