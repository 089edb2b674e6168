/*
 * Deletes, on a fixed period, the tenants stored with status DELETED, at most maxTenantsReaped a
 * run. The period is read from the same setting by both the field and the @Scheduled expression,
 * each with a default of 600, so the startup log matches the real schedule.
 */
package io.torridex.multitenant;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.storage.RegistryTenantStorage;
import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.quarkus.scheduler.Scheduled;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Removes, on a schedule, the tenants that the registry has marked DELETED.
 */
@ApplicationScoped
public class TenantReaper {

    private static final Logger log = LoggerFactory.getLogger(TenantReaper.class);

    @ConfigProperty(name = "tenant-manager.tenant-reaper.max-tenants-reaped", defaultValue = "100")
    Integer maxTenantsReaped;

    @ConfigProperty(name = "tenant-manager.tenant-reaper.period-seconds", defaultValue = "600")
    Integer reaperPeriodSeconds;

    @Inject
    RegistryTenantStorage tenantsRepository;

    @PostConstruct
    public void init() {
        log.info("Tenant reaper runs every {} seconds and removes at most {} tenants a run", reaperPeriodSeconds, maxTenantsReaped);
    }

    @Scheduled(every = "${tenant-manager.tenant-reaper.period-seconds:600}s")
    public void run() {
        // Tenants beyond the cap wait for later runs: with 250 DELETED tenants and the default of
        // 100, the runs remove 100, then 100, then 50.
        List<RegistryTenantDto> tenants = tenantsRepository.getTenantsByStatus(TenantStatusValue.DELETED, maxTenantsReaped);
        for (RegistryTenantDto tenant : tenants) {
            tenantsRepository.delete(tenant.getTenantId());
        }
        // Runs that find nothing write no log line.
        if (!tenants.isEmpty()) {
            log.info("Tenant reaper removed {} tenants", tenants.size());
        }
    }

}
