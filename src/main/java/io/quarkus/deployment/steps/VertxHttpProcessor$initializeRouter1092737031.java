package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // Wraps the shared HttpConfiguration_2 instance in a new RuntimeValue that only this
        // recorder uses.
        java.lang.Object httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, (io.quarkus.runtime.RuntimeValue) httpConfigurationValue);
        java.lang.Object vertxSupplier = startupContext.getValue("proxykey80");
        // This is the same call that preinitializeRouter uses for the main router; the result is
        // kept under a different key, proxykey154.
        final java.lang.Object router = recorder.initializeRouter((java.util.function.Supplier) vertxSupplier);
        java.lang.Object frameworkRouter = router;
        startupContext.putValue("proxykey154", frameworkRouter);
        // Each route follows one pattern: build a BasicRoute with a path, optionally attach a
        // customizer Consumer from the context, then pass it to addRoute with the target router, a
        // Handler and a HandlerType looked up by enum name.
        io.quarkus.vertx.http.runtime.BasicRoute metricsRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsRoute.setPath("/metrics");
        java.lang.Object customizer1 = startupContext.getValue("proxykey35");
        metricsRoute.setCustomizer((java.util.function.Consumer) customizer1);
        // Re-reads the router it just stored instead of reusing frameworkRouter; every route block
        // below does the same, so all of them go onto whatever proxykey154 holds.
        java.lang.Object frameworkRouter1 = startupContext.getValue("proxykey154");
        java.lang.Object handler1 = startupContext.getValue("proxykey68");
        // The first /metrics pair, with handlers proxykey68 and proxykey70, uses BLOCKING; the
        // second pair below uses NORMAL.
        final io.quarkus.vertx.http.runtime.HandlerType handlerType1 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        // addRoute takes the router as a RuntimeValue, so the Object from the context is cast, and
        // a value of another type fails here with ClassCastException.
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter1, metricsRoute, (io.vertx.core.Handler) handler1, handlerType1);
        io.quarkus.vertx.http.runtime.BasicRoute metricsWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsWildcardRoute.setPath("/metrics/*");
        java.lang.Object customizer2 = startupContext.getValue("proxykey69");
        metricsWildcardRoute.setCustomizer((java.util.function.Consumer) customizer2);
        java.lang.Object frameworkRouter2 = startupContext.getValue("proxykey154");
        java.lang.Object handler2 = startupContext.getValue("proxykey70");
        final io.quarkus.vertx.http.runtime.HandlerType handlerType2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter2, metricsWildcardRoute, (io.vertx.core.Handler) handler2, handlerType2);
        // Registers the same /metrics path again with a different customizer (proxykey71), a
        // different handler (proxykey73) and the NORMAL handler type; both registrations go onto
        // the framework router.
        io.quarkus.vertx.http.runtime.BasicRoute metricsRoute2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsRoute2.setPath("/metrics");
        java.lang.Object customizer3 = startupContext.getValue("proxykey71");
        metricsRoute2.setCustomizer((java.util.function.Consumer) customizer3);
        java.lang.Object frameworkRouter3 = startupContext.getValue("proxykey154");
        java.lang.Object handler3 = startupContext.getValue("proxykey73");
        final io.quarkus.vertx.http.runtime.HandlerType handlerType3 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter3, metricsRoute2, (io.vertx.core.Handler) handler3, handlerType3);
        io.quarkus.vertx.http.runtime.BasicRoute metricsWildcardRoute2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsWildcardRoute2.setPath("/metrics/*");
        java.lang.Object customizer4 = startupContext.getValue("proxykey74");
        metricsWildcardRoute2.setCustomizer((java.util.function.Consumer) customizer4);
        java.lang.Object frameworkRouter4 = startupContext.getValue("proxykey154");
        java.lang.Object handler4 = startupContext.getValue("proxykey75");
        final io.quarkus.vertx.http.runtime.HandlerType handlerType4 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter4, metricsWildcardRoute2, (io.vertx.core.Handler) handler4, handlerType4);
        // The health routes take no customizer and use handler objects created right here rather
        // than values from the context, so they need nothing from earlier steps except the router
        // itself.
        io.quarkus.vertx.http.runtime.BasicRoute healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthRoute.setPath("/health");
        // A new handler instance is made for this route; each of the six health routes gets its
        // own handler class.
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        java.lang.Object frameworkRouter5 = startupContext.getValue("proxykey154");
        final io.quarkus.vertx.http.runtime.HandlerType handlerType5 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter5, healthRoute, healthHandler, handlerType5);
        // /health/live, /health/ready, /health/group, /health/well and /health/started follow,
        // each registered as BLOCKING on the framework router.
        io.quarkus.vertx.http.runtime.BasicRoute livenessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        livenessRoute.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        java.lang.Object frameworkRouter6 = startupContext.getValue("proxykey154");
        final io.quarkus.vertx.http.runtime.HandlerType handlerType6 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter6, livenessRoute, livenessHandler, handlerType6);
        io.quarkus.vertx.http.runtime.BasicRoute readinessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        readinessRoute.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        java.lang.Object frameworkRouter7 = startupContext.getValue("proxykey154");
        final io.quarkus.vertx.http.runtime.HandlerType handlerType7 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter7, readinessRoute, readinessHandler, handlerType7);
        io.quarkus.vertx.http.runtime.BasicRoute healthGroupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthGroupRoute.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler healthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        java.lang.Object frameworkRouter8 = startupContext.getValue("proxykey154");
        final io.quarkus.vertx.http.runtime.HandlerType handlerType8 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter8, healthGroupRoute, healthGroupHandler, handlerType8);
        io.quarkus.vertx.http.runtime.BasicRoute wellnessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wellnessRoute.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        java.lang.Object frameworkRouter9 = startupContext.getValue("proxykey154");
        final io.quarkus.vertx.http.runtime.HandlerType handlerType9 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter9, wellnessRoute, wellnessHandler, handlerType9);
        io.quarkus.vertx.http.runtime.BasicRoute startupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // This is the last framework-router route; after it only the main router is changed.
        startupRoute.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        java.lang.Object frameworkRouter10 = startupContext.getValue("proxykey154");
        final io.quarkus.vertx.http.runtime.HandlerType handlerType10 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) frameworkRouter10, startupRoute, startupHandler, handlerType10);
        // The root routes go on the main router (proxykey90), not the framework router, and both
        // use the handler stored under proxykey152.
        io.quarkus.vertx.http.runtime.BasicRoute rootRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        rootRoute.setPath("/");
        // Both root routes get the same explicit order, 10001; none of the routes above set an
        // order.
        rootRoute.setOrder(10001);
        java.lang.Object mainRouter1 = startupContext.getValue("proxykey90");
        java.lang.Object rootHandler1 = startupContext.getValue("proxykey152");
        final io.quarkus.vertx.http.runtime.HandlerType handlerType11 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) mainRouter1, rootRoute, (io.vertx.core.Handler) rootHandler1, handlerType11);
        io.quarkus.vertx.http.runtime.BasicRoute rootWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        rootWildcardRoute.setPath("/*");
        rootWildcardRoute.setOrder(10001);
        java.lang.Object mainRouter2 = startupContext.getValue("proxykey90");
        java.lang.Object rootHandler2 = startupContext.getValue("proxykey152");
        final io.quarkus.vertx.http.runtime.HandlerType handlerType12 = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");
        // Both root registrations use NORMAL, unlike the BLOCKING health routes.
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) mainRouter2, rootWildcardRoute, (io.vertx.core.Handler) rootHandler2, handlerType12);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
