/*
 * Stands in for RegistryTenantPanacheRepository wherever it is injected, and extends that class so
 * callers see the same type. The constructor finds the bean by its identifier in the ArC container
 * and captures the active context for the bean's scope. Each public method then fetches the
 * contextual instance through arc$delegate and forwards the call with its arguments unchanged.
 * Because the fetch happens on every call, the proxy never holds the real instance itself. Besides
 * the repository's own methods, it also forwards the inherited PanacheRepositoryBase defaults,
 * such as persist, delete(entity), flush and persistAndFlush, and toString.
 */
package io.torridex.multitenant.storage.hibernate;

import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import javax.persistence.EntityManager;
import javax.persistence.LockModeType;

public class RegistryTenantPanacheRepository_ClientProxy extends RegistryTenantPanacheRepository implements ClientProxy {
   /**
    * Assigned only in this class's constructor, so it is null only while the superclass
    * constructor is still running. That is the case the super branches in the methods below cover.
    */
   private final InjectableBean bean;

   /**
    * Holds the context for the bean's scope, captured once when the proxy is built and reused for
    * every call.
    */
   private final InjectableContext context;

   public RegistryTenantPanacheRepository_ClientProxy(String identifier) {
      // Needs a running container. If container.bean cannot find the identifier, the call to
      // bean.getScope() below throws a NullPointerException.
      ArcContainer container = Arc.container();
      InjectableBean bean = container.bean(identifier);
      this.bean = bean;
      this.context = container.getActiveContext(bean.getScope());
   }

   /**
    * Asks the captured application context for the bean's instance. The context creates the
    * instance on the first request and returns the same one afterwards.
    */
   private RegistryTenantPanacheRepository arc$delegate() {
      InjectableBean bean = this.bean;
      return (RegistryTenantPanacheRepository)ClientProxies.getApplicationScopedDelegate(this.context, bean);
   }

   /**
    * Exposes the real instance behind the proxy. Calling it also creates that instance if none
    * exists yet.
    */
   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   /**
    * Lets callers find out which bean this proxy forwards to.
    */
   public InjectableBean arc_bean() {
      return this.bean;
   }

   public long count() {
      // Every method follows this pattern: once construction has finished, bean is not null and
      // the call goes to the contextual instance. The super branch runs only if the method is
      // called during superclass construction.
      return this.bean != null ? this.arc$delegate().count() : super.count();
   }

   public int update(String query, Object[] params) {
      return this.bean != null ? this.arc$delegate().update(query, params) : super.update(query, params);
   }

   /**
    * The lock mode passes through unchanged, so the shared instance applies it exactly as the
    * caller asked.
    */
   public Optional<RegistryTenantDto> findByIdOptional(String id, LockModeType lockModeType) {
      return this.bean != null ? this.arc$delegate().findByIdOptional(id, lockModeType) : super.findByIdOptional(id, lockModeType);
   }

   public List<RegistryTenantDto> list(String query, Sort sort, Object[] params) {
      return this.bean != null ? this.arc$delegate().list(query, sort, params) : super.list(query, sort, params);
   }

   public List<RegistryTenantDto> listAll(Sort sort) {
      return this.bean != null ? this.arc$delegate().listAll(sort) : super.listAll(sort);
   }

   public List<RegistryTenantDto> list(String query, Sort sort, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().list(query, sort, params) : super.list(query, sort, params);
   }

   /**
    * Forwards an interface default that RegistryTenantPanacheRepository inherits rather than
    * declares.
    */
   public boolean isPersistent(RegistryTenantDto entity) {
      return this.bean != null ? this.arc$delegate().isPersistent(entity) : super.isPersistent(entity);
   }

   public long count(String query, Parameters params) {
      return this.bean != null ? this.arc$delegate().count(query, params) : super.count(query, params);
   }

   public Stream<RegistryTenantDto> streamAll() {
      return this.bean != null ? this.arc$delegate().streamAll() : super.streamAll();
   }

