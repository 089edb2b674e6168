/*
 * Makes Logger instances available for injection by running LoggerProducer.produceLogger for each
 * request. create unwraps the producer's client proxy to the real LoggerProducer, fetches the
 * current injection point, and passes it in, so each Logger can be shaped by the field or
 * parameter asking for it. get then records the result with the caller's creational context when
 * that context already tracks dependents. The bean's types are Logger and Object.
 */
package io.torridex.multitenant.logging;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InjectionPoint;

import org.slf4j.Logger;

@SuppressWarnings("unchecked")
public class LoggerProducer_ProducerMethod_produceLogger_d9d13b4391b0977c12330ea157cf61d310c499f6_Bean implements InjectableBean, Supplier {
  private final Set types;

  /**
   * Supplies the LoggerProducer bean; its get must return a ClientProxy, as the cast in create
   * expects.
   */
  private final Supplier declaringBeanSupplier;

  private final Supplier injectionPointProviderSupplier;

  public LoggerProducer_ProducerMethod_produceLogger_d9d13b4391b0977c12330ea157cf61d310c499f6_Bean(Supplier declaringBeanSupplier) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.declaringBeanSupplier = declaringBeanSupplier;
      // The InjectionPointProvider reports whichever injection point is current at the moment of
      // the call, such as the one set while CustomAuthenticationMechanism.log is being resolved.
      this.injectionPointProviderSupplier = new FixedValueSupplier(new InjectionPointProvider());
      types = Sets.of(Class.forName("java.lang.Object", false, classLoader), Class.forName("org.slf4j.Logger", false, classLoader));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public String getIdentifier() {
    return "e1d5c2892612ba2e20c30435be932e337686d6cb";
  }

  public Object get() {
    return this;
  }

  public Logger create(CreationalContext creationalContext) {
    // This fresh context serves only the lookup of the declaring bean and is not a child of the
    // caller's context.
    CreationalContextImpl<Logger> cc = new CreationalContextImpl(this);
    // arc_contextualInstance bypasses the proxy, so produceLogger runs on the real LoggerProducer
    // held in the application context.
    LoggerProducer producerInstance = (LoggerProducer) ((ClientProxy)((InjectableReferenceProvider)declaringBeanSupplier.get()).get(cc)).arc_contextualInstance();
    InjectableReferenceProvider absReferenceProvider = (InjectableReferenceProvider)injectionPointProviderSupplier.get();
    CreationalContextImpl injectionPointCreationalContext = CreationalContextImpl.child(absReferenceProvider, creationalContext);
    InjectionPoint ip = (InjectionPoint)absReferenceProvider.get(injectionPointCreationalContext);
    return producerInstance.produceLogger(ip);
  }

  public Logger get(CreationalContext creationalContext) {
    // The cast below assumes callers pass a CreationalContextImpl; when that context has
    // dependents, the logger is also registered with the parent so it is tracked there.
    Logger instance = create(creationalContext);
    if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) {
      return instance;
    }
    CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
    return instance;
  }

  public Set<Type> getTypes() {
    return types;
  }

  public InjectableBean getDeclaringBean() {
    // Returns the LoggerProducer bean from the same supplier that create uses.
    return (InjectableBean) declaringBeanSupplier.get();
  }

  public Class<?> getBeanClass() {
    return LoggerProducer.class;
  }

  public InjectableBean.Kind getKind() {
    return InjectableBean.Kind.PRODUCER_METHOD;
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
    if (other instanceof InjectableBean) {
      return "e1d5c2892612ba2e20c30435be932e337686d6cb".equals(((InjectableBean) other).getIdentifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return -1545050922;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
