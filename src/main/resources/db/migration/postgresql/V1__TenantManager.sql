CREATE TABLE tenants (
    tenantId VARCHAR(512) NOT NULL PRIMARY KEY,
    createdOn TIMESTAMP WITHOUT TIME ZONE NOT NULL,
    createdBy VARCHAR(256),
    organizationId VARCHAR(512),
    status VARCHAR(32) NOT NULL
);

CREATE TABLE tenantlimits (
    id BIGSERIAL NOT NULL PRIMARY KEY,
    type VARCHAR(64) NOT NULL,
    resourceLimit BIGINT,
    tenantId VARCHAR(512) NOT NULL REFERENCES tenants (tenantId) ON DELETE CASCADE
);

CREATE INDEX IDX_tenants_status ON tenants (status);
CREATE INDEX IDX_tenantlimits_tenantId ON tenantlimits (tenantId);
