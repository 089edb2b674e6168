/*
 * Registers RegistryDeploymentInfoReadinessCheck as an application-scoped health check carrying
 * the Readiness and Any qualifiers. Injection points receive a shared client proxy from get, and
 * the real instance is built only when the proxy first needs it. create then constructs the check
 * and fills its deploymentInfoService field from the supplied provider. The proxy field is shared
 * state, filled lazily by proxy().
 */
package io.torridex.multitenant.metrics;

import io.torridex.multitenant.api.services.RegistryDeploymentInfoService;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Readiness_Shared_AnnotationLiteral;

public class RegistryDeploymentInfoReadinessCheck_Bean implements InjectableBean,
        Supplier {

    private final Set types;
    private final Set qualifiers;
    /**
     * Declared volatile so a proxy published by one thread is fully visible to others that read
     * the field.
     */
    private volatile RegistryDeploymentInfoReadinessCheck_ClientProxy proxy;
    private final Supplier deploymentInfoServiceProviderSupplier;

    /**
     * Reads the field once into a local so the null check and the return see the same value. Two
     * threads racing here may each build a proxy; the last write wins, and both proxies resolve
     * the same bean identifier.
     */
    private RegistryDeploymentInfoReadinessCheck_ClientProxy proxy() {
        RegistryDeploymentInfoReadinessCheck_ClientProxy result = proxy;
        if (result == null) {
            result = new RegistryDeploymentInfoReadinessCheck_ClientProxy("10ca7323ac124d58091fb7353078bb61549db93b");
            proxy = result;
        }
        return result;
    }

    public RegistryDeploymentInfoReadinessCheck_Bean(Supplier deploymentInfoServiceProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.deploymentInfoServiceProviderSupplier = deploymentInfoServiceProviderSupplier;
            // Exposes the check as its own class and as a MicroProfile HealthCheck, so it can be
            // collected with the other health checks.
            this.types = Sets.of(Class.forName("io.torridex.multitenant.metrics.RegistryDeploymentInfoReadinessCheck", false, cl),
                    Class.forName("org.eclipse.microprofile.health.HealthCheck", false, cl),
                    Class.forName("java.lang.Object", false, cl));
            // The Readiness qualifier places this check among readiness probes; Any lets it be
            // found by lookups that ignore qualifiers.
            this.qualifiers = Sets.of(new Readiness_Shared_AnnotationLiteral(),
                    Any.Literal.INSTANCE);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "10ca7323ac124d58091fb7353078bb61549db93b";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Construction and injection happen here, when the application context first asks for the
     * instance, not when a client obtains the proxy.
     */
    @Override
    public RegistryDeploymentInfoReadinessCheck create(CreationalContext arg0) {
        try {
            RegistryDeploymentInfoReadinessCheck result = new RegistryDeploymentInfoReadinessCheck();
            try {
                InjectableReferenceProvider<RegistryDeploymentInfoService> deploymentInfoService_provider = (InjectableReferenceProvider<RegistryDeploymentInfoService>) deploymentInfoServiceProviderSupplier
                        .get();
                // A child of the caller's creational context ties any dependent instance of the
                // service to this check, so the two are destroyed together.
                CreationalContextImpl<RegistryDeploymentInfoService> ctx = CreationalContextImpl.child(
                        deploymentInfoService_provider,
                        arg0);
                result.deploymentInfoService = deploymentInfoService_provider.get(ctx);
            } catch (RuntimeException rte) {
                // Wraps the failure in a message naming the target field, so a broken dependency
                // shows which injection point failed.
                throw new RuntimeException(
                        "Error injecting io.torridex.multitenant.api.services.RegistryDeploymentInfoService io.torridex.multitenant.metrics.RegistryDeploymentInfoReadinessCheck.deploymentInfoService",
                        rte);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Always returns the proxy, never the instance itself; the caller's creational context is not
     * used.
     */
    @Override
    public RegistryDeploymentInfoReadinessCheck get(CreationalContext arg0) {
        return (RegistryDeploymentInfoReadinessCheck) proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return RegistryDeploymentInfoReadinessCheck.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                if (o instanceof InjectableBean) {
                    return "10ca7323ac124d58091fb7353078bb61549db93b".equals(((InjectableBean) o).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1464805554;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
