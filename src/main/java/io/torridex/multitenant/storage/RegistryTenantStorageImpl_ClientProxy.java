/*
 * Forwards every overridden RegistryTenantStorageImpl method to the application-scoped instance
 * found through the container, so all holders of this proxy reach one shared storage object. The
 * constructor captures the bean and the active context of its scope by identifier, and getFoo
 * resolves the delegate from them on each call. Each method passes its arguments on unchanged and
 * returns the delegate's result. While bean is still null, the method instead runs the superclass
 * version on the proxy itself.
 */
package io.torridex.multitenant.storage;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public class RegistryTenantStorageImpl_ClientProxy extends io.torridex.multitenant.storage.RegistryTenantStorageImpl implements ClientProxy {

    private final InjectableBean<io.torridex.multitenant.storage.RegistryTenantStorageImpl> bean;
    private final InjectableContext context;

    public RegistryTenantStorageImpl_ClientProxy(String beanIdentifier) {
        ArcContainer container = Arc.container();
        InjectableBean<io.torridex.multitenant.storage.RegistryTenantStorageImpl> bean = container.bean(beanIdentifier);;
        this.bean = bean;
        // The context is captured once here, and getFoo reuses it for every call.
        this.context = container.getActiveContext(bean.getScope());
    }

    @Override
    public Object arc_contextualInstance() {
        return getFoo();
    }

    public InjectableBean<io.torridex.multitenant.storage.RegistryTenantStorageImpl> arc_bean() {
        return bean;
    }

    private io.torridex.multitenant.storage.RegistryTenantStorageImpl getFoo() {
        InjectableBean<io.torridex.multitenant.storage.RegistryTenantStorageImpl> bean = this.bean;
        // Resolves the application-scoped delegate from the stored context on each call; the proxy
        // caches nothing.
        io.torridex.multitenant.storage.RegistryTenantStorageImpl result = (RegistryTenantStorageImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
        return result;
    }

    public Optional<RegistryTenantDto> findByTenantId(String tenantId) {
        // bean is null only while the superclass constructor runs, because final fields are
        // assigned after it. A call at that point falls back to the superclass method on the
        // proxy.
        if (this.bean != null) {
            return getFoo().findByTenantId(tenantId);
        }
        return super.findByTenantId(tenantId);
    }

    public Map<String, Long> getTenantsCountByStatus() {
        if (this.bean != null) {
            return getFoo().getTenantsCountByStatus();
        }
        return super.getTenantsCountByStatus();
    }

    public String toString() {
        if (this.bean != null) {
            return getFoo().toString();
        }
        return super.toString();
    }

    public  void delete(String tenantId) {
        if (this.bean != null) {
            getFoo().delete(tenantId);
        }
        else {
            super.delete(tenantId);
        }
    }

    public List<RegistryTenantDto> queryTenants(String query, Sort sort, Parameters params, Integer offset, Integer limit) {
        if (this.bean != null) {
            // All five arguments are passed through as given, including offset and limit, which as
            // Integer values may be null; paging and null handling are left to the delegate.
            return getFoo().queryTenants(query, sort, params, offset, limit);
        }
        return super.queryTenants(query, sort, params, offset, limit);
    }

    public long count(String query, Parameters params) {
        if (this.bean != null) {
            return getFoo().count(query, params);
        }
        return super.count(query, params);
    }

    public  void save(RegistryTenantDto tenant) {
        if (this.bean != null) {
            getFoo().save(tenant);
        }
        else {
            super.save(tenant);
        }
    }

    /**
     * limit here is a primitive int, unlike the Integer paging values of queryTenants, so it can
     * never be null.
     */
    public List<RegistryTenantDto> getTenantsByStatus(TenantStatusValue status, int limit) {
        if (this.bean != null) {
            return getFoo().getTenantsByStatus(status, limit);
        }
        return super.getTenantsByStatus(status, limit);
    }

}
