/*
 * Describes the repository to the ArC container: its bean types, its application scope, its
 * identifier and its bean class. create builds a plain RegistryTenantPanacheRepository, while
 * get(context) returns a shared client proxy. That proxy looks the bean up by the same identifier
 * string and forwards each call to the contextual instance.
 */
package io.torridex.multitenant.storage.hibernate;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RegistryTenantPanacheRepository_Bean implements InjectableBean, Supplier {
   /**
    * Holds the bean types, resolved once in the constructor. An injection point typed as any of
    * these three types can receive this bean.
    */
   private final Set types;

   /**
    * Declared volatile so that a proxy built by one thread is fully visible to other threads that
    * read the field later.
    */
   private volatile RegistryTenantPanacheRepository_ClientProxy proxy;

   // Lazily creates the client proxy on first use
   private RegistryTenantPanacheRepository_ClientProxy proxy() {
      // Reads the field once into a local, so the null check and the return use the same
      // reference.
      RegistryTenantPanacheRepository_ClientProxy proxy = this.proxy;
      if (proxy == null) {
         proxy = new RegistryTenantPanacheRepository_ClientProxy("a21522ea61bd162652b31501fa7e6035ac7f4a64");
         this.proxy = proxy;
      }
      return proxy;
   }

   public RegistryTenantPanacheRepository_Bean() {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         // Class.forName with initialize=false loads each class through the thread context class
         // loader without running its static initializers.
         this.types = Sets.of(new Type[]{new ParameterizedTypeImpl(Class.forName("io.quarkus.hibernate.orm.panache.PanacheRepositoryBase", false, classLoader), new Type[]{Class.forName("io.torridex.multitenant.storage.dto.RegistryTenantDto", false, classLoader), Class.forName("java.lang.String", false, classLoader)}), Class.forName("java.lang.Object", false, classLoader), Class.forName("io.torridex.multitenant.storage.hibernate.RegistryTenantPanacheRepository", false, classLoader)});
      } catch (Throwable undeclared) {
         // Any failure, including a checked ClassNotFoundException, leaves the constructor
         // unchanged and is not wrapped.
         throw rethrow(undeclared);
      }
   }

   public String getIdentifier() {
      return "a21522ea61bd162652b31501fa7e6035ac7f4a64";
   }

   public Object get() {
      return this;
   }

   public RegistryTenantPanacheRepository create(CreationalContext context) {
      return new RegistryTenantPanacheRepository();
   }

   /**
    * Injection points receive the proxy, not the instance from create, so the real repository is
    * obtained only when a proxied method is first called.
    */
   public RegistryTenantPanacheRepository get(CreationalContext context) {
      return this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public Class getBeanClass() {
      return RegistryTenantPanacheRepository.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   /**
    * Two beans are equal when they report the same identifier, whatever their classes are.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (other instanceof InjectableBean) {
         return "a21522ea61bd162652b31501fa7e6035ac7f4a64".equals(((InjectableBean)other).getIdentifier());
      } else {
         return false;
      }
   }

   public int hashCode() {
      return -1504904917;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable is thrown as it is, and the compiler
      // does not require a throws clause for checked types.
      throw (T) thrown;
   }
}
