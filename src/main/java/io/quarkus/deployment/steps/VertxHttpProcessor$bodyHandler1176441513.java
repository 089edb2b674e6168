/*
 * Creates the HTTP request body handler and publishes it under proxykey93. Like the other
 * VertxHttpProcessor steps, it builds its own VertxHttpRecorder from the build-time config and the
 * HttpConfiguration_2 instance, so these steps share state only through the startup context and
 * not through the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // The recorder constructor takes the runtime configuration as a RuntimeValue, so it is
        // wrapped before the call.
        java.lang.Object httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, (io.quarkus.runtime.RuntimeValue) httpConfigurationValue);
        final java.lang.Object handler = recorder.createBodyHandler();
        java.lang.Object bodyHandler = handler;
        startupContext.putValue("proxykey93", bodyHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
