package io.torridex.multitenant.metrics;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.storage.RegistryTenantStorage;
import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Timer;
import io.quarkus.runtime.Startup;

import java.time.Duration;
import java.time.Instant;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Usage statistics: the gauge usage.tenants, the number of tenants of each status, and the timer
 * usage.deleting.tenants, how long tenants took to go from TO_BE_DELETED to DELETED.
 */
@ApplicationScoped
@Startup
public class UsageMetrics {

    /**
     * No default, so startup fails when this is not configured.
     */
    @ConfigProperty(name = "tenant-manager.metrics.usage-statistics.cache-expiration-period-seconds")
    Integer expirationPeriodSeconds;

    @Inject
    MeterRegistry metrics;

    @Inject
    RegistryTenantStorage tenantsRepository;

    /**
     * Statuses missing from the map read as 0.
     */
    private Map<String, Long> tenantsCountByStatus = Map.of();
    /**
     * Epoch milliseconds; 0 at first, so the first gauge read loads the counts.
     */
    private long tenantsCountExpiresAt;
    private Timer deletingTenants;

    @PostConstruct
    public void init() {
        // One gauge per status, all reading one cached map, so a scrape hits storage at most once
        // per period.
        for (TenantStatusValue status : TenantStatusValue.values()) {
            Gauge.builder("usage.tenants", this, usage -> usage.getTenantsCount(status))
                    .tag("status", status.name())
                    .register(metrics);
        }
        deletingTenants = Timer.builder("usage.deleting.tenants").register(metrics);
    }

    /**
     * Counts are read from storage at most once per expiration period.
     */
    private synchronized double getTenantsCount(TenantStatusValue status) {
        // synchronized so concurrent gauge reads refresh once and all see the same map.
        if (System.currentTimeMillis() >= tenantsCountExpiresAt) {
            tenantsCountByStatus = tenantsRepository.getTenantsCountByStatus();
            // Example: 30 seconds puts the expiry 30000 ms ahead; 1000L makes the product a long,
            // so large periods do not overflow int.
            tenantsCountExpiresAt = System.currentTimeMillis() + expirationPeriodSeconds * 1000L;
        }
        return tenantsCountByStatus.getOrDefault(status.name(), 0L);
    }

    /**
     * Called with the new status set and modifiedOn still telling when the old one began.
     */
    public void tenantStatusChanged(RegistryTenantDto tenant) {
        // Only the change to DELETED is timed; a tenant with a null modifiedOn has no start time
        // and is skipped.
        if (TenantStatusValue.DELETED.name().equals(tenant.getStatus()) && tenant.getModifiedOn() != null) {
            // Example: marked TO_BE_DELETED at 10:00:00 and set DELETED at 10:05:00 records five
            // minutes.
            deletingTenants.record(Duration.between(tenant.getModifiedOn().toInstant(), Instant.now()));
        }
    }

}
