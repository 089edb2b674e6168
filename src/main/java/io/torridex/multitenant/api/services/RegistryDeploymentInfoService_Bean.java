/*
 * Registers RegistryDeploymentInfoService with the ArC container as an application-scoped bean and
 * builds its instances. The constructor prepares one injection-point provider per injected field
 * and records the bean's type closure. The two fields are the Logger in log and the String from
 * the registry.route.url config property. create makes a bare instance and fills both fields
 * through injectFields. get(CreationalContext) hands out one shared client proxy instead, so
 * callers reach the real instance through the scope's context. Equality rests on the IDENTIFIER
 * string, which the proxy also uses to look this bean up.
 */
package io.torridex.multitenant.api.services;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.slf4j.Logger;

/**
 * Build time generated bean
 *
 */
@SuppressWarnings("all")
public class RegistryDeploymentInfoService_Bean implements InjectableBean, Supplier {

  /**
   * Bean identifier
   */
  private static final String IDENTIFIER = "bda591a76f2bd59d383d0c3a705c463eecc14bd2";

  /**
   * Bean type: io.torridex.multitenant.api.services.RegistryDeploymentInfoService
   */
  private static final Class BEAN_TYPE = RegistryDeploymentInfoService.class;

  /**
   * Bean scope annotation: javax.enterprise.context.ApplicationScoped
   */
  private static final Class SCOPE = ApplicationScoped.class;

  /**
   * Type closure:
   * <ul>
   * <li>io.torridex.multitenant.api.services.RegistryDeploymentInfoService</li>
   * <li>java.lang.Object</li>
   * </ul>
   */
  private final Set types;

  /**
   * Created on the first call to proxy() and reused after that; volatile so a proxy built on one
   * thread is fully visible to others.
   */
  private volatile RegistryDeploymentInfoService_ClientProxy proxy;

  /**
   * Yields the provider that produces the Logger for the log field; set once when the bean is
   * constructed.
   */
  private final Supplier logProviderSupplier;

  /**
   * Same role as the log supplier, but for the registryRouteUrl String selected by the
   * registry.route.url config qualifier.
   */
  private final Supplier urlProviderSupplier;

  private RegistryDeploymentInfoService_ClientProxy proxy() {
    // Reading the volatile field once into a local keeps the null check and the returned value
    // consistent.
    RegistryDeploymentInfoService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new RegistryDeploymentInfoService_ClientProxy(IDENTIFIER);
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * supplier must provide the Logger injection provider and supplier1 the config-property
   * provider; the order matters because each is bound to one field below.
   */
  public RegistryDeploymentInfoService_Bean(Supplier supplier, Supplier supplier1) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      Set logQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set logAnnotations = new HashSet<>();
      logAnnotations.add(InjectLiteral.INSTANCE);
      Field logField = Reflections.findField(RegistryDeploymentInfoService.class, "log");
      // Classes are loaded through the thread context class loader with initialization off, so no
      // static initializers run here.
      Class logType = Class.forName("org.slf4j.Logger", false, classLoader);
      // Wrapping the provider lets the injected object see its injection point: the field, its
      // type, qualifiers and annotations.
      CurrentInjectionPointProvider currentInjectionPointProvider = new CurrentInjectionPointProvider(this, supplier, logType, logQualifiers, logAnnotations, logField, -1);
      this.logProviderSupplier = new FixedValueSupplier(currentInjectionPointProvider);
      Set urlQualifiers = new HashSet<>();
      // The qualifier set and the annotation set both carry the same config-property literal
      // naming registry.route.url; the annotation set also adds @Inject, as for the log field.
      urlQualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.route.url"));
      Set urlAnnotations = new HashSet<>();
      urlAnnotations.add(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "registry.route.url"));
      urlAnnotations.add(InjectLiteral.INSTANCE);
      Field urlField = Reflections.findField(RegistryDeploymentInfoService.class, "registryRouteUrl");
      Class urlType = Class.forName("java.lang.String", false, classLoader);
      CurrentInjectionPointProvider currentInjectionPointProvider2 = new CurrentInjectionPointProvider(this, supplier1, urlType, urlQualifiers, urlAnnotations, urlField, -1);
      this.urlProviderSupplier = new FixedValueSupplier(currentInjectionPointProvider2);
      // Type closure the container uses for type-safe resolution: the service class and Object.
      this.types = Sets.of(Class.forName("io.torridex.multitenant.api.services.RegistryDeploymentInfoService", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
    } catch (Throwable th) {
      // Any failure, checked or not, leaves the constructor as the original throwable, unwrapped.
      throw rethrow(th);
    }
  }

  @Override
  public String getIdentifier() {
    return IDENTIFIER;
  }

  @Override
  public Object get() {
    // As a Supplier, the bean supplies itself.
    return this;
  }

  @Override
  public RegistryDeploymentInfoService create(CreationalContext creationalContext) {
    try {
      // Uses the no-argument constructor and then injection; both fields stay null until
      // injectFields returns.
      RegistryDeploymentInfoService instance = new RegistryDeploymentInfoService();
      injectFields(creationalContext, instance);
      return instance;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  private void injectFields(CreationalContext creationalContext, RegistryDeploymentInfoService instance) {
    try {
      Object provider = logProviderSupplier.get();
      InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider) provider;
      // A child creational context ties any dependent objects made for this injection to the
      // parent context of the instance being built.
      CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
      instance.log = (Logger) injectableReferenceProvider.get(childContext);
    } catch (RuntimeException e) {
      // Wraps the failure with the field's full signature; log is injected before
      // registryRouteUrl, so a Logger failure stops before the URL is read.
      throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.multitenant.api.services.RegistryDeploymentInfoService.log", e);
    }
    try {
      Object provider2 = urlProviderSupplier.get();
      InjectableReferenceProvider injectableReferenceProvider2 = (InjectableReferenceProvider) provider2;
      CreationalContextImpl childContext2 = CreationalContextImpl.child((InjectableReferenceProvider) provider2, creationalContext);
      instance.registryRouteUrl = (String) injectableReferenceProvider2.get(childContext2);
    } catch (RuntimeException e2) {
      throw new RuntimeException("Error injecting java.lang.String io.torridex.multitenant.api.services.RegistryDeploymentInfoService.registryRouteUrl", e2);
    }
  }

  @Override
  public RegistryDeploymentInfoService get(CreationalContext creationalContext) {
    // Returns the shared proxy rather than a new instance; each call through it looks up the
    // current instance in the application context.
    return proxy();
  }

  @Override
  public Set getTypes() {
    return types;
  }

  @Override
  public Class getScope() {
    return SCOPE;
  }

  public Class getBeanClass() {
    return BEAN_TYPE;
  }

  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (obj instanceof InjectableBean) {
      // Beans are equal when their identifiers match, whatever their class; hashCode is a constant
      // so it stays consistent with this.
      return IDENTIFIER.equals(((InjectableBean) obj).getIdentifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return -157693574;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    // Because T is erased, the cast does nothing at runtime and the original throwable is thrown
    // as is; the RuntimeException return type only lets callers write throw rethrow(th).
    throw (T) th;
  }
}
