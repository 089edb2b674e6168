/*
 * Stands in for the application-scoped TenantReaper. It looks up the bean and its scope's active
 * context once, at construction. It then forwards init, run and toString to the instance that
 * context holds, so every caller shares one instance, which is only created on first use.
 */
package io.torridex.multitenant;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;

public class TenantReaper_ClientProxy extends TenantReaper implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public TenantReaper_ClientProxy(java.lang.String beanIdentifier) {
        ArcContainer container = io.quarkus.arc.Arc.container();
        this.bean = container.bean(beanIdentifier);
        // The context is captured once here, so each later delegate() call reuses it instead of
        // asking the container again.
        this.context = container.getActiveContext(bean.getScope());
    }

    private TenantReaper delegate() {
        InjectableBean proxiedBean = this.bean;
        return (TenantReaper) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(this.context, proxiedBean);
    }

    public java.lang.Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public java.lang.String toString() {
        // bean is null only while the TenantReaper constructor runs, before this class's fields
        // are assigned, so any call made then falls through to the superclass.
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    public void init() {
        if (bean != null) {
            delegate().init();
        } else {
            super.init();
        }
    }

    public void run() {
        if (bean != null) {
            delegate().run();
        } else {
            super.run();
        }
    }

}
