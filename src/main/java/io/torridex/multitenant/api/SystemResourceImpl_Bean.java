/*
 * Registers SystemResourceImpl with the container as an application-scoped bean that can be
 * injected as SystemResourceImpl, SystemResource or Object. create makes a new instance and fills
 * its system field with a TenantManagerSystem from the provider. get returns the same client proxy
 * each time, built on the first request, and the proxy later resolves it to the instance held by
 * the scope's context.
 */
package io.torridex.multitenant.api;

import io.quarkus.arc.InjectableBean;

import javax.enterprise.context.spi.CreationalContext;

public class SystemResourceImpl_Bean implements InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    /**
     * Holds the one proxy handed out; volatile publishes it across threads, though concurrent
     * first calls may each construct one before a write sticks.
     */
    private volatile SystemResourceImpl_ClientProxy proxy;

    private SystemResourceImpl_ClientProxy proxy() {
        SystemResourceImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SystemResourceImpl_ClientProxy("f74e997b1afdaa1b57d86537b0eac2abb7374a16");
            this.proxy = proxy;
        }
        return proxy;
    }

    private final java.util.function.Supplier injectProviderSupplier;

    public SystemResourceImpl_Bean(java.util.function.Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // Classes are loaded through the thread's context class loader and are not
            // initialized.
            this.types = io.quarkus.arc.impl.Sets.of(java.lang.Class.forName("io.torridex.multitenant.api.SystemResourceImpl", false, cl), java.lang.Class.forName("java.lang.Object", false, cl), java.lang.Class.forName("io.torridex.multitenant.api.SystemResource", false, cl));
        } catch (java.lang.Throwable e) {
            // Throwing the result of rethrow ends this path for the compiler while passing
            // ClassNotFoundException on unchanged and undeclared.
            throw rethrow(e);
        }
    }

    public java.lang.String getIdentifier() {
        return "f74e997b1afdaa1b57d86537b0eac2abb7374a16";
    }

    public java.lang.Object get() {
        return this;
    }

    public SystemResourceImpl create(CreationalContext context) {
        SystemResourceImpl bean = new SystemResourceImpl();
        try {
            io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier.get();
            // The provider is fetched from the supplier on each create, and the child context lets
            // anything it creates be released with this instance.
            bean.system = (io.torridex.multitenant.api.TenantManagerSystem) provider.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider, context));
        } catch (java.lang.RuntimeException e) {
            throw new java.lang.RuntimeException("Error injecting io.torridex.multitenant.api.TenantManagerSystem io.torridex.multitenant.api.SystemResourceImpl.system", e);
        }
        return bean;
    }

    public SystemResourceImpl get(CreationalContext context) {
        return proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return SystemResourceImpl.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof io.quarkus.arc.InjectableBean) {
            // Any InjectableBean with the same identifier counts as equal, so hashCode returns a
            // constant to stay consistent with equals.
            return "f74e997b1afdaa1b57d86537b0eac2abb7374a16".equals(((io.quarkus.arc.InjectableBean) o).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return -1219522166;
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

}
