/*
 * Runs as the target call at the end of the interceptor chain for getTenantsByStatus, passing the
 * context's arguments to the subclass method that runs the superclass body.
 */
package io.torridex.multitenant.storage;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class RegistryTenantStorageImpl_Subclass$$function$$1 implements Function {

    private final RegistryTenantStorageImpl_Subclass subclass;

    @Override
    public Object apply(Object ctx) {
        Object[] params = ((InvocationContext) ctx).getParameters();
        // Index 1 holds the boxed limit; the cast unboxes it to int.
        return subclass.getTenantsByStatus$$superforward1((TenantStatusValue) params[0], (Integer) params[1]);
    }

    public RegistryTenantStorageImpl_Subclass$$function$$1(RegistryTenantStorageImpl_Subclass subclass) {
        super();
        this.subclass = subclass;
    }

}
