package io.torridex.multitenant.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * The name, description, version and build time of this service, which the build copies from the
 * pom into application.properties.
 */
@ApplicationScoped
public class TenantManagerSystem {

    @ConfigProperty(name = "tenant-manager.name")
    String name;

    @ConfigProperty(name = "tenant-manager.description")
    String description;

    @ConfigProperty(name = "tenant-manager.version")
    String version;

    /**
     * The build time, yyyy-MM-dd HH:mm:ss in UTC, as Maven writes it.
     */
    @ConfigProperty(name = "tenant-manager.date")
    String date;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getVersion() {
        return version;
    }

    /**
     * @return the build time, or null when the setting holds no date
     */
    public Date getDate() {
        // A new format on each call, because SimpleDateFormat is not thread-safe and this bean is
        // shared by all requests.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Without this the text would be read in the server's default zone and shifted by its
        // offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Text that does not start with the pattern gives null, not an error.
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

}
