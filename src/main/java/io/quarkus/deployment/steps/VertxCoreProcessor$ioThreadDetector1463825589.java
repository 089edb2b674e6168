/*
 * Obtains an IO thread detector from a new VertxCoreRecorder and publishes it under proxykey63 for
 * steps that run later.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] args) {
        final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // This step reads nothing from the context, so no earlier step has to run before it.
        final java.lang.Object detector = recorder.detector();
        java.lang.Object ioThreadDetector = detector;
        startupContext.putValue("proxykey63", ioThreadDetector);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
