/*
 * Wraps TenantsResourceImpl so that four of its methods run through interceptor chains before the
 * inherited code. The constructor obtains instances of the three interceptors and builds one chain
 * for getTenants. It builds a second chain with two interceptors, shared by createTenant,
 * deleteTenant and updateTenant, and records each method with its chain and binding annotations.
 * Each overridden method packs its arguments and passes them, with a function object, to
 * InvocationContexts.performAroundInvoke. That function ends the chain by calling the matching
 * superforward method, which runs the superclass body. Interception only applies once the
 * constructor has finished.
 */
package io.torridex.multitenant.api;

import io.torridex.multitenant.api.datamodel.NewRegistryTenantRequest;
import io.torridex.multitenant.api.datamodel.RegistryTenantList;
import io.torridex.multitenant.api.datamodel.SortBy;
import io.torridex.multitenant.api.datamodel.SortOrder;
import io.torridex.multitenant.api.datamodel.UpdateRegistryTenantRequest;
import io.torridex.multitenant.logging.audit.Audited_Shared_AnnotationLiteral;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidated_Shared_AnnotationLiteral;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;
import javax.ws.rs.core.Response;

public class TenantsResourceImpl_Subclass extends TenantsResourceImpl implements Subclass {

    /**
     * Set last in the constructor. Until then, calls such as those made from the superclass
     * constructor skip the chains, whose metadata fields are not yet assigned.
     */
    private final boolean arc$constructed;

    /**
     * Chain, reflected Method and bindings per method: arc$1 getTenants, arc$2 createTenant, arc$3
     * deleteTenant, arc$4 updateTenant.
     */
    private final InterceptedMethodMetadata arc$1;

    private final InterceptedMethodMetadata arc$2;

    private final InterceptedMethodMetadata arc$3;

    private final InterceptedMethodMetadata arc$4;

