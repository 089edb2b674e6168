/*
 * Loads the classes that need validation and collects the names of the built-in constraints in
 * use. These are passed with the build-time locale and validator config, plus the shutdown
 * context, to the recorder, and its validator factory result is stored in the startup context. Any
 * Throwable raised along the way is rethrown unchanged through rethrow, so checked exceptions such
 * as ClassNotFoundException leave deploy_0 without being declared or wrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        try {
            HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
            final HashSet<java.lang.Class<?>> classesToBeValidated = new HashSet<java.lang.Class<?>>();
            {
                java.lang.Class<?> cls;
                // The context class loader loads each class, and passing true initializes it, so
                // static initializers run at this point. A missing class throws
                // ClassNotFoundException.
                final java.lang.ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                cls = Class.forName("io.torridex.multitenant.api.TenantsResourceImpl", true, classLoader);
                classesToBeValidated.add(cls);;
                cls = Class.forName("io.torridex.multitenant.api.TenantsResource", true, classLoader);
                classesToBeValidated.add(cls);;
            }
            final HashSet<java.lang.String> builtinConstraints = new HashSet<java.lang.String>();
            builtinConstraints.add("javax.validation.constraints.Max");;
            builtinConstraints.add("javax.validation.constraints.Min");;
            LocalesBuildTimeConfig buildTimeLocalesConfig = Config.LocalesBuildTimeConfig;
            HibernateValidatorBuildTimeConfig buildTimeConfig = Config.HibernateValidatorBuildTimeConfig;
            // The value is looked up under the ShutdownContext class name as its key and cast when
            // passed on. A null value would pass the cast unchanged, while a value of another type
            // would throw ClassCastException.
            Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            startupContext.putValue("proxykey108", recorder.initializeValidatorFactory(classesToBeValidated, builtinConstraints, false, true, (ShutdownContext) shutdownContext, buildTimeLocalesConfig, buildTimeConfig));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The call site infers T as RuntimeException, so this unchecked cast throws the original
        // throwable as-is. The declared return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
