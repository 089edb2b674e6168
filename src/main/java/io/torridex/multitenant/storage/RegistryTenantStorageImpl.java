/*
 * Implements tenant storage over a Panache repository, and the class-level @Transactional runs
 * every public method in a transaction. save flushes at once, so constraint failures surface from
 * that call. Paging turns offset and limit into Panache's inclusive range. The per-status counts
 * come from one grouped JPQL query.
 */
package io.torridex.multitenant.storage;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.torridex.multitenant.storage.hibernate.RegistryTenantPanacheRepository;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.transaction.Transactional;

@ApplicationScoped
@Transactional
public class RegistryTenantStorageImpl implements RegistryTenantStorage {

    @Inject
    RegistryTenantPanacheRepository repo;

    @Override
    public void save(RegistryTenantDto tenant) {
        repo.persistAndFlush(tenant);
    }

    @Override
    public Optional<RegistryTenantDto> findByTenantId(String tenantId) {
        return repo.findByIdOptional(tenantId);
    }

    @Override
    public void delete(String tenantId) {
        repo.deleteById(tenantId);
    }

    @Override
    public List<RegistryTenantDto> queryTenants(String query, Sort sort, Parameters params, Integer offset, Integer limit) {
        // range takes inclusive first and last indexes, so offset 20 with limit 10 returns rows 20
        // to 29.
        return repo.find(query, sort, params)
                .range(offset, offset + limit - 1)
                .list();
    }

    @Override
    public long count(String query, Parameters params) {
        return repo.count(query, params);
    }

    @Override
    public Map<String, Long> getTenantsCountByStatus() {
        List<Object[]> rows = repo.getEntityManager()
                .createQuery("SELECT t.status, COUNT(t) FROM RegistryTenantDto t GROUP BY t.status", Object[].class)
                .getResultList();
        Map<String, Long> counts = new HashMap<>();
        for (Object[] row : rows) {
            // Each row is [status, count]. A status with no tenants has no row and so no key, and
            // callers must read a missing key as zero.
            counts.put((String) row[0], (Long) row[1]);
        }
        return counts;
    }

    @Override
    public List<RegistryTenantDto> getTenantsByStatus(TenantStatusValue status, int limit) {
        // Same inclusive range: limit 2 gives indexes 0 and 1, the first two matches.
        return repo.find("status = :status", Parameters.with("status", status.name()))
                .range(0, limit - 1)
                .list();
    }

}
