/*
 * Registers AuditLogService with the ArC container as an application-scoped bean whose instances
 * are the intercepted subclass. The constructor keeps the suppliers for the context field and for
 * the interceptor. It wraps the logger provider so that the provider knows which field it is
 * filling. create builds the subclass around the interceptor, then fills context and then log. A
 * failure in either step is wrapped in a message naming the field. get returns one lazily built
 * client proxy that reaches the single application-scoped instance.
 */
package io.torridex.multitenant.logging.audit;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public class AuditLogService_Bean implements InjectableBean<AuditLogService>, Supplier {

    private final Set<Type> types;
    // Supplies the reference provider for the context field.
    private final Supplier injectProviderSupplier1;
    // Supplies the logger provider, which is given its injection point so it can tell what the
    // logger is injected into.
    private final Supplier injectProviderSupplier2;
    private volatile AuditLogService_ClientProxy proxy;
    // Supplies the interceptor bean that create passes to the subclass.
    private final Supplier interceptorProviderSupplier3;

    private AuditLogService_ClientProxy proxy() {
        AuditLogService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new AuditLogService_ClientProxy("39625668bfb2795cfcdaf2ed94105025628ca515");
            this.proxy = proxy;
        }
        return proxy;
    }

    public AuditLogService_Bean(Supplier injectProviderSupplier1, Supplier beanProviderSupplier2,
            Supplier interceptorProviderSupplier3) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            // The logger injection point carries the default qualifiers and an @Inject annotation,
            // as a plain @Inject field would.
            Set<Annotation> ipQualifiers2 = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set<Annotation> ipAnnotations2 = new HashSet<>();
            ipAnnotations2.add(InjectLiteral.INSTANCE);
            // The name must match the field that create assigns the logger to.
            Field ipField2 = Reflections.findField(AuditLogService.class, "log");
            // FixedValueSupplier wraps the one CurrentInjectionPointProvider built here, so every
            // create call reuses that provider.
            this.injectProviderSupplier2 = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, beanProviderSupplier2,
                            Class.forName("org.slf4j.Logger", false, cl), ipQualifiers2, ipAnnotations2, ipField2, -1));
            this.interceptorProviderSupplier3 = interceptorProviderSupplier3;
            types = Sets.of(Class.forName("io.torridex.multitenant.logging.audit.AuditLogService", false, cl),
                    Class.forName("java.lang.Object", false, cl));
        } catch (Throwable cnfe) {
            throw sneakyThrow(cnfe);
        }
    }

    @Override
    public String getIdentifier() {
        return "39625668bfb2795cfcdaf2ed94105025628ca515";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public AuditLogService create(CreationalContext<AuditLogService> creationalContext) {
        // The interceptor is obtained before the instance exists, because the subclass constructor
        // builds its interceptor chain from it.
        Object interceptor = interceptorProviderSupplier3.get();
        // Building the subclass rather than AuditLogService itself makes calls to log pass through
        // the interceptor.
        AuditLogService instance = new AuditLogService_Subclass(creationalContext,
                (InjectableInterceptor) interceptor);
        try {
            Object injectableReferenceProvider1 = injectProviderSupplier1.get();
            // A child creational context per field lets dependent objects made for this injection
            // be tracked under the new instance's context.
            CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) injectableReferenceProvider1,
                    creationalContext);
            // If the provider is a request-scoped bean such as AuditHttpRequestContext_Bean, this
            // stores its shared client proxy, so context follows whichever request is active.
            instance.context = (io.torridex.multitenant.logging.audit.AuditHttpRequestContext) ((InjectableReferenceProvider) injectableReferenceProvider1)
                    .get(ctx);
        } catch (RuntimeException e) {
            // A RuntimeException from the provider, including a failed cast, is rethrown with the
            // field type and field name, keeping the original as the cause.
            throw new RuntimeException(
                    "Error injecting io.torridex.multitenant.logging.audit.AuditHttpRequestContext io.torridex.multitenant.logging.audit.AuditLogService.context",
                    e);
        }
        try {
            Object injectableReferenceProvider2 = injectProviderSupplier2.get();
            CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) injectableReferenceProvider2,
                    creationalContext);
            // Injected after context, so if context fails, log is never reached.
            instance.log = ((org.slf4j.Logger) ((InjectableReferenceProvider) injectableReferenceProvider2).get(ctx));
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting org.slf4j.Logger io.torridex.multitenant.logging.audit.AuditLogService.log", e);
        }
        return instance;
    }

    @Override
    public AuditLogService get(CreationalContext<AuditLogService> creationalContext) {
        // Every caller gets the same proxy, and the proxy finds the single instance in the
        // application context.
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // The client proxy uses this scope to pick the context it holds.
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return AuditLogService.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 1664185221;
    }

    // Rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
