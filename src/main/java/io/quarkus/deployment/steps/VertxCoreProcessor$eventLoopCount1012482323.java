/*
 * Computes the event-loop thread count from the static Config.VertxConfiguration and stores the
 * recorder's result under proxykey49. The openSocket step reads that key and casts it to a
 * Supplier, so this step must run before the server starts.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] args) {
        final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The recorder receives this configuration object directly, without wrapping it in a
        // RuntimeValue.
        final io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = io.quarkus.runtime.generated.Config.VertxConfiguration;
        final java.lang.Object threads = recorder.calculateEventLoopThreads(vertxConfiguration);
        java.lang.Object eventLoopThreads = threads;
        startupContext.putValue("proxykey49", eventLoopThreads);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
