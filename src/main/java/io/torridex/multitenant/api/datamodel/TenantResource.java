package io.torridex.multitenant.api.datamodel;

/**
 * A limit on one kind of resource of a tenant.
 */
public class TenantResource {

    private ResourceType type;
    /**
     * Boxed, so a limit may be absent; only type is checked when a request comes in.
     */
    private Long limit;

    public ResourceType getType() {
        return type;
    }

    public void setType(ResourceType type) {
        this.type = type;
    }

    public Long getLimit() {
        return limit;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

}
