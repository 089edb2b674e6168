/*
 * Starts the static resources handler for the health UI files and stores it. deploy_0 collects
 * eleven paths under /health-ui/ into a HashSet, including the directory path itself. It passes
 * the set to StaticResourcesRecorder.start and stores the returned handler in the StartupContext
 * under proxykey146.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        Object[] array = $quarkus$createArray();
        deploy_0(context, array);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        StaticResourcesRecorder recorder = new StaticResourcesRecorder();
        // A HashSet keeps one copy of each path and has no defined iteration order, so the order
        // of the adds below is not preserved. Adding a path that is already present leaves the set
        // unchanged.
        HashSet paths = new HashSet();
        // Every path starts with the /health-ui/ prefix. Ten name single files, and the last one
        // names the directory itself.
        String indexHtml = "/health-ui/index.html";
        ((java.util.function.Consumer<Object>) paths::add)
                .accept(indexHtml);
        String jqueryJs = "/health-ui/jquery.min.js";
        ((java.util.function.Consumer<Object>) paths::add)
                .accept(jqueryJs);
        String settingsPng = "/health-ui/settings.png";
        ((java.util.function.Consumer<Object>) paths::add)
                .accept(settingsPng);
        String logoPng = "/health-ui/logo.png";
        ((java.util.function.Consumer<Object>) paths::add)
                .accept(logoPng);
        String faviconIco = "/health-ui/favicon.ico";
        ((java.util.function.Consumer<Object>) paths::add)
                .accept(faviconIco);
        String styleCss = "/health-ui/style.css";
        ((java.util.function.Consumer<Object>) paths::add)
                .accept(styleCss);
        String refreshPng = "/health-ui/refresh.png";
        ((java.util.function.Consumer<Object>) paths::add)
                .accept(refreshPng);
        String healthUiJs = "/health-ui/healthui.js";
        ((java.util.function.Consumer<Object>) paths::add)
                .accept(healthUiJs);
        String bootstrapCss = "/health-ui/bootstrap.min.css";
        ((java.util.function.Consumer<Object>) paths::add)
                .accept(bootstrapCss);
        String bootstrapJs = "/health-ui/bootstrap.min.js";
        ((java.util.function.Consumer<Object>) paths::add)
                .accept(bootstrapJs);
        // The trailing-slash directory path differs from the index.html path as a string, so both
        // are separate entries in the set.
        String rootPath = "/health-ui/";
        ((java.util.function.Consumer<Object>) paths::add)
                .accept(rootPath);
        // start receives the full set of eleven paths in one call.
        Object handler = recorder
                .start((Set) paths);
        // Only the handler returned by start is kept; the path set is not stored in the context.
        context.putValue("proxykey146", handler);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
