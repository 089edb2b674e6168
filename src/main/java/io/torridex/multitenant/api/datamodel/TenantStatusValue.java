package io.torridex.multitenant.api.datamodel;

/**
 * Lifecycle of a tenant: READY, then TO_BE_DELETED once deletion is asked for, then DELETED once
 * the registry has removed its data.
 */
public enum TenantStatusValue {

    READY,
    TO_BE_DELETED,
    /**
     * TenantReaper removes tenants in this status from storage.
     */
    DELETED

}
