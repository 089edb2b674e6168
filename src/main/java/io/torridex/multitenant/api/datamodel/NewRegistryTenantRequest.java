/*
 * Holds the JSON body of a tenant creation; createTenant copies tenantId, organizationId and
 * createdBy onto the new stored tenant.
 */
package io.torridex.multitenant.api.datamodel;

import java.util.List;

/**
 * Body of a tenant creation; tenantId is required and must not be blank.
 */
public class NewRegistryTenantRequest {

    private String tenantId;
    private String organizationId;
    private String createdBy;
    /**
     * When null, createTenant sets no resources on the new tenant; otherwise each entry must have
     * a type or the request gets 400.
     */
    private List<TenantResource> resources;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public List<TenantResource> getResources() {
        return resources;
    }

    public void setResources(List<TenantResource> resources) {
        this.resources = resources;
    }

}
