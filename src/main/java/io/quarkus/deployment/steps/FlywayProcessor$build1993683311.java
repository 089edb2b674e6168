/*
 * Hands the Flyway recorder three pieces of application data: a fixed set of two migration script
 * paths, an empty set of migration classes, and a callback map with a single entry. deploy sets
 * the step name on the startup context and then calls deploy_0. The results array passed to
 * deploy_0 is always empty and is not read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class FlywayProcessor$build1993683311 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("FlywayProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        FlywayRecorder recorder = new FlywayRecorder();
        {
            // A HashSet keeps no insertion order, so the two paths reach the recorder unordered.
            // Any ordering has to come from the version prefix in each file name.
            final HashSet<String> migrationFiles = new HashSet<String>();
            migrationFiles.add("db/migration/postgresql/V1__TenantManager.sql");;
            migrationFiles.add("db/migration/postgresql/V2__tenants_modifiedOn.sql");;
            recorder.setApplicationMigrationFiles(migrationFiles);
        }
        recorder.setApplicationMigrationClasses(new HashSet<>());
        {
            final HashMap callbackClasses = new HashMap();
            final List<?> callbacks = Collections.emptyList();
            // The only entry maps the name "<default>" to an immutable empty list, so no callback
            // classes are registered under that name.
            callbackClasses.put("<default>", callbacks);;
            recorder.setApplicationCallbackClasses(callbackClasses);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
