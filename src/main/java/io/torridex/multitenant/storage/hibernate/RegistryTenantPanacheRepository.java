/*
 * Binds the Panache repository operations to the RegistryTenantDto entity, whose identifier is a
 * String. Every method passes RegistryTenantDto.class to the shared JpaOperations.INSTANCE
 * singleton, so each count, find, list, stream, delete and update overload runs against that one
 * entity. In the query strings, Object[] values bind to positional parameters ?1, ?2 and so on,
 * while Parameters and Map values bind to named :name parameters. Calls that act on an entity,
 * such as persist, delete(entity) and flush, are not declared here and come from the
 * PanacheRepositoryBase defaults. The container reaches this class through its client proxy, which
 * forwards each call to the single application-scoped instance.
 */
package io.torridex.multitenant.storage.hibernate;

import io.torridex.multitenant.storage.dto.RegistryTenantDto;
import io.quarkus.hibernate.orm.panache.PanacheQuery;
import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;
import io.quarkus.hibernate.orm.panache.runtime.JpaOperations;
import io.quarkus.panache.common.Parameters;
import io.quarkus.panache.common.Sort;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.persistence.EntityManager;
import javax.persistence.LockModeType;

/**
 * Holds no state of its own, so one shared instance can serve every caller; each method goes
 * straight to JpaOperations.
 */
@ApplicationScoped
public class RegistryTenantPanacheRepository implements PanacheRepositoryBase<RegistryTenantDto, String> {
   /**
    * Counts all rows of the entity, with no filter applied.
    */
   public long count() {
      return JpaOperations.INSTANCE.count(RegistryTenantDto.class);
   }

   /**
    * The query may use Panache's short form: count("name", new Object[]{"acme"}) counts the rows
    * where name = ?1, with ?1 bound to "acme".
    */
   public long count(String query, Object[] params) {
      return JpaOperations.INSTANCE.count(RegistryTenantDto.class, query, params);
   }

   /**
    * Same count, but with parameters bound by name, for example "name = :name" with
    * Parameters.with("name", "acme").
    */
   public long count(String query, Parameters params) {
      return JpaOperations.INSTANCE.count(RegistryTenantDto.class, query, params);
   }

   public long count(String query, Map<String, Object> params) {
      return JpaOperations.INSTANCE.count(RegistryTenantDto.class, query, params);
   }

   /**
    * Returns the number of rows the query removed, which is 0 when no row matches.
    */
   public long delete(String query, Object[] params) {
      return JpaOperations.INSTANCE.delete(RegistryTenantDto.class, query, params);
   }

   public long delete(String query, Parameters params) {
      return JpaOperations.INSTANCE.delete(RegistryTenantDto.class, query, params);
   }

   public long delete(String query, Map<String, Object> params) {
      return JpaOperations.INSTANCE.delete(RegistryTenantDto.class, query, params);
   }

   /**
    * Removes every row of the entity and returns how many rows were removed.
    */
   public long deleteAll() {
      return JpaOperations.INSTANCE.deleteAll(RegistryTenantDto.class);
   }

   /**
    * Returns true only when a row with this id existed and was removed, and false when no row has
    * that id.
    */
   @Override
   public boolean deleteById(String id) {
      return JpaOperations.INSTANCE.deleteById(RegistryTenantDto.class, id);
   }

   /**
    * The raw cast narrows the untyped PanacheQuery to this entity type. It is unchecked, but it
    * holds because the query was built for RegistryTenantDto.class. The query does not run until a
    * terminal call such as list or firstResult.
    */
   public PanacheQuery<RegistryTenantDto> find(String query, Object[] params) {
      return (PanacheQuery) JpaOperations.INSTANCE.find(RegistryTenantDto.class, query, params);
   }

   public PanacheQuery<RegistryTenantDto> find(String query, Parameters params) {
      return (PanacheQuery) JpaOperations.INSTANCE.find(RegistryTenantDto.class, query, params);
   }

   /**
    * The Sort becomes the order-by clause, so Sort.by("name") returns the matches in ascending
    * order of name.
    */
   public PanacheQuery<RegistryTenantDto> find(String query, Sort sort, Object[] params) {
      return (PanacheQuery) JpaOperations.INSTANCE.find(RegistryTenantDto.class, query, sort, params);
   }

   public PanacheQuery<RegistryTenantDto> find(String query, Sort sort, Parameters params) {
      return (PanacheQuery) JpaOperations.INSTANCE.find(RegistryTenantDto.class, query, sort, params);
   }

   public PanacheQuery<RegistryTenantDto> find(String query, Sort sort, Map<String, Object> params) {
      return (PanacheQuery) JpaOperations.INSTANCE.find(RegistryTenantDto.class, query, sort, params);
   }

   public PanacheQuery<RegistryTenantDto> find(String query, Map<String, Object> params) {
      return (PanacheQuery) JpaOperations.INSTANCE.find(RegistryTenantDto.class, query, params);
   }

   /**
    * Builds a query over all rows that callers can page through, rather than loading every row at
    * once.
    */
   public PanacheQuery<RegistryTenantDto> findAll() {
      return (PanacheQuery) JpaOperations.INSTANCE.findAll(RegistryTenantDto.class);
   }

   public PanacheQuery<RegistryTenantDto> findAll(Sort sort) {
      return (PanacheQuery) JpaOperations.INSTANCE.findAll(RegistryTenantDto.class, sort);
   }

