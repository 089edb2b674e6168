/*
 * Registers the MeterFilter returned by CustomMetricsConfiguration.enableHistogram as a singleton
 * producer bean. Creating the filter first resolves the declaring CustomMetricsConfiguration
 * instance through the supplied provider, then calls the producer method on it. The singleton
 * context caches the result, so enableHistogram runs once and every injection point shares that
 * filter instead of getting a new anonymous one.
 */
package io.torridex.multitenant.metrics;

import io.micrometer.core.instrument.config.MeterFilter;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class CustomMetricsConfiguration_ProducerMethod_enableHistogram_e0a9bf2a60fdebc47629108b6179aa78b77e3978_Bean
        implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The value this supplier returns is used both as a reference provider in create and as the
     * declaring bean in getDeclaringBean, so it must implement both interfaces.
     */
    private final Supplier declaringProviderSupplier;

    public CustomMetricsConfiguration_ProducerMethod_enableHistogram_e0a9bf2a60fdebc47629108b6179aa78b77e3978_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Only Object and MeterFilter are exposed, so the filter is injectable by its
            // interface, not by the anonymous class enableHistogram builds.
            this.types = Sets.of(Class.forName("java.lang.Object", false, cl),
                    Class.forName("io.micrometer.core.instrument.config.MeterFilter", false, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "0b5f9765ff6cc5f43c595b0391c460442aec236a";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * The declaring instance is resolved with a context owned by this producer bean, not the
     * caller's, and only then is enableHistogram invoked on it.
     */
    @Override
    public MeterFilter create(CreationalContext arg0) {
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        return ((CustomMetricsConfiguration) ((InjectableReferenceProvider) declaringProviderSupplier.get()).get(ctx)).enableHistogram();
    }

    @Override
    public MeterFilter get(CreationalContext arg0) {
        // The singleton context calls create only when it has no filter stored yet; later calls
        // return that same filter.
        Context context = Arc.container().getActiveContext(Singleton.class);
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        return (MeterFilter) context.get(this, ctx);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        // The bean class is the declaring configuration class, not MeterFilter.
        return CustomMetricsConfiguration.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        // Marks this as a producer method, which together with getDeclaringBean tells the
        // container the filter depends on the CustomMetricsConfiguration bean.
        return InjectableBean.Kind.PRODUCER_METHOD;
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
                    return "0b5f9765ff6cc5f43c595b0391c460442aec236a".equals(((InjectableBean) o).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 730996429;
    }

    /**
     * Rethrows any Throwable unchanged via an erased cast, so constructor failures keep their
     * original type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
