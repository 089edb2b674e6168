package io.torridex.multitenant.logging.audit;

/**
 * Various information about a http request that may potentially be logged by the auditing service.
 *
 */
public interface AuditHttpRequestInfo {

    /**
     * @return the source IP of the user that initiated the request
     */
    String getSourceIp();

    /**
     * @return the forwarded-for header information, including all proxies
     *         if provided
     */
    String getForwardedFor();

}
