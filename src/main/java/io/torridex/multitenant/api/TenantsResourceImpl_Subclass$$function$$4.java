/*
 * Final step of the intercepted updateTenant chain. It passes the tenant id and the update
 * request, in that order, to the inherited updateTenant through the subclass.
 */
package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.UpdateRegistryTenantRequest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TenantsResourceImpl_Subclass$$function$$4 implements Function {

    private final TenantsResourceImpl_Subclass subclass;

    public Object apply(Object invocationContext) {
        Object[] args = ((InvocationContext) invocationContext).getParameters();
        subclass.updateTenant$$superforward1((String) args[0], (UpdateRegistryTenantRequest) args[1]);
        // The method is void, so null is returned to the chain.
        return null;
    }

    public TenantsResourceImpl_Subclass$$function$$4(
            TenantsResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }
}
