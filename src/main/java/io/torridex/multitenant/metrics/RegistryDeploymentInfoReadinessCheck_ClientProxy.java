/*
 * Stands in for RegistryDeploymentInfoReadinessCheck wherever it is injected. Each call is
 * forwarded to the current application-scoped instance. The constructor looks up the bean by
 * identifier and the active context for its scope. delegate then resolves the instance from that
 * context on every call, so the proxy never holds the instance itself.
 */
package io.torridex.multitenant.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheckResponse;

public class RegistryDeploymentInfoReadinessCheck_ClientProxy extends RegistryDeploymentInfoReadinessCheck
        implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public RegistryDeploymentInfoReadinessCheck_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Dereferences bean immediately, so a construction that completes always has a non-null
        // bean.
        this.context = container.getActiveContext(bean.getScope());
    }

    private RegistryDeploymentInfoReadinessCheck delegate() {
        InjectableBean bean = this.bean;
        return (RegistryDeploymentInfoReadinessCheck) ClientProxies.getApplicationScopedDelegate(context,
                bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // bean is null only while the superclass constructor is still running; calls made then
        // fall through to the superclass's own code.
        if (this.bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public HealthCheckResponse call() {
        if (this.bean != null) {
            return delegate().call();
        }
        return super.call();
    }
}
