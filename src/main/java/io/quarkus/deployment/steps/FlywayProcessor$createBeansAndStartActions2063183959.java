/*
 * Builds a Flyway supplier for the data source named "<default>" and stores it in the startup
 * context, where later tasks can read it. The recorder's start actions run only after the supplier
 * has been stored.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class FlywayProcessor$createBeansAndStartActions2063183959 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.createBeansAndStartActions");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        FlywayRecorder recorder = new FlywayRecorder();
        {
            java.util.function.Supplier<?> supplier;
            // The reset must come before flywaySupplier is called, and doStartActions runs last.
            // Changing this order would change the state the start actions see.
            recorder.resetFlywayContainers();
            {
                supplier = recorder.flywaySupplier("<default>", true, false);
            }
            // Other tasks can read the supplier back only by this exact key.
            startupContext.putValue("proxykey98", supplier);;
        }
        recorder.doStartActions();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
