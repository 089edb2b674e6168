/*
 * Builds security checks for four security interceptor classes and registers them with a builder
 * at startup. deploy records the step name on the context and calls deploy_0. deploy_0 asks a
 * SecurityCheckRecorder for eight checks: roles-allowed, permit-all, authenticated and deny-all,
 * each made twice. It stores each check and a new builder in the StartupContext under separate
 * keys. It then reads them back by key, passes each interceptor method with its parameter type
 * names and its check to addMethod on that builder, and finally calls create.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

    /**
     * Records the step name on the shared context before deploy_0 runs, then passes along the
     * array from $quarkus$createArray.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    /**
     * Runs in two phases. The checks and the builder are put into the context first, because each
     * addMethod call reads its arguments back by key. create runs last, so it sees all eight
     * registrations.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        String constructorRole = "";
        // The roles array has exactly one element. The intercept check below is built from a
        // second array of the same shape, so the two checks come from separate rolesAllowed calls.
        String[] constructorRoles = new String[1];
        constructorRoles[0] = constructorRole;
        SecurityCheck rolesAllowedConstructorCheck = recorder
                .rolesAllowed(constructorRoles);
        // The RolesAllowedInterceptor constructor registration below looks this check up under
        // this key. The intercept check goes under the next key.
        context.putValue("proxykey111", rolesAllowedConstructorCheck);
        String interceptRole = "";
        String[] interceptRoles = new String[1];
        interceptRoles[0] = interceptRole;
        SecurityCheck rolesAllowedInterceptCheck = recorder
                .rolesAllowed(interceptRoles);
        context.putValue("proxykey112", rolesAllowedInterceptCheck);
        // Permit-all, authenticated and deny-all take no arguments, yet each is still requested
        // twice: once for the constructor entry and once for intercept. That gives eight checks
        // for the eight addMethod calls.
        SecurityCheck permitAllConstructorCheck = recorder.permitAll();
        context.putValue("proxykey113", permitAllConstructorCheck);
        SecurityCheck permitAllInterceptCheck = recorder.permitAll();
        context.putValue("proxykey114", permitAllInterceptCheck);
        SecurityCheck authenticatedConstructorCheck = recorder
                .authenticated();
        context.putValue("proxykey115", authenticatedConstructorCheck);
        SecurityCheck authenticatedInterceptCheck = recorder
                .authenticated();
        context.putValue("proxykey116", authenticatedInterceptCheck);
        SecurityCheck denyAllConstructorCheck = recorder
                .denyAll();
        context.putValue("proxykey117", denyAllConstructorCheck);
        SecurityCheck denyAllInterceptCheck = recorder
                .denyAll();
        context.putValue("proxykey118", denyAllInterceptCheck);
        // The builder is also kept in the context, and every addMethod call and create read it
        // back under this same key.
        RuntimeValue builder = recorder
                .newBuilder();
        context.putValue("proxykey120", builder);
        // The method name "<init>" with an empty parameter list stands for the interceptor's
        // no-argument constructor.
        String[] permitAllConstructorParameters = new String[0];
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey120"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "<init>",
                permitAllConstructorParameters,
                (SecurityCheck) context
                        .getValue("proxykey113"));
        String[] permitAllInterceptParameters = new String[1];
        permitAllInterceptParameters[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey120"),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                "intercept",
                permitAllInterceptParameters,
                (SecurityCheck) context
                        .getValue("proxykey114"));
        // Key pairs: RolesAllowedInterceptor uses proxykey111 for its constructor and 112 for
        // intercept. PermitAll uses 113 and 114, Authenticated 115 and 116, DenyAll 117 and 118.
        String[] rolesAllowedConstructorParameters = new String[0];
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey120"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "<init>",
                rolesAllowedConstructorParameters,
                (SecurityCheck) context
                        .getValue("proxykey111"));
        // The intercept entry names its one parameter type, so this array has length one, while
        // the constructor arrays are empty.
        String[] rolesAllowedInterceptParameters = new String[1];
        rolesAllowedInterceptParameters[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey120"),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                "intercept",
                rolesAllowedInterceptParameters,
                (SecurityCheck) context
                        .getValue("proxykey112"));
        String[] authenticatedConstructorParameters = new String[0];
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey120"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "<init>",
                authenticatedConstructorParameters,
                (SecurityCheck) context
                        .getValue("proxykey115"));
        String[] authenticatedInterceptParameters = new String[1];
        authenticatedInterceptParameters[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey120"),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                "intercept",
                authenticatedInterceptParameters,
                (SecurityCheck) context
                        .getValue("proxykey116"));
        String[] denyAllConstructorParameters = new String[0];
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey120"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "<init>",
                denyAllConstructorParameters,
                (SecurityCheck) context
                        .getValue("proxykey117"));
        String[] denyAllInterceptParameters = new String[1];
        denyAllInterceptParameters[0] = "javax.interceptor.InvocationContext";
        recorder.addMethod(
                (RuntimeValue) context
                        .getValue("proxykey120"),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                "intercept",
                denyAllInterceptParameters,
                (SecurityCheck) context
                        .getValue("proxykey118"));
        // Comes after all eight addMethod calls, so the builder holds every registration when it
        // is passed to create.
        recorder
                .create((RuntimeValue) context
                        .getValue("proxykey120"));
    }

    /**
     * Returns a new zero-length array on each call.
     */
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
