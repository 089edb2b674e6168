/*
 * Tells the container how to build and hand out the application-scoped UsageMetrics. The
 * constructor stores three provider suppliers: one it wraps for the config-backed
 * expirationPeriodSeconds field, and two passed in for the MeterRegistry and RegistryTenantStorage
 * fields. create uses them to fill a new UsageMetrics field by field and then calls init. Callers
 * that ask for a reference through get(CreationalContext) receive one shared
 * UsageMetrics_ClientProxy, not the instance, and the proxy reaches the real object through the
 * container by this bean's identifier.
 */
package io.torridex.multitenant.metrics;

import io.torridex.multitenant.storage.RegistryTenantStorage;
import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class UsageMetrics_Bean implements InjectableBean<io.torridex.multitenant.metrics.UsageMetrics>, Supplier<InjectableBean<io.torridex.multitenant.metrics.UsageMetrics>> {

    /**
     * The bean exposes exactly two types for resolution, Object and UsageMetrics, so no interface
     * type finds this bean.
     */
    private final Set<Type> types;

    private final Supplier<InjectableReferenceProvider<MeterRegistry>> injectProviderSupplier2;

    private final Supplier<InjectableReferenceProvider<java.lang.Integer>> injectProviderSupplier1;

    private final Supplier<InjectableReferenceProvider<RegistryTenantStorage>> injectProviderSupplier3;

    /**
     * Volatile so a proxy written by one thread is visible to other threads; the single read into
     * v keeps the null check and the returned value the same.
     */
    private volatile UsageMetrics_ClientProxy proxy;

    private UsageMetrics_ClientProxy proxy() {
        UsageMetrics_ClientProxy v = proxy;
        if (v == null) {
            // The identifier passed here must equal getIdentifier, because the proxy looks this
            // bean up in the container by it.
            v = new UsageMetrics_ClientProxy("8de1361e404e48a06884ea424aa639370536e0a1");
            proxy = v;
        }
        return v;
    }

    /**
     * The parameter order differs from the field numbering: the config supplier comes first and
     * becomes injectProviderSupplier1.
     */
    public UsageMetrics_Bean(
        Supplier<InjectableReferenceProvider<java.lang.Integer>> configProviderSupplier, Supplier<InjectableReferenceProvider<MeterRegistry>> injectProviderSupplier2
, Supplier<InjectableReferenceProvider<RegistryTenantStorage>> injectProviderSupplier3
    ) {
        try {
            // Class.forName with false and this loader resolves the types without running their
            // static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Config property injection point for expirationPeriodSeconds
            {
                Set<Annotation> quals = new HashSet<>();
                // This qualifier names the configuration key
                // tenant-manager.metrics.usage-statistics.cache-expiration-period-seconds, and the
                // same literal is added to injectAnnotations below.
                quals.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "tenant-manager.metrics.usage-statistics.cache-expiration-period-seconds"));
                Set<Annotation> injectAnnotations = new HashSet<>();
                injectAnnotations.add(InjectLiteral.INSTANCE);
                injectAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "tenant-manager.metrics.usage-statistics.cache-expiration-period-seconds"));
                // Wraps the config provider with the injection-point metadata: the Integer type,
                // the qualifiers, the annotations and the expirationPeriodSeconds field. The value
                // is then resolved for that specific field.
                this.injectProviderSupplier1 = new FixedValueSupplier<InjectableReferenceProvider<java.lang.Integer>>(new CurrentInjectionPointProvider(UsageMetrics_Bean.this, configProviderSupplier, Class.forName("java.lang.Integer", false, cl), quals, injectAnnotations, Reflections.findField(io.torridex.multitenant.metrics.UsageMetrics.class, "expirationPeriodSeconds"), -1));
            }
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            this.types = Sets.of(Class.forName("java.lang.Object", false, cl), Class.forName("io.torridex.multitenant.metrics.UsageMetrics", false, cl)
            );
        } catch (Throwable e) {
            // rethrow lets any Throwable leave the constructor unchanged without a throws clause,
            // including the checked ClassNotFoundException from Class.forName.
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "8de1361e404e48a06884ea424aa639370536e0a1";
    }

    @Override
    public InjectableBean<io.torridex.multitenant.metrics.UsageMetrics> get() {
        return this;
    }

    @Override
    public UsageMetrics create(CreationalContext<UsageMetrics> creationalContext) {
        try {
            // Plain construction: the fields are filled afterwards, so the UsageMetrics
            // constructor must not rely on them.
            io.torridex.multitenant.metrics.UsageMetrics instance = new UsageMetrics();
            try {
                // Injection for field expirationPeriodSeconds
                InjectableReferenceProvider<java.lang.Integer> expirationPeriodSecondsProvider = injectProviderSupplier1.get();
                // Each dependency is obtained with a child of the caller's creationalContext,
                // which ties the objects created for the field to this instance.
                instance.expirationPeriodSeconds = expirationPeriodSecondsProvider.get(CreationalContextImpl.child(expirationPeriodSecondsProvider, creationalContext));
            } catch (RuntimeException e) {
                // A RuntimeException from a provider is wrapped with the field's name, and the
                // outer catch then rethrows the wrapper as is.
                throw rethrow(new RuntimeException("Error injecting java.lang.Integer io.torridex.multitenant.metrics.UsageMetrics.expirationPeriodSeconds", e));
            }
            try {
                // Injection for field metrics
                InjectableReferenceProvider<MeterRegistry> metricsProvider = injectProviderSupplier2.get();
                instance.metrics = metricsProvider.get(CreationalContextImpl.child(metricsProvider, creationalContext));
            } catch (RuntimeException e) {
                throw rethrow(new RuntimeException("Error injecting io.micrometer.core.instrument.MeterRegistry io.torridex.multitenant.metrics.UsageMetrics.metrics", e));
            }
            try {
                // Injection for field tenantsRepository
                InjectableReferenceProvider<RegistryTenantStorage> tenantsRepositoryProvider = injectProviderSupplier3.get();
                instance.tenantsRepository = tenantsRepositoryProvider.get(CreationalContextImpl.child(tenantsRepositoryProvider, creationalContext));
            } catch (RuntimeException e) {
                throw rethrow(new RuntimeException("Error injecting io.torridex.multitenant.storage.RegistryTenantStorage io.torridex.multitenant.metrics.UsageMetrics.tenantsRepository", e));
            }
            // init runs only after all three fields are set, so it may use the config value, the
            // registry and the storage; an exception from init also propagates through the outer
            // catch.
            instance.init();
            return instance;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public UsageMetrics get(CreationalContext<UsageMetrics> creationalContext) {
        // Returns the shared proxy, not a new instance, and ignores creationalContext; only create
        // builds a real UsageMetrics.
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
        return io.torridex.multitenant.metrics.UsageMetrics.class;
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
            // Equality depends only on the identifier, so any InjectableBean that reports the same
            // identifier counts as equal to this one.
            return "8de1361e404e48a06884ea424aa639370536e0a1".equals(((InjectableBean<?>)other).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 44663414;
    }

    /**
     * The cast to the erased type variable lets the throwable be thrown as is, checked or not; the
     * RuntimeException return type only lets call sites write throw rethrow(e).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
