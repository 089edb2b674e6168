/*
 * Sets up context propagation at runtime using the executor stored under proxykey65, which
 * ThreadPoolSetup's step puts there. It passes that executor and the ShutdownContext to
 * configureRuntime. It then gets a managed executor from initializeManagedExecutor and stores it
 * under proxykey78, where SyntheticBeansProcessor's runtime step reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        ExecutorService executor = (ExecutorService) context.getValue("proxykey65");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // configureRuntime is called before initializeManagedExecutor. The second call looks the
        // executor up again by the same key.
        recorder.configureRuntime(executor, shutdownContext);
        Object managedExecutor = recorder
                .initializeManagedExecutor((ExecutorService) context.getValue("proxykey65"));
        context.putValue("proxykey78", managedExecutor);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
