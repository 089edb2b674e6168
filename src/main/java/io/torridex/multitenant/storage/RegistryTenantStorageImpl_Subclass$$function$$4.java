/*
 * Target call for findByTenantId at the end of the interceptor chain: takes the tenant id from the
 * context's first argument and returns the superclass lookup result.
 */
package io.torridex.multitenant.storage;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class RegistryTenantStorageImpl_Subclass$$function$$4
  implements Function
{

  private final RegistryTenantStorageImpl_Subclass subclass;

  @Override
  public Object apply(Object ctx) {
    Object[] params = ((InvocationContext)ctx).getParameters();
    return subclass.findByTenantId$$superforward1((String)params[0]);
  }

  public RegistryTenantStorageImpl_Subclass$$function$$4(RegistryTenantStorageImpl_Subclass subclass) {
    super();
    this.subclass = subclass;
  }

}