   public Stream<RegistryTenantDto> stream(String query, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().stream(query, params) : super.stream(query, params);
   }

   public List<RegistryTenantDto> list(String query, Sort sort, Parameters params) {
      return this.bean != null ? this.arc$delegate().list(query, sort, params) : super.list(query, sort, params);
   }

   public long delete(String query, Parameters params) {
      return this.bean != null ? this.arc$delegate().delete(query, params) : super.delete(query, params);
   }

   public List<RegistryTenantDto> list(String query, Object[] params) {
      return this.bean != null ? this.arc$delegate().list(query, params) : super.list(query, params);
   }

   public Optional<RegistryTenantDto> findByIdOptional(String id) {
      return this.bean != null ? this.arc$delegate().findByIdOptional(id) : super.findByIdOptional(id);
   }

   public long delete(String query, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().delete(query, params) : super.delete(query, params);
   }

   public PanacheQuery<RegistryTenantDto> find(String query, Sort sort, Object[] params) {
      return this.bean != null ? this.arc$delegate().find(query, sort, params) : super.find(query, sort, params);
   }

   public Stream<RegistryTenantDto> streamAll(Sort sort) {
      return this.bean != null ? this.arc$delegate().streamAll(sort) : super.streamAll(sort);
   }

   public PanacheQuery<RegistryTenantDto> find(String query, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().find(query, params) : super.find(query, params);
   }

   /**
    * Methods that return nothing use an if/else instead of a conditional expression, since there
    * is no value to pass back.
    */
   public void delete(RegistryTenantDto entity) {
      if (this.bean != null) {
         this.arc$delegate().delete(entity);
      } else {
         super.delete(entity);
      }
   }

   public Stream<RegistryTenantDto> stream(String query, Sort sort, Object[] params) {
      return this.bean != null ? this.arc$delegate().stream(query, sort, params) : super.stream(query, sort, params);
   }

   /**
    * Forwards the varargs array as it is, so firstEntity and the entities after it reach persist
    * in the same order.
    */
   public void persist(RegistryTenantDto firstEntity, RegistryTenantDto... entities) {
      if (this.bean != null) {
         this.arc$delegate().persist(firstEntity, entities);
      } else {
         super.persist(firstEntity, entities);
      }
   }

   public PanacheQuery<RegistryTenantDto> find(String query, Parameters params) {
      return this.bean != null ? this.arc$delegate().find(query, params) : super.find(query, params);
   }

   /**
    * Forwards the Iterable without walking it here; the delegate's persist iterates it.
    */
   public void persist(Iterable<RegistryTenantDto> entities) {
      if (this.bean != null) {
         this.arc$delegate().persist(entities);
      } else {
         super.persist(entities);
      }
   }

   public RegistryTenantDto findById(String id, LockModeType lockModeType) {
      return this.bean != null ? this.arc$delegate().findById(id, lockModeType) : super.findById(id, lockModeType);
   }

   /**
    * toString also goes to the contextual instance, so printing the proxy shows the real
    * instance's text, not the proxy's.
    */
   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public RegistryTenantDto findById(String id) {
      return this.bean != null ? this.arc$delegate().findById(id) : super.findById(id);
   }

   public PanacheQuery<RegistryTenantDto> findAll() {
      return this.bean != null ? this.arc$delegate().findAll() : super.findAll();
   }

   /**
    * Passes the Stream through without consuming it here; the delegate's persist does the
    * consuming.
    */
   public void persist(Stream<RegistryTenantDto> entities) {
      if (this.bean != null) {
         this.arc$delegate().persist(entities);
      } else {
         super.persist(entities);
      }
   }

   public void persist(RegistryTenantDto entity) {
      if (this.bean != null) {
         this.arc$delegate().persist(entity);
      } else {
         super.persist(entity);
      }
   }

