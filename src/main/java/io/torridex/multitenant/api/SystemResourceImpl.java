/*
 * Answers the system info request by copying the injected TenantManagerSystem values into a new
 * SystemInfo; builtOn is null when the configured date does not parse.
 */
package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.SystemInfo;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

@ApplicationScoped
public class SystemResourceImpl implements SystemResource {

    @Inject
    TenantManagerSystem system;

    @Override
    public SystemInfo getSystemInfo() {
        SystemInfo info = new SystemInfo();
        info.setName(system.getName());
        info.setDescription(system.getDescription());
        info.setVersion(system.getVersion());
        info.setBuiltOn(system.getDate());
        return info;
    }

}
