/*
 * Exercises RegistryTenantStorage against the database: finding a saved tenant with its limits,
 * counting and listing by status, sorted and paged queries with counts, and deletion. The tenant
 * table is emptied before every test. The tenant helper gives each tenant one limit of 10 on the
 * total schema count, so the deletion test can count limit rows.
 */
package io.torridex.multitenant.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;
import io.quarkus.test.junit.QuarkusTest;
import io.torridex.multitenant.api.datamodel.ResourceType;
import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.torridex.multitenant.storage.dto.RegistryTenantResourceLimitDto;
import io.torridex.multitenant.storage.hibernate.RegistryTenantPanacheRepository;

@QuarkusTest
public class RegistryTenantStorageTest {

    @Inject
    RegistryTenantStorage storage;

    @Inject
    RegistryTenantPanacheRepository repo;

    @BeforeEach
    @Transactional
    public void deleteAllTenants() {
        repo.deleteAll();
    }

    /**
     * createdOn is in epoch milliseconds and fixes the sort order in the paging test. The status
     * is stored as the enum's name string.
     */
    private RegistryTenantDto tenant(String tenantId, TenantStatusValue status, long createdOn) {
        RegistryTenantDto tenant = new RegistryTenantDto();
        tenant.setTenantId(tenantId);
        tenant.setCreatedOn(new Date(createdOn));
        tenant.setStatus(status.name());
        RegistryTenantResourceLimitDto limit = new RegistryTenantResourceLimitDto();
        limit.setType(ResourceType.MAX_TOTAL_SCHEMAS_COUNT);
        limit.setLimit(10L);
        tenant.setResources(List.of(limit));
        storage.save(tenant);
        return tenant;
    }

    private long limitsCount() {
        // Limit rows are counted directly through JPQL, so rows that outlive their tenant would
        // still show up.
        return repo.getEntityManager(RegistryTenantResourceLimitDto.class)
                .createQuery("SELECT COUNT(l) FROM RegistryTenantResourceLimitDto l", Long.class)
                .getSingleResult();
    }

    @Test
    public void findsASavedTenantWithItsLimits() {
        tenant("a", TenantStatusValue.READY, 1000);

        RegistryTenantDto found = storage.findByTenantId("a").orElseThrow();
        assertEquals(TenantStatusValue.READY.name(), found.getStatus());
        assertEquals(1, found.getResources().size());
        assertEquals(ResourceType.MAX_TOTAL_SCHEMAS_COUNT, found.getResources().get(0).getType());
        assertEquals(10L, found.getResources().get(0).getLimit());
        // An id that was never saved gives an empty Optional.
        assertFalse(storage.findByTenantId("b").isPresent());
    }

    @Test
    public void countsTenantsByStatusAndLimitsTheTenantsOfAStatus() {
        tenant("a", TenantStatusValue.READY, 1000);
        tenant("b", TenantStatusValue.DELETED, 1000);
        tenant("c", TenantStatusValue.DELETED, 1000);
        tenant("d", TenantStatusValue.DELETED, 1000);

        // Only statuses that have tenants appear in the map, so the map holds exactly READY and
        // DELETED here.
        assertEquals(Map.of("READY", 1L, "DELETED", 3L), storage.getTenantsCountByStatus());
        // The second argument caps the result: three DELETED tenants exist, but only two come
        // back.
        List<RegistryTenantDto> deleted = storage.getTenantsByStatus(TenantStatusValue.DELETED, 2);
        assertEquals(2, deleted.size());
        assertTrue(deleted.stream().allMatch(t -> t.getStatus().equals("DELETED")));
    }

    @Test
    public void queriesAPageInOrderAndCountsAllMatches() {
        tenant("a", TenantStatusValue.READY, 3000);
        tenant("b", TenantStatusValue.READY, 1000);
        tenant("c", TenantStatusValue.READY, 2000);
        tenant("d", TenantStatusValue.DELETED, 4000);
        Parameters ready = Parameters.with("status", "READY");

        // Sorted by createdOn descending, the READY tenants are a (3000), c (2000) and b (1000).
        // With the last two arguments 1 and 1, the result is the second of them, c. The DELETED
        // tenant d is filtered out.
        List<RegistryTenantDto> page = storage.queryTenants("status = :status", Sort.by("createdOn").descending(), ready, 1, 1);
        assertEquals(List.of("c"), page.stream().map(RegistryTenantDto::getTenantId).collect(Collectors.toList()));
        // The count ignores paging: all three READY tenants match, not just the one returned.
        assertEquals(3, storage.count("status = :status", ready));
        // An empty query with empty parameters matches every tenant. Here the first three by
        // tenantId come back, while the count below still sees all four, including the DELETED d.
        List<RegistryTenantDto> all = storage.queryTenants("", Sort.by("tenantId"), new Parameters(), 0, 3);
        assertEquals(List.of("a", "b", "c"), all.stream().map(RegistryTenantDto::getTenantId).collect(Collectors.toList()));
        assertEquals(4, storage.count("", new Parameters()));
    }

    @Test
    @Transactional
    public void deletingATenantDeletesItsLimits() {
        tenant("a", TenantStatusValue.READY, 1000);
        tenant("b", TenantStatusValue.READY, 1000);

        // Before the delete there are two limit rows, one per tenant. Afterwards only b's row
        // should remain, so the count goes from 2 to 1.
        storage.delete("a");

        assertFalse(storage.findByTenantId("a").isPresent());
        assertEquals(1, limitsCount());
    }

}
