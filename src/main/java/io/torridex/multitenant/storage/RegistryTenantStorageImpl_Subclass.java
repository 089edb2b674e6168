/*
 * Wraps RegistryTenantStorageImpl so that each of seven storage methods runs through one
 * around-invoke interceptor bound with Transactional REQUIRED. The constructor builds metadata for
 * each method, holding the shared interceptor chain, the reflected superclass Method and the
 * binding set. Each override packs its arguments into an array and passes them with a numbered
 * Function to InvocationContexts.performAroundInvoke. That Function calls a $$superforward1 method
 * here, which runs the superclass body, so the chain wraps the real work. Until the constructor
 * sets constructed, the overrides skip the chain and call the superclass directly.
 */
package io.torridex.multitenant.storage;

import io.torridex.multitenant.api.datamodel.TenantStatusValue;
import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.Transactional;
import javax.transaction.Transactional_Shared_AnnotationLiteral;

/**
 * ArC generated subclass
 */
public class RegistryTenantStorageImpl_Subclass
        extends RegistryTenantStorageImpl
        implements Subclass {

    /**
     * Set as the constructor's last step, so it reads false while the superclass constructor runs.
     * Any override called before that point goes straight to the superclass body, because the
     * metadata fields are still null.
     */
    private final boolean constructed;
    /**
     * One metadata object per intercepted method, each read only by the matching override.
     */
    private final InterceptedMethodMetadata tenantsByStatusMetadata;
    private final InterceptedMethodMetadata queryTenantsMetadata;
    private final InterceptedMethodMetadata countByStatusMetadata;
    private final InterceptedMethodMetadata findByTenantIdMetadata;
    private final InterceptedMethodMetadata countMetadata;
    private final InterceptedMethodMetadata deleteMetadata;
    private final InterceptedMethodMetadata saveMetadata;

    /**
     * The interceptor's instance is obtained in a child of the given creational context.
     */
    public RegistryTenantStorageImpl_Subclass(CreationalContext creationalContext, InjectableInterceptor _interceptor) {
        // A single around-invoke entry. All seven metadata objects share this list, so every
        // method runs through the same interceptor instance.
        List interceptors = Collections
                .singletonList(InterceptorInvocation.aroundInvoke(_interceptor, _interceptor.get(CreationalContextImpl.child(creationalContext))));
        // The lookup matches on name and parameter types, so int.class must match the primitive
        // limit parameter, while queryTenants is looked up with boxed Integer types.
        Method method2 = Reflections.findMethod(RegistryTenantStorageImpl.class, "getTenantsByStatus", TenantStatusValue.class, int.class);
        // Binding set handed to the interceptor: a Transactional literal with REQUIRED and empty
        // class-array members. The same set is reused for all seven methods.
        Set bindings3 = Collections.singleton(new Transactional_Shared_AnnotationLiteral(AnnotationLiterals.EMPTY_CLASS_ARRAY, AnnotationLiterals.EMPTY_CLASS_ARRAY, Transactional.TxType.REQUIRED));
        tenantsByStatusMetadata = new InterceptedMethodMetadata(interceptors, method2, bindings3);
        Method method4 = Reflections.findMethod(RegistryTenantStorageImpl.class, "queryTenants", String.class, Sort.class, Parameters.class, Integer.class, Integer.class);
        queryTenantsMetadata = new InterceptedMethodMetadata(interceptors, method4, bindings3);
        // No-argument method, so the lookup passes an empty type array.
        Method method5 = Reflections.findMethod(RegistryTenantStorageImpl.class, "getTenantsCountByStatus", AnnotationLiterals.EMPTY_CLASS_ARRAY);
        countByStatusMetadata = new InterceptedMethodMetadata(interceptors, method5, bindings3);
        Method method6 = Reflections.findMethod(RegistryTenantStorageImpl.class, "findByTenantId", String.class);
        findByTenantIdMetadata = new InterceptedMethodMetadata(interceptors, method6, bindings3);
        Method method7 = Reflections.findMethod(RegistryTenantStorageImpl.class, "count", String.class, Parameters.class);
        countMetadata = new InterceptedMethodMetadata(interceptors, method7, bindings3);
        Method method8 = Reflections.findMethod(RegistryTenantStorageImpl.class, "delete", String.class);
        deleteMetadata = new InterceptedMethodMetadata(interceptors, method8, bindings3);
        Method method9 = Reflections.findMethod(RegistryTenantStorageImpl.class, "save", RegistryTenantDto.class);
        saveMetadata = new InterceptedMethodMetadata(interceptors, method9, bindings3);
        // Assigned last, so the flag turns true only after every metadata field is set.
        constructed = true;
    }

    /**
     * Each forwarding method calls super directly. The Function targets call these rather than the
     * overrides, so the chain ends in the superclass body instead of looping back into
     * interception.
     */
    public List getTenantsByStatus$$superforward1(TenantStatusValue status, int limit) {
        return super.getTenantsByStatus(status, limit);
    }

    public List queryTenants$$superforward1(String query, Sort sort, Parameters params, Integer p, Integer ps) {
        return super.queryTenants(query, sort, params, p, ps);
    }

    public Map getTenantsCountByStatus$$superforward1() {
        return super.getTenantsCountByStatus();
    }

    public Optional findByTenantId$$superforward1(String tenantId) {
        return super.findByTenantId(tenantId);
    }

    public long count$$superforward1(String query, Parameters params) {
        return super.count(query, params);
    }

    public void delete$$superforward1(String tenantId) {
        super.delete(tenantId);
    }

    public void save$$superforward1(RegistryTenantDto tenant) {
        super.save(tenant);
    }

    @Override
    public List getTenantsByStatus(TenantStatusValue status, int limit) {
        try {
            Object[] params = new Object[2];
            params[0] = status;
            // limit is autoboxed here and unboxed again by function$$1.
            params[1] = limit;
            if (constructed) {
                // A new Function is created on each call. It reads its arguments from the
                // invocation context, so parameters replaced by an interceptor are the ones the
                // superclass receives.
                Function function2 = new RegistryTenantStorageImpl_Subclass$$function$$1(this);
                try {
                    // The value the final Function returns passes back through the chain and is
                    // cast to List.
                    return (List) InvocationContexts.performAroundInvoke(this, tenantsByStatusMetadata.method, (Function) function2, params, tenantsByStatusMetadata.chain, tenantsByStatusMetadata.bindings);
                } catch (RuntimeException e) {
                    // Unchecked exceptions pass through unchanged. Any checked exception, which
                    // this method does not declare, is wrapped in ArcUndeclaredThrowableException.
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            return getTenantsByStatus$$superforward1(status, limit);
        } catch (Throwable e) {
            // rethrow throws any Throwable as it is, including Errors and the wrapper built above.
            throw rethrow(e);
        }
    }

    @Override
    public List queryTenants(String query, Sort sort, Parameters params, Integer p, Integer ps) {
        try {
            // The arguments go in signature order because function$$2 reads them back by index.
            // params is already the name of the Parameters argument, hence paramArray.
            Object[] paramArray = new Object[5];
            paramArray[0] = query;
            paramArray[1] = sort;
            paramArray[2] = params;
            paramArray[3] = p;
            paramArray[4] = ps;
            if (constructed) {
                Function function2 = new RegistryTenantStorageImpl_Subclass$$function$$2(this);
                try {
                    return (List) InvocationContexts.performAroundInvoke(this, queryTenantsMetadata.method, (Function) function2, paramArray, queryTenantsMetadata.chain, queryTenantsMetadata.bindings);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            return queryTenants$$superforward1(query, sort, params, p, ps);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Map getTenantsCountByStatus() {
        try {
            if (constructed) {
                Function function2 = new RegistryTenantStorageImpl_Subclass$$function$$3(this);
                try {
                    // No arguments, so null is passed in place of a parameter array; function$$3
                    // never reads it.
                    return (Map) InvocationContexts.performAroundInvoke(this, countByStatusMetadata.method, (Function) function2, null, countByStatusMetadata.chain, countByStatusMetadata.bindings);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            return getTenantsCountByStatus$$superforward1();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public Optional findByTenantId(String tenantId) {
        try {
            Object[] params = new Object[1];
            params[0] = tenantId;
            if (constructed) {
                Function function2 = new RegistryTenantStorageImpl_Subclass$$function$$4(this);
                try {
                    return (Optional) InvocationContexts.performAroundInvoke(this, findByTenantIdMetadata.method, (Function) function2, params, findByTenantIdMetadata.chain, findByTenantIdMetadata.bindings);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            return findByTenantId$$superforward1(tenantId);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public long count(String query, Parameters params) {
        try {
            Object[] params2 = new Object[2];
            params2[0] = query;
            params2[1] = params;
            if (constructed) {
                Function function3 = new RegistryTenantStorageImpl_Subclass$$function$$5(this);
                try {
                    // The chain's Object result is cast to Long and unboxed for the long return,
                    // so a null result from the chain would throw NullPointerException.
                    return (Long) InvocationContexts.performAroundInvoke(this, countMetadata.method, (Function) function3, params2, countMetadata.chain, countMetadata.bindings);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            }
            return count$$superforward1(query, params);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void delete(String tenantId) {
        try {
            Object[] params = new Object[1];
            params[0] = tenantId;
            if (constructed) {
                Function function2 = new RegistryTenantStorageImpl_Subclass$$function$$6(this);
                try {
                    InvocationContexts.performAroundInvoke(this, deleteMetadata.method, (Function) function2, params, deleteMetadata.chain, deleteMetadata.bindings);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
                // Return here so the fallback call below does not run the superclass delete a
                // second time.
                return;
            }
            delete$$superforward1(tenantId);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void save(RegistryTenantDto tenant) {
        try {
            Object[] params = new Object[1];
            params[0] = tenant;
            if (constructed) {
                Function function2 = new RegistryTenantStorageImpl_Subclass$$function$$7(this);
                try {
                    InvocationContexts.performAroundInvoke(this, saveMetadata.method, (Function) function2, params, saveMetadata.chain, saveMetadata.bindings);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
                // Same early return as delete, so save runs only once.
                return;
            }
            save$$superforward1(tenant);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is erased, so x is thrown unchanged without being wrapped. The
     * RuntimeException return type lets callers write throw rethrow(e) under Java's
     * checked-exception rules, although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
