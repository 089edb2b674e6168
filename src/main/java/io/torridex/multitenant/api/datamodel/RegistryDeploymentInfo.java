/*
 * Carries the registry route url that the registry info endpoint returns.
 */
package io.torridex.multitenant.api.datamodel;

public class RegistryDeploymentInfo {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
