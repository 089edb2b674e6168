/*
 * Asks a new VertxCoreRecorder for an execution context handler and publishes it under proxykey48;
 * none of the steps here read that key back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        // deploy_0 receives the zero-length array from $quarkus$createArray and takes everything
        // else it needs from the context.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] args) {
        final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        final java.lang.Object handler = recorder.executionContextHandler();
        java.lang.Object executionContextHandler = handler;
        startupContext.putValue("proxykey48", executionContextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
