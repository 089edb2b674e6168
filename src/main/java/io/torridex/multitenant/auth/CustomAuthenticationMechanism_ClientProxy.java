/*
 * Stands in for the application-scoped CustomAuthenticationMechanism wherever it is injected,
 * forwarding each listed method to the real instance that the application context holds. The bean
 * and its active context are looked up once at construction from the identifier. Each call
 * resolves the delegate again, so the real instance is created only on first use. While bean is
 * still null, calls fall back to the inherited behaviour.
 */
package io.torridex.multitenant.auth;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpCredentialTransport;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;

@SuppressWarnings("unchecked")
public class CustomAuthenticationMechanism_ClientProxy extends CustomAuthenticationMechanism implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Requires a running Arc container and an active context for the bean's scope at the moment
     * the proxy is built.
     */
    public CustomAuthenticationMechanism_ClientProxy(String beanId) {
    	ArcContainer container = Arc.container();
       	this.bean = container.bean(beanId);
       	this.context = container.getActiveContext(bean.getScope());
    }

    private CustomAuthenticationMechanism delegate() {
        InjectableBean bean = this.bean;

        // Does a get-or-create on the application context for this bean on every call; the proxy
        // keeps no instance of its own.
        return (CustomAuthenticationMechanism) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
      	return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public  Set<Class<?>> getCredentialTypes() {
        // The null check covers calls made before the fields are assigned, such as from the
        // superclass constructor; in that case the method runs on the proxy object itself.
        return bean != null ? (Set<Class<?>>) (Set) delegate().getCredentialTypes() : (Set<Class<?>>) (Set) super.getCredentialTypes();
    }

    @Override
    public int getPriority() {
        return bean != null ? delegate().getPriority() : super.getPriority();
    }

    @Override
    public String toString() {
        return bean != null ? delegate().toString() : super.toString();
    }

    @Override
    public Uni<Boolean> sendChallenge(RoutingContext context) {
        return bean != null ? delegate().sendChallenge(context) : super.sendChallenge(context);
    }

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        return bean != null ? delegate().authenticate(context, identityProviderManager) : super.authenticate(context, identityProviderManager);
    }

    @Override
    public HttpCredentialTransport getCredentialTransport() {
        return bean != null ? delegate().getCredentialTransport() : super.getCredentialTransport();
    }

    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        return bean != null ? delegate().getChallenge(context) : super.getChallenge(context);
    }

}