   public long count(String query, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().count(query, params) : super.count(query, params);
   }

   public long count(String query, Object[] params) {
      return this.bean != null ? this.arc$delegate().count(query, params) : super.count(query, params);
   }

   public int update(String query, Parameters params) {
      return this.bean != null ? this.arc$delegate().update(query, params) : super.update(query, params);
   }

   public Stream<RegistryTenantDto> stream(String query, Parameters params) {
      return this.bean != null ? this.arc$delegate().stream(query, params) : super.stream(query, params);
   }

   public PanacheQuery<RegistryTenantDto> findAll(Sort sort) {
      return this.bean != null ? this.arc$delegate().findAll(sort) : super.findAll(sort);
   }

   public long deleteAll() {
      return this.bean != null ? this.arc$delegate().deleteAll() : super.deleteAll();
   }

   /**
    * Resolved on the contextual instance, so the repository class decides which manager is
    * returned.
    */
   public EntityManager getEntityManager() {
      return this.bean != null ? this.arc$delegate().getEntityManager() : super.getEntityManager();
   }

   public PanacheQuery<RegistryTenantDto> find(String query, Sort sort, Parameters params) {
      return this.bean != null ? this.arc$delegate().find(query, sort, params) : super.find(query, sort, params);
   }

   /**
    * Forwards in one call, so the persist and the flush both run on the same shared instance.
    */
   public void persistAndFlush(RegistryTenantDto entity) {
      if (this.bean != null) {
         this.arc$delegate().persistAndFlush(entity);
      } else {
         super.persistAndFlush(entity);
      }
   }

   public PanacheQuery<RegistryTenantDto> find(String query, Sort sort, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().find(query, sort, params) : super.find(query, sort, params);
   }

   public List<RegistryTenantDto> list(String query, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().list(query, params) : super.list(query, params);
   }

   public Stream<RegistryTenantDto> stream(String query, Object[] params) {
      return this.bean != null ? this.arc$delegate().stream(query, params) : super.stream(query, params);
   }

   public int update(String query, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().update(query, params) : super.update(query, params);
   }

   public Stream<RegistryTenantDto> stream(String query, Sort sort, Parameters params) {
      return this.bean != null ? this.arc$delegate().stream(query, sort, params) : super.stream(query, sort, params);
   }

   public List<RegistryTenantDto> listAll() {
      return this.bean != null ? this.arc$delegate().listAll() : super.listAll();
   }

   /**
    * Forwards the flush to the shared instance, so it acts on the same persistence handling that
    * the earlier persist calls used.
    */
   public void flush() {
      if (this.bean != null) {
         this.arc$delegate().flush();
      } else {
         super.flush();
      }
   }

   public PanacheQuery<RegistryTenantDto> find(String query, Object[] params) {
      return this.bean != null ? this.arc$delegate().find(query, params) : super.find(query, params);
   }

   public long delete(String query, Object[] params) {
      return this.bean != null ? this.arc$delegate().delete(query, params) : super.delete(query, params);
   }

   /**
    * Keeps the delegate's boolean result, so a missing id still yields false through the proxy.
    */
   public boolean deleteById(String id) {
      return this.bean != null ? this.arc$delegate().deleteById(id) : super.deleteById(id);
   }

   /**
    * The class argument passes through untouched, so the manager returned belongs to whatever
    * entity class is given.
    */
   public EntityManager getEntityManager(Class<?> clazz) {
      return this.bean != null ? this.arc$delegate().getEntityManager(clazz) : super.getEntityManager(clazz);
   }

   public Stream<RegistryTenantDto> stream(String query, Sort sort, Map<String, Object> params) {
      return this.bean != null ? this.arc$delegate().stream(query, sort, params) : super.stream(query, sort, params);
   }

   public List<RegistryTenantDto> list(String query, Parameters params) {
      return this.bean != null ? this.arc$delegate().list(query, params) : super.list(query, params);
   }
}
