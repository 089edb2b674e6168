/*
 * Creates the main router from the Vert.x supplier stored under proxykey80 and publishes it under
 * proxykey90, then builds a Mutiny router on top of it under proxykey91. initializeRouter reads
 * proxykey90 and finalizeRouter reads both keys, so this step must run after
 * VertxCoreProcessor.build and before those two.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        java.lang.Object httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, (io.quarkus.runtime.RuntimeValue) httpConfigurationValue);
        java.lang.Object vertxSupplier = startupContext.getValue("proxykey80");
        // This is the same recorder call that initializeRouter uses for the framework router; here
        // the result becomes the main router.
        final java.lang.Object router = recorder.initializeRouter((java.util.function.Supplier) vertxSupplier);
        java.lang.Object mainRouter = router;
        startupContext.putValue("proxykey90", mainRouter);
        // Reads back the value just stored, so createMutinyRouter receives what the context holds
        // under proxykey90, cast to RuntimeValue.
        java.lang.Object storedRouter = startupContext.getValue("proxykey90");
        final java.lang.Object mutiny = recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) storedRouter);
        java.lang.Object mutinyRouter = mutiny;
        startupContext.putValue("proxykey91", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
