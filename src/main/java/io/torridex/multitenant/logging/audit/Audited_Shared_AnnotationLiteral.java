/*
 * A runtime instance of the Audited annotation with a fixed action, used wherever an annotation
 * object is needed, such as the interceptor binding set. Equality and hashing come from
 * AnnotationLiteral.
 */
package io.torridex.multitenant.logging.audit;

import javax.enterprise.util.AnnotationLiteral;

public class Audited_Shared_AnnotationLiteral extends AnnotationLiteral<Audited> implements Audited {

    private final String action;

    public Audited_Shared_AnnotationLiteral(String action) {
        this.action = action;
    }

    @Override
    public String action() {
        return this.action;
    }

}
