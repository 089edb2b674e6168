/*
 * Target call for save at the end of the interceptor chain: casts the first context argument to
 * RegistryTenantDto and hands it to the superclass save.
 */
package io.torridex.multitenant.storage;

import io.torridex.multitenant.storage.dto.RegistryTenantDto;

import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class RegistryTenantStorageImpl_Subclass$$function$$7
  implements Function
{

  private final RegistryTenantStorageImpl_Subclass subclass;

  @Override
  public Object apply(Object ctx) {
    Object[] params = ((InvocationContext)ctx).getParameters();
    subclass.save$$superforward1((RegistryTenantDto)params[0]);
    // save is void, so the Function returns null.
    return null;
  }

  public RegistryTenantStorageImpl_Subclass$$function$$7(RegistryTenantStorageImpl_Subclass subclass) {
    super();
    this.subclass = subclass;
  }

}
