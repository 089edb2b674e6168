/*
 * Registers SentryConfiguration with the Arc container as an application-scoped bean that can be
 * resolved as itself or as Object. The constructor wraps the first provider with the details of
 * the enableSentry field and its ConfigProperty qualifier, and keeps the second provider for the
 * system field. create builds a new SentryConfiguration and fills enableSentry, then system. get
 * hands out one lazily created client proxy. The same identifier string links this bean to its
 * proxy and to the onStart observer.
 */
package io.torridex.multitenant.logging.sentry;

import io.torridex.multitenant.api.TenantManagerSystem;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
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

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class SentryConfiguration_Bean implements InjectableBean, Supplier {

   /**
    * Identifier compared by equals and passed to the proxy in proxy(); the onStart observer
    * reports the same string as its declaring bean.
    */
   @Override
   public String getIdentifier() {
      return "650236ed80769f21d15a0db67ace48d325d28db5";
   }

   /**
    * Suppliers for the enableSentry and system providers; the first holds the wrapped
    * injection-point provider built in the constructor.
    */
   private final Supplier injectProviderSupplier1;
   private final Supplier injectProviderSupplier2;
   private final Set types;

   /**
    * Lets the bean act as a Supplier of itself, returning this same object on each call.
    */
   @Override
   public Object get() {
      return this;
   }

   public SentryConfiguration_Bean(Supplier injectProvider1, Supplier injectProvider2) {
      try {
         Type type;
         ClassLoader loader;
         loader = Thread.currentThread().getContextClassLoader();
         // The qualifier set holds one ConfigProperty literal built from the values "false" and
         // "tenant-manager.enable.sentry". The second set adds the Inject literal, giving the full
         // set of annotations on the field.
         HashSet hashSet1 = new HashSet();
         hashSet1.add(new ConfigProperty_Shared_AnnotationLiteral("false", "tenant-manager.enable.sentry"));
         Set qualifiers = hashSet1;
         HashSet hashSet2 = new HashSet();
         hashSet2.add(new ConfigProperty_Shared_AnnotationLiteral("false", "tenant-manager.enable.sentry"));
         hashSet2.add(InjectLiteral.INSTANCE);
         Set set = hashSet2;
         Field field = Reflections.findField((Class)SentryConfiguration.class, (String)"enableSentry");
         type = (Type)Class.forName("java.lang.Boolean", (boolean)false, (ClassLoader)loader);
         // Wraps the first provider with the enableSentry field, its Boolean type and both
         // annotation sets, so the provider can see which injection point it is serving.
         CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider((InjectableBean)this, injectProvider1, type, (Set)qualifiers, set, (Member)field, -1);
         this.injectProviderSupplier1 = new FixedValueSupplier((Object)injectionPointProvider);
         this.injectProviderSupplier2 = injectProvider2;
         // Only Object and SentryConfiguration are registered as bean types; class loading here
         // skips static initializers.
         this.types = Sets.of((Object[])new Class[]{Class.forName("java.lang.Object", (boolean)false, (ClassLoader)loader), Class.forName("io.torridex.multitenant.logging.sentry.SentryConfiguration", (boolean)false, (ClassLoader)loader)});
      }
      catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * enableSentry is injected before system, and each provider gets a child of the given
    * creational context. A RuntimeException from either provider is wrapped in one that names the
    * field, and system stays unset if enableSentry fails.
    */
   @Override
   public SentryConfiguration create(CreationalContext creationalContext) {
      try {
         SentryConfiguration instance = new SentryConfiguration();
         try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
            CreationalContextImpl creationalContextImpl = CreationalContextImpl.child((InjectableReferenceProvider)injectableReferenceProvider, (CreationalContext)creationalContext);
            instance.enableSentry = (Boolean)injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
         }
         catch (RuntimeException runtimeException) {
            throw (Throwable)new RuntimeException("Error injecting java.lang.Boolean io.torridex.multitenant.logging.sentry.SentryConfiguration.enableSentry", (Throwable)runtimeException);
         }
         try {
            InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
            CreationalContextImpl creationalContextImpl = CreationalContextImpl.child((InjectableReferenceProvider)injectableReferenceProvider, (CreationalContext)creationalContext);
            instance.system = (TenantManagerSystem)injectableReferenceProvider.get((CreationalContext)creationalContextImpl);
         }
         catch (RuntimeException runtimeException) {
            throw (Throwable)new RuntimeException("Error injecting io.torridex.multitenant.api.TenantManagerSystem io.torridex.multitenant.logging.sentry.SentryConfiguration.system", (Throwable)runtimeException);
         }
         return instance;
      }
      catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Returns the shared proxy; the instance itself is built by create.
    */
   @Override
   public SentryConfiguration get(CreationalContext creationalContext) {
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

   @Override
   public Class getBeanClass() {
      return SentryConfiguration.class;
   }

   @Override
   public boolean isSuppressed() {
      return false;
   }

   /**
    * Equal to any InjectableBean that reports the same identifier, whatever its class.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      return obj != null ? (obj instanceof InjectableBean ? this.getIdentifier().equals(((InjectableBean)obj).getIdentifier()) : false) : false;
   }

   public int hashCode() {
      return 695028310;
   }

   /**
    * Creates the proxy on first use and stores it in the volatile field declared below; later
    * calls return the stored proxy.
    */
   private SentryConfiguration_ClientProxy proxy() {
      SentryConfiguration_ClientProxy current = this.proxy;
      if (current == null) {
         current = new SentryConfiguration_ClientProxy("650236ed80769f21d15a0db67ace48d325d28db5");
         this.proxy = current;
      }
      return current;
   }

   /**
    * Volatile so that a proxy stored by one thread is visible to the others.
    */
   private volatile SentryConfiguration_ClientProxy proxy;

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
