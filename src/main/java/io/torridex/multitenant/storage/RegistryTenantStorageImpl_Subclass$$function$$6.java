/*
 * Target call for delete at the end of the interceptor chain: forwards the tenant id from the
 * invocation context to the superclass method.
 */
package io.torridex.multitenant.storage;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class RegistryTenantStorageImpl_Subclass$$function$$6
  implements Function
{

  private final RegistryTenantStorageImpl_Subclass subclass;

  @Override
  public Object apply(Object ctx) {
    Object[] params = ((InvocationContext)ctx).getParameters();
    subclass.delete$$superforward1((String)params[0]);
    // delete is void, so the Function returns null.
    return null;
  }

  public RegistryTenantStorageImpl_Subclass$$function$$6(RegistryTenantStorageImpl_Subclass subclass) {
    super();
    this.subclass = subclass;
  }

}
