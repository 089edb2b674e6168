/*
 * Creates two suppliers for the Hibernate ORM unit named "<default>", one for its session factory
 * and one for its session. Each is stored in the startup context under its own key. Neither
 * supplier is called here, so nothing is opened until another task asks for it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        HibernateOrmRecorder recorder = new HibernateOrmRecorder();
        {
            java.util.function.Supplier<?> supplier;
            {
                supplier = recorder.sessionFactorySupplier("<default>");
            }
            startupContext.putValue("proxykey101", supplier);;
        }
        {
            java.util.function.Supplier<?> supplier;
            {
                // Uses the same unit name as the session factory supplier stored above, so both
                // suppliers refer to one unit.
                supplier = recorder.sessionSupplier("<default>");
            }
            startupContext.putValue("proxykey102", supplier);;
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