   @Override
   public RegistryTenantDto findById(String id) {
      return (RegistryTenantDto) JpaOperations.INSTANCE.findById(RegistryTenantDto.class, id);
   }

   @Override
   public RegistryTenantDto findById(String id, LockModeType lockModeType) {
      return (RegistryTenantDto) JpaOperations.INSTANCE.findById(RegistryTenantDto.class, id, lockModeType);
   }

   @Override
   public Optional<RegistryTenantDto> findByIdOptional(String id) {
      return (Optional) JpaOperations.INSTANCE.findByIdOptional(RegistryTenantDto.class, id);
   }

   @Override
   public Optional<RegistryTenantDto> findByIdOptional(String id, LockModeType lockModeType) {
      return (Optional) JpaOperations.INSTANCE.findByIdOptional(RegistryTenantDto.class, id, lockModeType);
   }

   public EntityManager getEntityManager() {
      return JpaOperations.INSTANCE.getEntityManager(RegistryTenantDto.class);
   }

   /**
    * Unlike the no-argument form, this returns the manager for any entity class passed in, not
    * only RegistryTenantDto.
    */
   public EntityManager getEntityManager(Class<?> clazz) {
      return JpaOperations.INSTANCE.getEntityManager(clazz);
   }

   /**
    * Runs the query right away and loads every match into memory. An empty list, not null, means
    * nothing matched.
    */
   public List<RegistryTenantDto> list(String query, Object[] params) {
      return (List) JpaOperations.INSTANCE.list(RegistryTenantDto.class, query, params);
   }

   public List<RegistryTenantDto> list(String query, Parameters params) {
      return (List) JpaOperations.INSTANCE.list(RegistryTenantDto.class, query, params);
   }

   public List<RegistryTenantDto> list(String query, Sort sort, Object[] params) {
      return (List) JpaOperations.INSTANCE.list(RegistryTenantDto.class, query, sort, params);
   }

   public List<RegistryTenantDto> list(String query, Sort sort, Parameters params) {
      return (List) JpaOperations.INSTANCE.list(RegistryTenantDto.class, query, sort, params);
   }

   public List<RegistryTenantDto> list(String query, Sort sort, Map<String, Object> params) {
      return (List) JpaOperations.INSTANCE.list(RegistryTenantDto.class, query, sort, params);
   }

   public List<RegistryTenantDto> list(String query, Map<String, Object> params) {
      return (List) JpaOperations.INSTANCE.list(RegistryTenantDto.class, query, params);
   }

   /**
    * Loads the whole table in one call, so the memory used grows with the number of rows.
    */
   public List<RegistryTenantDto> listAll() {
      return (List) JpaOperations.INSTANCE.listAll(RegistryTenantDto.class);
   }

   public List<RegistryTenantDto> listAll(Sort sort) {
      return (List) JpaOperations.INSTANCE.listAll(RegistryTenantDto.class, sort);
   }

   /**
    * Unlike list, this produces the results as the Stream is consumed rather than loading them all
    * up front.
    */
   public Stream<RegistryTenantDto> stream(String query, Object[] params) {
      return (Stream) JpaOperations.INSTANCE.stream(RegistryTenantDto.class, query, params);
   }

   public Stream<RegistryTenantDto> stream(String query, Parameters params) {
      return (Stream) JpaOperations.INSTANCE.stream(RegistryTenantDto.class, query, params);
   }

   public Stream<RegistryTenantDto> stream(String query, Sort sort, Object[] params) {
      return (Stream) JpaOperations.INSTANCE.stream(RegistryTenantDto.class, query, sort, params);
   }

   public Stream<RegistryTenantDto> stream(String query, Sort sort, Parameters params) {
      return (Stream) JpaOperations.INSTANCE.stream(RegistryTenantDto.class, query, sort, params);
   }

   public Stream<RegistryTenantDto> stream(String query, Sort sort, Map<String, Object> params) {
      return (Stream) JpaOperations.INSTANCE.stream(RegistryTenantDto.class, query, sort, params);
   }

   public Stream<RegistryTenantDto> stream(String query, Map<String, Object> params) {
      return (Stream) JpaOperations.INSTANCE.stream(RegistryTenantDto.class, query, params);
   }

   public Stream<RegistryTenantDto> streamAll() {
      return (Stream) JpaOperations.INSTANCE.streamAll(RegistryTenantDto.class);
   }

   public Stream<RegistryTenantDto> streamAll(Sort sort) {
      return (Stream) JpaOperations.INSTANCE.streamAll(RegistryTenantDto.class, sort);
   }

   /**
    * Runs a bulk update and returns the number of rows changed as an int, where count and delete
    * return a long. For example, update("name = ?1 where id = ?2", new Object[]{"x", "t1"})
    * returns 1 when the row t1 exists and 0 when it does not.
    */
   public int update(String query, Object[] params) {
      return JpaOperations.INSTANCE.update(RegistryTenantDto.class, query, params);
   }

   public int update(String query, Parameters params) {
      return JpaOperations.INSTANCE.update(RegistryTenantDto.class, query, params);
   }

   public int update(String query, Map<String, Object> params) {
      return JpaOperations.INSTANCE.update(RegistryTenantDto.class, query, params);
   }
}
