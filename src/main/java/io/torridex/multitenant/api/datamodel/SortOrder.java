/*
 * Values of the order parameter; desc sorts descending, asc ascending.
 */
package io.torridex.multitenant.api.datamodel;

public enum SortOrder {

    asc,
    desc

}
