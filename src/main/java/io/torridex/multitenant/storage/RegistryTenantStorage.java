package io.torridex.multitenant.storage;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Where the tenants are kept.
 */
public interface RegistryTenantStorage {

    /**
     * Stores a new tenant, or the changes of one that was read in the same transaction, and writes
     * them to the database at once, so that a refusal fails this call.
     */
    void save(RegistryTenantDto tenant);

    /**
     * Looks up by the primary key; empty when no row has this id, whatever the status of the rows
     * that do exist.
     */
    Optional<RegistryTenantDto> findByTenantId(String tenantId);

    /**
     * Deletes the tenant and its resource limits.
     */
    void delete(String tenantId);

    /**
     * @param query  a Panache query over the tenants, empty for all of them
     * @param offset index of the first tenant returned
     * @param limit  the most tenants returned
     */
    List<RegistryTenantDto> queryTenants(String query, Sort sort, Parameters params, Integer offset, Integer limit);

    /**
     * @return how many tenants match the query, whatever the page
     */
    long count(String query, Parameters params);

    /**
     * @return the number of tenants of each status name that has any
     */
    Map<String, Long> getTenantsCountByStatus();

    /**
     * @return at most limit tenants in the given status
     */
    List<RegistryTenantDto> getTenantsByStatus(TenantStatusValue status, int limit);

}
