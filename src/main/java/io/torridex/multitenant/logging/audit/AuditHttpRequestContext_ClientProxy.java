/*
 * Stands in for AuditHttpRequestContext wherever it is injected. Each getter, setter and toString
 * is forwarded to the instance for the current request, which is looked up through the bean on
 * every call. A value set during one request therefore lands on that request's instance, not on
 * the proxy. When bean is null, calls use the proxy's own inherited state instead. That can happen
 * while the superclass constructor runs, before this constructor has assigned bean.
 */
package io.torridex.multitenant.logging.audit;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

@SuppressWarnings("unchecked")
public class AuditHttpRequestContext_ClientProxy extends io.torridex.multitenant.logging.audit.AuditHttpRequestContext
        implements ClientProxy {

    private final InjectableBean<AuditHttpRequestContext> bean;

    public AuditHttpRequestContext_ClientProxy(String beanId) {
        // The bean is found by identifier, which must match
        // AuditHttpRequestContext_Bean.getIdentifier.
        this.bean = (InjectableBean) Arc.container().bean(beanId);
    }

    private AuditHttpRequestContext arc$delegate() {
        // Resolved again on every call and never cached, so one proxy serves any number of request
        // contexts in turn.
        return ClientProxies.getDelegate(bean);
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
    public String getSourceIp() {
        return bean != null ? arc$delegate().getSourceIp() : super.getSourceIp();
    }

    @Override
    public void setSourceIp(String sourceIp) {
        // The null check sends the value to the proxy's own inherited field only when no bean is
        // set.
        if (bean != null) {
            arc$delegate().setSourceIp(sourceIp);
        } else {
            super.setSourceIp(sourceIp);
        }
    }

    @Override
    public void setForwardedFor(String value) {
        if (bean != null) {
            arc$delegate().setForwardedFor(value);
        } else {
            super.setForwardedFor(value);
        }
    }

    @Override
    public String getForwardedFor() {
        return bean != null ? arc$delegate().getForwardedFor() : super.getForwardedFor();
    }

    @Override
    public String toString() {
        return bean != null ? arc$delegate().toString() : super.toString();
    }

    @Override
    public boolean isAuditEntryGenerated() {
        return bean != null ? arc$delegate().isAuditEntryGenerated() : super.isAuditEntryGenerated();
    }

    @Override
    public void setAuditEntryGenerated(boolean auditEntryGenerated) {
        if (bean != null) {
            arc$delegate().setAuditEntryGenerated(auditEntryGenerated);
        } else {
            super.setAuditEntryGenerated(auditEntryGenerated);
        }
    }
}
