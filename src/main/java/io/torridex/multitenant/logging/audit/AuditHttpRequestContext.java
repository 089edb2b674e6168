/*
 * Holds per-request audit data: the source ip and X-Forwarded-For values, which stay null until
 * set, and a flag that AuditLogService.log sets after writing an entry.
 */
package io.torridex.multitenant.logging.audit;

import javax.enterprise.context.RequestScoped;

/**
 * What the audit log needs of the current http request, and whether it has an entry yet.
 */
@RequestScoped
public class AuditHttpRequestContext implements AuditHttpRequestInfo {

    private String sourceIp;
    private String forwardedFor;
    /**
     * Starts false in each request, since the bean is request scoped.
     */
    private boolean auditEntryGenerated;

    @Override
    public String getSourceIp() {
        return sourceIp;
    }

    public void setSourceIp(String sourceIp) {
        this.sourceIp = sourceIp;
    }

    @Override
    public String getForwardedFor() {
        return forwardedFor;
    }

    public void setForwardedFor(String forwardedFor) {
        this.forwardedFor = forwardedFor;
    }

    public boolean isAuditEntryGenerated() {
        return auditEntryGenerated;
    }

    public void setAuditEntryGenerated(boolean auditEntryGenerated) {
        this.auditEntryGenerated = auditEntryGenerated;
    }

}
