/*
 * Target call for count at the end of the interceptor chain: passes the query string and
 * Parameters from the context to the superclass; the long result comes back boxed.
 */
package io.torridex.multitenant.storage;

import io.quarkus.panache.common.Parameters;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class RegistryTenantStorageImpl_Subclass$$function$$5
  implements Function
{

  private final RegistryTenantStorageImpl_Subclass subclass;

  @Override
  public Object apply(Object ctx) {
    Object[] params = ((InvocationContext)ctx).getParameters();
    return subclass.count$$superforward1((String)params[0], (Parameters)params[1]);
  }

  public RegistryTenantStorageImpl_Subclass$$function$$5(RegistryTenantStorageImpl_Subclass subclass) {
    super();
    this.subclass = subclass;
  }

}
