/*
 * Stands in for RegistryDeploymentInfoService and forwards each call to the instance held by the
 * application context. It looks that instance up on every call, through the bean found by
 * identifier in the container.
 */
package io.torridex.multitenant.api.services;

import io.torridex.multitenant.api.datamodel.RegistryDeploymentInfo;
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
public class RegistryDeploymentInfoService_ClientProxy extends RegistryDeploymentInfoService implements ClientProxy {

  private final InjectableBean bean;

  private final InjectableContext context;

  public RegistryDeploymentInfoService_ClientProxy(String str) {
    ArcContainer container = Arc.container();
    bean = container.bean(str);
    // Fails with a NullPointerException if no bean has the given identifier, so bean is null only
    // while the superclass constructor is running.
    context = container.getActiveContext(bean.getScope());
  }

  private RegistryDeploymentInfoService arc$delegate() {
    InjectableBean injectableBean = bean;
    // The context, not this proxy, owns the instance, so forwarded calls reach the current
    // contextual instance.
    return (RegistryDeploymentInfoService) ClientProxies.getApplicationScopedDelegate(context, injectableBean);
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
  public RegistryDeploymentInfo getRegistryDeploymentInfo() {
    if (bean != null) {
      return arc$delegate().getRegistryDeploymentInfo();
    } else {
      return super.getRegistryDeploymentInfo();
    }
  }
}
