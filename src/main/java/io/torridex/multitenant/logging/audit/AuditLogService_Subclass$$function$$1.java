/*
 * Acts as the last step of the interceptor chain for log. It reads the four parameters back out of
 * the invocation context and calls the superclass body through log$$superforward1. It returns null
 * because log returns nothing.
 */
package io.torridex.multitenant.logging.audit;

import java.util.Map;
import java.util.function.Function;

import javax.interceptor.InvocationContext;

public class AuditLogService_Subclass$$function$$1 implements Function {

    private final AuditLogService_Subclass subclass;

    @Override
    public Object apply(Object ctx) {
        // The casts assume the argument order and types of log; an interceptor that swapped in
        // parameters of other types would cause a ClassCastException.
        Object[] args = ((InvocationContext) ctx).getParameters();
        subclass.log$$superforward1((String) args[0], (String) args[1], (Map) args[2],
                (AuditHttpRequestInfo) args[3]);
        return null;
    }

    public AuditLogService_Subclass$$function$$1(AuditLogService_Subclass subclass) {
        this.subclass = subclass;
    }
}
