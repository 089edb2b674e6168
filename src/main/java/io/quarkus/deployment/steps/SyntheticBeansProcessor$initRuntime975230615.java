/*
 * Registers runtime-init synthetic beans with Arc. deploy_0 first wraps three RuntimeValues from
 * the context in suppliers through createSupplier and stores them under proxykey128 to
 * proxykey130. It then fills a map from bean identifier strings to context values, including those
 * three suppliers, and passes it to initRuntimeSupplierBeans. Some values come from other steps'
 * keys, such as the managed executor that SmallRyeContextPropagationProcessor's runtime step puts
 * under proxykey78, so those steps have to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ArcRecorder recorder = new ArcRecorder();
        // Each supplier is put into the context before the map reads it back by key further down.
        // proxykey128 feeds the HttpBinderConfiguration entry, 129 the Router entry and 130 the
        // Mutiny Router entry.
        Object httpBinderConfigurationSupplier = recorder.createSupplier((RuntimeValue) context
                .getValue("proxykey44"));
        context.putValue("proxykey128", httpBinderConfigurationSupplier);
        Object routerSupplier = recorder.createSupplier((RuntimeValue) context
                .getValue("proxykey90"));
        context.putValue("proxykey129", routerSupplier);
        Object mutinyRouterSupplier = recorder.createSupplier((RuntimeValue) context
                .getValue("proxykey91"));
        context.putValue("proxykey130", mutinyRouterSupplier);
        // The map holds fourteen distinct keys, so no put below overwrites another. A repeated key
        // would replace the earlier value, because HashMap keeps one value per key.
        HashMap beans = new HashMap();
        // The BiConsumer method reference adapts put and discards the previous value it returns.
        Object vertx = context.getValue("proxykey80");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        Object managedExecutor = context
                .getValue("proxykey78");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        Object router = context
                .getValue("proxykey129");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        Object flyway = context.getValue("proxykey98");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", flyway);
        Object schedulerContext = context.getValue("proxykey126");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_quarkus_scheduler_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c", schedulerContext);
        // Unlike the other entries, this value comes from a named context key rather than a
        // proxykey.
        Object commandLineArgs = (Object) context
                .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        // The two EventLoopGroup values are registered under keys that differ only in their
        // suffix, so both stay in the map.
        Object firstEventLoopGroup = context.getValue("proxykey81");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", firstEventLoopGroup);
        Object secondEventLoopGroup = context.getValue("proxykey82");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", secondEventLoopGroup);
        Object mutinyRouter = context
                .getValue("proxykey130");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
        Object basicAuthenticationMechanism = context
                .getValue("proxykey53");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthenticationMechanism);
        Object httpBinderConfiguration = context
                .getValue("proxykey128");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", httpBinderConfiguration);
        Object tenantConfigBean = context
                .getValue("proxykey85");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
        Object dataSource = context.getValue("proxykey30");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", dataSource);
        Object userInfoCache = context
                .getValue("proxykey88");
        ((java.util.function.BiConsumer<String, Object>) beans::put)
                .accept("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", userInfoCache);
        // Called once with the complete map, after all fourteen entries are in place.
        recorder
                .initRuntimeSupplierBeans((Map) beans);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
