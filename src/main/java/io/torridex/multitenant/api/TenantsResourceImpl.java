/*
 * Implements the tenant endpoints over RegistryTenantStorage. Requests are checked and turned into
 * stored RegistryTenantDto records, and stored records are mapped back into API RegistryTenant
 * objects. Status changes go through changeStatus, which asks TenantStatusService before changing
 * anything and then reports the change to UsageMetrics. Create, update and delete each run in a
 * transaction and are audited. Bad input is answered with 400 through BadRequestException, an
 * unknown id with 404, and a duplicate id with TenantAlreadyExistsException.
 */
package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.NewRegistryTenantRequest;
import io.torridex.multitenant.api.datamodel.RegistryTenant;
import io.torridex.multitenant.api.datamodel.RegistryTenantList;
import io.torridex.multitenant.api.datamodel.SortBy;
import io.torridex.multitenant.api.datamodel.SortOrder;
import io.torridex.multitenant.api.datamodel.TenantResource;
import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.api.datamodel.UpdateRegistryTenantRequest;
import io.torridex.multitenant.api.dto.DtoMappers;
import io.torridex.multitenant.api.services.TenantStatusService;
import io.torridex.multitenant.logging.audit.Audited;
import io.torridex.multitenant.metrics.UsageMetrics;
import io.torridex.multitenant.storage.RegistryTenantStorage;
import io.torridex.multitenant.storage.TenantAlreadyExistsException;
import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.torridex.multitenant.storage.dto.RegistryTenantResourceLimitDto;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;
import javax.ws.rs.BadRequestException;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.core.Response;

@ApplicationScoped
public class TenantsResourceImpl implements TenantsResource {

    @Inject
    TenantStatusService tenantStatusService;

    @Inject
    RegistryTenantStorage tenantsRepository;

    @Inject
    UsageMetrics usageMetrics;

    @Override
    public RegistryTenantList getTenants(String status, Integer offset, Integer limit, SortOrder order, SortBy orderBy) {
        // An empty query with empty parameters matches every tenant; a status filter replaces
        // both, so the list and the count below use the same filter.
        String query = "";
        Parameters params = new Parameters();
        if (status != null) {
            query = "status = :status";
            // The status is matched by exact enum name, so ?status=ready fails in toStatusValue
            // with 400 while ?status=READY works.
            params = Parameters.with("status", toStatusValue(status).name());
        }
        // Any order but desc, including the default asc, sorts ascending.
        Sort sort = Sort.by(orderBy.name(), order == SortOrder.desc ? Sort.Direction.Descending : Sort.Direction.Ascending);

        RegistryTenantList list = new RegistryTenantList();
        list.setItems(tenantsRepository.queryTenants(query, sort, params, offset, limit).stream()
                .map(this::toDatamodel)
                .collect(Collectors.toList()));
        // count takes no offset or limit, so it is the total of matches: with 45 READY tenants and
        // limit 20, a page holds 20 items and count is 45.
        list.setCount((int) tenantsRepository.count(query, params));
        return list;
    }

    @Override
    @Audited
    @Transactional
    public Response createTenant(NewRegistryTenantRequest tenantRequest) {
        // A missing body, a missing id or an id of only whitespace, such as "  ", is refused with
        // 400 before storage is touched.
        if (tenantRequest == null || tenantRequest.getTenantId() == null || tenantRequest.getTenantId().isBlank()) {
            throw new BadRequestException("tenantId is required");
        }
        // A duplicate id is refused here; the exception mapper turns this exception into 409.
        if (tenantsRepository.findByTenantId(tenantRequest.getTenantId()).isPresent()) {
            throw TenantAlreadyExistsException.create(tenantRequest.getTenantId());
        }
        RegistryTenantDto tenant = new RegistryTenantDto();
        tenant.setTenantId(tenantRequest.getTenantId());
        tenant.setOrganizationId(tenantRequest.getOrganizationId());
        tenant.setCreatedBy(tenantRequest.getCreatedBy());
        tenant.setCreatedOn(new Date());
        // A new tenant starts READY without going through changeStatus, so creation records no
        // status metric.
        tenant.setStatus(TenantStatusValue.READY.name());
        if (tenantRequest.getResources() != null) {
            tenant.setResources(toStorageDtos(tenantRequest.getResources()));
        }
        tenantsRepository.save(tenant);
        return Response.status(Response.Status.CREATED).entity(toDatamodel(tenant)).build();
    }

