/*
 * Builds the Vert.x thread factory for NORMAL launch mode and publishes it under proxykey51 for
 * later steps; none of the steps here read that key back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] args) {
        final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The mode is looked up by enum name, so a name with no matching constant fails with
        // IllegalArgumentException at startup.
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final java.lang.Object factory = recorder.createThreadFactory(launchMode);
        java.lang.Object threadFactory = factory;
        startupContext.putValue("proxykey51", threadFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
