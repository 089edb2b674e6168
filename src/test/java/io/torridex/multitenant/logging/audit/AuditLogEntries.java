/*
 * Records the message of each log record sent to the AuditLogService logger while it is attached,
 * so tests can read audit lines in the order they were written; flush and close do nothing because
 * nothing is buffered.
 */
package io.torridex.multitenant.logging.audit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Collects the lines the audit log writes while it is attached.
 */
public class AuditLogEntries extends Handler {

    /**
     * A copy-on-write list lets server threads add messages while the test thread reads or
     * iterates the list.
     */
    public final List<String> entries = new CopyOnWriteArrayList<>();

    public void attach() {
        Logger.getLogger(AuditLogService.class.getName()).addHandler(this);
    }

    public void detach() {
        Logger.getLogger(AuditLogService.class.getName()).removeHandler(this);
    }

    @Override
    public void publish(LogRecord record) {
        entries.add(record.getMessage());
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

}
