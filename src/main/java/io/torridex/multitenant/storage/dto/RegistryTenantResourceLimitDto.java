/*
 * JPA entity for one resource limit, the owning side of the tenant's resources relation. Its
 * tenantId join column links it to a tenant, and the database generates its id on insert.
 */
package io.torridex.multitenant.storage.dto;

import io.torridex.multitenant.api.datamodel.ResourceType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A row of the table tenantlimits: one resource limit of one tenant.
 */
@Entity
@Table(name = "tenantlimits")
public class RegistryTenantResourceLimitDto {

    /**
     * With IDENTITY the id stays null until the row is inserted, and no setter exists.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Stored as the enum constant's name, so renaming a ResourceType constant leaves existing rows
     * unreadable.
     */
    @Enumerated(EnumType.STRING)
    private ResourceType type;

    /**
     * LIMIT is an SQL keyword, so the column has another name.
     */
    @Column(name = "resourceLimit")
    private Long limit;

    /**
     * RegistryTenantDto.setResources sets this field. A limit added to the tenant's list in any
     * other way needs it set by hand.
     */
    @ManyToOne
    @JoinColumn(name = "tenantId")
    private RegistryTenantDto tenant;

    public Long getId() {
        return id;
    }

    public ResourceType getType() {
        return type;
    }

    public void setType(ResourceType type) {
        this.type = type;
    }

    public Long getLimit() {
        return limit;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public RegistryTenantDto getTenant() {
        return tenant;
    }

    public void setTenant(RegistryTenantDto tenant) {
        this.tenant = tenant;
    }

}
