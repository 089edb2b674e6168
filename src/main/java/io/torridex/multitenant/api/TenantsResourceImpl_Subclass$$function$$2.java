/*
 * Final step of the intercepted createTenant chain. It takes the single request parameter from the
 * invocation context and calls the inherited createTenant through the subclass, bypassing
 * interception, then returns its Response to the chain.
 */
package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.NewRegistryTenantRequest;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TenantsResourceImpl_Subclass$$function$$2 implements Function {

    private final TenantsResourceImpl_Subclass subclass;

    public Object apply(Object invocationContext) {
        Object[] args = ((InvocationContext) invocationContext).getParameters();
        return subclass.createTenant$$superforward1((NewRegistryTenantRequest) args[0]);
    }

    public TenantsResourceImpl_Subclass$$function$$2(
            TenantsResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }
}
