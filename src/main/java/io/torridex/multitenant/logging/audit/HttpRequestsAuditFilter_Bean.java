/*
 * Registers HttpRequestsAuditFilter with the Arc container as an application-scoped bean that can
 * also be looked up as a JAX-RS request filter and response filter. The constructor works out the
 * bean types and wraps the third provider so the log field gets its own injection point. create
 * builds a new filter and fills auditContext, then auditLog, then log from the three providers.
 * get hands out a single lazily created client proxy, which finds the real instance through this
 * bean's identifier.
 */
package io.torridex.multitenant.logging.audit;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.slf4j.Logger;

public class HttpRequestsAuditFilter_Bean implements InjectableBean, Supplier {

   /**
    * Fixed identifier compared by equals and passed to the client proxy in proxy(), which uses it
    * to find this bean in the container; the two strings must stay identical.
    */
   @Override
   public String getIdentifier() {
      return "017cad929bdb7439eb80b37552a8a52bee4e7cf5";
   }

   /**
    * Suppliers of the providers for auditContext, auditLog and log, in that order; the third holds
    * the wrapped injection-point provider built in the constructor.
    */
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;
   private final Supplier injectProviderSupplier3;
   private final Set types;
   /**
    * Client proxy shared by every caller of get; volatile so that a proxy stored by one thread is
    * seen by the others.
    */
   private volatile HttpRequestsAuditFilter_ClientProxy proxy;

   /**
    * Lets the bean act as a Supplier of itself, returning this same object on each call.
    */
   @Override
   public Object get() {
      return this;
   }

   public HttpRequestsAuditFilter_Bean(Supplier injectProvider1, Supplier injectProvider2, Supplier injectProvider3) {
      try {
         Type type;
         ClassLoader loader;
         // Classes are loaded by name through the thread's context class loader with
         // initialization turned off, so no static initializer of these types runs here. A
         // ClassNotFoundException is checked and leaves the constructor through rethrow.
         loader = Thread.currentThread().getContextClassLoader();
         this.injectProviderSupplier1 = injectProvider1;
         this.injectProviderSupplier2 = injectProvider2;
         Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
         HashSet hashSet1 = new HashSet();
         hashSet1.add(InjectLiteral.INSTANCE);
         Field field = Reflections.findField((Class)HttpRequestsAuditFilter.class, (String)"log");
         type = (Type)Class.forName("org.slf4j.Logger", (boolean)false, (ClassLoader)loader);
         // Wraps the plain Logger provider with the details of the log field: its Logger type, the
         // default qualifiers, the Inject literal and the Field itself. The provider can then see
         // which injection point it is serving.
         CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider((InjectableBean)this, injectProvider3, type, qualifiers, (Set)hashSet1, (Member)field, -1);
         this.injectProviderSupplier3 = new FixedValueSupplier((Object)injectionPointProvider);
         // The bean can be resolved as ContainerRequestFilter, ContainerResponseFilter,
         // HttpRequestsAuditFilter or Object.
         this.types = Sets.of((Object[])new Class[]{Class.forName("javax.ws.rs.container.ContainerRequestFilter", (boolean)false, (ClassLoader)loader), Class.forName("io.torridex.multitenant.logging.audit.HttpRequestsAuditFilter", (boolean)false, (ClassLoader)loader), Class.forName("java.lang.Object", (boolean)false, (ClassLoader)loader), Class.forName("javax.ws.rs.container.ContainerResponseFilter", (boolean)false, (ClassLoader)loader)});
      }
      catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Each field is filled from a child of the given creational context. A RuntimeException from a
    * provider is wrapped in one that names the failing field, and the fields after it stay unset.
    */
   @Override
   public HttpRequestsAuditFilter create(CreationalContext creationalContext) {
      try {
         HttpRequestsAuditFilter instance = new HttpRequestsAuditFilter();
         try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            CreationalContextImpl creationalContextImpl = CreationalContextImpl.child((InjectableReferenceProvider)injectableReferenceProvider, (CreationalContext)creationalContext);
            instance.auditContext = (AuditHttpRequestContext)injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
         }
         catch (RuntimeException runtimeException) {
            throw (Throwable)new RuntimeException("Error injecting io.torridex.multitenant.logging.audit.AuditHttpRequestContext io.torridex.multitenant.logging.audit.HttpRequestsAuditFilter.auditContext", (Throwable)runtimeException);
         }
         try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            CreationalContextImpl creationalContextImpl = CreationalContextImpl.child((InjectableReferenceProvider)injectableReferenceProvider, (CreationalContext)creationalContext);
            instance.auditLog = (AuditLogService)injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
         }
         catch (RuntimeException runtimeException) {
            throw (Throwable)new RuntimeException("Error injecting io.torridex.multitenant.logging.audit.AuditLogService io.torridex.multitenant.logging.audit.HttpRequestsAuditFilter.auditLog", (Throwable)runtimeException);
         }
         try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
            CreationalContextImpl creationalContextImpl = CreationalContextImpl.child((InjectableReferenceProvider)injectableReferenceProvider, (CreationalContext)creationalContext);
            instance.log = (Logger)injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
         }
         catch (RuntimeException runtimeException) {
            throw (Throwable)new RuntimeException("Error injecting org.slf4j.Logger io.torridex.multitenant.logging.audit.HttpRequestsAuditFilter.log", (Throwable)runtimeException);
         }
         return instance;
      }
      catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns the shared client proxy rather than a new instance; the real instance is built only
    * through create.
    */
   @Override
   public HttpRequestsAuditFilter get(CreationalContext creationalContext) {
      return this.proxy();
   }

   @Override
   public Set getTypes() {
      return this.types;
   }

   @Override
   public Class getScope() {
      return ApplicationScoped.class;
   }

   /**
    * Constant priority of 1000 reported to the container.
    */
   @Override
   public int getPriority() {
      return 1000;
   }

   @Override
   public Class getBeanClass() {
      return HttpRequestsAuditFilter.class;
   }

   @Override
   public boolean isSuppressed() {
      return false;
   }

   /**
    * Two beans are equal when both are InjectableBean and report the same identifier, whatever
    * their class.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      return obj != null ? (obj instanceof InjectableBean ? this.getIdentifier().equals(((InjectableBean)obj).getIdentifier()) : false) : false;
   }

   /**
    * Constant hash code, so any two beans of this class, which share one identifier, also share a
    * hash.
    */
   public int hashCode() {
      return -225558149;
   }

   /**
    * Reads the volatile field once into a local, creates a proxy only if that value is null, and
    * stores it for later calls.
    */
   private HttpRequestsAuditFilter_ClientProxy proxy() {
      HttpRequestsAuditFilter_ClientProxy current = this.proxy;
      if (current == null) {
         current = new HttpRequestsAuditFilter_ClientProxy("017cad929bdb7439eb80b37552a8a52bee4e7cf5");
         this.proxy = current;
      }
      return current;
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
