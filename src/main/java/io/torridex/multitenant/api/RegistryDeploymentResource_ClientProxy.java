/*
 * Forwards getRegistryInfo and toString to the application-scoped RegistryDeploymentResource that
 * the container's active context holds. It looks up the bean and context once, in the constructor,
 * and the instance on every call, so the proxy can be injected before any instance exists.
 */
package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.RegistryDeploymentInfo;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;

public class RegistryDeploymentResource_ClientProxy extends RegistryDeploymentResource implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public RegistryDeploymentResource_ClientProxy(java.lang.String beanIdentifier) {
        ArcContainer container = io.quarkus.arc.Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = container.getActiveContext(bean.getScope());
    }

    private RegistryDeploymentResource delegate() {
        InjectableBean proxiedBean = this.bean;
        return (RegistryDeploymentResource) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(this.context, proxiedBean);
    }

    public java.lang.Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public java.lang.String toString() {
        // bean is still null while the superclass constructor runs, because fields are assigned
        // only after it returns; calls made then use the superclass method.
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    public RegistryDeploymentInfo getRegistryInfo() {
        if (bean != null) {
            return delegate().getRegistryInfo();
        } else {
            return super.getRegistryInfo();
        }
    }

}
