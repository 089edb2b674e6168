/*
 * Configures Micrometer HTTP metrics from the HTTP server, HTTP client and Vert.x config objects,
 * and stores the recorder's result in the startup context. Both boolean flags are fixed literals,
 * false followed by true.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpBinderProcessor$enableHttpBinders493870921 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        MicrometerRecorder recorder = new MicrometerRecorder();
        startupContext.putValue("proxykey44",
                recorder.configureHttpMetrics(false, true, Config.HttpServerConfig, Config.HttpClientConfig, Config.VertxConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
