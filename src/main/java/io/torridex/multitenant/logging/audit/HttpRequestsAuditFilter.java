/*
 * Records where each HTTP request came from and makes sure that a failed request leaves an audit
 * entry. The request filter runs before resource matching. It copies the client address and the
 * X-Forwarded-For header into the injected audit context. The response filter later reads the same
 * context. When the status is 400 or above and no audit entry has been written for the request
 * yet, it logs a failure entry describing the request.
 */
package io.torridex.multitenant.logging.audit;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Priority;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.core.Context;
import javax.ws.rs.ext.Provider;

import org.slf4j.Logger;

import io.vertx.core.http.HttpServerRequest;

/**
 * Fills the audit context of each request, and writes an audit entry for a failed request that has
 * none yet.
 */
@Provider
@PreMatching
@Priority(1000)
@ApplicationScoped
public class HttpRequestsAuditFilter implements ContainerRequestFilter, ContainerResponseFilter {

    @Inject
    AuditHttpRequestContext auditContext;

    @Inject
    AuditLogService auditLog;

    @Inject
    Logger log;

    @Context
    HttpServerRequest request;

    @Override
    public void filter(ContainerRequestContext requestContext) {
        // remoteAddress() may be null, in which case the source IP is set to null instead of the
        // filter throwing.
        auditContext.setSourceIp(request.remoteAddress() == null ? null : request.remoteAddress().host());
        auditContext.setForwardedFor(requestContext.getHeaderString("X-Forwarded-For"));
    }

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        // Example: a 404 with no entry yet gives one entry with the method, the path and
        // response_code "404". A 201, or an error already audited, gives none.
        if (responseContext.getStatus() >= 400 && !auditContext.isAuditEntryGenerated()) {
            log.debug("Auditing failed request {} {}", requestContext.getMethod(), requestContext.getUriInfo().getPath());
            Map<String, String> metadata = new HashMap<>();
            metadata.put("method", requestContext.getMethod());
            metadata.put("path", requestContext.getUriInfo().getPath());
            metadata.put("response_code", String.valueOf(responseContext.getStatus()));
            auditLog.log("failure", "request", metadata, null);
        }
    }

}
