/*
 * AuditLogService whose log method runs through a one-element around-invoke chain, built when the
 * instance is constructed. The constructor gets the interceptor instance in a child creational
 * context and looks up the log method by reflection. It stores the chain, the method and an
 * ActivateRequestContext binding as one metadata object. log packs its arguments and hands them,
 * with a callback, to performAroundInvoke. The callback reaches the original body through
 * log$$superforward1.
 */
package io.torridex.multitenant.logging.audit;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.enterprise.context.control.ActivateRequestContext_Shared_AnnotationLiteral;
import javax.enterprise.context.spi.CreationalContext;

public class AuditLogService_Subclass extends AuditLogService implements Subclass {

    /**
     * Stays false while the superclass constructor runs, so a log call made from there skips
     * interception and goes straight to super.
     */
    private final boolean arc$constructed;

    private final io.quarkus.arc.impl.InterceptedMethodMetadata arc$1;

    public AuditLogService_Subclass(CreationalContext ctx,
            InjectableInterceptor interceptor) {
        CreationalContextImpl child = CreationalContextImpl.child(ctx);
        // The chain holds only this one interceptor, wrapped for around-invoke use with its own
        // instance.
        List chain = java.util.Collections
                .singletonList(InterceptorInvocation.aroundInvoke(interceptor,
                        interceptor.get((CreationalContext) child)));
        java.lang.reflect.Method method = Reflections.findMethod(
                AuditLogService.class,
                "log", String.class, String.class,
                java.util.Map.class,
                AuditHttpRequestInfo.class);
        Set bindings = java.util.Collections.singleton(
                new ActivateRequestContext_Shared_AnnotationLiteral());
        this.arc$1 = new io.quarkus.arc.impl.InterceptedMethodMetadata(
                chain, method, bindings);
        this.arc$constructed = true;
    }

    // --- Super bridge methods

    public void log$$superforward1(String param1, String param2,
            Map param3,
            AuditHttpRequestInfo param4) {
        // Gives the callback a way into the original log body that bypasses this override, so
        // interception cannot recurse.
        super.log(param1, param2, param3, param4);
    }

    public void log(String param1, String param2, Map param3,
            AuditHttpRequestInfo param4) {
        if (arc$constructed) {
            // A new callback per call, bound to this instance.
            AuditLogService_Subclass$$function$$1 function = new AuditLogService_Subclass$$function$$1(
                    this);
            try {
                InterceptedMethodMetadata metadata = this.arc$1;
                InvocationContexts.performAroundInvoke(this, metadata.method, function,
                        new Object[] {
                                param1,
                                param2, param3,
                                param4
                        },
                        metadata.chain,
                        metadata.bindings);
            } catch (RuntimeException e) {
                // Runtime exceptions propagate unchanged, while checked ones are wrapped because
                // log declares none.
                throw e;
            } catch (Exception e) {
                throw new ArcUndeclaredThrowableException(
                        "Error invoking subclass method",
                        e);
            }
        } else {
            log$$superforward1(param1, param2, param3,
                    param4);
        }
    }

}
