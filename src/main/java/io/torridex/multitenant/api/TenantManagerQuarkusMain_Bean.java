/*
 * Describes the TenantManagerQuarkusMain class to the ArC container as a Singleton bean. The
 * constructor fixes the bean types and a single stereotype. create() only calls the no-argument
 * constructor, since nothing is injected. get() asks the active Singleton context for the instance
 * directly, with no client proxy in between. Equality and hashing depend only on the identifier.
 */
package io.torridex.multitenant.api;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.annotations.QuarkusMain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class TenantManagerQuarkusMain_Bean
        implements
        InjectableBean<TenantManagerQuarkusMain>,
        Supplier<Object> {

    private final Set<Type> types;
    private final Set<Class<? extends Annotation>> stereotypes;

    public TenantManagerQuarkusMain_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();
            // The bean types are Object and TenantManagerQuarkusMain, loaded without static
            // initialization through the thread's context class loader.
            types = Sets.of(
                    Class.forName("java.lang.Object", false, classLoader),
                    Class.forName("io.torridex.multitenant.api.TenantManagerQuarkusMain", false,
                            classLoader));
            // Reports @QuarkusMain as the bean's only stereotype.
            stereotypes = Sets.of(QuarkusMain.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override()
    public String getIdentifier() {
        return "65cd08bc9ef6f544837e43581260fb950d6501a9";
    }

    @Override()
    public Object get() {
        return this;
    }

    @Override()
    public TenantManagerQuarkusMain create(CreationalContext creationalContext) {
        // There are no fields to inject, so the new instance is returned as built.
        TenantManagerQuarkusMain instance = new TenantManagerQuarkusMain();

        return instance;
    }

    @Override()
    public TenantManagerQuarkusMain get(CreationalContext creationalContext) {
        // Each call builds a new CreationalContextImpl for this bean. Under CDI context rules it
        // is used only if the Singleton context has no instance yet and must create one. Otherwise
        // the existing instance comes back.
        TenantManagerQuarkusMain instance = (TenantManagerQuarkusMain) Arc.container()
                .getActiveContext(Singleton.class)
                .get((Contextual) this,
                        (CreationalContext) new CreationalContextImpl((Contextual) this));
        return instance;
    }

    @Override()
    public Set<Type> getTypes() {
        return types;
    }

    @Override()
    public Class<? extends Annotation> getScope() {
        // Singleton scope is why get() goes straight to the context with no proxy.
        return Singleton.class;
    }

    @Override()
    public Set<Class<? extends Annotation>> getStereotypes() {
        return stereotypes;
    }

    @Override()
    public Class<?> getBeanClass() {
        return TenantManagerQuarkusMain.class;
    }

    @Override()
    public boolean isSuppressed() {
        return false;
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    @Override()
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null)) {
            return false;
        }
        if ((o instanceof InjectableBean)) {
            // Any InjectableBean whose identifier matches is treated as equal, whatever its class.
            return ("65cd08bc9ef6f544837e43581260fb950d6501a9")
                    .equals((((InjectableBean) o)).getIdentifier());
        }
        return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override()
    public int hashCode() {
        // A fixed constant, so all objects that equals() accepts for this bean hash alike.
        return 686064670;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
