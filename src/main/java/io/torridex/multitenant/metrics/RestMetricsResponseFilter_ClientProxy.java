/*
 * Stands in for RestMetricsResponseFilter wherever it is injected. Both JAX-RS filter callbacks
 * and toString are forwarded to the current application-scoped instance. The constructor fixes the
 * bean and its scope's active context. delegate looks the instance up again on every call,
 * creating it the first time.
 */
package io.torridex.multitenant.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.IOException;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;

public class RestMetricsResponseFilter_ClientProxy extends RestMetricsResponseFilter
        implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public RestMetricsResponseFilter_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        // Calls bean.getScope() straight away, so after construction bean is never null.
        this.context = container.getActiveContext(bean.getScope());
    }

    private RestMetricsResponseFilter delegate() {
        InjectableBean bean = this.bean;
        return (RestMetricsResponseFilter) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * Response phase: forwarded to the contextual instance. The superclass path is taken only
     * while the superclass constructor is still running and bean is unset.
     */
    public void filter(ContainerRequestContext arg0, ContainerResponseContext arg1) throws IOException {
        if (bean != null) {
            delegate().filter(arg0, arg1);
            return;
        }
        super.filter(arg0, arg1);
    }

    @Override
    public String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

    /**
     * Request phase, forwarded in the same way; the early return keeps the superclass body from
     * running a second time.
     */
    public void filter(ContainerRequestContext arg0) throws IOException {
        if (bean != null) {
            delegate().filter(arg0);
            return;
        }
        super.filter(arg0);
    }
}
