/*
 * Forwards calls on LoggerProducer, including produceLogger and getLogger, to the one instance
 * kept in the application context, found through the bean identifier given at construction.
 */
package io.torridex.multitenant.logging;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.enterprise.inject.spi.InjectionPoint;

import org.slf4j.Logger;

@SuppressWarnings("unchecked")
public class LoggerProducer_ClientProxy extends LoggerProducer implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public LoggerProducer_ClientProxy(String beanId) {
    	ArcContainer container = Arc.container();
       	this.bean = container.bean(beanId);
       	this.context = container.getActiveContext(bean.getScope());
    }

    /**
     * Resolves the delegate on every call, so the proxy holds no instance of its own.
     */
    private LoggerProducer delegate() {
        InjectableBean bean = this.bean;

        return (LoggerProducer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
      	return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        // Falls back to the inherited method while bean is still null, as during superclass
        // construction.
        return bean != null ? delegate().toString() : super.toString();
    }

    @Override
    public Logger produceLogger(InjectionPoint ip) {
        return bean != null ? delegate().produceLogger(ip) : super.produceLogger(ip);
    }

    @Override
    public Logger getLogger(Class<?> clazz) {
        return bean != null ? delegate().getLogger(clazz) : super.getLogger(clazz);
    }

}
