/*
 * Runs the VertxRecorder setup on the Vert.x supplier stored under proxykey80, then calls
 * forceStart on that supplier and stores the result under proxykey124. It must run after
 * VertxCoreProcessor.build has stored proxykey80.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] args) {
        final io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        // Both maps are new and empty when passed to configureVertx; this step puts nothing into
        // them.
        java.util.HashMap firstMap = new java.util.HashMap();
        java.util.HashMap secondMap = new java.util.HashMap();
        java.lang.Object vertxSupplier = startupContext.getValue("proxykey80");
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((java.util.function.Supplier) vertxSupplier, firstMap, launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, secondMap);
        // Fetches proxykey80 again inline instead of reusing vertxSupplier; both reads use the
        // same key, so configureVertx runs before forceStart on the same context value.
        final java.lang.Object started = recorder.forceStart((java.util.function.Supplier) startupContext.getValue("proxykey80"));
        java.lang.Object forceStartResult = started;
        startupContext.putValue("proxykey124", forceStartResult);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
