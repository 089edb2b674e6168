/*
 * Registers static-init synthetic beans with Arc. deploy_0 wraps the RuntimeValue under proxykey61
 * in a supplier and stores it under proxykey132. It then builds a map from bean identifier strings
 * to six context values, one of them that supplier read back by key. Finally it passes the map to
 * initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ArcRecorder recorder = new ArcRecorder();
        // The supplier must be stored before the map is built, because the health support entry
        // below reads it back under proxykey132 rather than from this local.
        Object healthSupportSupplier = recorder.createSupplier((RuntimeValue) context
                .getValue("proxykey61"));
        context.putValue("proxykey132", healthSupportSupplier);
        // Six distinct keys go in, so no entry overwrites another. HashMap keeps no insertion
        // order.
        HashMap beans = new HashMap();
        // The method references below adapt put to a BiConsumer, so each accept stores one key and
        // value and ignores the previous value.
        Object sessionFactory = context.getValue("proxykey101");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", sessionFactory);
        Object jpaConfigSupport = context
                .getValue("proxykey104");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", jpaConfigSupport);
        Object session = context
                .getValue("proxykey102");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", session);
        Object resteasyConfigSupport = context
                .getValue("proxykey38");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", resteasyConfigSupport);
        Object dataSourceSupport = context
                .getValue("proxykey42");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceSupport);
        Object healthSupport = context
                .getValue("proxykey132");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", healthSupport);
        // Runs after every put, so the recorder receives all six entries.
        recorder
                .initStaticSupplierBeans((Map) beans);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
