/*
 * Describes CustomMetricsConfiguration to the ArC container as a singleton bean: its types, scope,
 * identity and how to build it. The container calls get(CreationalContext), which asks the active
 * singleton context for the instance; that context calls create only when it holds none yet. The
 * descriptor also serves as its own Supplier, so other beans can be given it as the provider of
 * their declaring bean.
 */
package io.torridex.multitenant.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class CustomMetricsConfiguration_Bean implements InjectableBean,
        Supplier {

    private final Set types;

    /**
     * Type classes are loaded through the thread's context class loader without initialising them.
     * Any failure, checked or not, is rethrown unchanged.
     */
    public CustomMetricsConfiguration_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("io.torridex.multitenant.metrics.CustomMetricsConfiguration", false, cl),
                    Class.forName("java.lang.Object", false, cl));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "29d31bc8fa91ba1642af30466ad1a7279b485ad6";
    }

    /**
     * Returns the descriptor itself, which is how it acts as a Supplier of its own provider.
     */
    @Override
    public Object get() {
        return this;
    }

    @Override
    public CustomMetricsConfiguration create(CreationalContext arg0) {
        return new CustomMetricsConfiguration();
    }

    @Override
    public CustomMetricsConfiguration get(CreationalContext arg0) {
        // The caller's creational context is ignored; a fresh one owned by this bean is handed to
        // the singleton context, which reuses the stored instance after the first call.
        Context context = Arc.container().getActiveContext(Singleton.class);
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        return (CustomMetricsConfiguration) context.get(this, ctx);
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
    public Class getBeanClass() {
        return CustomMetricsConfiguration.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two descriptors are equal when the other bean reports the same fixed identifier, regardless
     * of its class.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                if (o instanceof InjectableBean) {
                    return "29d31bc8fa91ba1642af30466ad1a7279b485ad6".equals(((InjectableBean) o).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -359405581;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable escapes unwrapped even when it
     * is checked. Returning RuntimeException lets callers write "throw rethrow(e)" so the compiler
     * sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
