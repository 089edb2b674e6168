/*
 * Stands in for the application-scoped HttpRequestsAuditFilter. At construction it looks up its
 * bean by the given identifier, along with the active context for that bean's scope. It then
 * forwards both filter methods and toString to whatever instance that context holds at the time of
 * each call.
 */
package io.torridex.multitenant.logging.audit;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.IOException;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;

public class HttpRequestsAuditFilter_ClientProxy extends HttpRequestsAuditFilter implements ClientProxy {

   private final InjectableBean bean;
   private final InjectableContext context;

   public HttpRequestsAuditFilter_ClientProxy(String string) {
      ArcContainer container = Arc.container();
      this.bean = container.bean(string);
      this.context = container.getActiveContext(this.bean.getScope());
   }

   /**
    * Asks the application context for the current instance on every call, so holders of the proxy
    * never keep a reference to one particular instance.
    */
   private HttpRequestsAuditFilter delegate() {
      InjectableBean injectableBean = this.bean;
      return (HttpRequestsAuditFilter)ClientProxies.getApplicationScopedDelegate((InjectableContext)this.context, (InjectableBean)injectableBean);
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
   public void filter(ContainerRequestContext containerRequestContext, ContainerResponseContext containerResponseContext) throws IOException {
      // bean is null only while the superclass constructor is running, before this constructor
      // assigns the field; calls made then run the inherited code on the proxy itself.
      if (this.bean != null) {
         this.delegate().filter(containerRequestContext, containerResponseContext);
         return;
      }
      super.filter(containerRequestContext, containerResponseContext);
   }

   @Override
   public void filter(ContainerRequestContext containerRequestContext) throws IOException {
      if (this.bean != null) {
         this.delegate().filter(containerRequestContext);
         return;
      }
      super.filter(containerRequestContext);
   }

   @Override
   public String toString() {
      if (this.bean != null) {
         return this.delegate().toString();
      }
      return super.toString();
   }
}
