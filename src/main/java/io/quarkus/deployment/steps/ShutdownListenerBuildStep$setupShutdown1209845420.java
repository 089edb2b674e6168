/*
 * Registers shutdown listeners with a ShutdownRecorder built from the shutdown config. deploy_0
 * puts a new ShutdownReadinessListener into a list first, then the value stored in the context
 * under proxykey156, and passes the list to setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ShutdownConfig config = Config.ShutdownConfig;
        ShutdownRecorder recorder = new ShutdownRecorder(config);
        // The capacity of 2 matches the two listeners added, so the list never grows.
        ArrayList listeners = new ArrayList(2);
        ShutdownReadinessListener readinessListener = new ShutdownReadinessListener();
        ((java.util.function.Consumer<Object>) listeners::add)
                .accept(readinessListener);
        // This is whatever an earlier task stored under this key. It goes in second, after the
        // readiness listener.
        Object listener = (Object) context
                .getValue("proxykey156");
        ((java.util.function.Consumer<Object>) listeners::add)
                .accept(listener);
        recorder.setListeners((List) listeners);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
