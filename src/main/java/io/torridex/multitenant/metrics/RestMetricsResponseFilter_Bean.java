/*
 * Registers RestMetricsResponseFilter as an application-scoped JAX-RS request and response filter
 * with Default and Any qualifiers. Clients get a lazily built client proxy from get. create
 * constructs the filter, then injects its Logger and then its MeterRegistry. The Logger comes
 * through an injection-point-aware provider, so whatever supplies it can tell which field it is
 * for. Both dependencies come from suppliers captured in the constructor.
 */
package io.torridex.multitenant.metrics;

import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

public class RestMetricsResponseFilter_Bean implements InjectableBean,
        Supplier {

    private final Set types;
    private final Set qualifiers;
    /**
     * Volatile so the lazily published proxy is visible across threads.
     */
    private volatile RestMetricsResponseFilter_ClientProxy proxy;
    private final Supplier logProviderSupplier;
    private final Supplier registryProviderSupplier;

    /**
     * Reads the field once into a local. A race may build two proxies, but both forward to the
     * same bean identifier.
     */
    private RestMetricsResponseFilter_ClientProxy proxy() {
        RestMetricsResponseFilter_ClientProxy result = proxy;
        if (result == null) {
            result = new RestMetricsResponseFilter_ClientProxy("b565fe8660486e39a81af4cb232e6ed77a5d68fa");
            proxy = result;
        }
        return result;
    }

    public RestMetricsResponseFilter_Bean(Supplier injectionPointSupplier, Supplier registryProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The Logger injection point is described with default qualifiers and the @Inject
            // annotation, matching a plain injected field.
            Set<Annotation> qualifiers_log = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set injectionQualifiers_log = new HashSet<>();
            injectionQualifiers_log.add(InjectLiteral.INSTANCE);
            // Resolves the "log" field reflectively so the injection point metadata can expose the
            // member it targets.
            Field injectionMemberField_log = Reflections.findField(RestMetricsResponseFilter.class,
                    "log");
            // Wraps the logger provider in a fixed supplier so it has the same Supplier shape as
            // the registry supplier passed in. The current injection point (bean, field, type
            // Logger) is made available while the Logger is being resolved.
            this.logProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(
                    this, injectionPointSupplier, Class.forName("org.slf4j.Logger", false, cl),
                    qualifiers_log, injectionQualifiers_log, injectionMemberField_log, -1));
            this.registryProviderSupplier = registryProviderSupplier;
            // Listing both ContainerRequestFilter and ContainerResponseFilter lets the one bean be
            // used in either filter role.
            this.types = Sets.of(Class.forName("javax.ws.rs.container.ContainerRequestFilter", false, cl),
                    Class.forName("io.torridex.multitenant.metrics.RestMetricsResponseFilter", false, cl),
                    Class.forName("java.lang.Object", false, cl),
                    Class.forName("javax.ws.rs.container.ContainerResponseFilter", false, cl));
            // Default and Any let plain injection points and qualifier-free lookups both find the
            // filter.
            this.qualifiers = Sets.of(Default.Literal.INSTANCE,
                    Any.Literal.INSTANCE);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "b565fe8660486e39a81af4cb232e6ed77a5d68fa";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Injection order is fixed: the logger first, then the registry. If the logger fails, the
     * registry is never requested.
     */
    @Override
    public RestMetricsResponseFilter create(CreationalContext arg0) {
        try {
            RestMetricsResponseFilter result = new RestMetricsResponseFilter();
            try {
                InjectableReferenceProvider<Logger> log_provider = (InjectableReferenceProvider<Logger>) logProviderSupplier
                        .get();
                // The child creational context ties the injected logger's lifecycle to this
                // filter.
                CreationalContextImpl<Logger> ctx = CreationalContextImpl.child(log_provider, arg0);
                result.log = log_provider.get(ctx);
            } catch (RuntimeException rte) {
                // The message names the field so a logger resolution failure points at its
                // injection point.
                throw new RuntimeException(
                        "Error injecting org.slf4j.Logger io.torridex.multitenant.metrics.RestMetricsResponseFilter.log",
                        rte);
            }
            try {
                InjectableReferenceProvider<MeterRegistry> micrometerRegistry_provider = (InjectableReferenceProvider<MeterRegistry>) registryProviderSupplier
                        .get();
                // Also a child of the caller's context, so a dependent registry would be destroyed
                // with the filter.
                CreationalContextImpl<MeterRegistry> ctx = CreationalContextImpl.child(
                        micrometerRegistry_provider, arg0);
                result.registry = micrometerRegistry_provider.get(ctx);
            } catch (RuntimeException rte) {
                // Wraps a registry failure with the field name. The outer catch then rethrows it
                // unchanged.
                throw new RuntimeException(
                        "Error injecting io.micrometer.core.instrument.MeterRegistry io.torridex.multitenant.metrics.RestMetricsResponseFilter.registry",
                        rte);
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the shared proxy; the real filter is created only when the proxy first forwards a
     * call.
     */
    @Override
    public RestMetricsResponseFilter get(CreationalContext arg0) {
        return (RestMetricsResponseFilter) proxy();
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
        return RestMetricsResponseFilter.class;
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
                    return "b565fe8660486e39a81af4cb232e6ed77a5d68fa".equals(((InjectableBean) o).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 687548834;
    }

    /**
     * Erased cast lets any Throwable, checked ones included, propagate without a wrapper.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
