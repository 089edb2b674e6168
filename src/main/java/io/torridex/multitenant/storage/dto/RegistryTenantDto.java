/*
 * JPA entity for one tenant, keyed by its tenant id, that owns a list of resource-limit rows. The
 * list is mapped by the limits' tenant field, cascades every operation, removes orphans and is
 * loaded eagerly with the tenant. So saving or deleting a tenant also writes or deletes its
 * limits. setResources keeps both sides of that link in step.
 */
package io.torridex.multitenant.storage.dto;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A row of the table tenants; its resource limits are stored, and deleted, with it.
 */
@Entity
@Table(name = "tenants")
public class RegistryTenantDto {

    @Id
    private String tenantId;

    @Temporal(TemporalType.TIMESTAMP)
    private Date createdOn;

    private String createdBy;

    private String organizationId;

    /**
     * The name of a TenantStatusValue.
     */
    private String status;

    /**
     * When the status last changed; null until it first does.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date modifiedOn;

    /**
     * Hibernate tracks orphan removal on this list instance, which is why setResources clears and
     * refills it rather than assigning a new list.
     */
    @OneToMany(mappedBy = "tenant", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    private List<RegistryTenantResourceLimitDto> resources = new ArrayList<>();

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(Date modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    /**
     * Returns the managed list itself, so changes made to it through this reference are persisted
     * with the tenant.
     */
    public List<RegistryTenantResourceLimitDto> getResources() {
        return resources;
    }

    /**
     * Replaces the limits, making this tenant their owner; the limits dropped are deleted.
     */
    public void setResources(List<RegistryTenantResourceLimitDto> resources) {
        // Clearing makes every old limit an orphan, deleted on flush; a limit passed in again is
        // re-added and kept.
        this.resources.clear();
        for (RegistryTenantResourceLimitDto resource : resources) {
            // The limit's tenant field is the owning side of the relation; without this its
            // tenantId join column would not be written.
            resource.setTenant(this);
            this.resources.add(resource);
        }
    }

}
