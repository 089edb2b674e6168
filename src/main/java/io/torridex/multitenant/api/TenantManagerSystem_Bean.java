/*
 * Describes the application-scoped TenantManagerSystem bean to the ArC container and builds its
 * instances. The constructor receives four configured-value suppliers and wraps each one in an
 * injection-point provider for one String field: date, description, name and version. Each
 * provider is bound to its tenant-manager.* config key. create() makes the object and then fills
 * those four fields, one after another, through the providers. get() hands out a lazily built
 * client proxy, not the instance. Equality uses only the identifier string.
 */
package io.torridex.multitenant.api;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class TenantManagerSystem_Bean
        implements
        InjectableBean<TenantManagerSystem>,
        Supplier<Object> {

    /**
     * Lazily set by proxy() on first use. It is volatile so the stored proxy is visible across
     * threads.
     */
    private volatile TenantManagerSystem_ClientProxy proxy;

    private final Supplier dateProvider;
    private final Supplier descriptionProvider;
    private final Supplier nameProvider;
    private final Supplier versionProvider;
    private final Set<Type> types;

    private TenantManagerSystem_ClientProxy proxy() {
        TenantManagerSystem_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new TenantManagerSystem_ClientProxy(
                    "7c094a38dc1e4565f9b107974b5fbdeb302a8c77");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * The suppliers are matched by position. Index 0 feeds date, 1 description, 2 name and 3
     * version. Passing them in a different order would put config values into the wrong fields.
     */
    public TenantManagerSystem_Bean(Supplier configPropertyConfiguredValueProvider_0,
            Supplier configPropertyConfiguredValueProvider_1,
            Supplier configPropertyConfiguredValueProvider_2,
            Supplier configPropertyConfiguredValueProvider_3) {
        try {
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();
            // The qualifier set holds only the ConfigProperty literal carrying the key
            // "tenant-manager.date". The annotation set also adds @Inject. Both are tied to the
            // "date" field, so the value source can tell which key and member it serves.
            dateProvider = new FixedValueSupplier(new CurrentInjectionPointProvider((InjectableBean) this,
                    (Supplier) configPropertyConfiguredValueProvider_0,
                    (Type) java.lang.String.class,
                    (Set) Sets.of(
                            new ConfigProperty_Shared_AnnotationLiteral(
                                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                                    "tenant-manager.date")),
                    (Set) Sets.of(InjectLiteral.INSTANCE,
                            new ConfigProperty_Shared_AnnotationLiteral(
                                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                                    "tenant-manager.date")),
                    (Member) Reflections.findField(TenantManagerSystem.class, "date"),
                    -1));
            // Set up the same way as date, but bound to the "tenant-manager.description" key and
            // the description field, and fed by supplier 1.
            descriptionProvider = new FixedValueSupplier(new CurrentInjectionPointProvider(
                    (InjectableBean) this,
                    (Supplier) configPropertyConfiguredValueProvider_1,
                    (Type) java.lang.String.class,
                    (Set) Sets.of(
                            new ConfigProperty_Shared_AnnotationLiteral(
                                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                                    "tenant-manager.description")),
                    (Set) Sets.of(InjectLiteral.INSTANCE,
                            new ConfigProperty_Shared_AnnotationLiteral(
                                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                                    "tenant-manager.description")),
                    (Member) Reflections.findField(TenantManagerSystem.class, "description"),
                    -1));
            // Bound to "tenant-manager.name" and the name field, fed by supplier 2.
            nameProvider = new FixedValueSupplier(new CurrentInjectionPointProvider((InjectableBean) this,
                    (Supplier) configPropertyConfiguredValueProvider_2,
                    (Type) java.lang.String.class,
                    (Set) Sets.of(
                            new ConfigProperty_Shared_AnnotationLiteral(
                                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                                    "tenant-manager.name")),
                    (Set) Sets.of(InjectLiteral.INSTANCE,
                            new ConfigProperty_Shared_AnnotationLiteral(
                                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                                    "tenant-manager.name")),
                    (Member) Reflections.findField(TenantManagerSystem.class, "name"),
                    -1));
            // Bound to "tenant-manager.version" and the version field, fed by supplier 3.
            versionProvider = new FixedValueSupplier(new CurrentInjectionPointProvider((InjectableBean) this,
                    (Supplier) configPropertyConfiguredValueProvider_3,
                    (Type) java.lang.String.class,
                    (Set) Sets.of(
                            new ConfigProperty_Shared_AnnotationLiteral(
                                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                                    "tenant-manager.version")),
                    (Set) Sets.of(InjectLiteral.INSTANCE,
                            new ConfigProperty_Shared_AnnotationLiteral(
                                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                                    "tenant-manager.version")),
                    (Member) Reflections.findField(TenantManagerSystem.class, "version"),
                    -1));
            // Only TenantManagerSystem and Object are listed, so lookups by any other supertype or
            // interface will not match this bean.
            types = Sets.of(
                    Class.forName("io.torridex.multitenant.api.TenantManagerSystem", false, classLoader),
                    Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable e) {
            // The throw lets the compiler treat the final fields as assigned. A failed
            // Class.forName or field lookup reaches the caller as the original throwable.
            throw rethrow(e);
        }
    }

    @Override()
    public String getIdentifier() {
        return "7c094a38dc1e4565f9b107974b5fbdeb302a8c77";
    }

    @Override()
    public Object get() {
        return this;
    }

    @Override()
    public TenantManagerSystem create(CreationalContext creationalContext) {
        // The fields are filled in a fixed order: date, description, name, version. If one fails,
        // the fields after it are never set, because the wrapped exception leaves create() at
        // once.
        TenantManagerSystem instance = new TenantManagerSystem();
        try {
            InjectableReferenceProvider datenewInstanceProvider = (InjectableReferenceProvider) dateProvider
                    .get();
            // Each field gets its own child of the caller's context, so objects made while
            // resolving that value are tracked under the new instance.
            CreationalContextImpl datenewCreationalContext = CreationalContextImpl
                    .child(datenewInstanceProvider,
                            (CreationalContext) creationalContext);
            instance.date = (String) datenewInstanceProvider
                    .get((CreationalContext) datenewCreationalContext);
        } catch (RuntimeException e) {
            // Only RuntimeExceptions are wrapped, with a message naming the failing field. Errors
            // pass through untouched.
            throw new RuntimeException(
                    "Error injecting java.lang.String io.torridex.multitenant.api.TenantManagerSystem.date",
                    e);
        }
        // Same pattern as date, for the description field.
        try {
            InjectableReferenceProvider descriptionnewInstanceProvider = (InjectableReferenceProvider) descriptionProvider
                    .get();
            CreationalContextImpl descriptionnewCreationalContext = CreationalContextImpl
                    .child(descriptionnewInstanceProvider,
                            (CreationalContext) creationalContext);
            instance.description = (String) descriptionnewInstanceProvider
                    .get((CreationalContext) descriptionnewCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting java.lang.String io.torridex.multitenant.api.TenantManagerSystem.description",
                    e);
        }
        // Same pattern, for the name field.
        try {
            InjectableReferenceProvider namenewInstanceProvider = (InjectableReferenceProvider) nameProvider
                    .get();
            CreationalContextImpl namenewCreationalContext = CreationalContextImpl
                    .child(namenewInstanceProvider,
                            (CreationalContext) creationalContext);
            instance.name = (String) namenewInstanceProvider
                    .get((CreationalContext) namenewCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting java.lang.String io.torridex.multitenant.api.TenantManagerSystem.name",
                    e);
        }
        // Same pattern, for the version field. After this block all four fields are set.
        try {
            InjectableReferenceProvider versionnewInstanceProvider = (InjectableReferenceProvider) versionProvider
                    .get();
            CreationalContextImpl versionnewCreationalContext = CreationalContextImpl
                    .child(versionnewInstanceProvider,
                            (CreationalContext) creationalContext);
            instance.version = (String) versionnewInstanceProvider
                    .get((CreationalContext) versionnewCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting java.lang.String io.torridex.multitenant.api.TenantManagerSystem.version",
                    e);
        }
        // At this point all four String fields hold values from their providers.
        return instance;
    }

    @Override()
    public TenantManagerSystem get(CreationalContext creationalContext) {
        // The CreationalContext is ignored. Every caller gets the same client proxy, and the real
        // instance comes from create() through the application context.
        return (TenantManagerSystem) proxy();
    }

    @Override()
    public Set<Type> getTypes() {
        return types;
    }

    @Override()
    public Class<? extends Annotation> getScope() {
        // Application scope is why a client proxy stands in for the instance.
        return ApplicationScoped.class;
    }

    @Override()
    public Class<?> getBeanClass() {
        return TenantManagerSystem.class;
    }

    @Override()
    public boolean isSuppressed() {
        return false;
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    @Override()
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null)) {
            return false;
        }
        // Any InjectableBean with a matching identifier is equal to this one, whatever its class.
        if ((o instanceof InjectableBean)) {
            return ("7c094a38dc1e4565f9b107974b5fbdeb302a8c77")
                    .equals((((InjectableBean) o)).getIdentifier());
        }
        return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override()
    public int hashCode() {
        // A fixed constant, so all objects that equals() accepts for this bean share one hash.
        return 1657419510;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown as it is and nothing is
        // wrapped.
        throw (T) thrown;
    }

}
