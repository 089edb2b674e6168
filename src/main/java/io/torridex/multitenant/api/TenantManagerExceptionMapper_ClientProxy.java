/*
 * Stands in for the application-scoped TenantManagerExceptionMapper wherever that type is
 * injected. Each call to toResponse or toString looks up the current contextual instance from the
 * bean's active context and forwards the call to it. The proxy keeps no instance of its own, only
 * the bean and context it resolved in the constructor.
 */
package io.torridex.multitenant.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.ws.rs.core.Response;

public class TenantManagerExceptionMapper_ClientProxy
        extends
        TenantManagerExceptionMapper
        implements
        ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public TenantManagerExceptionMapper_ClientProxy(
            String identifier) {
        // The superclass constructor runs before bean is assigned. Any overridden method it
        // triggers sees bean as null and falls back to the superclass code.
        super();
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(identifier);
        this.bean = bean;
        // The context is resolved once, from the bean's scope, and reused for every delegated
        // call.
        this.context = container.getActiveContext(bean.getScope());
    }

    private TenantManagerExceptionMapper arc_delegate() {
        InjectableBean bean = this.bean;
        // Called on every forwarded method. It returns the existing application-scoped instance
        // for the bean, or has the context create one, so no instance is cached here.
        return (TenantManagerExceptionMapper) ClientProxies
                .getApplicationScopedDelegate((InjectableContext) context, (InjectableBean) bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return (Object) (arc_delegate());
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        if ((bean != null)) {
            return (arc_delegate()).toString();
        }
        return (super.toString());
    }

    @Override
    public Response toResponse(Throwable throwable) {
        // Bean is null only while the superclass constructor is still running. In that window the
        // call goes to the inherited toResponse and not to a delegate.
        if ((bean != null)) {
            return (arc_delegate()).toResponse((Throwable) (throwable));
        }
        return (super.toResponse((Throwable) (throwable)));
    }

}
