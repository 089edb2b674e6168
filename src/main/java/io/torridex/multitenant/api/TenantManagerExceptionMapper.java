package io.torridex.multitenant.api;

import io.torridex.multitenant.storage.TenantAlreadyExistsException;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.slf4j.Logger;

/**
 * Answers every error with a JSON object of its HTTP status code and message: 409 for a tenant
 * that already exists, 400 for a body that is not valid JSON of the expected shape, the status of a
 * WebApplicationException, and 500, logged, for the rest.
 */
@Provider
@ApplicationScoped
public class TenantManagerExceptionMapper implements ExceptionMapper<Throwable> {

    @Inject
    Logger log;

    @Override
    public Response toResponse(Throwable exception) {
        int code;
        // This check comes first, so this exception always maps to 409, even if it is also a
        // WebApplicationException.
        if (exception instanceof TenantAlreadyExistsException) {
            code = Response.Status.CONFLICT.getStatusCode();
        } else if (exception instanceof JsonProcessingException) {
            code = Response.Status.BAD_REQUEST.getStatusCode();
        } else if (exception instanceof WebApplicationException) {
            // Keeps the status the thrower chose, such as 400 from BadRequestException or 404 from
            // NotFoundException.
            code = ((WebApplicationException) exception).getResponse().getStatus();
        } else {
            code = Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
            // Only this branch logs; the other branches answer errors the code raises on purpose.
            log.error("Unexpected error", exception);
        }
        // LinkedHashMap keeps code before message in the body.
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        // An exception without a message gives a null message entry.
        error.put("message", exception.getMessage());
        return Response.status(code).type(MediaType.APPLICATION_JSON).entity(error).build();
    }

}
