/*
 * Assembles the container's full component set in a single pass and keeps nothing between calls.
 * Five bean-filling methods write into one shared map from identifier strings to bean objects.
 * Each dependent bean is wired by reading an entry stored earlier, casting it to Supplier and
 * passing it to the next constructor, so both the order of the method calls and the order of puts
 * inside each method matter. The observer method then reads the same map. Three removal methods
 * load classes reflectively to describe beans that are not registered, and all results go into one
 * Components object. Any loading failure escapes unchecked through rethrow and aborts the whole
 * build.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;
import io.quarkus.narayana.jta.runtime.context.TransactionContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;

/**
* Registers the generated beans, observers, contexts and removed beans of the default bean deployment.
* Each bean is keyed by its identifier; dependent beans receive the already registered beans they inject.
*/
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Builds every collection from scratch on each call and stores nothing in fields, so two calls
     * yield two independent sets of bean objects. The maps and lists are raw types, so nothing
     * checks element types when they are filled. The casts to Supplier in the helpers are the
     * first place a wrongly typed entry would fail, with a ClassCastException thrown at the moment
     * that entry is looked up.
     */
    public Components getComponents() {

        // Create beans
        Map beans = new HashMap<>();
        // These five calls must stay in this order. A dependent bean is built from beans.get(key)
        // for each bean it needs, and HashMap.get returns null for a key that has not been put
        // yet, so moving a call earlier hands null to constructors instead of suppliers. For
        // example, addBeans3 builds the DataSources bean partly from the build-time data source
        // config put in addBeans2. Only the overall order of puts matters, not which method a put
        // sits in, because all five write to the same map.
        addBeans1(beans);
        addBeans2(beans);
        addBeans3(beans);
        addBeans4(beans);
        addBeans5(beans);

        // Create observers
        List observers = new ArrayList<>();
        // This call runs after all bean puts because four of the observers are built from bean
        // suppliers looked up in the same map, and called earlier those lookups would return null.
        // The observers are appended in a fixed sequence, so the list order matches the order of
        // the adds in addObservers1.
        addObservers1(beans, observers);

        // Create contexts
        List contexts = new ArrayList<>();
        // Exactly one custom context is registered here: a TransactionContext created with its
        // no-argument constructor. Any further context has to be added to this list before the
        // Components object is built at the end of the method.
        TransactionContext context = new TransactionContext();
        contexts.add(context);

        // The interceptor map starts and stays empty. The interceptor beans in this document, such
        // as the Required transactional interceptor, the audited interceptor and the JAX-RS
        // validation interceptor, are stored in the bean map like any other bean.
        Map interceptors = new HashMap<>();
        // values() returns a live view of the map, not a copy, so a put made after this line would
        // still appear in allBeans; none follows. The keys are dropped at this point because they
        // serve only the lookups made during wiring. If two puts used the same key, only the later
        // bean would remain in this collection and in later lookups.
        Collection allBeans = beans.values();

        // Build removed beans collection
        List removedBeans = new ArrayList<>();
        // The removal entries are collected after the beans but never read the bean map.
        // Reordering these three calls changes only the order of entries in the list, not which
        // classes are loaded. A class that fails to load makes its helper throw, so getComponents
        // stops there and returns nothing.
        addRemovedBeans1(removedBeans);
        addRemovedBeans2(removedBeans);
        addRemovedBeans3(removedBeans);

        // The transformer map is also left empty; nothing adds to it before the return.
        Map transformers = new HashMap<>();

        // The six arguments are positional: beans, observers, contexts, interceptors, removed
        // beans and transformers. The two empty maps go in the fourth and sixth slots. Because
        // observers, contexts and removedBeans are all raw List and the two maps are both raw Map,
        // swapping two arguments of the same kind would still compile.
        return new Components(allBeans, observers, contexts, interceptors, removedBeans, transformers);
    }

    /**
     * Fills the first thirty entries. Most constructors here take no arguments, so their relative
     * order does not matter. The four constructors that do take a supplier each read a key put
     * earlier in this same method: the transactional interceptor, the root registry producer, the
     * HTTP meter filter provider and the clock producer.
     */
    private void addBeans1(Map beans) {
        // The first argument is only a map key, matched character for character by later beans.get
        // calls. Changing it here without changing every lookup that uses it makes those lookups
        // return null. This transaction manager entry is read again by the Required transactional
        // interceptor two puts below and by the DataSources bean in addBeans3.
        beans.put("c64c2e2293a2faa31865abb05485a44bdc5ff4b8",
                new io.quarkus.narayana.jta.runtime.CDIDelegatingTransactionManager_Bean());
        beans.put("ffb93248f04c1128b36db6fa2182aed9fa36a694",
                new io.quarkus.micrometer.runtime.CompositeRegistryCreator_Bean());
        // The Jackson build-time config bean is read in addBeans2, where the object mapper
        // producer-method bean takes it as its second supplier, after the ObjectMapperProducer
        // bean.
        beans.put("bba7b541ccee0483c33eeff92f05a304e275305c",
                new io.quarkus.jackson.runtime.JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean());
        // A worked example of the wiring pattern: beans.get reads the transaction manager bean put
        // at the top of this method, and the cast turns it into a raw Supplier that is passed to
        // the interceptor's constructor. The constructor therefore receives the stored bean object
        // itself, not an instance that bean provides. The tenant storage and the tenants resource
        // later read this interceptor's own key.
        beans.put("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185",
                new io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequired_Bean((Supplier) beans.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8")));
        beans.put("6b21d1e30f15f951cdc455b1609f429cd8c58694",
                new io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig_6b21d1e30f15f951cdc455b1609f429cd8c58694_Synthetic_Bean());
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71",
                new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean());
        beans.put("3449be42e1180a2e7cb1cb54b5217fa1fb279532",
                new io.quarkus.agroal.runtime.DataSourceSupport_3449be42e1180a2e7cb1cb54b5217fa1fb279532_Synthetic_Bean());
        // Every ProducerMethod bean in these five methods takes, as its first argument, the
        // supplier of the bean whose class name comes before _ProducerMethod. Here that is the
        // composite registry creator put near the top of this method. The usage metrics and the
        // REST metrics response filter later read this root registry key.
        beans.put("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf",
                new io.quarkus.micrometer.runtime.CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean((Supplier) beans.get("ffb93248f04c1128b36db6fa2182aed9fa36a694")));
        beans.put("00051f68b6398b2903c1d09f090a397ef70c8e8d",
                new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_Bean());
        beans.put("60ba67f3db9b538c30be3d9ca53989c72ac1bd33",
                new io.quarkus.datasource.runtime.DataSourcesRuntimeConfig_60ba67f3db9b538c30be3d9ca53989c72ac1bd33_Synthetic_Bean());
        beans.put("14ef45db79237e8af793e0f61114558e42c1315a",
                new io.quarkus.micrometer.runtime.ClockProvider_Bean());
        beans.put("2f02408d4936c8fe02e5baf98c066abb9627b18a",
                new io.quarkus.hibernate.orm.runtime.JPAConfigSupport_2f02408d4936c8fe02e5baf98c066abb9627b18a_Synthetic_Bean());
        // The tenant config synthetic bean is read twice later: by the default tenant config
        // resolver and by the OIDC configuration metadata producer, both in addBeans3.
        beans.put("db1a9da4c1df4426bbea69cb152051caf53ae9c3",
                new io.quarkus.oidc.runtime.TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean());
        // The VertxProducer bean backs three producer-method beans (mutiny, eventbus and
        // mutinyEventBus) and also the undeployVerticles observer. Its key therefore links
        // addBeans2, addBeans4 and addObservers1.
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516",
                new io.quarkus.vertx.runtime.VertxProducer_Bean());
        beans.put("6ee636106abcff5fb0d3206efb98613ea2e88e65",
                new io.quarkus.scheduler.runtime.SchedulerRuntimeConfig_6ee636106abcff5fb0d3206efb98613ea2e88e65_Synthetic_Bean());
        beans.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905",
                new io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean());
        beans.put("01d24eb9895b80805cd2bd35a859b8fa5b80f2a1",
                new io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean());
        beans.put("95c75cc35d8f7066185a00c5635e8717de3eed69",
                new io.quarkus.security.spi.runtime.AuthorizationController_Bean());
        beans.put("6008069719270a676055092130524f462e66ae37",
                new io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig_6008069719270a676055092130524f462e66ae37_Synthetic_Bean());
        // The Vertx synthetic bean is passed as a second supplier to the mutiny and eventbus
        // producer beans and as the first supplier to the async health check factory.
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",
                new io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        beans.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f",
                new io.quarkus.jackson.runtime.ObjectMapperProducer_Bean());
        beans.put("360eeb610ab48a90056348e82e2c6a816b44f3e1",
                new io.quarkus.scheduler.runtime.SchedulerContext_360eeb610ab48a90056348e82e2c6a816b44f3e1_Synthetic_Bean());
        beans.put("6e980d12296da10b0091be87bd6d39b111ac5923",
                new io.smallrye.config.inject.ConfigProducer_Bean());
        beans.put("9c7e865bd864c38e9fb973f1d31dd14a34b50d24",
                new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_Bean());
        beans.put("c42b0f573e7faeaed099a8367d785c3e78ab4b89",
                new io.quarkus.flyway.runtime.FlywayBuildTimeConfig_c42b0f573e7faeaed099a8367d785c3e78ab4b89_Synthetic_Bean());
        beans.put("b0036f510c628cd9cc0fa1ff6be8f287c96fb101",
                new io.quarkus.flyway.runtime.FlywayRuntimeConfig_b0036f510c628cd9cc0fa1ff6be8f287c96fb101_Synthetic_Bean());
        // The HTTP meter filter provider is built from the HTTP binder configuration synthetic
        // bean put ten entries above. Four filter producer-method beans in addBeans5 read this
        // provider's key, so it must stay ahead of them.
        beans.put("edd4f3e977fdd224a1df2ae52af734138d40e038",
                new io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_Bean((Supplier) beans.get("01d24eb9895b80805cd2bd35a859b8fa5b80f2a1")));
        beans.put("952d2fa2777de68c38a9076b50e7da459d90428e",
                new io.quarkus.micrometer.runtime.ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean((Supplier) beans.get("14ef45db79237e8af793e0f61114558e42c1315a")));
        // The logger producer takes no supplier. Its produceLogger method bean in addBeans2 is
        // read by six later beans: the deployment info service, the audit log service, the
        // exception mapper, the request audit filter, the custom authentication mechanism and the
        // metrics response filter.
        beans.put("d372f382f5537fdd04f885fe147ce49e88225004",
                new io.torridex.multitenant.logging.LoggerProducer_Bean());
        beans.put("2add03542ce385de9ae43b9b37d1137370f8aaf2",
                new io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean());

    }

    /**
     * Every supplier argument in this method resolves to a key put in addBeans1 or earlier in this
     * method, never to a later one. For example, the HTTP authenticator reads the identity
     * provider manager producer bean put four entries above it, and the security identity
     * association reads the same key further down.
     */
    private void addBeans2(Map beans) {
        beans.put("29d31bc8fa91ba1642af30466ad1a7279b485ad6",
                new io.torridex.multitenant.metrics.CustomMetricsConfiguration_Bean());
        beans.put("fa544f17f581a65b92dc53e1750aa88e6889125c",
                new io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean());
        beans.put("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31",
                new io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig_e1762ba88dcbe6c05935e18c8d05b41c58ad7a31_Synthetic_Bean());
        beans.put("a21522ea61bd162652b31501fa7e6035ac7f4a64",
                new io.torridex.multitenant.storage.hibernate.RegistryTenantPanacheRepository_Bean());
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf",
                new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        beans.put("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6",
                new io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean());
        beans.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a",
                new io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean());
        // This is one of four producer-method beans on the Prometheus registry provider. All of
        // them read the provider key from addBeans1, and two of them are placed in addBeans4.
        beans.put("f9e59e2e0ef393d38d230f23feb2e42698e30f5f",
                new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean((Supplier) beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24")));
        beans.put("729fd9c1810cab5b8ce1b88df0feccb151f3461e",
                new io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig_729fd9c1810cab5b8ce1b88df0feccb151f3461e_Synthetic_Bean());
        beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def",
                new io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean());
        // JPAConfig is built from the JPA config support synthetic bean of addBeans1. Both the
        // TransactionSessions bean in addBeans4 and the destroy observer in addObservers1 read
        // this JPAConfig key, so the key links three places.
        beans.put("eb1ff3b719196ee151fecce2ebdcf3fc634e7735",
                new io.quarkus.hibernate.orm.runtime.JPAConfig_Bean((Supplier) beans.get("2f02408d4936c8fe02e5baf98c066abb9627b18a")));
        beans.put("68d651706f20e70a2ef6ab7f91b8b356a2116064",
                new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean());
        beans.put("56ecddb21502eb26148668d88f36823dbe06ecfb",
                new io.torridex.multitenant.logging.audit.AuditHttpRequestContext_Bean());
        // The config producer bean from addBeans1 backs three producer-method beans in this
        // method: integer values here, and string and boolean properties below. The integer one is
        // read by the usage metrics, by the tenant reaper in two argument positions and by the
        // health reporter.
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean((Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        beans.put("2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0",
                new io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_Synthetic_Bean());
        beans.put("37649690a7c829cbe64bf9c20b28df60672899be",
                new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean((Supplier) beans.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905")));
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean((Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // Two suppliers are passed, the VertxProducer bean first and the Vertx synthetic bean
        // second. Both are cast to raw Supplier, so swapping them would still compile. The order
        // must match the constructor's parameter order, and a mistake would show only once the
        // beans are used.
        beans.put("34fb3aad379eaf11b2702022450ef49495a58440",
                new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean((Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"), (Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        beans.put("ea07253412252b0ad993bc7ed2d9bf2754ee2d12",
                new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean((Supplier) beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24"), (Supplier) beans.get("6008069719270a676055092130524f462e66ae37")));
        beans.put("d464dbe1801605d19672b28af98d864be3ecec15",
                new io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean((Supplier) beans.get("37649690a7c829cbe64bf9c20b28df60672899be")));
        // The async health check factory is built from the Vertx synthetic bean and the string
        // property producer put just above it. All four health registries in addBeans3, and the
        // health reporter in addBeans4, take this factory as their first supplier.
        beans.put("3112ce9aca99565388835244469cf975bcc00e23",
                new io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean((Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983"), (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        beans.put("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2",
                new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean((Supplier) beans.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f"), (Supplier) beans.get("bba7b541ccee0483c33eeff92f05a304e275305c")));
        beans.put("abbe9edf6c846f89e1a01c995c1415d62c4926e2",
                new io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean((Supplier) beans.get("2add03542ce385de9ae43b9b37d1137370f8aaf2")));
        beans.put("829d4c411ba464dc4404d780931853771c3a2740",
                new io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((Supplier) beans.get("9260aa608251c44230eeb9b234f605844a7622bf")));
        beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2",
                new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean((Supplier) beans.get("6e980d12296da10b0091be87bd6d39b111ac5923")));
        // The string property producer supplier fills all four arguments. One bean object can
        // serve any number of parameters, so repeating it does not create four beans, and each
        // position still has to line up with its own constructor parameter.
        beans.put("7c094a38dc1e4565f9b107974b5fbdeb302a8c77",
                new io.torridex.multitenant.api.TenantManagerSystem_Bean((Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        beans.put("e1d5c2892612ba2e20c30435be932e337686d6cb",
                new io.torridex.multitenant.logging.LoggerProducer_ProducerMethod_produceLogger_d9d13b4391b0977c12330ea157cf61d310c499f6_Bean((Supplier) beans.get("d372f382f5537fdd04f885fe147ce49e88225004")));
        // The tenant status service takes the boolean property producer put three entries above.
        // The tenants resource in addBeans3 reads this service's key as its first supplier.
        beans.put("bfdedf9e71cf9b2a1179b1707e7fca304b23e355",
                new io.torridex.multitenant.api.services.TenantStatusService_Bean((Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2")));
        beans.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56",
                new io.quarkus.security.runtime.SecurityIdentityAssociation_Bean((Supplier) beans.get("37649690a7c829cbe64bf9c20b28df60672899be")));
        // The tenant storage takes the panache repository from earlier in this method and the
        // Required transactional interceptor from addBeans1. In addBeans3 it is read by the usage
        // metrics, the tenants resource and the tenant reaper.
        beans.put("2e74380566d90437b400e3d2779ca0aae73a3302",
                new io.torridex.multitenant.storage.RegistryTenantStorageImpl_Bean((Supplier) beans.get("a21522ea61bd162652b31501fa7e6035ac7f4a64"), (Supplier) beans.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185")));
    }

    /**
     * Within this method the order is also fixed by lookups. The security identity proxy comes
     * after the security identity association of addBeans2, and the audited interceptor comes
     * after both the audit log service and the identity proxy that are put just above it.
     */
    private void addBeans3(Map beans) {
        // The wellness, liveness, readiness and startup registries each take the async health
        // check factory from addBeans2. The health reporter in addBeans4 reads all four of their
        // keys, so none of them may move after it.
        beans.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997",
                new io.smallrye.health.registry.WellnessHealthRegistry_Bean((Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23")));
        beans.put("f3ad143a61b9994404628a4fb3bfb368b61e6dc2",
                new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_ad29dd72d7aa0c9be8f98e90052c29fc262ea31a_Bean((Supplier) beans.get("68d651706f20e70a2ef6ab7f91b8b356a2116064")));
        // Usage metrics draw on three earlier beans: the integer config producer and the root
        // registry producer from the first two methods, and the tenant storage put at the end of
        // addBeans2. The tenants resource reads the usage metrics key further down in this method.
        beans.put("8de1361e404e48a06884ea424aa639370536e0a1",
                new io.torridex.multitenant.metrics.UsageMetrics_Bean((Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier) beans.get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf"), (Supplier) beans.get("2e74380566d90437b400e3d2779ca0aae73a3302")));
        beans.put("bda591a76f2bd59d383d0c3a705c463eecc14bd2",
                new io.torridex.multitenant.api.services.RegistryDeploymentInfoService_Bean((Supplier) beans.get("e1d5c2892612ba2e20c30435be932e337686d6cb"), (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3",
                new io.smallrye.health.registry.LivenessHealthRegistry_Bean((Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23")));
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e",
                new io.smallrye.health.registry.ReadinessHealthRegistry_Bean((Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23")));
        // The default tenant config resolver is built from the boolean property producer and the
        // tenant config synthetic bean. The OIDC authentication mechanism, the OIDC session and
        // the OIDC identity provider below all read this resolver's key.
        beans.put("ad4deb107bee08c9e03b4590711c2fb08198ddc3",
                new io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean((Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier) beans.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3")));
        beans.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b",
                new io.smallrye.health.registry.StartupHealthRegistry_Bean((Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23")));
        beans.put("88794543a5dab8377d0431a919f007055f763e69",
                new io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor_Bean((Supplier) beans.get("fa544f17f581a65b92dc53e1750aa88e6889125c"), (Supplier) beans.get("abbe9edf6c846f89e1a01c995c1415d62c4926e2")));
        // The audit log service combines three beans: the audit request context, the produced
        // logger and the activate-request-context interceptor bean. The audited interceptor, the
        // request audit filter and the custom authentication mechanism all read it afterwards.
        beans.put("39625668bfb2795cfcdaf2ed94105025628ca515",
                new io.torridex.multitenant.logging.audit.AuditLogService_Bean((Supplier) beans.get("56ecddb21502eb26148668d88f36823dbe06ecfb"), (Supplier) beans.get("e1d5c2892612ba2e20c30435be932e337686d6cb"), (Supplier) beans.get("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def")));
        // The security identity proxy is built from the identity association supplier of
        // addBeans2. Five later beans take this proxy: the audited interceptor, three OIDC
        // producers and the security context filter in addBeans4.
        beans.put("3f2db4a6de474cbb08222396bf16fbba581c86de",
                new io.quarkus.security.runtime.SecurityIdentityProxy_Bean((Supplier) beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56")));
        beans.put("f8992592a95b9655a9e9ffaf405c704a8f0593cb",
                new io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean((Supplier) beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3")));
        beans.put("b08486b6da91d2451bc188a1a352fe316d852693",
                new io.torridex.multitenant.logging.audit.AuditedInterceptor_Bean((Supplier) beans.get("39625668bfb2795cfcdaf2ed94105025628ca515"), (Supplier) beans.get("3f2db4a6de474cbb08222396bf16fbba581c86de")));
        beans.put("a14517bd42ba3001bb1a717964227e1bdb9160f3",
                new io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_Bean((Supplier) beans.get("3f2db4a6de474cbb08222396bf16fbba581c86de")));
        beans.put("e45c8e303edf247e1d082c9a6a35217c9610c7b7",
                new io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_Bean((Supplier) beans.get("3f2db4a6de474cbb08222396bf16fbba581c86de"), (Supplier) beans.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3")));
        beans.put("51fc753f1a0fe7442c48334a3ab1df700bb79f9c",
                new io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean((Supplier) beans.get("a14517bd42ba3001bb1a717964227e1bdb9160f3")));
        beans.put("d424182439546ee18c1ffb564ed4c460d0e714dc",
                new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_Bean((Supplier) beans.get("3f2db4a6de474cbb08222396bf16fbba581c86de")));
        beans.put("ed62910cd7beb6adadbc1ba6ba25570d810e4176",
                new io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean());
        // The OIDC session needs three suppliers from different places: the ID token
        // producer-method bean just above, the tenant config resolver, and the current Vert.x
        // request producer from addBeans2. It is the only bean in this document that reads that ID
        // token producer key.
        beans.put("74c98b885635a910d452072a71b6caf8a9755851",
                new io.quarkus.oidc.runtime.OidcSessionImpl_Bean((Supplier) beans.get("51fc753f1a0fe7442c48334a3ab1df700bb79f9c"), (Supplier) beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3"), (Supplier) beans.get("829d4c411ba464dc4404d780931853771c3a2740")));
        // The tenants resource takes six suppliers: the tenant status service, the tenant storage,
        // the usage metrics, the audited interceptor, the JAX-RS validation interceptor and the
        // Required transactional interceptor. All six keys are put before this line, three of them
        // in this method and the rest in the first two.
        beans.put("3e040e0416ea758420fbc48538906c818dc478cc",
                new io.torridex.multitenant.api.TenantsResourceImpl_Bean((Supplier) beans.get("bfdedf9e71cf9b2a1179b1707e7fca304b23e355"), (Supplier) beans.get("2e74380566d90437b400e3d2779ca0aae73a3302"), (Supplier) beans.get("8de1361e404e48a06884ea424aa639370536e0a1"), (Supplier) beans.get("b08486b6da91d2451bc188a1a352fe316d852693"), (Supplier) beans.get("88794543a5dab8377d0431a919f007055f763e69"), (Supplier) beans.get("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185")));
        beans.put("0e9d9a78f77fd06a1d15519a09a830543f60b394",
                new io.torridex.multitenant.api.TenantManagerExceptionMapper_Bean((Supplier) beans.get("e1d5c2892612ba2e20c30435be932e337686d6cb")));
        beans.put("d3f7ae2718c5e2fd06492b5cead045d5fdc102c3",
                new io.quarkus.hibernate.orm.runtime.cdi.QuarkusArcBeanContainer_Bean());
        beans.put("db7925a5507d02b12c5448c90baf3b6c81445fb6",
                new io.quarkus.jdbc.h2.runtime.H2AgroalConnectionConfigurer_Bean());
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2",
                new io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean());
        beans.put("3c8eb0db4bc925cb1702d4af5a15e45b948511e4",
                new io.quarkus.oidc.runtime.OidcIdentityProvider_Bean((Supplier) beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3")));
        // DataSources receives seven suppliers: the four data source config synthetic beans, the
        // transaction manager, the transaction synchronization registry producer from near the top
        // of this method, and the data source support bean. Only the registry is put in addBeans3;
        // the other six were put in the first two methods.
        beans.put("d65868a33e36b4fe7804d415ab1807c8b22893c5",
                new io.quarkus.agroal.runtime.DataSources_Bean((Supplier) beans.get("e1762ba88dcbe6c05935e18c8d05b41c58ad7a31"), (Supplier) beans.get("60ba67f3db9b538c30be3d9ca53989c72ac1bd33"), (Supplier) beans.get("729fd9c1810cab5b8ce1b88df0feccb151f3461e"), (Supplier) beans.get("6b21d1e30f15f951cdc455b1609f429cd8c58694"), (Supplier) beans.get("c64c2e2293a2faa31865abb05485a44bdc5ff4b8"), (Supplier) beans.get("f3ad143a61b9994404628a4fb3bfb368b61e6dc2"), (Supplier) beans.get("3449be42e1180a2e7cb1cb54b5217fa1fb279532")));
        beans.put("d92a35a56568f3e746a5f1a582f0c4c619561bb7",
                new io.quarkus.agroal.runtime.health.DataSourceHealthCheck_Bean());
        beans.put("f74e997b1afdaa1b57d86537b0eac2abb7374a16",
                new io.torridex.multitenant.api.SystemResourceImpl_Bean((Supplier) beans.get("7c094a38dc1e4565f9b107974b5fbdeb302a8c77")));
        beans.put("5ad8da210e90845781a78832499cfe5dd2c3dafa",
                new io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver_Bean());
        // The tenant reaper passes the integer config producer supplier in the first two positions
        // and the tenant storage in the third. As with the tenant manager system, one supplier
        // object fills several parameters.
        beans.put("1fd3a42cab3ab8be75b23e191986900eaf3463cc",
                new io.torridex.multitenant.TenantReaper_Bean((Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier) beans.get("2e74380566d90437b400e3d2779ca0aae73a3302")));

    }

    /**
     * Every lookup here hits a key already put in addBeans1 to addBeans3 or earlier in this
     * method. The health reporter, for instance, reads the four health registries from addBeans3
     * and the three config producers from addBeans2.
     */
    private void addBeans4(Map beans) {
        beans.put("017cad929bdb7439eb80b37552a8a52bee4e7cf5",
                new io.torridex.multitenant.logging.audit.HttpRequestsAuditFilter_Bean((Supplier) beans.get("56ecddb21502eb26148668d88f36823dbe06ecfb"), (Supplier) beans.get("39625668bfb2795cfcdaf2ed94105025628ca515"), (Supplier) beans.get("e1d5c2892612ba2e20c30435be932e337686d6cb")));
        beans.put("650236ed80769f21d15a0db67ace48d325d28db5",
                new io.torridex.multitenant.logging.sentry.SentryConfiguration_Bean((Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier) beans.get("7c094a38dc1e4565f9b107974b5fbdeb302a8c77")));
        beans.put("da254587c07843871de637f795c2ac539e4c18e7",
                new io.quarkus.flyway.runtime.FlywayContainerProducer_Bean((Supplier) beans.get("b0036f510c628cd9cc0fa1ff6be8f287c96fb101"), (Supplier) beans.get("c42b0f573e7faeaed099a8367d785c3e78ab4b89")));
        // The HTTP authorizer is built from the HTTP authenticator and the identity provider
        // manager producer, both from addBeans2, and the authorization controller from addBeans1.
        // Its three suppliers are read in that order.
        beans.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13",
                new io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean((Supplier) beans.get("d464dbe1801605d19672b28af98d864be3ecec15"), (Supplier) beans.get("37649690a7c829cbe64bf9c20b28df60672899be"), (Supplier) beans.get("95c75cc35d8f7066185a00c5635e8717de3eed69")));
        beans.put("2e78d4b7bda9238bd6c5d2c7f0174721de4db481",
                new io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder_Bean());
        // The custom authentication mechanism receives the OIDC authentication mechanism bean as
        // its third supplier, after the audit log service and the produced logger. The OIDC
        // mechanism and the audit log keys come from addBeans3, and the logger key from addBeans2.
        beans.put("fa16b13b0b0c6d2a9db66b168524f06dd6e32976",
                new io.torridex.multitenant.auth.CustomAuthenticationMechanism_Bean((Supplier) beans.get("39625668bfb2795cfcdaf2ed94105025628ca515"), (Supplier) beans.get("e1d5c2892612ba2e20c30435be932e337686d6cb"), (Supplier) beans.get("f8992592a95b9655a9e9ffaf405c704a8f0593cb")));
        beans.put("65cd08bc9ef6f544837e43581260fb950d6501a9",
                new io.torridex.multitenant.api.TenantManagerQuarkusMain_Bean());
        beans.put("b25a2539d7d190f3cae1d6a825a08c8fe1484a2d",
                new io.quarkus.jdbc.postgresql.runtime.PostgreSQLAgroalConnectionConfigurer_Bean());
        beans.put("10ca7323ac124d58091fb7353078bb61549db93b",
                new io.torridex.multitenant.metrics.RegistryDeploymentInfoReadinessCheck_Bean((Supplier) beans.get("bda591a76f2bd59d383d0c3a705c463eecc14bd2")));
        // The simple scheduler takes the scheduler context and the scheduler runtime config
        // synthetic beans from addBeans1. Its start observer in addObservers1 reads this
        // scheduler's key.
        beans.put("e74ebe2267eb4c2da4070ff10cff9af7c30954b9",
                new io.quarkus.scheduler.runtime.SimpleScheduler_Bean((Supplier) beans.get("360eeb610ab48a90056348e82e2c6a816b44f3e1"), (Supplier) beans.get("6ee636106abcff5fb0d3206efb98613ea2e88e65")));
        beans.put("d96b52b02f005c565c5f929aa8805b982e04d476",
                new io.quarkus.oidc.runtime.DefaultTokenStateManager_Bean());
        beans.put("d2cfd2d1d14d95e1b31bc2e352f8a253413acc62",
                new io.quarkus.hibernate.orm.runtime.TransactionSessions_Bean((Supplier) beans.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735")));
        beans.put("cc1c765ec6aa262d0beaff712baccc74b44c139a",
                new io.smallrye.context.jta.context.propagation.JtaContextProvider_LifecycleManager_Bean());
        beans.put("525bc6e41a5abeb338a36f71ec950f4d7d3b1b38",
                new io.torridex.multitenant.api.RegistryDeploymentResource_Bean((Supplier) beans.get("bda591a76f2bd59d383d0c3a705c463eecc14bd2")));
        beans.put("b565fe8660486e39a81af4cb232e6ed77a5d68fa",
                new io.torridex.multitenant.metrics.RestMetricsResponseFilter_Bean((Supplier) beans.get("e1d5c2892612ba2e20c30435be932e337686d6cb"), (Supplier) beans.get("7c80d08f2524cc3cf5048fc567d0b7cf651e33cf")));
        beans.put("b0199774d40f61a31a7759e187d375cf907da6a2",
                new io.quarkus.resteasy.runtime.SecurityContextFilter_Bean((Supplier) beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56"), (Supplier) beans.get("3f2db4a6de474cbb08222396bf16fbba581c86de")));
        beans.put("9da2729e68d675a9ef5ce0d8a7169968b3905185",
                new io.quarkus.security.runtime.X509IdentityProvider_Bean());
        beans.put("cbba353b3c7a0af2446e2b6ef595047923f869bd",
                new io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean((Supplier) beans.get("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2")));
        // The health reporter takes eight suppliers in this fixed order: the async health check
        // factory, the boolean and string property producers, the liveness, readiness and startup
        // registries, the integer producer, and last the wellness registry. All eight are raw
        // Supplier, so a wrong order would still compile.
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe",
                new io.smallrye.health.SmallRyeHealthReporter_Bean((Supplier) beans.get("3112ce9aca99565388835244469cf975bcc00e23"), (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2"), (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier) beans.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3"), (Supplier) beans.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e"), (Supplier) beans.get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b"), (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7"), (Supplier) beans.get("fa5f80a4c03dc4eb87903e7fc6f919efad394997")));
        beans.put("9d45b6141c75778eb1c72244920eb45c950dc7de",
                new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean((Supplier) beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24")));
        beans.put("2800eef68bb2c64164f2fe38a20c1762afecfd4d",
                new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean((Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc")));
        beans.put("b6752e4aa9abb93af1de352bc7a5e68261ab926a",
                new io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean((Supplier) beans.get("e45c8e303edf247e1d082c9a6a35217c9610c7b7")));
        beans.put("8f480f70510e6f76cd0db94dd491b459ee37ca6a",
                new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean((Supplier) beans.get("9c7e865bd864c38e9fb973f1d31dd14a34b50d24")));
        beans.put("10f2575aaf9feaed9befd21496022a99c743946b",
                new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean((Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"), (Supplier) beans.get("34fb3aad379eaf11b2702022450ef49495a58440")));
        beans.put("5727a80426e553b1a988d095813529312eeda91a",
                new io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean((Supplier) beans.get("2add03542ce385de9ae43b9b37d1137370f8aaf2")));
        // The Prometheus registry producer-method bean takes its declaring producer and three
        // other producer-method beans: the configure result, the collector registry and the clock.
        // These three were put in addBeans2, addBeans2 and addBeans1 respectively.
        beans.put("eb1aa92ff32b0450beddba782e41e3ef30feae99",
                new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean((Supplier) beans.get("00051f68b6398b2903c1d09f090a397ef70c8e8d"), (Supplier) beans.get("ea07253412252b0ad993bc7ed2d9bf2754ee2d12"), (Supplier) beans.get("f9e59e2e0ef393d38d230f23feb2e42698e30f5f"), (Supplier) beans.get("952d2fa2777de68c38a9076b50e7da459d90428e")));
        beans.put("c786212c50efeac37ecc96f8570579f64be3bb5b",
                new io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean((Supplier) beans.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a"), (Supplier) beans.get("829d4c411ba464dc4404d780931853771c3a2740")));
        beans.put("aae49735de9751589ef161fe3527821f203be213",
                new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean((Supplier) beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71")));
        beans.put("6edab999acfb68134b0573a83e11204e293dc7da",
                new io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean((Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516"), (Supplier) beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983")));
        beans.put("452437f7998c9d6e611fb4d96933d7187267b50e",
                new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean((Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc")));

    }

    /**
     * The first ten puts are producer-method beans that read keys put in earlier methods. The
     * remaining twelve are synthetic beans with no-argument constructors, and no lookup in this
     * document reads their keys, so their relative order has no effect on wiring.
     */
    private void addBeans5(Map beans) {
        beans.put("08f8ad3807046c8f7a5d15c697e2f86e06a9bf82",
                new io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean((Supplier) beans.get("a14517bd42ba3001bb1a717964227e1bdb9160f3")));
        // Three of the HTTP meter filter producer beans (websockets, push and server) pair the
        // filter provider with the HTTP server config. The client one pairs it with the HTTP
        // client config. Both config beans were put in addBeans2.
        beans.put("9f394040bc75acc522f1e9cde6b624fdf12f3183",
                new io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean((Supplier) beans.get("edd4f3e977fdd224a1df2ae52af734138d40e038"), (Supplier) beans.get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6")));
        beans.put("8d3e9b76032e6aff9fbf44fd750c27d139b90cfe",
                new io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpClientUriTagFilter_15374b8fff2eef377aaa27647a94fca606cd6099_Bean((Supplier) beans.get("edd4f3e977fdd224a1df2ae52af734138d40e038"), (Supplier) beans.get("2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0")));
        beans.put("f9f7de716dcb1968c1b7d1caed8022c1ef208319",
                new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean((Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc")));
        beans.put("648c265d38c1fc9032385543cdd3f21599df1967",
                new io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpPushUriTagFilter_04e9e73d861a645150bd66f61340754256df4b4e_Bean((Supplier) beans.get("edd4f3e977fdd224a1df2ae52af734138d40e038"), (Supplier) beans.get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6")));
        beans.put("0b5f9765ff6cc5f43c595b0391c460442aec236a",
                new io.torridex.multitenant.metrics.CustomMetricsConfiguration_ProducerMethod_enableHistogram_e0a9bf2a60fdebc47629108b6179aa78b77e3978_Bean((Supplier) beans.get("29d31bc8fa91ba1642af30466ad1a7279b485ad6")));
        beans.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0",
                new io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean((Supplier) beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56")));
        beans.put("5c16b8a5348f5c7556f8c3e3a54c36fc7c1a1d9d",
                new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean((Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc")));
        beans.put("184133ddaf7830598a92ba74357e9560ee69bcaf",
                new io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider_ProducerMethod_metricsHttpServerUriTagFilter_1a65bee99566d9e0cb3d8162e5dfa4d0e58ecf95_Bean((Supplier) beans.get("edd4f3e977fdd224a1df2ae52af734138d40e038"), (Supplier) beans.get("0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6")));
        beans.put("a58c4b8cb4c8ebd98415b0ad38554d62bcbf3fd4",
                new io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean((Supplier) beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc")));
        beans.put("8fb2dae1549949f47a6ccba92c1ddaa2f80ed376",
                new io.quarkus.micrometer.runtime.config.MicrometerConfig_8fb2dae1549949f47a6ccba92c1ddaa2f80ed376_Synthetic_Bean());
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c",
                new io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans.put("af92c027c2ee73cb5a9eda77a40bc4f296965f25",
                new io.agroal.api.AgroalDataSource_af92c027c2ee73cb5a9eda77a40bc4f296965f25_Synthetic_Bean());
        beans.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172",
                new io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean());
        beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191",
                new io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",
                new io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
                new io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        beans.put("0e47227cb09960b677a4602f0132736397dd7dee",
                new io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache_0e47227cb09960b677a4602f0132736397dd7dee_Synthetic_Bean());
        beans.put("940bd1343f68d207c15fbbb4cfd7a9a10c9e0640",
                new org.flywaydb.core.Flyway_940bd1343f68d207c15fbbb4cfd7a9a10c9e0640_Synthetic_Bean());
        beans.put("a3b41e681f4a4b4ceeccac6b62f024f0d59cee8f",
                new io.quarkus.datasource.runtime.DataSourcesHealthSupport_a3b41e681f4a4b4ceeccac6b62f024f0d59cee8f_Synthetic_Bean());
        beans.put("12eda9c48804599c3f7735587b95a719257e2891",
                new org.hibernate.SessionFactory_12eda9c48804599c3f7735587b95a719257e2891_Synthetic_Bean());
        beans.put("5b93bee577ae2f8d76647de04cfab36afbf52958",
                new org.hibernate.Session_5b93bee577ae2f8d76647de04cfab36afbf52958_Synthetic_Bean());

    }

    /**
     * Must run after all five bean methods. Four of the five observers are built from a bean
     * supplier looked up by key: the configuration bean put second in addBeans4, the
     * VertxProducer, the simple scheduler and JPAConfig. A missing key would hand that observer
     * null.
     */
    private void addObservers1(Map beans, List observers) {
        observers.add(new io.torridex.multitenant.logging.sentry.SentryConfiguration_Observer_onStart_e49cd5332e163904dc0de39ba1bb40fb1d37a4ff((Supplier) beans.get("650236ed80769f21d15a0db67ace48d325d28db5")));
        observers.add(new io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_05d4c7882dd9f070c2c66a5628cca04986807a49((Supplier) beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516")));
        observers.add(new io.quarkus.scheduler.runtime.SimpleScheduler_Observer_start_a164f8cc56c0e2c218e83469e47d25aa1155ae65((Supplier) beans.get("e74ebe2267eb4c2da4070ff10cff9af7c30954b9")));
        observers.add(new io.quarkus.hibernate.orm.runtime.JPAConfig_Observer_destroy_b8200764d6ca5f0908a962ee9c3337f12042c096((Supplier) beans.get("eb1ff3b719196ee151fecce2ebdcf3fc634e7735")));
        // This observer takes no supplier, so it does not read the bean map and this code gives it
        // no link to the usage metrics bean entry.
        observers.add(new io.torridex.multitenant.metrics.UsageMetrics_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05());
    }

    /**
     * Describes removed beans one at a time. For each, a new type set is filled, plus a qualifier
     * set for most producer methods, and the result is wrapped in a RemovedBeanImpl appended to
     * the list. The suppression covers the unchecked add on the raw List.
     */
    @SuppressWarnings("unchecked")
    private void addRemovedBeans1(List removedBeans) {
        try {
            // The calling thread's context class loader resolves every name here. The classes must
            // be visible to whichever loader is current when getComponents runs, and a different
            // loader can yield Class objects that are not equal to those loaded elsewhere.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<>();
            // Passing false loads the class without running its static initializers, so describing
            // a removed bean triggers no class initialization. A name that cannot be found throws
            // ClassNotFoundException, which the catch at the end of the method handles.
            types.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", false, classLoader));
            // Synthetic entries carry no description string and pass null for qualifiers.
            // Producer-method entries, by contrast, name their declaring class and method.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            // A new set is created for each entry instead of clearing the previous one. The set
            // already given to the earlier RemovedBeanImpl is therefore never changed afterwards
            // by this method.
            types = new HashSet<>();
            types.add(Class.forName("javax.json.JsonObject", false, classLoader));
            // ParameterizedTypeImpl rebuilds Map<String, JsonValue> from loaded raw classes. Every
            // parameterized type in these methods is assembled this way: a raw type followed by an
            // array of argument types in declaration order.
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Map", false, classLoader),
                    new Type[] { Class.forName("java.lang.String", false, classLoader), Class.forName("javax.json.JsonValue", false, classLoader) }));
            types.add(Class.forName("javax.json.JsonStructure", false, classLoader));
            types.add(Class.forName("javax.json.JsonValue", false, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            // Each JWT producer entry gets a Claim qualifier literal built from Claims.UNKNOWN and
            // the same second argument. A new literal object is created for every entry rather
            // than one being shared.
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.micrometer.runtime.config.runtime.VertxConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("org.jboss.tm.XAResourceRecoveryRegistry", false, classLoader));
            // Producer-method entries record the declaring class and method as one string joined
            // by '#', with empty parentheses. The transaction producer entries such as this one
            // pass null for qualifiers.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaResourceRecoveryRegistry()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, classLoader),
                    new Type[] { Class.forName("javax.json.JsonArray", false, classLoader) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalInt", false, classLoader));
            qualifiers = new HashSet<>();
            // Config producer entries use a ConfigProperty qualifier literal built from a fixed
            // property name string and a second argument. The same two values repeat for every
            // ConfigProducer entry in these methods except getConfig, which has no qualifier.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", types,
                    qualifiers));

            // The type set lists the produced class and several of its supertypes: for Float, that
            // is Float itself, its superclass Number, Serializable and Comparable<Float>. The
            // Double, Long, Short and Byte entries follow the same pattern. HashSet ignores
            // insertion order, as the Byte entry in addRemovedBeans2 shows by adding Comparable
            // first.
            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),
                    new Type[] { Class.forName("java.lang.Float", false, classLoader) }));
            types.add(Class.forName("java.lang.Float", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("org.jboss.tm.JBossXATerminator", false, classLoader));
            types.add(Class.forName("javax.resource.spi.XATerminator", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#xaTerminator()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("java.lang.Double", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),
                    new Type[] { Class.forName("java.lang.Double", false, classLoader) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),
                    new Type[] { Class.forName("java.lang.Long", false, classLoader) }));
            types.add(Class.forName("java.lang.Long", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#getLongValue()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("org.eclipse.microprofile.config.Config", false, classLoader));
            types.add(Class.forName("io.smallrye.config.SmallRyeConfig", false, classLoader));
            // getConfig is the only ConfigProducer entry here without a ConfigProperty qualifier.
            // Its types are Serializable, Config and SmallRyeConfig, and it passes null for
            // qualifiers.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#getConfig()", types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, classLoader),
                    new Type[] { Class.forName("javax.json.JsonNumber", false, classLoader) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("java.lang.Short", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),
                    new Type[] { Class.forName("java.lang.Short", false, classLoader) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            // Set<String>, Collection<String> and Iterable<String> are added as three separate
            // ParameterizedTypeImpl objects, each built with its own freshly loaded String
            // argument array.
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", false, classLoader),
                    new Type[] { Class.forName("java.lang.String", false, classLoader) }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, classLoader),
                    new Type[] { Class.forName("java.lang.String", false, classLoader) }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, classLoader),
                    new Type[] { Class.forName("java.lang.String", false, classLoader) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.scheduler.runtime.SchedulerConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalLong", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", types,
                    qualifiers));

            types = new HashSet<>();
            // TypeVariableImpl models the type variable T with Object as its only bound, so this
            // entry records Iterable<T>, Collection<T> and Set<T> rather than concrete element
            // types. Each occurrence builds its own variable object.
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, classLoader),
                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, classLoader) }) }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, classLoader),
                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, classLoader) }) }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", false, classLoader),
                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, classLoader) }) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.vertx.mutiny.ext.web.Router", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.oidc.runtime.OidcConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),
                    new Type[] { Class.forName("java.lang.Long", false, classLoader) }));
            types.add(Class.forName("java.lang.Long", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.arc.runtime.LoggerProducer", false, classLoader));
            // This entry passes null for the kind as well as for the description and qualifiers,
            // recording only the class type. Every other null-kind entry in these methods has the
            // same shape, and one of them lists two types.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

        } catch (Throwable e) {
            // Catching Throwable covers ClassNotFoundException from Class.forName and also errors
            // such as LinkageError. rethrow passes the original throwable on without wrapping it,
            // so the caller sees the real cause type. Entries added before the failure stay in the
            // list, but the exception leaves getComponents before that list is used.
            throw rethrow(e);
        }
    }

    /**
     * Same pattern as addRemovedBeans1 for a further batch of entries. This method declares its
     * own class loader variable and sets, and shares only the list with the other two methods.
     */
    @SuppressWarnings("unchecked")
    private void addRemovedBeans2(List removedBeans) {
        try {
            // Each of the three removal methods fetches the context class loader again. All of
            // them run on the thread that called getComponents, so they see the same loader unless
            // it is changed between calls.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            // Supplier<T>, with T bounded by Object, is built from the java.util.function.Supplier
            // class loaded by name. This is the same interface the bean wiring casts to.
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", false, classLoader),
                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, classLoader) }) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ApplicationConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.util.Optional", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getOptionalValue()", types, qualifiers));

            // This logger entry carries a LoggerName qualifier literal. The getSimpleLogger entry
            // in addRemovedBeans3 lists the same three types but passes null for qualifiers, so
            // the qualifier is what tells the two descriptions apart.
            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("org.jboss.logging.BasicLogger", false, classLoader));
            types.add(Class.forName("org.jboss.logging.Logger", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new LoggerName_Shared_AnnotationLiteral(""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.ConfigConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, classLoader),
                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, classLoader) }) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("javax.enterprise.context.control.RequestContextController", false, classLoader));
            types.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", false, classLoader));
            // RequestContextController and InjectableRequestContextController are recorded
            // together in one null-kind entry rather than as two separate entries.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, classLoader),
                    new Type[] { Class.forName("javax.json.JsonValue", false, classLoader) }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, classLoader),
                    new Type[] { Class.forName("javax.json.JsonValue", false, classLoader) }));
            types.add(Class.forName("javax.json.JsonArray", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.List", false, classLoader),
                    new Type[] { Class.forName("javax.json.JsonValue", false, classLoader) }));
            types.add(Class.forName("javax.json.JsonStructure", false, classLoader));
            types.add(Class.forName("javax.json.JsonValue", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonArray()", types, qualifiers));

            types = new HashSet<>();
            // Map<K, V> takes two TypeVariableImpl arguments, K and V, each bounded by Object and
            // given in the order the Map interface declares them.
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Map", false, classLoader),
                    new Type[] { new TypeVariableImpl("K", new Type[] { Class.forName("java.lang.Object", false, classLoader) }),
                            new TypeVariableImpl("V", new Type[] { Class.forName("java.lang.Object", false, classLoader) }) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, classLoader),
                    new Type[] { Class.forName("javax.json.JsonString", false, classLoader) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonString()", types, qualifiers));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", false, classLoader),
                    new Type[] { Class.forName("javax.json.JsonObject", false, classLoader) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonObject()", types, qualifiers));

            types = new HashSet<>();
            // The Vert.x Router here and the Mutiny Router in addRemovedBeans1 are different
            // classes, so each gets its own synthetic entry.
            types.add(Class.forName("io.vertx.ext.web.Router", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),
                    new Type[] { Class.forName("java.lang.Character", false, classLoader) }));
            types.add(Class.forName("java.lang.Character", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.security.Principal", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.jwt.ClaimValue", false, classLoader),
                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, classLoader) }) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.ClaimValueProducer#produceClaim()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("org.eclipse.microprofile.config.ConfigValue", false, classLoader));
            types.add(Class.forName("io.smallrye.config.ConfigValue", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.ClaimValueProducer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("java.lang.String", false, classLoader));
            types.add(Class.forName("java.lang.CharSequence", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),
                    new Type[] { Class.forName("java.lang.String", false, classLoader) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsString()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.util.OptionalDouble", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", types,
                    qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("java.lang.Double", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),
                    new Type[] { Class.forName("java.lang.Double", false, classLoader) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("javax.json.JsonString", false, classLoader));
            types.add(Class.forName("javax.json.JsonValue", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),
                    new Type[] { Class.forName("java.lang.Byte", false, classLoader) }));
            types.add(Class.forName("java.lang.Number", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("java.lang.Byte", false, classLoader));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("javax.transaction.UserTransaction", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransaction()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("java.lang.Boolean", false, classLoader));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),
                    new Type[] { Class.forName("java.lang.Boolean", false, classLoader) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

        } catch (Throwable e) {
            // This catch follows the same failure path. A loading error stops the method partway,
            // and entries already added by addRemovedBeans1 stay in a list that getComponents
            // never returns.
            throw rethrow(e);
        }
    }

    /**
     * The last batch of removed bean entries. The qualifier set variable is declared at its first
     * use, after two synthetic entries that pass null for qualifiers.
     */
    @SuppressWarnings("unchecked")
    private void addRemovedBeans3(List removedBeans) {
        try {
            // This is the third fetch of the context class loader; it resolves every remaining
            // name in this method.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("javax.json.JsonNumber", false, classLoader));
            types.add(Class.forName("javax.json.JsonValue", false, classLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", false, classLoader),
                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, classLoader) }) }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", false, classLoader),
                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, classLoader) }) }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.util.List", false, classLoader),
                    new Type[] { new TypeVariableImpl("T", new Type[] { Class.forName("java.lang.Object", false, classLoader) }) }));
            qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue", ""));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", types, qualifiers));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.TlsConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.logging.LogConfig", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("org.jboss.tm.usertx.UserTransactionRegistry", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers#userTransactionRegistry()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            types.add(Class.forName("org.jboss.logging.BasicLogger", false, classLoader));
            types.add(Class.forName("org.jboss.logging.Logger", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader));
            types.add(Class.forName("java.io.Serializable", false, classLoader));
            // For the LaunchMode enum, the set includes Enum<LaunchMode> and
            // Comparable<LaunchMode>, each parameterized by the enum class. The class is loaded by
            // name three times here, and Class.forName returns the same Class object for the same
            // name and loader, so the set elements agree with each other.
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Enum", false, classLoader),
                    new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader) }));
            types.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", false, classLoader),
                    new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", false, classLoader) }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD,
                    "io.quarkus.arc.runtime.LaunchModeProducer#mode()", types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.smallrye.jwt.auth.cdi.CommonJwtProducer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.runtime.interceptor.SecurityConstrainer", false, classLoader));
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));

            types = new HashSet<>();
            types.add(Class.forName("io.quarkus.security.spi.runtime.SecurityCheckStorage", false, classLoader));
            // After this entry the list holds every removed bean added by the three methods, in
            // call order.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, types, null));

        } catch (Throwable e) {
            // The throwable escapes here unwrapped, just as in the other two removal methods.
            throw rethrow(e);
        }
    }

    /**
     * At each of the three call sites T is inferred as RuntimeException. This lets the checked
     * ClassNotFoundException leave the removal methods without a throws clause, while the object
     * actually thrown is the original one.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // this is a nasty hack. It's claimed that this throws T, which at the call site will
        // be a RuntimeException, however in reality the cast does nothing, and we can throw
        // anything we like. This is why the method returns RuntimeException, so code looks like
        // throw rethrow(e);
        // And the compiler will understand that nothing after the throw is reachable.
        throw (T) t;
    }

}
