/*
 * Gets Vert.x metrics options from VertxMeterBinderRecorder and stores them in the StartupContext
 * under proxykey28. Apart from the step name, it reads nothing from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$build1514299033 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.build");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        VertxMeterBinderRecorder recorder = new VertxMeterBinderRecorder();
        // setVertxMetricsOptions takes no arguments, and its result is kept only as an untyped
        // Object.
        Object metricsOptions = recorder
                .setVertxMetricsOptions();
        context.putValue("proxykey28", metricsOptions);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
