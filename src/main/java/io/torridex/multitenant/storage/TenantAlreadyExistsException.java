/*
 * Unchecked exception for creating a tenant whose id is already in use; create builds its message
 * from that id.
 */
package io.torridex.multitenant.storage;

public class TenantAlreadyExistsException extends RuntimeException {

    private static final long serialVersionUID = 3418851289547775774L;

    public TenantAlreadyExistsException() {
        super();
    }

    public TenantAlreadyExistsException(String message) {
        super(message);
    }

    /**
     * A null id appears as the text null in the message.
     */
    public static TenantAlreadyExistsException create(String tenantId) {
        return new TenantAlreadyExistsException("Already exists a tenant with id " + tenantId);
    }

}
