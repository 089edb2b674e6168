/*
 * Copies the limit and type of an API tenant resource into a new storage-layer resource limit
 * record; no other fields are set.
 */
package io.torridex.multitenant.api.dto;

import io.torridex.multitenant.api.datamodel.TenantResource;
import io.torridex.multitenant.storage.dto.RegistryTenantResourceLimitDto;

public class DtoMappers {

    public static RegistryTenantResourceLimitDto toStorageDto(TenantResource dto) {
        RegistryTenantResourceLimitDto res = new RegistryTenantResourceLimitDto();
        res.setLimit(dto.getLimit());
        res.setType(dto.getType());
        return res;
    }

}
