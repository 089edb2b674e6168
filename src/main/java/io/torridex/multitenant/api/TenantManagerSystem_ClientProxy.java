/*
 * Stands in for the application-scoped TenantManagerSystem wherever it is injected. Calls to
 * getName, getDate, getVersion, getDescription and toString each look up the current contextual
 * instance through the bean and context captured at construction, then forward the call to it. The
 * proxy itself stores no system data.
 */
package io.torridex.multitenant.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Date;

public class TenantManagerSystem_ClientProxy
        extends
        TenantManagerSystem
        implements
        ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public TenantManagerSystem_ClientProxy(String identifier) {
        // The superclass constructor runs while bean is still null. Any overridden getter it calls
        // therefore takes the superclass path.
        super();
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(identifier);
        this.bean = bean;
        // The active context for the bean's scope is captured once and reused on every forwarded
        // call.
        this.context = container.getActiveContext(bean.getScope());
    }

    private TenantManagerSystem arc_delegate() {
        InjectableBean bean = this.bean;
        // Runs on each forwarded call and returns the context's current instance for this bean,
        // having it created if none exists yet.
        return (TenantManagerSystem) ClientProxies
                .getApplicationScopedDelegate((InjectableContext) context,
                        (InjectableBean) bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return (Object) (arc_delegate());
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String getName() {
        // Bean is null only during superclass construction. Once construction is done, getName
        // always forwards to the contextual instance.
        if ((bean != null)) {
            return (arc_delegate()).getName();
        }
        return (super.getName());
    }

    @Override
    public Date getDate() {
        if ((bean != null)) {
            return (arc_delegate()).getDate();
        }
        return (super.getDate());
    }

    @Override
    public String toString() {
        if ((bean != null)) {
            return (arc_delegate()).toString();
        }
        return (super.toString());
    }

    @Override
    public String getVersion() {
        if ((bean != null)) {
            return (arc_delegate()).getVersion();
        }
        return (super.getVersion());
    }

    @Override
    public String getDescription() {
        if ((bean != null)) {
            return (arc_delegate()).getDescription();
        }
        return (super.getDescription());
    }

}
