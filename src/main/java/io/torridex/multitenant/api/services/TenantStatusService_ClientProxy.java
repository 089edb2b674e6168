/*
 * Stands in for TenantStatusService: init, verifyTenantStatusChange and toString each fetch the
 * application-scoped instance from the context and call it with the same arguments. The bean and
 * context are resolved once, from the identifier, when the proxy is built.
 */
package io.torridex.multitenant.api.services;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

/**
 * Build time generated proxy
 *
 */
public class TenantStatusService_ClientProxy extends TenantStatusService implements ClientProxy {

  private final InjectableBean bean;

  private final InjectableContext context;

  public TenantStatusService_ClientProxy(String str) {
    ArcContainer container = Arc.container();
    bean = container.bean(str);
    // bean.getScope() throws if the identifier matches no bean, so after construction bean is
    // non-null and the super branches below run only during superclass construction.
    context = container.getActiveContext(bean.getScope());
  }

  private TenantStatusService arc$delegate() {
    InjectableBean injectableBean = bean;
    return (TenantStatusService) ClientProxies.getApplicationScopedDelegate(context, injectableBean);
  }

  @Override
  public Object arc_contextualInstance() {
    return arc$delegate();
  }

  public InjectableBean arc_bean() {
    return bean;
  }

  @Override
  public String toString() {
    if (bean != null) {
      return arc$delegate().toString();
    } else {
      return super.toString();
    }
  }

  @Override
  public void init() {
    if (bean != null) {
      // The delegated init acts on the contextual instance, so any state it sets lives there and
      // not in the proxy.
      arc$delegate().init();
    } else {
      super.init();
    }
  }

  @Override
  public boolean verifyTenantStatusChange(RegistryTenantDto registryTenantDto, TenantStatusValue tenantStatusValue) {
    if (bean != null) {
      return arc$delegate().verifyTenantStatusChange(registryTenantDto,tenantStatusValue);
    } else {
      return super.verifyTenantStatusChange(registryTenantDto,tenantStatusValue);
    }
  }
}
