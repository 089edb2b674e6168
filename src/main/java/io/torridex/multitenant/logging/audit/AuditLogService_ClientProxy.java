/*
 * Client proxy that forwards log and toString to the single application-scoped AuditLogService
 * instance. It resolves that instance on each call through the context it captured when it was
 * built. It falls back to its inherited methods when bean is null, which can only happen while the
 * superclass constructor runs.
 */
package io.torridex.multitenant.logging.audit;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Map;

@SuppressWarnings("unchecked")
public class AuditLogService_ClientProxy extends AuditLogService implements ClientProxy {

    private final InjectableBean<AuditLogService> bean;
    private final InjectableContext context;

    public AuditLogService_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = (InjectableBean) container.bean(beanId);
        // bean is dereferenced here, so it must already be registered under beanId before this
        // constructor runs.
        this.context = container.getActiveContext(bean.getScope());
    }

    private AuditLogService arc$delegate() {
        InjectableBean<AuditLogService> bean = this.bean;
        // Resolved through the stored context on every call, so the proxy works even before the
        // instance has been created.
        return (AuditLogService) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    @Override
    public void log(String outcome, String what, Map<String, String> meta, AuditHttpRequestInfo httpRequest) {
        if (bean != null) {
            // Forwarding reaches the subclass instance, so the call passes through the
            // interceptor.
            arc$delegate().log(outcome, what, meta, httpRequest);
        } else {
            super.log(outcome, what, meta, httpRequest);
        }
    }
}
