/*
 * Observes the StartupEvent and, when it arrives, resolves UsageMetrics through its client proxy.
 * This creates the application-scoped instance, with its injection and init, when the application
 * starts instead of on first use. The observer is tied to the bean only through the identifier
 * string, which must equal the one in UsageMetrics_Bean.
 */
package io.torridex.multitenant.metrics;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableObserverMethod;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

public class UsageMetrics_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05 implements InjectableObserverMethod<Object> {

    private final Type observedType;

    private Supplier<?> declaringProviderSupplier;

    public UsageMetrics_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // The class is loaded through the thread context class loader without being
            // initialized; a ClassNotFoundException leaves unchanged through rethrow.
            this.observedType = (Type) Class.forName("io.quarkus.runtime.StartupEvent", false, cl);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    public Class<?> getBeanClass() {
        return io.torridex.multitenant.metrics.UsageMetrics.class;
    }

    @Override
    public void notify(EventContext<Object> eventContext) {
        ArcContainer arc = Arc.container();
        // Resolving the contextual instance forces the bean to be created at startup
        ((ClientProxy) arc.instance(arc.bean("8de1361e404e48a06884ea424aa639370536e0a1")).get()).arc_contextualInstance();
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // No declaring bean identifier is reported; notify looks the bean up by identifier itself.
        return null;
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
