/*
 * Tunes Micrometer distribution statistics through a single MeterFilter that the CDI container
 * exposes as a singleton bean. Timers whose names start with "rest.requests" or
 * "usage.deleting.tenants" get fixed percentiles and service level buckets. Any settings already
 * present in the incoming config fill in what these builders leave unset. Every other meter passes
 * through unchanged.
 */
package io.torridex.multitenant.metrics;

import io.micrometer.core.instrument.Meter;
import io.micrometer.core.instrument.config.MeterFilter;
import io.micrometer.core.instrument.distribution.DistributionStatisticConfig;

import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

@Singleton
public class CustomMetricsConfiguration {

    @Produces
    @Singleton
    public MeterFilter enableHistogram() {

        // Service level boundaries are given in nanoseconds, so seconds are scaled by this factor;
        // for example 0.25 * 1E09 = 250,000,000 ns for the 250 ms bucket.
        double secondsToNanos = 1E09;

        return new MeterFilter() {
            @Override
            public DistributionStatisticConfig configure(Meter.Id id, DistributionStatisticConfig config) {
                if (id.getName().startsWith("rest.requests")) {
                    // Request buckets run from 100 ms up to 10 s. merge keeps the values set here
                    // and takes anything still unset from the incoming config.
                    return DistributionStatisticConfig.builder()
                            .percentiles(0.5, 0.95, 0.99, 0.995)
                            .serviceLevelObjectives(0.1 * secondsToNanos, 0.25 * secondsToNanos, 0.5 * secondsToNanos,
                                    1 * secondsToNanos, 2 * secondsToNanos, 5 * secondsToNanos, 10 * secondsToNanos)
                            .build()
                            .merge(config);
                }
                if (id.getName().startsWith("usage.deleting.tenants")) {
                    // Tenant deletion is slow, so its buckets run from 60 s up to 10,000 s, and no
                    // 99.5th percentile is kept.
                    return DistributionStatisticConfig.builder()
                            .percentiles(0.5, 0.95, 0.99)
                            .serviceLevelObjectives(60 * secondsToNanos, 120 * secondsToNanos, 500 * secondsToNanos, 1_000 * secondsToNanos,
                                    3_000 * secondsToNanos, 6_000 * secondsToNanos, 9_000 * secondsToNanos, 10_000 * secondsToNanos)
                            .build()
                            .merge(config);
                }
                return config;
            }
        };
    }
}
