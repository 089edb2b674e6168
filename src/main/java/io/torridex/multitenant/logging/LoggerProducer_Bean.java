/*
 * Describes the application-scoped LoggerProducer to the ArC container. It has no injected fields,
 * so create only constructs it, while get returns a lazily built client proxy that resolves the
 * shared instance. The bean is injectable as LoggerProducer or Object, and equality and hashing
 * depend only on its fixed identifier.
 */
package io.torridex.multitenant.logging;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

@SuppressWarnings("unchecked")
public class LoggerProducer_Bean implements InjectableBean, Supplier {
  private final Set types;

  private volatile LoggerProducer_ClientProxy proxy;

  /**
   * Builds the proxy once and caches it in the volatile field; a racing thread may build a second
   * one, which targets the same identifier.
   */
  private LoggerProducer_ClientProxy proxy() {
    LoggerProducer_ClientProxy v = proxy;
    if (v == null) {
      v = new LoggerProducer_ClientProxy("d372f382f5537fdd04f885fe147ce49e88225004");
      proxy = v;
    }
    return v;
  }

  public LoggerProducer_Bean() {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      types = Sets.of(Class.forName("io.torridex.multitenant.logging.LoggerProducer", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public String getIdentifier() {
    return "d372f382f5537fdd04f885fe147ce49e88225004";
  }

  public Object get() {
    return this;
  }

  /**
   * Each call yields a new instance, so the application context is what keeps a single shared one.
   */
  public LoggerProducer create(CreationalContext creationalContext) {
    LoggerProducer instance = new LoggerProducer();
    return instance;
  }

  public LoggerProducer get(CreationalContext creationalContext) {
    return (LoggerProducer) proxy();
  }

  public Set<Type> getTypes() {
    return types;
  }

  public Class<? extends Annotation> getScope() {
    return ApplicationScoped.class;
  }

  public Class<?> getBeanClass() {
    return LoggerProducer.class;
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
    // Equal to any InjectableBean that reports the same identifier.
    if (other instanceof InjectableBean) {
      return "d372f382f5537fdd04f885fe147ce49e88225004".equals(((InjectableBean) other).getIdentifier());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return -1974005624;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
