/*
 * Starts the Quarkus runtime with the command-line arguments. @QuarkusMain marks this as the
 * application's entry point.
 */
package io.torridex.multitenant.api;

import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.annotations.QuarkusMain;

@QuarkusMain
public class TenantManagerQuarkusMain {

    public static void main(String... args) {
        Quarkus.run(args);
    }
}