    public TenantsResourceImpl_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor1,
            InjectableInterceptor interceptor2, InjectableInterceptor interceptor3) {
        // Each interceptor instance is created in its own child of the bean's creational context,
        // tying it to the bean it intercepts.
        CreationalContextImpl ctx1 = CreationalContextImpl.child((CreationalContext) creationalContext);
        Object reference1 = ((InjectableReferenceProvider) interceptor1).get((CreationalContext) ctx1);
        CreationalContextImpl ctx2 = CreationalContextImpl.child((CreationalContext) creationalContext);
        Object reference2 = ((InjectableReferenceProvider) interceptor2).get((CreationalContext) ctx2);
        CreationalContextImpl ctx3 = CreationalContextImpl.child((CreationalContext) creationalContext);
        Object reference3 = ((InjectableReferenceProvider) interceptor3).get((CreationalContext) ctx3);
        // getTenants gets only interceptor2, which is supplier 5 in the bean class, bound through
        // the JAX-RS endpoint validation binding.
        List interceptors1 = Collections.singletonList(InterceptorInvocation.aroundInvoke((InjectableInterceptor) interceptor2, reference2));
        Method method1 = Reflections.findMethod(TenantsResourceImpl.class, "getTenants", new Class[] {
                String.class,
                Integer.class,
                Integer.class,
                SortOrder.class,
                SortBy.class });
        arc$1 = new InterceptedMethodMetadata(interceptors1, method1, Collections.singleton(new JaxrsEndPointValidated_Shared_AnnotationLiteral()));
        // List order is invocation order: interceptor3 (bean supplier 6) runs first and wraps
        // interceptor1 (bean supplier 4), which wraps the method itself.
        List interceptors2 = new ArrayList();
        InterceptorInvocation interceptorInvocation3 = InterceptorInvocation.aroundInvoke((InjectableInterceptor) interceptor3,
                reference3);
        interceptors2.add(interceptorInvocation3);
        InterceptorInvocation interceptorInvocation1 = InterceptorInvocation.aroundInvoke((InjectableInterceptor) interceptor1,
                reference1);
        interceptors2.add(interceptorInvocation1);
        // Reflections.findMethod locates the superclass method by name and exact parameter types;
        // the result is reported to interceptors as the invoked method.
        Method method2 = Reflections.findMethod(TenantsResourceImpl.class, "createTenant", new Class[] { NewRegistryTenantRequest.class });
        // Bindings are Audited and Transactional with TxType.REQUIRED and empty rollbackOn and
        // dontRollbackOn class arrays.
        arc$2 = new InterceptedMethodMetadata(interceptors2, method2, Sets.of(new Audited_Shared_AnnotationLiteral(""), new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, Transactional.TxType.REQUIRED)));
        Method method3 = Reflections.findMethod(TenantsResourceImpl.class, "deleteTenant", new Class[] { String.class });
        // deleteTenant and updateTenant reuse the same interceptors2 list object, so all three
        // write methods share one chain.
        arc$3 = new InterceptedMethodMetadata(interceptors2, method3, Sets.of(new Audited_Shared_AnnotationLiteral(""), new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, Transactional.TxType.REQUIRED)));
        Method method4 = Reflections.findMethod(TenantsResourceImpl.class, "updateTenant", new Class[] {
                String.class,
                UpdateRegistryTenantRequest.class });
        arc$4 = new InterceptedMethodMetadata(interceptors2, method4, Sets.of(new Audited_Shared_AnnotationLiteral(""), new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, Transactional.TxType.REQUIRED)));
        arc$constructed = true;
    }

    /**
     * Called by the function objects at the end of a chain; uses super so the call reaches the
     * inherited body and does not enter interception again.
     */
    public RegistryTenantList getTenants$$superforward1(String status, Integer offset, Integer limit, SortOrder order, SortBy orderBy) {
        return super.getTenants(status, offset, limit, order, orderBy);
    }

    public Response createTenant$$superforward1(NewRegistryTenantRequest tenantRequest) {
        return super.createTenant(tenantRequest);
    }

    public void deleteTenant$$superforward1(String tenantId) {
        super.deleteTenant(tenantId);
    }

    public void updateTenant$$superforward1(String tenantId, UpdateRegistryTenantRequest tenantRequest) {
        super.updateTenant(tenantId, tenantRequest);
    }

    @Override
    public RegistryTenantList getTenants(String status, Integer offset, Integer limit, SortOrder order, SortBy orderBy) {
        if (arc$constructed) {
            // Argument order here must match the casts in
            // TenantsResourceImpl_Subclass$$function$$1.
            Object[] args = { status, offset, limit, order, orderBy };
            TenantsResourceImpl_Subclass$$function$$1 function = new TenantsResourceImpl_Subclass$$function$$1(
                    this);
            try {
                // Runs the chain; the last interceptor's proceed call applies the function, which
                // returns the inherited result cast back to RegistryTenantList.
                return (RegistryTenantList) InvocationContexts.performAroundInvoke(this, arc$1.method, function,
                        args, arc$1.chain, arc$1.bindings);
            } catch (RuntimeException e2) {
                throw e2;
            } catch (Exception e3) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e3);
            }
        } else {
            // Before construction completes, the call goes straight to the inherited method with
            // no interceptors.
            return getTenants$$superforward1(status, offset, limit, order, orderBy);
        }
    }

    @Override
    public Response createTenant(NewRegistryTenantRequest tenantRequest) {
        if (arc$constructed) {
            Object[] args = { tenantRequest };
            TenantsResourceImpl_Subclass$$function$$2 function = new TenantsResourceImpl_Subclass$$function$$2(
                    this);
            try {
                // Runs the two-interceptor chain, interceptor3 then interceptor1, before the
                // inherited createTenant builds the Response.
                return (Response) InvocationContexts.performAroundInvoke(this, arc$2.method, function, args,
                        arc$2.chain, arc$2.bindings);
            } catch (RuntimeException e2) {
                throw e2;
            } catch (Exception e3) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e3);
            }
        } else {
            return createTenant$$superforward1(tenantRequest);
        }
    }

    @Override
    public void deleteTenant(String tenantId) {
        if (arc$constructed) {
            Object[] args = { tenantId };
            TenantsResourceImpl_Subclass$$function$$3 function = new TenantsResourceImpl_Subclass$$function$$3(
                    this);
            try {
                // The chain's result is discarded; function 3 returns null for this void method.
                InvocationContexts.performAroundInvoke(this, arc$3.method, function, args, arc$3.chain,
                        arc$3.bindings);
            } catch (RuntimeException e2) {
                throw e2;
            } catch (Exception e3) {
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e3);
            }
        } else {
            // Unconstructed path: delete runs without the audit or transaction interceptors.
            deleteTenant$$superforward1(tenantId);
        }
    }

    @Override
    public void updateTenant(String tenantId, UpdateRegistryTenantRequest tenantRequest) {
        if (arc$constructed) {
            // Tenant id first, request second, matching the casts in
            // TenantsResourceImpl_Subclass$$function$$4.
            Object[] args = { tenantId, tenantRequest };
            TenantsResourceImpl_Subclass$$function$$4 function = new TenantsResourceImpl_Subclass$$function$$4(
                    this);
            try {
                InvocationContexts.performAroundInvoke(this, arc$4.method, function, args, arc$4.chain,
                        arc$4.bindings);
            } catch (RuntimeException e2) {
                throw e2;
            } catch (Exception e3) {
                // Checked exceptions are wrapped here exactly as in the other three intercepted
                // methods.
                throw new ArcUndeclaredThrowableException("Error invoking subclass method", e3);
            }
        } else {
            // Before construction completes, the update goes directly to the inherited method.
            updateTenant$$superforward1(tenantId, tenantRequest);
        }
    }
}
