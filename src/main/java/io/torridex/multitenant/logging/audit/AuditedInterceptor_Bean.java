/*
 * Registers AuditedInterceptor as an interceptor bean bound to Audited with an empty action, at
 * priority 2000. It handles only around-invoke. create builds a plain instance and then injects
 * auditLogService and securityIdentity, in that order, wrapping each failure with the field's
 * name. get builds a new instance on every call and links it to the parent context only when
 * dependents were created. intercept hands the invocation to auditMethod.
 */
package io.torridex.multitenant.logging.audit;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public class AuditedInterceptor_Bean implements InjectableInterceptor<AuditedInterceptor>, Supplier {

    private final Set<Type> types;
    private final Set<Annotation> bindings;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public AuditedInterceptor_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            // Only the interceptor class itself is listed, not Object.
            types = Sets.of(Class.forName("io.torridex.multitenant.logging.audit.AuditedInterceptor", false, cl));
            Set<Annotation> bindings0 = new HashSet<>();
            // The binding carries an empty action, which is part of the literal's value.
            bindings0.add(new io.torridex.multitenant.logging.audit.Audited_Shared_AnnotationLiteral(
                    ""));
            this.bindings = bindings0;
        } catch (Throwable cnfe) {
            throw sneakyThrow(cnfe);
        }
    }

    @Override
    public String getIdentifier() {
        return "b08486b6da91d2451bc188a1a352fe316d852693";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public AuditedInterceptor create(CreationalContext<AuditedInterceptor> creationalContext) {
        AuditedInterceptor instance = new AuditedInterceptor();
        try {
            Object injectableReferenceProvider1 = injectProviderSupplier1.get();
            CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) injectableReferenceProvider1,
                    creationalContext);
            // If the provider is AuditLogService_Bean, this stores its client proxy, so calls go
            // through the subclass and its own interceptor.
            instance.auditLogService = ((io.torridex.multitenant.logging.audit.AuditLogService) ((InjectableReferenceProvider) injectableReferenceProvider1)
                    .get(ctx));
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.torridex.multitenant.logging.audit.AuditLogService io.torridex.multitenant.logging.audit.AuditedInterceptor.auditLogService",
                    e);
        }
        try {
            Object injectableReferenceProvider2 = injectProviderSupplier2.get();
            CreationalContextImpl ctx = CreationalContextImpl.child((InjectableReferenceProvider) injectableReferenceProvider2,
                    creationalContext);
            instance.securityIdentity = ((io.quarkus.security.identity.SecurityIdentity) ((InjectableReferenceProvider) injectableReferenceProvider2)
                    .get(ctx));
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.quarkus.security.identity.SecurityIdentity io.torridex.multitenant.logging.audit.AuditedInterceptor.securityIdentity",
                    e);
        }
        return instance;
    }

    @Override
    public AuditedInterceptor get(CreationalContext<AuditedInterceptor> creationalContext) {
        // A new interceptor instance every call, since no proxy or cache is involved.
        AuditedInterceptor instance = create(creationalContext);
        CreationalContextImpl<AuditedInterceptor> ctx = ((CreationalContextImpl<AuditedInterceptor>) creationalContext);
        // With no dependent instances there is nothing to destroy later, so the instance is not
        // registered with the parent context.
        if (!ctx.hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return AuditedInterceptor.class;
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Any type other than around-invoke is declined.
        if (!(InterceptionType.AROUND_INVOKE.equals(type))) {
            return false;
        }
        return true;
    }

    @Override
    public Object intercept(InterceptionType type, AuditedInterceptor instance, InvocationContext ctx)
            throws Exception {
        // Other interception types return null without touching the instance.
        if (!(InterceptionType.AROUND_INVOKE.equals(type))) {
            return null;
        }
        return instance.auditMethod(ctx);
    }

    @Override
    public int getPriority() {
        // Under the interceptor ordering rules, interceptors with lower priority values run first,
        // so this value places it among the others.
        return 2000;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // As with the bean classes, equality depends only on the identifier.
        if (obj instanceof InjectableBean) {
            return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return -1050113500;
    }

    // Rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
