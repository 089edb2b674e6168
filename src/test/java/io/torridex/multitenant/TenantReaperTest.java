/*
 * Checks that one TenantReaper run removes at most its configured number of DELETED tenants and
 * leaves tenants in other statuses alone. It runs against real storage, and the tenants table is
 * emptied before each test.
 */
package io.torridex.multitenant;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;
import javax.transaction.Transactional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.storage.RegistryTenantStorage;
import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.torridex.multitenant.storage.hibernate.RegistryTenantPanacheRepository;

@QuarkusTest
public class TenantReaperTest {

    @Inject
    RegistryTenantStorage storage;

    @Inject
    RegistryTenantPanacheRepository repo;

    /**
     * deleteAll needs a transaction, and running it before each test makes the status counts start
     * from zero.
     */
    @BeforeEach
    @Transactional
    public void deleteAllTenants() {
        repo.deleteAll();
    }

    private void tenant(String tenantId, TenantStatusValue status) {
        RegistryTenantDto tenant = new RegistryTenantDto();
        tenant.setTenantId(tenantId);
        tenant.setCreatedOn(new Date());
        tenant.setStatus(status.name());
        storage.save(tenant);
    }

    @Test
    public void removesAtMostItsLimitOfDeletedTenantsARun() {
        tenant("a", TenantStatusValue.DELETED);
        tenant("b", TenantStatusValue.DELETED);
        tenant("c", TenantStatusValue.DELETED);
        tenant("d", TenantStatusValue.TO_BE_DELETED);
        // The reaper is built by hand rather than injected, so its limit and storage are set here
        // directly.
        TenantReaper reaper = new TenantReaper();
        reaper.maxTenantsReaped = 2;
        reaper.tenantsRepository = storage;

        reaper.run();
        // Three DELETED tenants with a limit of 2: the first run removes two, leaving one DELETED
        // beside the TO_BE_DELETED one, and the second run removes the last.
        assertEquals(Map.of("DELETED", 1L, "TO_BE_DELETED", 1L), storage.getTenantsCountByStatus());

        reaper.run();
        assertEquals(Map.of("TO_BE_DELETED", 1L), storage.getTenantsCountByStatus());
    }

}
