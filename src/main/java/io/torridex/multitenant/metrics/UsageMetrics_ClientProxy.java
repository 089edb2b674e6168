/*
 * Stands in for UsageMetrics wherever it is injected. Each overridden call looks up the
 * application-scoped instance of the bean by identifier and forwards to it, so every holder of the
 * proxy shares one object that the container resolves when first called.
 */
package io.torridex.multitenant.metrics;

import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class UsageMetrics_ClientProxy extends io.torridex.multitenant.metrics.UsageMetrics implements ClientProxy {

    private final InjectableBean<io.torridex.multitenant.metrics.UsageMetrics> bean;
    private final InjectableContext context;

    /**
     * Resolves the bean, and the context active for its scope, once at construction; every
     * forwarded call reuses both.
     */
    public UsageMetrics_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        InjectableBean<io.torridex.multitenant.metrics.UsageMetrics> bean = container.bean(beanIdentifier);;
        this.bean = bean;
        this.context = container.getActiveContext(bean.getScope());
    }

    @Override
    public Object arc_contextualInstance() {
        return getFoo();
    }

    public InjectableBean<io.torridex.multitenant.metrics.UsageMetrics> arc_bean() {
        return bean;
    }

    private io.torridex.multitenant.metrics.UsageMetrics getFoo() {
        InjectableBean<io.torridex.multitenant.metrics.UsageMetrics> bean = this.bean;
        // The delegate is fetched from the stored context on every call and is not cached in the
        // proxy.
        io.torridex.multitenant.metrics.UsageMetrics result = (UsageMetrics) ClientProxies.getApplicationScopedDelegate(context, bean);
        return result;
    }

    public String toString() {
        if (this.bean != null) {
            return getFoo().toString();
        }
        return super.toString();
    }

    public  void init() {
        // bean is a final field that is assigned only after the superclass constructor runs. A
        // call made during that constructor therefore sees null and runs the superclass method on
        // the proxy itself.
        if (this.bean != null) {
            getFoo().init();
        }
        else {
            super.init();
        }
    }

    public  void tenantStatusChanged(RegistryTenantDto tenant) {
        if (this.bean != null) {
            getFoo().tenantStatusChanged(tenant);
        }
        else {
            super.tenantStatusChanged(tenant);
        }
    }

}
