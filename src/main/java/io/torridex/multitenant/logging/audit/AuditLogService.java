package io.torridex.multitenant.logging.audit;

import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.control.ActivateRequestContext;
import javax.inject.Inject;

import org.slf4j.Logger;

/**
 * Writes the audit log, one line an entry.
 */
@ApplicationScoped
public class AuditLogService {

    @Inject
    Logger log;

    @Inject
    AuditHttpRequestContext context;

    /**
     * @param outcome     success or failure
     * @param what        the action audited
     * @param meta        more to log, such as the tenant id
     * @param httpRequest where the request came from; when null, the current request's context
     */
    @ActivateRequestContext
    public void log(String outcome, String what, Map<String, String> meta, AuditHttpRequestInfo httpRequest) {
        // An explicit context wins, as for refused tokens, where the caller builds its own.
        AuditHttpRequestInfo request = httpRequest == null ? context : httpRequest;
        StringBuilder entry = new StringBuilder("tenant-manager.audit")
                .append(" action=\"").append(what).append('"')
                .append(" result=\"").append(outcome).append('"')
                .append(" src_ip=\"").append(request.getSourceIp()).append('"')
                .append(" x_forwarded_for=\"").append(request.getForwardedFor()).append('"');
        // meta must not be null. Each value is written as given, between double quotes.
        meta.forEach((key, value) -> entry.append(' ').append(key).append("=\"").append(value).append('"'));
        log.info(entry.toString());
        // Marks the request-scoped context even when an explicit one was logged.
        // @ActivateRequestContext provides a context when no request is active.
        context.setAuditEntryGenerated(true);
    }

}
