package io.torridex.multitenant.api.datamodel;

/**
 * The tenant fields a list can be sorted by; the names are the query values and the entity fields.
 */
public enum SortBy {

    /**
     * Renaming a constant changes both the accepted query value and the field sorted on.
     */
    tenantId,
    createdOn

}
