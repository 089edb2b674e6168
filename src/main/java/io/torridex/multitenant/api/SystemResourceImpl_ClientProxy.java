/*
 * Gives callers a SystemResourceImpl that reaches the real application-scoped instance only when
 * getSystemInfo or toString is called. It fetches that instance each time from the context
 * captured at construction.
 */
package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.SystemInfo;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;

public class SystemResourceImpl_ClientProxy extends SystemResourceImpl implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public SystemResourceImpl_ClientProxy(java.lang.String beanIdentifier) {
        ArcContainer container = io.quarkus.arc.Arc.container();
        this.bean = container.bean(beanIdentifier);
        this.context = container.getActiveContext(bean.getScope());
    }

    private SystemResourceImpl delegate() {
        InjectableBean proxiedBean = this.bean;
        // The context is asked on every call, so the proxy never holds the instance itself, and
        // the first call is what brings the instance into existence.
        return (SystemResourceImpl) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(this.context, proxiedBean);
    }

    public java.lang.Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public SystemInfo getSystemInfo() {
        // A null bean means the call came from the superclass constructor, before this class set
        // its fields.
        if (bean != null) {
            return delegate().getSystemInfo();
        } else {
            return super.getSystemInfo();
        }
    }

    public java.lang.String toString() {
        if (bean != null) {
            return delegate().toString();
        } else {
            return super.toString();
        }
    }

}
