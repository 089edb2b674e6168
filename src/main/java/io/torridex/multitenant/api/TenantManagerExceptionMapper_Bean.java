/*
 * Describes the TenantManagerExceptionMapper bean to the Quarkus ArC container: its identifier,
 * bean types, scope and how a fresh instance is built. The constructor runs once and prepares an
 * injection-point provider for the mapper's Logger field, along with the set of bean types.
 * create() builds a mapper and fills its log field through that provider. get() never returns a
 * raw instance. It returns a lazily built client proxy that looks up the application-scoped
 * instance on every call. Equality depends only on the identifier string.
 */
package io.torridex.multitenant.api;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

public class TenantManagerExceptionMapper_Bean
        implements
        InjectableBean<TenantManagerExceptionMapper>,
        Supplier<Object> {

    /**
     * Holds the client proxy handed out by get(). It stays null until the first proxy() call and
     * is volatile so other threads see the stored proxy.
     */
    private volatile TenantManagerExceptionMapper_ClientProxy proxy;

    private final Supplier logProvider;
    private final Set<Type> types;

    private TenantManagerExceptionMapper_ClientProxy proxy() {
        // Reads the volatile field into a local once, so the null check and the return use the
        // same value.
        TenantManagerExceptionMapper_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new TenantManagerExceptionMapper_ClientProxy(
                    "0e9d9a78f77fd06a1d15519a09a830543f60b394");
            this.proxy = proxy;
        }
        return proxy;
    }

    public TenantManagerExceptionMapper_Bean(
            Supplier injectionPointSupplier) {
        try {
            // Types are loaded through the thread's context class loader. Passing false to
            // Class.forName loads each class without running its static initializers.
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();
            // Built once per bean and reused by every create() call. The FixedValueSupplier always
            // returns this same CurrentInjectionPointProvider. That provider ties the Logger
            // lookup to this bean, the given delegate supplier, the Default qualifiers, an @Inject
            // annotation and the mapper's "log" field, so the logger source can see which field it
            // is being injected into.
            logProvider = new FixedValueSupplier(new CurrentInjectionPointProvider((InjectableBean) this,
                    (Supplier) injectionPointSupplier,
                    (Type) Class.forName("org.slf4j.Logger", false, classLoader),
                    (Set) Qualifiers.IP_DEFAULT_QUALIFIERS,
                    (Set) Sets.of(InjectLiteral.INSTANCE),
                    (Member) Reflections.findField(TenantManagerExceptionMapper.class, "log"),
                    -1));
            // The bean types used to match injection points: the mapper class, Object, and
            // ExceptionMapper<Throwable>. The parameterized type lets a lookup for
            // ExceptionMapper<Throwable> resolve to this bean.
            types = Sets.of(
                    Class.forName("io.torridex.multitenant.api.TenantManagerExceptionMapper",
                            false, classLoader),
                    Class.forName("java.lang.Object", false, classLoader),
                    new ParameterizedTypeImpl(
                            Class.forName("javax.ws.rs.ext.ExceptionMapper", false, classLoader),
                            Class.forName("java.lang.Throwable", false, classLoader)));
        } catch (Throwable e) {
            // Writing "throw" in front of rethrow lets the compiler see that the constructor ends
            // here, so the final fields count as assigned. The original throwable, checked or not,
            // still reaches the caller unwrapped.
            throw rethrow(e);
        }
    }

    @Override()
    public String getIdentifier() {
        return "0e9d9a78f77fd06a1d15519a09a830543f60b394";
    }

    @Override()
    public Object get() {
        // As a Supplier, this bean hands out itself, the bean definition, and not a mapper
        // instance.
        return this;
    }

    @Override()
    public TenantManagerExceptionMapper create(CreationalContext creationalContext) {
        // The no-argument constructor runs first. The log field is set afterwards, so during
        // construction the mapper's log is still null.
        TenantManagerExceptionMapper instance = new TenantManagerExceptionMapper();
        try {
            InjectableReferenceProvider lognewInstanceProvider = (InjectableReferenceProvider) logProvider
                    .get();
            // A child context is made under the caller's context so that anything created while
            // resolving the Logger is tracked with, and released alongside, this mapper.
            CreationalContextImpl lognewCreationalContext = CreationalContextImpl
                    .child(lognewInstanceProvider, (CreationalContext) creationalContext);
            instance.log = (Logger) lognewInstanceProvider
                    .get((CreationalContext) lognewCreationalContext);
        } catch (RuntimeException e) {
            // Any RuntimeException from the lookup is wrapped with a message naming the field.
            // Errors are not caught and pass through unchanged.
            throw new RuntimeException(
                    "Error injecting org.slf4j.Logger io.torridex.multitenant.api.TenantManagerExceptionMapper.log",
                    e);
        }
        return instance;
    }

    @Override()
    public TenantManagerExceptionMapper get(CreationalContext creationalContext) {
        // The CreationalContext argument is not used here. Callers always receive the shared
        // client proxy, and the real instance is created through create() by the application
        // context when first needed.
        return (TenantManagerExceptionMapper) proxy();
    }

    @Override()
    public Set<Type> getTypes() {
        return types;
    }

    @Override()
    public Class<? extends Annotation> getScope() {
        // Application scope is the reason get() hands out a proxy and not the instance itself.
        return ApplicationScoped.class;
    }

    @Override()
    public Class<?> getBeanClass() {
        return TenantManagerExceptionMapper.class;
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
        // Any InjectableBean with the same identifier counts as equal, whatever its class. A
        // non-bean object is never equal.
        if ((o instanceof InjectableBean)) {
            return ("0e9d9a78f77fd06a1d15519a09a830543f60b394")
                    .equals((((InjectableBean) o)).getIdentifier());
        }
        return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override()
    public int hashCode() {
        // A fixed constant, so every object that equals() accepts for this bean gets the same
        // hash.
        return -1206872432;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
