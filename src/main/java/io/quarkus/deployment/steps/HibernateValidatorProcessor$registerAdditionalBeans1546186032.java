/*
 * Asks the validator recorder for a RESTEasy config support supplier, passing true, and stores it
 * in the startup context for later tasks. The supplier is handled as a raw type and is not called
 * here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
        {
            final java.util.function.Supplier supplier = recorder.resteasyConfigSupportSupplier(true);
            startupContext.putValue("proxykey38", supplier);;
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
