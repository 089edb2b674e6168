/*
 * Lets classes inject an slf4j Logger: the producer names it after the class declaring the
 * injection point, so a field in AuditLogService gets AuditLogService's logger.
 */
package io.torridex.multitenant.logging;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.enterprise.inject.spi.InjectionPoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Produces the slf4j Logger of the class that injects it.
 */
@ApplicationScoped
public class LoggerProducer {

    @Produces
    public Logger produceLogger(InjectionPoint ip) {
        return getLogger(ip.getMember().getDeclaringClass());
    }

    public Logger getLogger(Class<?> clazz) {
        return LoggerFactory.getLogger(clazz);
    }

}
