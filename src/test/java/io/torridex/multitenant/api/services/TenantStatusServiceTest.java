/*
 * Unit tests of TenantStatusService run without a container, so the helper builds the service,
 * sets its verifyTransitions flag and calls init. With verification on, the tests accept READY to
 * TO_BE_DELETED and TO_BE_DELETED to DELETED. They reject skipping a step and going back to READY.
 * With verification off, the checked changes, including those rejected before, pass.
 */
package io.torridex.multitenant.api.services;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.storage.dto.RegistryTenantDto;

public class TenantStatusServiceTest {

    private TenantStatusService service(boolean verifyTransitions) {
        TenantStatusService service = new TenantStatusService();
        service.verifyTransitions = verifyTransitions;
        // No container runs here, so init is called by hand after the flag is set, as injection
        // would have done.
        service.init();
        return service;
    }

    /**
     * Only the status is set; every other tenant field stays null.
     */
    private RegistryTenantDto tenant(TenantStatusValue status) {
        RegistryTenantDto tenant = new RegistryTenantDto();
        tenant.setStatus(status.name());
        return tenant;
    }

    @Test
    public void allowsOnlyReadyToBeDeletedThenDeleted() {
        TenantStatusService service = service(true);

        assertTrue(service.verifyTenantStatusChange(tenant(TenantStatusValue.READY), TenantStatusValue.TO_BE_DELETED));
        assertTrue(service.verifyTenantStatusChange(tenant(TenantStatusValue.TO_BE_DELETED), TenantStatusValue.DELETED));
        assertFalse(service.verifyTenantStatusChange(tenant(TenantStatusValue.READY), TenantStatusValue.DELETED));
        assertFalse(service.verifyTenantStatusChange(tenant(TenantStatusValue.TO_BE_DELETED), TenantStatusValue.READY));
        assertFalse(service.verifyTenantStatusChange(tenant(TenantStatusValue.DELETED), TenantStatusValue.READY));
    }

    @Test
    public void allowsAnyChangeWhenVerificationIsOff() {
        TenantStatusService service = service(false);

        assertTrue(service.verifyTenantStatusChange(tenant(TenantStatusValue.READY), TenantStatusValue.DELETED));
        assertTrue(service.verifyTenantStatusChange(tenant(TenantStatusValue.DELETED), TenantStatusValue.READY));
    }

}
