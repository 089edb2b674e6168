package io.torridex.multitenant.logging.sentry;

import io.torridex.multitenant.api.TenantManagerSystem;
import io.quarkus.runtime.StartupEvent;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryLevel;
import io.sentry.protocol.Message;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * When tenant-manager.enable.sentry is true, starts the Sentry SDK at startup, with the DSN of
 * SENTRY_DSN and this service's version as release, and sends it every error-level log record.
 */
@ApplicationScoped
public class SentryConfiguration {

    /**
     * The default keeps this Boolean non-null, so the unboxing below cannot throw.
     */
    @ConfigProperty(name = "tenant-manager.enable.sentry", defaultValue = "false")
    Boolean enableSentry;

    @Inject
    TenantManagerSystem system;

    /**
     * Does nothing, and leaves the root logger untouched, unless the flag is true.
     */
    public void onStart(@Observes StartupEvent ev) throws Exception {
        if (!enableSentry) {
            return;
        }
        Sentry.init(options -> {
            // reads SENTRY_DSN, or the system property sentry.dsn
            options.setEnableExternalConfiguration(true);
            options.setRelease(system.getVersion());
        });
        // Added to the root logger so records of every logger reach it, and only after init, so no
        // event is captured before the SDK is started.
        Logger.getLogger("").addHandler(new SentryHandler());
    }

    /**
     * Sends each log record of level SEVERE (ERROR) or above to Sentry.
     */
    static class SentryHandler extends Handler {

        private final SimpleFormatter formatter = new SimpleFormatter();

        @Override
        public void publish(LogRecord record) {
            // Compared by intValue so that custom levels above SEVERE are sent too.
            if (record.getLevel().intValue() < Level.SEVERE.intValue()) {
                return;
            }
            // Every error record is sent, whether or not it carries a throwable.
            SentryEvent event = new SentryEvent(record.getThrown());
            event.setLevel(SentryLevel.ERROR);
            event.setLogger(record.getLoggerName());
            Message message = new Message();
            // formatMessage fills in the record's parameters, without the level and timestamp that
            // format() would add.
            message.setMessage(formatter.formatMessage(record));
            event.setMessage(message);
            Sentry.captureEvent(event);
        }

        @Override
        public void flush() {
            // Waits at most 2000 ms for queued events.
            Sentry.flush(2000);
        }

        /**
         * Nothing to release; the SDK is not closed here.
         */
        @Override
        public void close() {
        }

    }

}
