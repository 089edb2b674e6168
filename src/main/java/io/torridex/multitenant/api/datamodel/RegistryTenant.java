/*
 * Holds one tenant as the API returns it; TenantsResourceImpl fills it from the stored tenant, and
 * it is the item type of RegistryTenantList.
 */
package io.torridex.multitenant.api.datamodel;

import java.util.Date;
import java.util.List;

public class RegistryTenant {

    private String tenantId;
    /**
     * Set by the server when the tenant is created, never taken from the request.
     */
    private Date createdOn;
    private String createdBy;
    private String organizationId;
    /**
     * Parsed from the stored status name with TenantStatusValue.valueOf, so it is always one of
     * the enum constants.
     */
    private TenantStatusValue status;
    /**
     * Each entry is a new TenantResource holding the stored limit's type and limit.
     */
    private List<TenantResource> resources;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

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
