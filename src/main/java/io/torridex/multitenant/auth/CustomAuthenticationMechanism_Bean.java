/*
 * Describes to the ArC container how to build the application-scoped
 * CustomAuthenticationMechanism: the types it can be injected as, its scope, its alternative
 * status and priority, and how to fill its three injected fields. The container calls create to
 * make the real instance, while get hands callers a lazily built client proxy that resolves that
 * instance from the application context on each call. The logger dependency is wrapped so that the
 * Logger producer sees the injection point of the log field. Equality and hashing rest only on the
 * fixed identifier string.
 */
package io.torridex.multitenant.auth;

import io.torridex.multitenant.logging.audit.AuditLogService;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

@SuppressWarnings("unchecked")
public class CustomAuthenticationMechanism_Bean implements InjectableBean, Supplier {
  /**
   * Supplier of the reference provider for AuditLogService; it is unwrapped in create each time an
   * instance is built.
   */
  private final Supplier auditLogProviderSupplier;

  /**
   * Wraps the incoming injection-point supplier so that, while the Logger is resolved, the current
   * injection point is the log field of CustomAuthenticationMechanism.
   */
  private final Supplier logProviderSupplier;

  private final Supplier oidcProviderSupplier;

  private final Set types;

  /**
   * Cached client proxy; volatile so that a proxy built by one thread is seen fully by others.
   */
  private volatile CustomAuthenticationMechanism_ClientProxy proxy;

  /**
   * Builds the proxy on the first call and stores it; if two threads race, each may build one and
   * the last write is kept, and both proxies look up the same bean identifier.
   */
  private CustomAuthenticationMechanism_ClientProxy proxy() {
    CustomAuthenticationMechanism_ClientProxy v = proxy;
    if (v == null) {
      v = new CustomAuthenticationMechanism_ClientProxy("fa16b13b0b0c6d2a9db66b168524f06dd6e32976");
      proxy = v;
    }
    return v;
  }

  public CustomAuthenticationMechanism_Bean(Supplier auditLogProviderSupplier, Supplier injectionPointSupplier,
      Supplier oidcProviderSupplier) {
    try {
      // Classes are loaded through the context class loader with initialize set to false, so no
      // static initializers run here; a missing class is rethrown unchecked through rethrow.
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.auditLogProviderSupplier = auditLogProviderSupplier;
      Set injectQualifiers = new HashSet();
      injectQualifiers.add(InjectLiteral.INSTANCE);
      // The reflected log field, the Logger type, the default qualifiers and the @Inject literal
      // together describe the injection point handed to the Logger producer.
      Field logField = Reflections.findField(CustomAuthenticationMechanism.class, "log");
      this.logProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectionPointSupplier, Class.forName("org.slf4j.Logger", false, classLoader), Qualifiers.IP_DEFAULT_QUALIFIERS, injectQualifiers, logField, -1));
      this.oidcProviderSupplier = oidcProviderSupplier;
      // The bean is injectable as CustomAuthenticationMechanism, Object or
      // HttpAuthenticationMechanism.
      types = Sets.of(Class.forName("io.torridex.multitenant.auth.CustomAuthenticationMechanism", false, classLoader), Class.forName("java.lang.Object", false, classLoader), Class.forName("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism", false, classLoader));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public String getIdentifier() {
    return "fa16b13b0b0c6d2a9db66b168524f06dd6e32976";
  }

  /**
   * Returns the bean itself so it can be passed wherever a supplier of this bean is expected.
   */
  public Object get() {
    return this;
  }

  /**
   * Builds a fresh instance and sets its fields in the order auditLog, log,
   * oidcAuthenticationMechanism. Each lookup gets a child of the passed creational context, so
   * dependents are tracked under it. A RuntimeException in any step is wrapped with a message
   * naming the failing field, and the later fields are left unset.
   */
  public CustomAuthenticationMechanism create(CreationalContext creationalContext) {
    try {
      CustomAuthenticationMechanism instance = new CustomAuthenticationMechanism();
      try {
        InjectableReferenceProvider absReferenceProvider = (InjectableReferenceProvider)auditLogProviderSupplier.get();
        CreationalContextImpl ccImpl = CreationalContextImpl.child(absReferenceProvider, creationalContext);
        instance.auditLog = (AuditLogService)absReferenceProvider.get(ccImpl);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting io.torridex.multitenant.logging.audit.AuditLogService io.torridex.multitenant.auth.CustomAuthenticationMechanism.auditLog", e);
      }
      try {
        InjectableReferenceProvider absReferenceProvider = (InjectableReferenceProvider)logProviderSupplier.get();
        CreationalContextImpl ccImpl = CreationalContextImpl.child(absReferenceProvider, creationalContext);
        instance.log = (Logger)absReferenceProvider.get(ccImpl);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting org.slf4j.Logger io.torridex.multitenant.auth.CustomAuthenticationMechanism.log", e);
      }
      try {
        InjectableReferenceProvider absReferenceProvider = (InjectableReferenceProvider)oidcProviderSupplier.get();
        CreationalContextImpl ccImpl = CreationalContextImpl.child(absReferenceProvider, creationalContext);
        instance.oidcAuthenticationMechanism = (OidcAuthenticationMechanism)absReferenceProvider.get(ccImpl);
      } catch (RuntimeException e) {
        throw new RuntimeException("Error injecting io.quarkus.oidc.runtime.OidcAuthenticationMechanism io.torridex.multitenant.auth.CustomAuthenticationMechanism.oidcAuthenticationMechanism", e);
      }
      return instance;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Ignores the creational context and returns the shared client proxy, never the raw instance
   * from create.
   */
  public CustomAuthenticationMechanism get(CreationalContext creationalContext) {
    return (CustomAuthenticationMechanism) proxy();
  }

  public Set<Type> getTypes() {
    return types;
  }

  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  /**
   * In CDI an alternative with a priority is enabled for the whole application, so this bean can
   * take precedence over non-alternative beans of the same types.
   */
  public boolean isAlternative() {
    return true;
  }

  public int getPriority() {
    return 1;
  }

  public Class<?> getBeanClass() {
    return CustomAuthenticationMechanism.class;
  }

  public boolean isSuppressed() {
    return false;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    // Any InjectableBean with the same identifier counts as equal, even when it is a different
    // object.
    if (other instanceof InjectableBean) {
      return "fa16b13b0b0c6d2a9db66b168524f06dd6e32976".equals(((InjectableBean) other).getIdentifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // A constant hash keeps equal beans, which share the identifier, hashing alike.
    return 1279560589;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The unchecked cast to T lets a checked throwable escape without a throws clause. The
    // RuntimeException return type only lets callers write throw rethrow(e), so the branch is seen
    // to end and the final fields stay definitely assigned.
    throw (T) t;
  }
}
