/*
 * Final step of the intercepted deleteTenant chain: it passes the tenant id to the inherited
 * deleteTenant through the subclass.
 */
package io.torridex.multitenant.api;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TenantsResourceImpl_Subclass$$function$$3 implements Function {

    private final TenantsResourceImpl_Subclass subclass;

    public Object apply(Object invocationContext) {
        Object[] args = ((InvocationContext) invocationContext).getParameters();
        subclass.deleteTenant$$superforward1((String) args[0]);
        // The method is void, so the chain receives null as its result.
        return null;
    }

    public TenantsResourceImpl_Subclass$$function$$3(
            TenantsResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }
}
