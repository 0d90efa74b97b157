// Stand-in for the Dubbo providers that are not in this project (referee and reborn, chat, storage,
// message, appeal, trial, alexstrasza, elaphurus, storm, scavenger, bridge, datatown, basic file storage,
// peace-im, pigeons' RocketMqAddrService and ConsumeErrorService, suit, bee): it finds their interfaces and exports them;
// with providers.http-port it also serves the outside platforms' routes that the programs call (each class registered
// on that server in run() says at its top which platform it stands in for).
package com.dravivan.odr.stubs.providers;

import com.sun.net.httpserver.HttpServer;

import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.RegistryConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.Import;
import org.springframework.core.env.Environment;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exports every interface of the API packages in {@code providers.ports} over Dubbo, with no registry,
 * on the ports set for its package; {@link EmptyAnswer} answers all of their calls. It needs no
 * auto-configuration (the API jars bring Feign and Redis classes it does not use).
 */
@SpringBootConfiguration
@Import(CourtSystem.class)
public class ProvidersApplication implements ApplicationRunner {

    private static final Logger log = LoggerFactory.getLogger(ProvidersApplication.class);

    private final Environment environment;

    @Value("${providers.name-server}")
    private String nameServer;

    @Value("${providers.http-port:0}")
    private int httpPort;

    private final CourtSystem courtSystem;

    public ProvidersApplication(Environment environment, CourtSystem courtSystem) {
        this.environment = environment;
        this.courtSystem = courtSystem;
    }

    public static void main(String[] args) {
        SpringApplication.run(ProvidersApplication.class, args);
    }

    @Override
    public void run(ApplicationArguments args) throws Exception {
        Map<String, String> packages = Binder.get(environment).bind("providers.ports", Bindable.mapOf(String.class, String.class)).get();
        ApplicationConfig application = new ApplicationConfig("providers");
        application.setQosEnable(false);
        DubboBootstrap bootstrap = DubboBootstrap.getInstance().application(application).registry(new RegistryConfig(RegistryConfig.NO_AVAILABLE));
        EmptyAnswer answer = new EmptyAnswer(nameServer);
        Map<Integer, ProtocolConfig> protocolsByPort = new HashMap<>();
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition definition) {
                return definition.getMetadata().isInterface() && !definition.getMetadata().isAnnotation();
            }
        };
        scanner.addIncludeFilter((reader, factory) -> true);
        for (Map.Entry<String, String> entry : packages.entrySet()) {
            List<ProtocolConfig> protocols = new ArrayList<>();
            for (String port : StringUtils.commaDelimitedListToStringArray(entry.getValue())) {
                protocols.add(protocolsByPort.computeIfAbsent(Integer.valueOf(port.trim()), p -> {
                    ProtocolConfig protocol = new ProtocolConfig("dubbo", p);
                    protocol.setId("dubbo" + p);
                    return protocol;
                }));
            }
            int found = 0;
            for (BeanDefinition definition : scanner.findCandidateComponents(entry.getKey())) {
                found++;
                if (protocols.isEmpty()) {
                    continue;
                }
                Class<?> api = ClassUtils.forName(definition.getBeanClassName(), getClass().getClassLoader());
                ServiceConfig<Object> service = new ServiceConfig<>();
                service.setId(api.getName());
                service.setInterface(api);
                // Every interface gets a JDK proxy that passes each call to the one shared
                // EmptyAnswer, so callers get EmptyAnswer's result and never run the provider's
                // own service code.
                service.setRef(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, answer));
                service.setProxy("jdk");
                service.setProtocols(protocols);
                bootstrap.service(service);
            }
            log.info("{}: {} interfaces, exported on {}", entry.getKey(), found, protocols.isEmpty() ? "no port" : entry.getValue());
        }
        if (httpPort > 0) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
            new GdtyrzPlatform().register(server);
            new WeiZhengPlatform().register(server);
            new CasPlatform().register(server);
            new FacePlatform().register(server);
            new GongdaoPlatform().register(server);
            new YssPlatform().register(server);
            courtSystem.register(server);
            new HainanSm4Service().register(server);
            new WechatPlatform().register(server);
            new YanchengCourt().register(server);
            new IntelligentRobot().register(server);
            new LawSearch().register(server);
            new VoiceRecognition().register(server);
            new HuayuCourtSystem().register(server);
            new WfyCourtSystem().register(server);
            new HzCourtSystem().register(server);
            new HbsjzxDataCenter().register(server);
            new IdentityPlatform().register(server);
            new CourtDossier().register(server);
            new MaterialScanSystem().register(server);
            new TemplateCenter().register(server);
            new StatisticsPlatform().register(server);
            new CourtPlatformWebService(environment.getProperty("providers.court-platform.secret")).register(server);
            server.start();
            log.info("outside platforms' routes on {}", httpPort);
        }
        bootstrap.start().await();
    }
}
