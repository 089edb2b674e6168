/*
 * Gives the static-init context propagation setup its providers and extensions. deploy_0 builds
 * one list holding a JTA, a RESTEasy and an Arc context provider, in that order, and a second list
 * holding a single Mutiny context manager extension. It passes both lists to configureStaticInit.
 * Apart from the step name, it reads and stores nothing in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.resteasy.common.runtime.ResteasyContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.context.jta.context.propagation.JtaContextProvider;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The initial capacities, 3 here and 1 for extensions, equal the number of elements added,
        // so neither list resizes.
        ArrayList providers = new ArrayList(3);
        // The method reference adapts add to a Consumer and drops its boolean result. Each accept
        // appends, so the order stays JTA, RESTEasy, Arc.
        JtaContextProvider jtaProvider = new JtaContextProvider();
        ((java.util.function.Consumer<Object>) providers::add)
                .accept(jtaProvider);
        ResteasyContextProvider resteasyProvider = new ResteasyContextProvider();
        ((java.util.function.Consumer<Object>) providers::add)
                .accept(resteasyProvider);
        ArcContextProvider arcProvider = new ArcContextProvider();
        ((java.util.function.Consumer<Object>) providers::add)
                .accept(arcProvider);
        ArrayList extensions = new ArrayList(1);
        MutinyContextManagerExtension mutinyExtension = new MutinyContextManagerExtension();
        ((java.util.function.Consumer<Object>) extensions::add)
                .accept(mutinyExtension);
        // Providers are the first argument and extensions the second. Both are raw List types, so
        // swapping them would still compile.
        recorder
                .configureStaticInit((List) providers,
                        (List) extensions);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
