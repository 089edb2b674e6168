/*
 * Describes RegistryDeploymentResource to the container: the types it can be injected as, its
 * application scope and a fixed identifier. create builds the real instance and injects
 * deploymentInfoService through a provider. get hands out one lazily built client proxy, so
 * injection points receive the proxy while the scope's context makes the real instance.
 */
package io.torridex.multitenant.api;

import io.quarkus.arc.InjectableBean;

import javax.enterprise.context.spi.CreationalContext;

public class RegistryDeploymentResource_Bean implements InjectableBean, java.util.function.Supplier {

    private final java.util.Set types;

    /**
     * volatile makes a proxy built by one thread visible to others; two threads that both see null
     * can each build one, and the last write is kept.
     */
    private volatile RegistryDeploymentResource_ClientProxy proxy;

    private RegistryDeploymentResource_ClientProxy proxy() {
        RegistryDeploymentResource_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RegistryDeploymentResource_ClientProxy("525bc6e41a5abeb338a36f71ec950f4d7d3b1b38");
            this.proxy = proxy;
        }
        return proxy;
    }

    private final java.util.function.Supplier injectProviderSupplier;

    public RegistryDeploymentResource_Bean(java.util.function.Supplier injectProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // forName with initialize false loads the classes without running their static
            // initializers.
            this.types = io.quarkus.arc.impl.Sets.of(java.lang.Class.forName("io.torridex.multitenant.api.RegistryResource", false, cl), java.lang.Class.forName("io.torridex.multitenant.api.RegistryDeploymentResource", false, cl), java.lang.Class.forName("java.lang.Object", false, cl));
        } catch (java.lang.Throwable e) {
            // rethrow lets a checked ClassNotFoundException leave the constructor without being
            // declared, and throwing its result tells the compiler the final fields need no
            // assignment on that path.
            throw rethrow(e);
        }
    }

    public java.lang.String getIdentifier() {
        return "525bc6e41a5abeb338a36f71ec950f4d7d3b1b38";
    }

    public java.lang.Object get() {
        return this;
    }

    public RegistryDeploymentResource create(CreationalContext context) {
        RegistryDeploymentResource bean = new RegistryDeploymentResource();
        try {
            io.quarkus.arc.InjectableReferenceProvider provider = (io.quarkus.arc.InjectableReferenceProvider) injectProviderSupplier.get();
            // The child creational context ties any dependent object the provider creates to this
            // bean's context, so it is destroyed along with the bean.
            bean.deploymentInfoService = (io.torridex.multitenant.api.services.RegistryDeploymentInfoService) provider.get(io.quarkus.arc.impl.CreationalContextImpl.child(provider, context));
        } catch (java.lang.RuntimeException e) {
            // Only runtime failures are wrapped, with a message naming the field, so the cause can
            // be traced.
            throw new java.lang.RuntimeException("Error injecting io.torridex.multitenant.api.services.RegistryDeploymentInfoService io.torridex.multitenant.api.RegistryDeploymentResource.deploymentInfoService", e);
        }
        return bean;
    }

    public RegistryDeploymentResource get(CreationalContext context) {
        return proxy();
    }

    public java.util.Set getTypes() {
        return types;
    }

    public java.lang.Class getScope() {
        return javax.enterprise.context.ApplicationScoped.class;
    }

    public java.lang.Class getBeanClass() {
        return RegistryDeploymentResource.class;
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
            // Beans are equal by identifier alone, which is why hashCode can return a constant.
            return "525bc6e41a5abeb338a36f71ec950f4d7d3b1b38".equals(((io.quarkus.arc.InjectableBean) o).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        return 1602822287;
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }

}
