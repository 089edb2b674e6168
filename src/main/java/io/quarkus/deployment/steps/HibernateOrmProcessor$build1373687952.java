/*
 * Prepares Hibernate ORM metadata for one persistence unit named "<default>" and stores the result
 * in the startup context. The recorder first initializes the Hibernate feature and enlists the two
 * entity class names. Next, a serialized description of the unit (transaction type, properties,
 * managed classes, data source) is filled in and decoded into a QuarkusPersistenceUnitDefinition.
 * A scanner with preset class descriptors, an empty integrator set and a per-class proxy map
 * complete the four inputs that initMetadata combines.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.ObjectSubstitution;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;

public class HibernateOrmProcessor$build1373687952 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        HibernateOrmRecorder recorder = new HibernateOrmRecorder();
        recorder.callHibernateFeatureInit(true);
        {
            // A TreeSet sorts the names and drops duplicates, so the recorder gets them in name
            // order whatever order they are added in.
            final java.util.TreeSet entityClassNames = new java.util.TreeSet<>();
            entityClassNames.add("io.torridex.multitenant.storage.dto.RegistryTenantDto");;
            entityClassNames.add("io.torridex.multitenant.storage.dto.RegistryTenantResourceLimitDto");;
            recorder.enlistPersistenceUnit(entityClassNames);
        }
        // The initial capacity of one fits the single unit added below; adding more units would
        // only grow the list.
        java.util.ArrayList<io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition> persistenceUnits = new java.util.ArrayList<io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition>(1);
        {
            io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition definition;
            {
                // Every setter on this serialized form has to run before deserialize is called
                // below, since the decoded definition is built from the form's state at that
                // moment.
                io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized serializedForm = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized();
                serializedForm.setPuName("<default>");
                // valueOf needs the exact enum constant name. A string that matches no constant
                // throws IllegalArgumentException during startup, and the same holds for each
                // valueOf call in this method.
                serializedForm.setPuTransactionType(javax.persistence.spi.PersistenceUnitTransactionType.valueOf("JTA"));
                {
                    final java.util.Properties properties = new java.util.Properties();
                    // Properties extends Hashtable, so put order does not matter and a null value
                    // would throw NullPointerException. Values here are mixed: most are strings,
                    // but the cache mode and mismatch strategy are enum objects, and the cache
                    // flags are Boolean objects.
                    properties.put("hibernate.order_by.default_null_ordering", "none");
                    javax.persistence.SharedCacheMode cacheMode = javax.persistence.SharedCacheMode.valueOf("ENABLE_SELECTIVE");
                    properties.put("javax.persistence.sharedCache.mode", cacheMode);;
                    properties.put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusPostgreSQL10Dialect");
                    properties.put("hibernate.cache.use_query_cache", true);
                    properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
                    // Numeric settings are kept as strings, both this plan cache size of 2048 and
                    // the batch fetch size of 16 below.
                    properties.put("hibernate.query.plan_cache_max_size", "2048");
                    org.hibernate.id.SequenceMismatchStrategy mismatchStrategy = org.hibernate.id.SequenceMismatchStrategy.valueOf("NONE");
                    properties.put("hibernate.id.sequence.increment_size_mismatch_strategy", mismatchStrategy);;
                    properties.put("hibernate.cache.use_reference_entries", true);
                    properties.put("hibernate.cache.use_second_level_cache", true);
                    properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
                    properties.put("hibernate.hbm2ddl.import_files", "");
                    properties.put("hibernate.default_batch_fetch_size", "16");
                    properties.put("javax.persistence.validation.mode", "CALLBACK");
                    properties.put("hibernate.batch_fetch_style", "PADDED");
                    serializedForm.setPuProperties(properties);
                }
                // The unit is set up with Hibernate's multi-tenancy strategy NONE.
                org.hibernate.MultiTenancyStrategy multiTenancyStrategy = org.hibernate.MultiTenancyStrategy.valueOf("NONE");
                serializedForm.setMultitenancyStrategy(multiTenancyStrategy);
                serializedForm.setReactive(false);
                serializedForm.setPuUseQuotedIdentifiers(false);
                serializedForm.setFromPersistenceXml(false);
                serializedForm.setIntegrationStaticDescriptors(Collections.emptyList());
                // Optional.ofNullable over a non-null literal always yields a present Optional,
                // here holding "<default>", the same name given to the unit.
                serializedForm.setDataSource(java.util.Optional.ofNullable("<default>"));
                {
                    // The list holds the two entities enlisted above plus the two Panache base
                    // classes, four names in all, which matches the initial capacity.
                    final java.util.ArrayList<java.lang.String> managedClassNames = new java.util.ArrayList<java.lang.String>(4);
                    managedClassNames.add("io.torridex.multitenant.storage.dto.RegistryTenantDto");;
                    managedClassNames.add("io.torridex.multitenant.storage.dto.RegistryTenantResourceLimitDto");;
                    managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");;
                    managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntity");;
                    serializedForm.setPuManagedClassNames(managedClassNames);
                }
                serializedForm.setXmlMappingBindings(Collections.emptyList());
                // The substitution rebuilds the definition object from the filled-in form. Only
                // the decoded result is kept and added to the list.
                ObjectSubstitution<io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition, io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized> substitution = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Substitution();
                final io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition decoded = substitution.deserialize(serializedForm);
                definition = decoded;
            }
            persistenceUnits.add(definition);;
        }
        org.hibernate.boot.archive.scan.spi.Scanner scanner;
        {
            // The scanner is given its results directly: one descriptor for each of the two entity
            // classes, both categorized as MODEL, and an empty set of package descriptors.
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner quarkusScanner = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();
            final java.util.HashSet<org.hibernate.boot.archive.scan.spi.ClassDescriptor> classDescriptors = new java.util.HashSet<org.hibernate.boot.archive.scan.spi.ClassDescriptor>();
            {
                final io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl descriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
                final org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization categorization = org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL");
                descriptor.setCategorization(categorization);
                descriptor.setName("io.torridex.multitenant.storage.dto.RegistryTenantDto");
                classDescriptors.add(descriptor);;
            }
            {
                final io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl descriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
                final org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization categorization = org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL");
                descriptor.setCategorization(categorization);
                descriptor.setName("io.torridex.multitenant.storage.dto.RegistryTenantResourceLimitDto");
                classDescriptors.add(descriptor);;
            }
            quarkusScanner.setClassDescriptors(classDescriptors);
            quarkusScanner.setPackageDescriptors(new java.util.HashSet<org.hibernate.boot.archive.scan.spi.PackageDescriptor>());
            scanner = quarkusScanner;
        }
        // A raw LinkedHashSet left empty, so initMetadata receives no additional integrators. Any
        // that were added would keep their insertion order.
        java.util.LinkedHashSet additionalIntegrators = new java.util.LinkedHashSet();
        {
            // Maps each of the four managed class names to a holder that names its proxy class and
            // the interfaces that proxy implements. In every entry, HibernateProxy is the only
            // interface.
            io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
            {
                final java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder> proxyMap = new java.util.HashMap<java.lang.String, io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder>();
                {
                    final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        final java.util.TreeSet<java.lang.String> interfaces = new java.util.TreeSet<java.lang.String>();
                        interfaces.add("org.hibernate.proxy.HibernateProxy");;
                        holder.setProxyInterfaces(interfaces);
                    }
                    holder.setClassName("io.torridex.multitenant.storage.dto.RegistryTenantDto$HibernateProxy$rRimFn89");
                    proxyMap.put("io.torridex.multitenant.storage.dto.RegistryTenantDto", holder);;
                }
                {
                    final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        final java.util.TreeSet<java.lang.String> interfaces = new java.util.TreeSet<java.lang.String>();
                        interfaces.add("org.hibernate.proxy.HibernateProxy");;
                        holder.setProxyInterfaces(interfaces);
                    }
                    holder.setClassName("io.torridex.multitenant.storage.dto.RegistryTenantResourceLimitDto$HibernateProxy$VFPn5rO6");
                    proxyMap.put("io.torridex.multitenant.storage.dto.RegistryTenantResourceLimitDto", holder);;
                }
                {
                    final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        final java.util.TreeSet<java.lang.String> interfaces = new java.util.TreeSet<java.lang.String>();
                        interfaces.add("org.hibernate.proxy.HibernateProxy");;
                        holder.setProxyInterfaces(interfaces);
                    }
                    holder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$NW5iiPis");
                    proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", holder);;
                }
                {
                    final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder holder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
                    {
                        final java.util.TreeSet<java.lang.String> interfaces = new java.util.TreeSet<java.lang.String>();
                        interfaces.add("org.hibernate.proxy.HibernateProxy");;
                        holder.setProxyInterfaces(interfaces);
                    }
                    holder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$6ScUcYn9");
                    proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", holder);;
                }
                proxies.setProxies(proxyMap);
            }
            // initMetadata receives the unit list, the scanner, the integrators and the proxies
            // together. Its return value is kept only in the startup context under this key.
            startupContext.putValue("proxykey135", recorder.initMetadata(persistenceUnits, scanner, additionalIntegrators, proxies));
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
