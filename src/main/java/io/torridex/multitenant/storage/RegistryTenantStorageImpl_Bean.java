/*
 * Tells the container how to build the application-scoped RegistryTenantStorageImpl. create first
 * fetches an interceptor, builds a RegistryTenantStorageImpl_Subclass from it and the creational
 * context, and then injects the repo field from the Panache repository provider. Every reference
 * handed out by get(CreationalContext) is one shared RegistryTenantStorageImpl_ClientProxy. The
 * bean's types include the RegistryTenantStorage interface, which is the type UsageMetrics_Bean
 * requests for tenantsRepository.
 */
package io.torridex.multitenant.storage;

import io.torridex.multitenant.storage.hibernate.RegistryTenantPanacheRepository;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

/**
 * io.torridex.multitenant.storage.RegistryTenantStorageImpl implements io.torridex.multitenant.storage.RegistryTenantStorage
 */
public class RegistryTenantStorageImpl_Bean implements InjectableBean<io.torridex.multitenant.storage.RegistryTenantStorageImpl>, Supplier<InjectableBean<io.torridex.multitenant.storage.RegistryTenantStorageImpl>> {

    /**
     * Holds three types, the interface, the implementation and Object, so an injection point of
     * either RegistryTenantStorage or RegistryTenantStorageImpl can resolve to this bean.
     */
    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<RegistryTenantPanacheRepository>> injectProviderSupplier1;

    /**
     * Supplies the interceptor that is passed into the subclass instance at creation.
     */
    private final Supplier<InjectableInterceptor<java.lang.Object>> interceptorProviderSupplier2;

    private volatile RegistryTenantStorageImpl_ClientProxy proxy;

    /**
     * Creates the proxy on the first call and keeps it in the volatile field; later calls return
     * the stored proxy.
     */
    private RegistryTenantStorageImpl_ClientProxy proxy() {
        RegistryTenantStorageImpl_ClientProxy v = proxy;
        if (v == null) {
            // The identifier must equal getIdentifier, because the proxy finds this bean in the
            // container by it.
            v = new RegistryTenantStorageImpl_ClientProxy("2e74380566d90437b400e3d2779ca0aae73a3302");
            proxy = v;
        }
        return v;
    }

    public RegistryTenantStorageImpl_Bean(
        Supplier<InjectableReferenceProvider<RegistryTenantPanacheRepository>> injectProviderSupplier1, Supplier<InjectableInterceptor<java.lang.Object>> interceptorProviderSupplier2
    ) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.interceptorProviderSupplier2 = interceptorProviderSupplier2;
            this.types = Sets.of(Class.forName("io.torridex.multitenant.storage.RegistryTenantStorage", false, cl), Class.forName("io.torridex.multitenant.storage.RegistryTenantStorageImpl", false, cl), Class.forName("java.lang.Object", false, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "2e74380566d90437b400e3d2779ca0aae73a3302";
    }

    @Override
    public InjectableBean<io.torridex.multitenant.storage.RegistryTenantStorageImpl> get() {
        return this;
    }

    @Override
    public RegistryTenantStorageImpl create(CreationalContext<RegistryTenantStorageImpl> creationalContext) {
        try {
            // The interceptor is obtained before construction because the subclass takes it as a
            // constructor argument.
            InjectableInterceptor<java.lang.Object> interceptorInstance2 = interceptorProviderSupplier2.get();
            // create returns this subclass object, typed as RegistryTenantStorageImpl.
            io.torridex.multitenant.storage.RegistryTenantStorageImpl instance = new RegistryTenantStorageImpl_Subclass(creationalContext, interceptorInstance2);
            try {
                // Injection for field repo
                InjectableReferenceProvider<RegistryTenantPanacheRepository> repoProvider = injectProviderSupplier1.get();
                // repo is set after construction, so neither constructor can use it; no init step
                // follows the injection.
                instance.repo = repoProvider.get(CreationalContextImpl.child(repoProvider, creationalContext));
            } catch (RuntimeException e) {
                throw rethrow(new RuntimeException("Error injecting io.torridex.multitenant.storage.hibernate.RegistryTenantPanacheRepository io.torridex.multitenant.storage.RegistryTenantStorageImpl.repo", e));
            }
            return instance;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public RegistryTenantStorageImpl get(CreationalContext<RegistryTenantStorageImpl> creationalContext) {
        // Returns the same proxy on every call and ignores creationalContext.
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return io.torridex.multitenant.storage.RegistryTenantStorageImpl.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (other instanceof InjectableBean) {
            // Equality depends on the identifier alone, as in UsageMetrics_Bean.
            return "2e74380566d90437b400e3d2779ca0aae73a3302".equals(((InjectableBean<?>)other).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 673948128;
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        // Throws t unchanged, checked or not, through a cast to an erased type variable.
        throw (E) t;
    }
}
