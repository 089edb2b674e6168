/*
 * Builds a JPAConfigSupport whose persistence unit names are only "<default>". The recorder wraps
 * it in a supplier, which is stored in the startup context for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$build627231927 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        HibernateOrmRecorder recorder = new HibernateOrmRecorder();
        {
            io.quarkus.hibernate.orm.runtime.JPAConfigSupport configSupport;
            {
                final io.quarkus.hibernate.orm.runtime.JPAConfigSupport support = new io.quarkus.hibernate.orm.runtime.JPAConfigSupport();
                {
                    // A HashSet, so a duplicate unit name would collapse to one entry and no order
                    // is kept. The set is assigned to the public field directly rather than
                    // through a setter.
                    final java.util.HashSet<java.lang.String> unitNames = new java.util.HashSet<java.lang.String>();
                    unitNames.add("<default>");;
                    support.persistenceUnitNames = unitNames;
                }
                configSupport = support;
            }
            startupContext.putValue("proxykey104", recorder.jpaConfigSupportSupplier(configSupport));
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
