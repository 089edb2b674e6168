/*
 * JSON body of the system info endpoint, filled by SystemResourceImpl from the configured name,
 * description, version and build time.
 */
package io.torridex.multitenant.api.datamodel;

import java.util.Date;

public class SystemInfo {

    private String name;
    private String description;
    private String version;
    /**
     * Null when the configured build time is not in yyyy-MM-dd HH:mm:ss form; otherwise that time
     * read as UTC.
     */
    private Date builtOn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Date getBuiltOn() {
        return builtOn;
    }

    public void setBuiltOn(Date builtOn) {
        this.builtOn = builtOn;
    }

}
