/*
 * Stands in for the application-scoped SentryConfiguration. It resolves its bean and the active
 * context once, from the given identifier. It then forwards toString and onStart to the instance
 * that context holds at the time of each call.
 */
package io.torridex.multitenant.logging.sentry;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.StartupEvent;

public class SentryConfiguration_ClientProxy extends SentryConfiguration implements ClientProxy {

   private final InjectableBean bean;
   private final InjectableContext context;

   public SentryConfiguration_ClientProxy(String string) {
      ArcContainer container = Arc.container();
      this.bean = container.bean(string);
      this.context = container.getActiveContext(this.bean.getScope());
   }

   private SentryConfiguration delegate() {
      InjectableBean injectableBean = this.bean;
      return (SentryConfiguration)ClientProxies.getApplicationScopedDelegate((InjectableContext)this.context, (InjectableBean)injectableBean);
   }

   @Override
   public Object arc_contextualInstance() {
      return this.delegate();
   }

   @Override
   public InjectableBean arc_bean() {
      return this.bean;
   }

   @Override
   public String toString() {
      // bean is null only while the superclass constructor runs, before this constructor assigns
      // it; a toString or onStart call made then uses the inherited code.
      if (this.bean != null) {
         return this.delegate().toString();
      }
      return super.toString();
   }

   @Override
   public void onStart(StartupEvent startupEvent) throws Exception {
      if (this.bean != null) {
         this.delegate().onStart(startupEvent);
         return;
      }
      super.onStart(startupEvent);
   }
}