    @Override
    public RegistryTenant getTenant(String tenantId) {
        return toDatamodel(findTenant(tenantId));
    }

    @Override
    @Audited
    @Transactional
    public void updateTenant(String tenantId, UpdateRegistryTenantRequest tenantRequest) {
        if (tenantRequest == null) {
            throw new BadRequestException("A body is required");
        }
        RegistryTenantDto tenant = findTenant(tenantId);
        // A status equal to the stored one is skipped rather than verified; otherwise READY to
        // READY would be refused, as READY may only move to TO_BE_DELETED.
        if (tenantRequest.getStatus() != null && !tenantRequest.getStatus().name().equals(tenant.getStatus())) {
            changeStatus(tenant, tenantRequest.getStatus());
        }
        // A given list replaces the stored one entirely; an empty list clears it, and a null list
        // leaves it as it is.
        if (tenantRequest.getResources() != null) {
            tenant.setResources(toStorageDtos(tenantRequest.getResources()));
        }
        tenantsRepository.save(tenant);
    }

    @Override
    @Audited
    @Transactional
    public void deleteTenant(String tenantId) {
        RegistryTenantDto tenant = findTenant(tenantId);
        // Deletion only marks the tenant; when transition checks are on, a second delete of a
        // TO_BE_DELETED tenant is refused with 400.
        changeStatus(tenant, TenantStatusValue.TO_BE_DELETED);
        tenantsRepository.save(tenant);
    }

    private RegistryTenantDto findTenant(String tenantId) {
        return tenantsRepository.findByTenantId(tenantId)
                .orElseThrow(() -> new NotFoundException("No tenant with id " + tenantId));
    }

    /**
     * Refuses a change that TenantStatusService does not allow; the metrics see the new status
     * before modifiedOn moves, so they can tell how long the old one lasted.
     */
    private void changeStatus(RegistryTenantDto tenant, TenantStatusValue status) {
        if (!tenantStatusService.verifyTenantStatusChange(tenant, status)) {
            throw new BadRequestException("Tenant " + tenant.getTenantId() + " can't go from status "
                    + tenant.getStatus() + " to " + status);
        }
        tenant.setStatus(status.name());
        usageMetrics.tenantStatusChanged(tenant);
        tenant.setModifiedOn(new Date());
    }

    private static TenantStatusValue toStatusValue(String status) {
        try {
            return TenantStatusValue.valueOf(status);
        } catch (IllegalArgumentException e) {
            throw new BadRequestException("Unknown tenant status " + status);
        }
    }

    private static List<RegistryTenantResourceLimitDto> toStorageDtos(List<TenantResource> resources) {
        // Every entry is checked before any is mapped, so one entry without a type rejects the
        // whole list.
        if (resources.stream().anyMatch(r -> r == null || r.getType() == null)) {
            throw new BadRequestException("Each resource needs a type");
        }
        return resources.stream().map(DtoMappers::toStorageDto).collect(Collectors.toList());
    }

    private RegistryTenant toDatamodel(RegistryTenantDto tenant) {
        RegistryTenant res = new RegistryTenant();
        res.setTenantId(tenant.getTenantId());
        res.setCreatedOn(tenant.getCreatedOn());
        res.setCreatedBy(tenant.getCreatedBy());
        res.setOrganizationId(tenant.getOrganizationId());
        // valueOf throws IllegalArgumentException for a stored status that is not a
        // TenantStatusValue name, which the exception mapper answers with 500.
        res.setStatus(TenantStatusValue.valueOf(tenant.getStatus()));
        res.setResources(tenant.getResources().stream()
                .map(limit -> {
                    TenantResource resource = new TenantResource();
                    resource.setType(limit.getType());
                    resource.setLimit(limit.getLimit());
                    return resource;
                })
                .collect(Collectors.toList()));
        return res;
    }

}
