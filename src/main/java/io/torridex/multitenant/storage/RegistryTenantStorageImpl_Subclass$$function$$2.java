/*
 * Target call for queryTenants once the interceptors finish: reads the five arguments back from
 * the invocation context by position and passes them to the forwarding method that runs the
 * superclass query.
 */
package io.torridex.multitenant.storage;

import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class RegistryTenantStorageImpl_Subclass$$function$$2
  implements Function
{

  private final RegistryTenantStorageImpl_Subclass subclass;

  @Override
  public Object apply(Object ctx) {
    Object[] params = ((InvocationContext)ctx).getParameters();
    return subclass.queryTenants$$superforward1((String)params[0], (Sort)params[1], (Parameters)params[2], (Integer)params[3], (Integer)params[4]);
  }

  public RegistryTenantStorageImpl_Subclass$$function$$2(RegistryTenantStorageImpl_Subclass subclass) {
    super();
    this.subclass = subclass;
  }

}
