/*
 * Creates the runtime executor and stores it for later steps. deploy_0 builds an ExecutorRecorder
 * from the thread pool config. It takes the ShutdownContext, a ThreadFactory and a ContextHandler
 * from the context, adds the NORMAL launch mode, and passes them to setupRunTime. The result is
 * stored under proxykey65, which SmallRyeContextPropagationProcessor's runtime step reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ThreadPoolConfig config = Config.ThreadPoolConfig;
        ExecutorRecorder recorder = new ExecutorRecorder(
                config);
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // Enum valueOf finds the constant by exact name and throws IllegalArgumentException when
        // no constant has that name.
        LaunchMode launchMode = (LaunchMode) LaunchMode.valueOf("NORMAL");
        ThreadFactory threadFactory = (ThreadFactory) context.getValue("proxykey51");
        ContextHandler contextHandler = (ContextHandler) context.getValue("proxykey48");
        Object executor = recorder.setupRunTime(shutdownContext, launchMode,
                threadFactory, contextHandler);
        // This key must be filled before SmallRyeContextPropagationProcessor's runtime step runs,
        // since that step reads it twice.
        context.putValue("proxykey65", executor);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
