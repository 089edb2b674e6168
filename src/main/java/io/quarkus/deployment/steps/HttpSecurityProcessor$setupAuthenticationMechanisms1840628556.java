/*
 * Stores three HTTP security results in the startup context: the authentication mechanism handler,
 * the permission check handler, and the result of initPermissions. initPermissions receives the
 * build-time config and a map from the names authenticated, deny and permit to suppliers, each
 * holding one policy instance. The recorder here is built with a RuntimeValue created without a
 * value, unlike the basic-auth step, which wraps the runtime HTTP configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import java.util.function.Supplier;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        HttpSecurityRecorder recorder = new HttpSecurityRecorder(new RuntimeValue<>(),
                Config.HttpBuildTimeConfig);
        startupContext.putValue("proxykey24", recorder.authenticationMechanismHandler(true));
        startupContext.putValue("proxykey54", recorder.permissionCheckHandler());
        {
            final HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
            final HashMap<String, Supplier<HttpSecurityPolicy>> policies = new HashMap<String, Supplier<HttpSecurityPolicy>>();
            {
                // Each supplier receives its policy through setValue before it goes into the map.
                // The three blocks differ only in policy type and key.
                SupplierImpl<HttpSecurityPolicy> policySupplier = new SupplierImpl<HttpSecurityPolicy>();
                HttpSecurityPolicy policy = new AuthenticatedHttpSecurityPolicy();
                policySupplier.setValue(policy);
                policies.put("authenticated", policySupplier);;
            }
            {
                SupplierImpl<HttpSecurityPolicy> policySupplier = new SupplierImpl<HttpSecurityPolicy>();
                HttpSecurityPolicy policy = new DenySecurityPolicy();
                policySupplier.setValue(policy);
                policies.put("deny", policySupplier);;
            }
            {
                SupplierImpl<HttpSecurityPolicy> policySupplier = new SupplierImpl<HttpSecurityPolicy>();
                HttpSecurityPolicy policy = new PermitSecurityPolicy();
                policySupplier.setValue(policy);
                policies.put("permit", policySupplier);;
            }
            // Policy names are the map keys. HashMap.put overwrites, so reusing a name would
            // replace the earlier supplier.
            startupContext.putValue("proxykey56", recorder.initPermissions(buildTimeConfig, policies));
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
