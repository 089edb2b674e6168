/*
 * Wraps the OIDC HTTP authentication mechanism. As a CDI alternative with a priority it is chosen
 * wherever an HttpAuthenticationMechanism is resolved, and every method forwards to the injected
 * OidcAuthenticationMechanism. The only added behaviour is in authenticate. There it watches the
 * result for an AuthenticationFailedException and writes an audit entry built from the Vert.x
 * request before the failure goes on to the caller.
 */
package io.torridex.multitenant.auth;

import io.torridex.multitenant.logging.audit.AuditHttpRequestContext;
import io.torridex.multitenant.logging.audit.AuditLogService;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism;
import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpCredentialTransport;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import java.util.Map;
import java.util.Set;

import javax.annotation.Priority;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Alternative;
import javax.inject.Inject;

import org.slf4j.Logger;

/**
 * Authenticates with the OIDC mechanism, and writes an audit entry for each token it refuses.
 */
@Alternative
@Priority(1)
@ApplicationScoped
public class CustomAuthenticationMechanism implements HttpAuthenticationMechanism {

    @Inject
    AuditLogService auditLog;

    @Inject
    Logger log;

    @Inject
    OidcAuthenticationMechanism oidcAuthenticationMechanism;

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        return oidcAuthenticationMechanism.authenticate(context, identityProviderManager)
                .onFailure(AuthenticationFailedException.class)
                .invoke(failure -> {
                    log.debug("Token refused", failure);
                    // A plain object, not the request-scoped bean, filled here and passed in so
                    // that AuditLogService uses these values instead of its injected context.
                    AuditHttpRequestContext request = new AuditHttpRequestContext();
                    // The null check keeps a missing remote address from throwing inside the
                    // failure handler; the entry then shows src_ip="null".
                    request.setSourceIp(context.request().remoteAddress() == null ? null : context.request().remoteAddress().host());
                    request.setForwardedFor(context.request().getHeader("X-Forwarded-For"));
                    auditLog.log("failure", "authenticate", Map.of("path", context.request().path()), request);
                });
    }

    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        return oidcAuthenticationMechanism.getChallenge(context);
    }

    @Override
    public Uni<Boolean> sendChallenge(RoutingContext context) {
        return oidcAuthenticationMechanism.sendChallenge(context);
    }

    @Override
    public Set<Class<? extends AuthenticationRequest>> getCredentialTypes() {
        return oidcAuthenticationMechanism.getCredentialTypes();
    }

    @Override
    public HttpCredentialTransport getCredentialTransport() {
        return oidcAuthenticationMechanism.getCredentialTransport();
    }

    @Override
    public int getPriority() {
        return oidcAuthenticationMechanism.getPriority();
    }

}
