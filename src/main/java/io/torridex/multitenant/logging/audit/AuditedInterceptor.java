/*
 * Wraps each method bound by @Audited. It gathers metadata before the call, runs the call, and
 * then asks AuditLogService to log success or failure against the current request's context.
 */
package io.torridex.multitenant.logging.audit;

import io.torridex.multitenant.api.datamodel.NewRegistryTenantRequest;
import io.quarkus.security.identity.SecurityIdentity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Priority;
import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

/**
 * Writes one audit entry per call of an {@link Audited} method: its action, whether it succeeded,
 * the principal when there is one, and the tenant id it was called for.
 */
@Audited
@Interceptor
@Priority(2000)
public class AuditedInterceptor {

    @Inject
    AuditLogService auditLogService;

    @Inject
    SecurityIdentity securityIdentity;

    @AroundInvoke
    public Object auditMethod(InvocationContext context) throws Exception {
        Audited audited = context.getMethod().getAnnotation(Audited.class);
        // createTenant sets no action, so its entry reads action="createTenant".
        String action = audited == null || audited.action().isEmpty() ? context.getMethod().getName() : audited.action();

        Map<String, String> metadata = new HashMap<>();
        if (securityIdentity != null && !securityIdentity.isAnonymous()) {
            metadata.put("principalId", securityIdentity.getPrincipal().getName());
        }
        // Each String argument overwrites tenantId, so the last one wins; for updateTenant this is
        // the path id, and for createTenant it is the id in the body.
        for (Object parameter : context.getParameters()) {
            if (parameter instanceof String) {
                metadata.put("tenantId", (String) parameter);
            } else if (parameter instanceof NewRegistryTenantRequest) {
                metadata.put("tenantId", ((NewRegistryTenantRequest) parameter).getTenantId());
            }
        }

        try {
            Object result = context.proceed();
            auditLogService.log("success", action, metadata, null);
            return result;
        } catch (Exception e) {
            // The exception is rethrown unchanged after logging, so the exception mapper still
            // builds the response; metadata order in the line follows HashMap iteration.
            auditLogService.log("failure", action, metadata, null);
            throw e;
        }
    }

}
