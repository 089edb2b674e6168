/*
 * Configures Vert.x at startup with a VertxCoreRecorder, using the static
 * Config.VertxConfiguration, NORMAL launch mode, the shutdown context, the executor under
 * proxykey65 and the value under proxykey28. The result is stored under proxykey80, and the
 * router, server and VertxProcessor steps read it back as a Supplier, so this step must run before
 * them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] args) {
        final io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        final io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // Sized for its single entry, the proxykey28 value that is passed to configureVertx.
        java.util.ArrayList valueList = new java.util.ArrayList(1);
        java.lang.Object proxykey28Value = startupContext.getValue("proxykey28");
        valueList.add(proxykey28Value);
        // The launch mode is fixed by name; Enum.valueOf throws IllegalArgumentException if the
        // name matches no constant.
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object executorService = startupContext.getValue("proxykey65");
        java.lang.Object configured = recorder.configureVertx(vertxConfiguration, launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext, valueList, (java.util.concurrent.ExecutorService) executorService);
        java.lang.Object vertxSupplier = configured;
        startupContext.putValue("proxykey80", vertxSupplier);
        java.lang.Object supplier = recorder.mainSupplier();
        java.lang.Object mainSupplier = supplier;
        startupContext.putValue("proxykey81", mainSupplier);
        // The variable supplier is reused only after its first value has been stored, so
        // proxykey81 and proxykey82 hold two separate recorder results.
        supplier = recorder.bossSupplier();
        java.lang.Object bossSupplier = supplier;
        startupContext.putValue("proxykey82", bossSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
