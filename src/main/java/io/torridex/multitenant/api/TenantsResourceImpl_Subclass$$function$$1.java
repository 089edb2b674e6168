/*
 * Final step of the intercepted getTenants chain. It reads the five parameters from the invocation
 * context, casts them back to their declared types in position order, and calls the subclass
 * method that runs the inherited getTenants without interception.
 */
package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.SortBy;
import io.torridex.multitenant.api.datamodel.SortOrder;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class TenantsResourceImpl_Subclass$$function$$1 implements Function {

    private final TenantsResourceImpl_Subclass subclass;

    public Object apply(Object invocationContext) {
        // The positions must match the args array built in
        // TenantsResourceImpl_Subclass.getTenants: status, offset, limit, order, orderBy.
        Object[] args = ((InvocationContext) invocationContext).getParameters();
        return subclass.getTenants$$superforward1((String) args[0], (Integer) args[1], (Integer) args[2],
                (SortOrder) args[3], (SortBy) args[4]);
    }

    public TenantsResourceImpl_Subclass$$function$$1(
            TenantsResourceImpl_Subclass subclass) {
        this.subclass = subclass;
    }
}
