/*
 * Stands in for the application-scoped TenantsResourceImpl: each business method fetches the
 * current contextual instance and forwards the call to it. The bean and its context are looked up
 * once in the constructor from the bean identifier. arc$delegate() then asks that context for the
 * instance on every call, creating it if the context has none yet. When bean is null, each method
 * runs its own inherited implementation instead.
 */
package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.NewRegistryTenantRequest;
import io.torridex.multitenant.api.datamodel.RegistryTenant;
import io.torridex.multitenant.api.datamodel.RegistryTenantList;
import io.torridex.multitenant.api.datamodel.SortBy;
import io.torridex.multitenant.api.datamodel.SortOrder;
import io.torridex.multitenant.api.datamodel.UpdateRegistryTenantRequest;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.ws.rs.core.Response;

public class TenantsResourceImpl_ClientProxy extends TenantsResourceImpl implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Requires a running ArC container; the bean's scope decides which active context is kept for
     * later lookups.
     */
    public TenantsResourceImpl_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(bean.getScope());
    }

    /**
     * The instance is fetched on every call rather than cached, so the proxy always reaches
     * whatever instance the context currently holds.
     */
    private TenantsResourceImpl arc$delegate() {
        InjectableBean bean = this.bean;
        return (TenantsResourceImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Response createTenant(NewRegistryTenantRequest tenantRequest) {
        // bean is still null if a method runs before this constructor assigns it, for example from
        // the superclass constructor; such calls use the inherited code.
        if (bean != null) {
            return arc$delegate().createTenant(tenantRequest);
        } else {
            return super.createTenant(tenantRequest);
        }
    }

    @Override
    public RegistryTenant getTenant(String tenantId) {
        if (bean != null) {
            return arc$delegate().getTenant(tenantId);
        } else {
            return super.getTenant(tenantId);
        }
    }

    @Override
    public String toString() {
        // toString is forwarded too, so it describes the contextual instance rather than the proxy
        // object.
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public RegistryTenantList getTenants(String status, Integer offset, Integer limit, SortOrder order, SortBy orderBy) {
        if (bean != null) {
            return arc$delegate().getTenants(status, offset, limit, order, orderBy);
        } else {
            return super.getTenants(status, offset, limit, order, orderBy);
        }
    }

    @Override
    public void updateTenant(String tenantId, UpdateRegistryTenantRequest tenantRequest) {
        if (bean != null) {
            arc$delegate().updateTenant(tenantId, tenantRequest);
        } else {
            super.updateTenant(tenantId, tenantRequest);
        }
    }

    @Override
    public void deleteTenant(String tenantId) {
        if (bean != null) {
            arc$delegate().deleteTenant(tenantId);
        } else {
            super.deleteTenant(tenantId);
        }
    }
}
