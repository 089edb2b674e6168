/*
 * Describes the application-scoped TenantsResourceImpl bean to the ArC container by reporting its
 * identifier, scope and type set. It builds new instances on request and hands callers one shared
 * client proxy instead of an instance. create() first resolves the three interceptor beans and
 * builds the intercepting subclass with them. It then resolves three dependencies through
 * injection providers, each in its own child creational context, and assigns them to fields of
 * that subclass. get(CreationalContext) does not call create(); the proxy obtains the instance
 * through the active context when a method is called on it.
 */
package io.torridex.multitenant.api;

import io.torridex.multitenant.api.services.TenantStatusService;
import io.torridex.multitenant.metrics.UsageMetrics;
import io.torridex.multitenant.storage.RegistryTenantStorage;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class TenantsResourceImpl_Bean implements InjectableBean<TenantsResourceImpl>, Supplier {

    /**
     * Types this bean can be injected as: the TenantsResource interface, the implementation class
     * and Object. They are loaded once in the constructor and returned as is by getTypes().
     */
    private final Set types;

    /**
     * Cached client proxy, created on first use by proxy(); volatile so a proxy written by one
     * thread is seen fully built by others.
     */
    private volatile TenantsResourceImpl_ClientProxy proxy;

    /**
     * Injection provider suppliers, numbered in the order create() uses them: 1 for
     * TenantStatusService, 2 for RegistryTenantStorage, 3 for UsageMetrics.
     */
    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier1;

    private final Supplier injectProviderSupplier3;

    /**
     * Interceptor bean suppliers 4, 5 and 6, passed in that order to the subclass constructor,
     * where they become interceptor1, interceptor2 and interceptor3.
     */
    private final Supplier interceptorProviderSupplier5;

    private final Supplier interceptorProviderSupplier6;

    private final Supplier interceptorProviderSupplier4;

    /**
     * Reads the field once into a local so the null check and the return see the same value;
     * builds the proxy on the first call and returns the cached one afterwards.
     */
    private TenantsResourceImpl_ClientProxy proxy() {
        TenantsResourceImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new TenantsResourceImpl_ClientProxy("3e040e0416ea758420fbc48538906c818dc478cc");
            this.proxy = proxy;
        }
        return proxy;
    }

    public TenantsResourceImpl_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2,
            Supplier injectProviderSupplier3, Supplier interceptorProviderSupplier4,
            Supplier interceptorProviderSupplier5, Supplier interceptorProviderSupplier6) {
        // Class loader of the constructing thread, used to resolve the bean types; the false
        // argument to Class.forName loads them without running their static initializers.
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.injectProviderSupplier3 = injectProviderSupplier3;

        this.interceptorProviderSupplier4 = interceptorProviderSupplier4;
        this.interceptorProviderSupplier5 = interceptorProviderSupplier5;
        this.interceptorProviderSupplier6 = interceptorProviderSupplier6;

        try {
            types =
                    Sets.of(
                            Class.forName("io.torridex.multitenant.api.TenantsResource", false, cl),
                            Class.forName("io.torridex.multitenant.api.TenantsResourceImpl", false, cl),
                            Class.forName("java.lang.Object", false, cl));
        } catch (ClassNotFoundException e) {
            // A missing class propagates as the checked ClassNotFoundException itself, not
            // wrapped, through rethrow$.
            throw rethrow$(e);
        }
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public String getIdentifier() {
        return "3e040e0416ea758420fbc48538906c818dc478cc";
    }

    /**
     * Supplier view of this object: returns the bean descriptor itself, not a TenantsResourceImpl
     * instance.
     */
    @Override
    public Object get() {
        return this;
    }

    @Override
    public TenantsResourceImpl create(CreationalContext creationalContext) {
        // The interceptors are resolved before anything else because the subclass constructor
        // needs them to build its chains.
        InjectableInterceptor interceptor4 = (InjectableInterceptor) this.interceptorProviderSupplier4.get();
        InjectableInterceptor interceptor5 = (InjectableInterceptor) this.interceptorProviderSupplier5.get();
        InjectableInterceptor interceptor6 = (InjectableInterceptor) this.interceptorProviderSupplier6.get();
        TenantsResourceImpl_Subclass $$subclass = new TenantsResourceImpl_Subclass(creationalContext, interceptor4, interceptor5, interceptor6);
        // Each dependency has its own try block, so a failure message names exactly which field
        // could not be injected, with the cause kept.
        try {
            InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
            // The child context links the dependency's creational context to the bean's own, so
            // dependent objects are tracked with the bean.
            CreationalContextImpl ctx1 = CreationalContextImpl.child((InjectableReferenceProvider) provider1, creationalContext);
            $$subclass.tenantStatusService = (TenantStatusService) ((InjectableReferenceProvider) provider1).get((CreationalContext) ctx1);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.multitenant.api.services.TenantStatusService io.torridex.multitenant.api.TenantsResourceImpl.tenantStatusService", e);
        }
        try {
            InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
            CreationalContextImpl ctx2 = CreationalContextImpl.child((InjectableReferenceProvider) provider2, creationalContext);
            $$subclass.tenantsRepository = (RegistryTenantStorage) ((InjectableReferenceProvider) provider2).get((CreationalContext) ctx2);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.multitenant.storage.RegistryTenantStorage io.torridex.multitenant.api.TenantsResourceImpl.tenantsRepository", e);
        }
        try {
            InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
            CreationalContextImpl ctx3 = CreationalContextImpl.child((InjectableReferenceProvider) provider3, creationalContext);
            $$subclass.usageMetrics = (UsageMetrics) ((InjectableReferenceProvider) provider3).get((CreationalContext) ctx3);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting io.torridex.multitenant.metrics.UsageMetrics io.torridex.multitenant.api.TenantsResourceImpl.usageMetrics", e);
        }
        return $$subclass;
    }

    /**
     * Ignores the context argument and always returns the shared proxy; callers never receive the
     * subclass instance directly from here.
     */
    @Override
    public TenantsResourceImpl get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return TenantsResourceImpl.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when their identifiers match, so any InjectableBean reporting this
     * identifier counts as equal, whatever its class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return "3e040e0416ea758420fbc48538906c818dc478cc".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns one fixed value for every instance of this class.
        return -692271214;
    }

    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable, checked or not, is thrown
        // unchanged. The declared RuntimeException return type lets callers write throw
        // rethrow$(e).
        throw (T) thrown;
    }
}
