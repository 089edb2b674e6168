/*
 * Starts the HTTP server with a new VertxHttpRecorder, passing the Vert.x supplier (proxykey80),
 * the shutdown context, NORMAL launch mode and the event-loop thread Supplier stored under
 * proxykey49. It must run after VertxCoreProcessor.build and eventLoopCount, which store those
 * keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        java.lang.Object httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, (io.quarkus.runtime.RuntimeValue) httpConfigurationValue);
        // A new empty list is passed into startServer; this step adds nothing to it.
        java.util.ArrayList emptyList = new java.util.ArrayList();
        java.lang.Object vertxSupplier = startupContext.getValue("proxykey80");
        java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object eventLoopThreads = startupContext.getValue("proxykey49");
        // The literals false, true and false are positional flags and must stay aligned with the
        // startServer signature; both Supplier casts fail with ClassCastException if the context
        // holds another type.
        recorder.startServer((java.util.function.Supplier) vertxSupplier, (io.quarkus.runtime.ShutdownContext) shutdownContext, launchMode, false, true, (java.util.function.Supplier) eventLoopThreads, emptyList, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
