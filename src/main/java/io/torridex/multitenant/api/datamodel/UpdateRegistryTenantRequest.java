package io.torridex.multitenant.api.datamodel;

import java.util.List;

/**
 * Body of a tenant update; each field is optional, and resources, when given, replace the old list.
 */
public class UpdateRegistryTenantRequest {

    /**
     * Setting the status the tenant already has changes nothing and is not refused.
     */
    private TenantStatusValue status;
    private List<TenantResource> resources;

    public TenantStatusValue getStatus() {
        return status;
    }

    public void setStatus(TenantStatusValue status) {
        this.status = status;
    }

    public List<TenantResource> getResources() {
        return resources;
    }

    public void setResources(List<TenantResource> resources) {
        this.resources = resources;
    }

}
