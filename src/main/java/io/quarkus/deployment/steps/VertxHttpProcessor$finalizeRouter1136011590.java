/*
 * Completes HTTP routing at startup. It creates a graceful shutdown handler, mounts the framework
 * router (proxykey154) onto the main router (proxykey90) under "/q/", and builds three prioritized
 * filters from handlers held in the context. It then passes these, with the Vert.x supplier, the
 * Mutiny router, the bean container and the executor, to finalizeRouter. It reads keys stored by
 * preinitializeRouter, initializeRouter and VertxCoreProcessor.build, so it must run after all
 * three.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        java.lang.Object httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, (io.quarkus.runtime.RuntimeValue) httpConfigurationValue);
        java.lang.Object shutdownHandler = recorder.createGracefulShutdownHandler();
        java.lang.Object gracefulShutdownHandler = shutdownHandler;
        // Stored first because the same handler is read back under this key further down and
        // passed to finalizeRouter as the GracefulShutdownFilter.
        startupContext.putValue("proxykey156", gracefulShutdownHandler);
        java.lang.Object mainRouter = startupContext.getValue("proxykey90");
        java.lang.Object frameworkRouter = startupContext.getValue("proxykey154");
        // Both routers must already be in the context: proxykey90 comes from preinitializeRouter
        // and proxykey154 from initializeRouter.
        recorder.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue) mainRouter, (io.quarkus.runtime.RuntimeValue) frameworkRouter, "/q/");
        // The capacity of 3 matches the three SimpleFilters added below, whose priorities are 300,
        // 200 and 100, so no two filters share a priority.
        java.util.ArrayList filters = new java.util.ArrayList(3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        java.lang.Object handler1 = startupContext.getValue("proxykey33");
        filter1.setHandler((io.vertx.core.Handler) handler1);
        filter1.setPriority(300);
        filters.add(filter1);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        java.lang.Object handler2 = startupContext.getValue("proxykey24");
        filter2.setHandler((io.vertx.core.Handler) handler2);
        filter2.setPriority(200);
        filters.add(filter2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        java.lang.Object handler3 = startupContext.getValue("proxykey54");
        filter3.setHandler((io.vertx.core.Handler) handler3);
        filter3.setPriority(100);
        filters.add(filter3);
        final io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        // Fills one finalizeRouter parameter with no value.
        java.util.Optional emptyOptional = java.util.Optional.empty();
        final io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        java.lang.Object beanContainer = startupContext.getValue("proxykey140");
        java.lang.Object consumer = startupContext.getValue("proxykey146");
        java.lang.Object vertxSupplier = startupContext.getValue("proxykey80");
        // Reads the same key as mainRouter above, so both variables refer to what the context
        // holds for proxykey90.
        java.lang.Object mainRouter2 = startupContext.getValue("proxykey90");
        java.lang.Object mutinyRouter = startupContext.getValue("proxykey91");
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // Reads back the handler stored under proxykey156 at the start of this method and casts it
        // to GracefulShutdownFilter.
        java.lang.Object shutdownFilter = startupContext.getValue("proxykey156");
        java.lang.Object executor = startupContext.getValue("proxykey65");
        // Arguments are positional, so the literal "/", false and null must stay where the
        // recorder's finalizeRouter expects them; each cast fails with ClassCastException if a
        // context value has another type.
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) beanContainer, (java.util.function.Consumer) consumer, filters, (java.util.function.Supplier) vertxSupplier, liveReloadConfig, emptyOptional, (io.quarkus.runtime.RuntimeValue) mainRouter2, (io.quarkus.runtime.RuntimeValue) mutinyRouter, "/", launchMode, false, null, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) shutdownFilter, shutdownConfig, (java.util.concurrent.Executor) executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
