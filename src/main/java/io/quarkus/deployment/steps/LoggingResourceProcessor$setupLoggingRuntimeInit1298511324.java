/*
 * Runs runtime logging setup. The recorder is built around the console runtime config.
 * initializeLogging then receives the log runtime and build-time config, false, a null, three new
 * empty lists, a value read from the startup context and the NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue<>(Config.ConsoleRuntimeConfig));
        // The context value is cast to a raw RuntimeValue, so a value of another type fails here
        // with ClassCastException. LaunchMode.valueOf throws IllegalArgumentException for any name
        // that is not an enum constant.
        recorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, false,
                null, new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(), (RuntimeValue) startupContext.getValue("proxykey58"),
                LaunchMode.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
