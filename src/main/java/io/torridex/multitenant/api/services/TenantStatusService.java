/*
 * Decides whether a stored tenant may move to a requested status, using a table of allowed next
 * statuses that is filled once after injection. TenantsResourceImpl refuses any change it rejects.
 */
package io.torridex.multitenant.api.services;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.storage.dto.RegistryTenantDto;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Tells which status changes a tenant may go through: READY to TO_BE_DELETED to DELETED, or any
 * change when verification is turned off.
 */
@ApplicationScoped
public class TenantStatusService {

    @ConfigProperty(name = "tenant-manager.status.verify-transitions", defaultValue = "true")
    Boolean verifyTransitions;

    private final Map<TenantStatusValue, Set<TenantStatusValue>> allowedTransitions = new EnumMap<>(TenantStatusValue.class);

    @PostConstruct
    public void init() {
        allowedTransitions.put(TenantStatusValue.READY, EnumSet.of(TenantStatusValue.TO_BE_DELETED));
        allowedTransitions.put(TenantStatusValue.TO_BE_DELETED, EnumSet.of(TenantStatusValue.DELETED));
    }

    public boolean verifyTenantStatusChange(RegistryTenantDto tenant, TenantStatusValue newStatus) {
        // With verification off, every change passes, READY to READY and DELETED to READY
        // included.
        if (!verifyTransitions) {
            return true;
        }
        // DELETED has no entry, so get returns null and every change out of it is refused; READY
        // to DELETED fails too, as READY's set holds only TO_BE_DELETED.
        Set<TenantStatusValue> allowed = allowedTransitions.get(TenantStatusValue.valueOf(tenant.getStatus()));
        return allowed != null && allowed.contains(newStatus);
    }

}
