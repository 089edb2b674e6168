package io.torridex.multitenant.api.datamodel;

import java.util.List;

/**
 * One page of tenants; count is the number of all matching tenants, not just those of the page.
 */
public class RegistryTenantList {

    private List<RegistryTenant> items;
    /**
     * Uses the same filter as items but ignores offset and limit, so it can exceed items' size.
     */
    private Integer count;

    public List<RegistryTenant> getItems() {
        return items;
    }

    public void setItems(List<RegistryTenant> items) {
        this.items = items;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}
