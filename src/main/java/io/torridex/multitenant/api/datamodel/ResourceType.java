package io.torridex.multitenant.api.datamodel;

/**
 * The kinds of resource a tenant can be limited in.
 */
public enum ResourceType {

    /**
     * JSON bodies name a type by its exact constant name.
     */
    MAX_TOTAL_SCHEMAS_COUNT,
    MAX_SCHEMA_SIZE_BYTES,
    MAX_REQUESTS_PER_SECOND_COUNT

}
