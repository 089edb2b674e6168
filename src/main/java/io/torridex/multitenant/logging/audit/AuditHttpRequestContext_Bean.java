/*
 * Describes AuditHttpRequestContext to the ArC container as a request-scoped bean, visible under
 * AuditHttpRequestContext, Object and AuditHttpRequestInfo. The container calls create to build a
 * plain new instance for each request context. get never returns that instance: it hands every
 * injection point one shared client proxy. Each call on the proxy then finds the current request's
 * instance. The proxy looks this bean up by the identifier string that getIdentifier returns, so
 * the two strings must stay equal.
 */
package io.torridex.multitenant.logging.audit;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public class AuditHttpRequestContext_Bean implements InjectableBean<AuditHttpRequestContext>, Supplier {

    private final Set<Type> types;

    // Volatile, so a proxy built by one thread is seen by the others. Two threads racing through
    // proxy() may each build one, and the last write wins; both proxies resolve the same bean by
    // identifier.
    private volatile AuditHttpRequestContext_ClientProxy proxy;

    private AuditHttpRequestContext_ClientProxy proxy() {
        AuditHttpRequestContext_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new AuditHttpRequestContext_ClientProxy("56ecddb21502eb26148668d88f36823dbe06ecfb");
            this.proxy = proxy;
        }
        return proxy;
    }

    public AuditHttpRequestContext_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The classes are loaded without initialization, through the thread's context class
            // loader. Any failure, such as a missing class, is rethrown unchanged by sneakyThrow
            // rather than wrapped, even though the constructor declares no checked exceptions.
            types = Sets.of(Class.forName("io.torridex.multitenant.logging.audit.AuditHttpRequestContext", false, cl),
                    Class.forName("java.lang.Object", false, cl),
                    Class.forName("io.torridex.multitenant.logging.audit.AuditHttpRequestInfo", false, cl));
        } catch (Throwable cnfe) {
            throw sneakyThrow(cnfe);
        }
    }

    @Override
    public String getIdentifier() {
        return "56ecddb21502eb26148668d88f36823dbe06ecfb";
    }

    @Override
    public Object get() {
        // Returns the bean object itself, so the bean also serves as the Supplier of itself.
        return this;
    }

    @Override
    public AuditHttpRequestContext create(CreationalContext<AuditHttpRequestContext> creationalContext) {
        // No fields are injected, so a new instance is complete as soon as it is constructed.
        AuditHttpRequestContext instance = new AuditHttpRequestContext();
        return instance;
    }

    @Override
    public AuditHttpRequestContext get(CreationalContext<AuditHttpRequestContext> creationalContext) {
        // Injection receives the proxy rather than a contextual instance, so one injected
        // reference stays valid across requests.
        return proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return RequestScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return AuditHttpRequestContext.class;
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
            // Equality rests only on the identifier, so any InjectableBean reporting the same
            // identifier compares equal, whatever its class.
            return getIdentifier().equals(((InjectableBean<?>) obj).getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, since equal beans share this
        // identifier.
        return 951067340;
    }

    // Rethrows any throwable unchanged, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
