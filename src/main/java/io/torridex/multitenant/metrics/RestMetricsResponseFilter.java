/*
 * Measures how long each matched REST request takes and records it in a Micrometer timer. The
 * request filter is not @PreMatching, so it runs only once a resource method has matched, and it
 * stores the start time in nanoseconds as a request property. The response filter reads that
 * property back. It derives the path template from the matched resource's @Path annotations, so
 * every request to one endpoint shares a single tag value. It then records the elapsed time tagged
 * with method, path and status.
 */
package io.torridex.multitenant.metrics;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Timer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.Path;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.container.ResourceInfo;
import javax.ws.rs.core.Context;
import javax.ws.rs.ext.Provider;

import org.slf4j.Logger;

/**
 * Times each request to a REST resource into the timer rest.requests, tagged with its http method,
 * path template and response status.
 */
@Provider
@ApplicationScoped
public class RestMetricsResponseFilter implements ContainerRequestFilter, ContainerResponseFilter {

    /**
     * Qualified with the class name to keep it apart from request properties set by other code.
     */
    private static final String REQUEST_START = RestMetricsResponseFilter.class.getName() + ".start";

    @Inject
    Logger log;

    @Inject
    MeterRegistry registry;

    @Context
    ResourceInfo resourceInfo;

    @Override
    public void filter(ContainerRequestContext requestContext) {
        requestContext.setProperty(REQUEST_START, System.nanoTime());
    }

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        Object start = requestContext.getProperty(REQUEST_START);
        if (start == null) {
            // no resource matched, so the request filter did not run
            return;
        }
        String path = pathTemplate(resourceInfo.getResourceClass(), resourceInfo.getResourceMethod());
        log.trace("Request {} {} answered {}", requestContext.getMethod(), path, responseContext.getStatus());
        // register returns the timer already registered under the same name and tags, so each
        // method, path and status combination accumulates in one timer.
        Timer.builder("rest.requests")
                .tag("method", requestContext.getMethod())
                .tag("path", path)
                .tag("status", String.valueOf(responseContext.getStatus()))
                .register(registry)
                .record(System.nanoTime() - (Long) start, TimeUnit.NANOSECONDS);
    }

    /**
     * Joins the @Path of the resource class, or of the interface that carries it, to the @Path of
     * the method.
     */
    static String pathTemplate(Class<?> resourceClass, Method method) {
        // The candidates are the class itself first, then the interfaces it directly implements;
        // superclasses are not searched.
        List<Class<?>> types = new ArrayList<>();
        types.add(resourceClass);
        types.addAll(Arrays.asList(resourceClass.getInterfaces()));
        for (Class<?> type : types) {
            Path classPath = type.getAnnotation(Path.class);
            if (classPath != null) {
                try {
                    // getMethod finds the public method with the same name and parameter types on
                    // the annotated type, which for an interface is where the method-level @Path
                    // sits.
                    Path methodPath = type.getMethod(method.getName(), method.getParameterTypes()).getAnnotation(Path.class);
                    String path = methodPath == null ? classPath.value() : classPath.value() + "/" + methodPath.value();
                    // Example: class @Path("/api/v1") and method @Path("/tenants/{tenantId}") give
                    // "//api/v1//tenants/{tenantId}", and collapsing the slash runs yields
                    // "/api/v1/tenants/{tenantId}". A method without @Path gets only the class
                    // path.
                    return ("/" + path).replaceAll("/+", "/");
                } catch (NoSuchMethodException e) {
                    // the method is declared elsewhere
                }
            }
        }
        // Reached when no candidate has both a class-level @Path and the method.
        return "unknown";
    }

}
