/*
 * Lets the scheduler call TenantReaper.run: each invocation looks the bean up by its identifier,
 * gets an instance from the container and runs it, ignoring the execution argument.
 */
package io.torridex.multitenant;

import io.quarkus.arc.ArcContainer;
import io.quarkus.scheduler.runtime.ScheduledInvoker;

public class TenantReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de implements ScheduledInvoker {

    public void invokeBean(java.lang.Object execution) throws java.lang.Exception {
        ArcContainer container = io.quarkus.arc.Arc.container();
        ((TenantReaper) container.instance(container.bean("1fd3a42cab3ab8be75b23e191986900eaf3463cc")).get()).run();
    }

}
