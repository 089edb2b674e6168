/*
 * Delivers the StartupEvent to SentryConfiguration.onStart. notify gets the declaring bean through
 * the supplied provider. It then takes the current instance from the active application context,
 * or has the context create one, and calls onStart on that instance directly rather than through a
 * client proxy.
 */
package io.torridex.multitenant.logging.sentry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.EventContext;

public class SentryConfiguration_Observer_onStart_e49cd5332e163904dc0de39ba1bb40fb1d37a4ff implements InjectableObserverMethod {

   /**
    * StartupEvent class, loaded through the context class loader without running its static
    * initializer.
    */
   private final Type observedType;
   private final Supplier declaringProviderSupplier;

   @Override
   public Type getObservedType() {
      return this.observedType;
   }

   public SentryConfiguration_Observer_onStart_e49cd5332e163904dc0de39ba1bb40fb1d37a4ff(Supplier declaringProvider) {
      try {
         this.declaringProviderSupplier = declaringProvider;
         this.observedType = (Type)Class.forName("io.quarkus.runtime.StartupEvent", (boolean)false, (ClassLoader)Thread.currentThread().getContextClassLoader());
      }
      catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public Class getBeanClass() {
      return SentryConfiguration.class;
   }

   /**
    * Throws ContextNotActiveException when no application context is active. Otherwise the first
    * get returns an existing instance, and only if it returns null is a new one requested, with a
    * fresh creational context for the declaring bean.
    */
   @Override
   public void notify(EventContext eventContext) {
      try {
         Object object = this.declaringProviderSupplier.get();
         InjectableContext injectableContext = Arc.container().getActiveContext(ApplicationScoped.class);
         if (injectableContext != null) {
            Object object2 = injectableContext.get((Contextual)object);
            if (object2 == null) {
               object2 = injectableContext.get((Contextual)object, (CreationalContext)new CreationalContextImpl((Contextual)object));
            }
            // The event is cast to StartupEvent; any exception from onStart, checked or not,
            // leaves through rethrow unchanged.
            Object event = eventContext.getEvent();
            ((SentryConfiguration)object2).onStart((StartupEvent)event);
         } else {
            throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
         }
      }
      catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Same string as SentryConfiguration_Bean.getIdentifier, which ties this observer to that bean.
    */
   @Override
   public String getDeclaringBeanIdentifier() {
      return "650236ed80769f21d15a0db67ace48d325d28db5";
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
