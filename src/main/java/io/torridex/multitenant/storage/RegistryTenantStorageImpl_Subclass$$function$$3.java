/*
 * Target call for getTenantsCountByStatus: the method takes no arguments, so the context is
 * ignored and the superclass result is returned.
 */
package io.torridex.multitenant.storage;

import java.util.function.Function;

public class RegistryTenantStorageImpl_Subclass$$function$$3
  implements Function
{

  private final RegistryTenantStorageImpl_Subclass subclass;

  @Override
  public Object apply(Object ctx) {
    return subclass.getTenantsCountByStatus$$superforward1();
  }

  public RegistryTenantStorageImpl_Subclass$$function$$3(RegistryTenantStorageImpl_Subclass subclass) {
    super();
    this.subclass = subclass;
  }

}
