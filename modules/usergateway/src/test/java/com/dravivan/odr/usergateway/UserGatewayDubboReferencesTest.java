/*
 * Checks that each of the gateway's Dubbo references to the user provider is typed with the
 * user-api interface that a provider exports, and that it reaches an export of that interface. The
 * provider URL is set, through DynamicPropertySource, to a free local port chosen when the class
 * loads. Lazy consumer connections let the context start before anything listens on that port. The
 * test then exports a Mockito mock of each referenced interface on that port, echoes through every
 * reference, and makes one HTTP dictionary search that is answered by a stubbed mock. The exports
 * are withdrawn in finally.
 */
package com.dravivan.odr.usergateway;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.apache.dubbo.config.spring.ReferenceBean;
import org.apache.dubbo.rpc.service.EchoService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The gateway's references to the user provider against an in-test Dubbo export of the user-api
 * interfaces, as user-service exports them (connections are lazy so the export may follow the start).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "dubbo.consumer.lazy=true")
class UserGatewayDubboReferencesTest {

    /**
     * Chosen during class initialization, so the port is known before the context starts and reads
     * the property.
     */
    private static final int PORT = freePort();

    @Autowired
    private ApplicationContext context;

    @Autowired
    private TestRestTemplate rest;

    @DynamicPropertySource
    static void userProvider(DynamicPropertyRegistry registry) {
        // Points the gateway's user references at this port instead of the configured provider.
        registry.add("userGateway.dubbo.user", () -> "dubbo://127.0.0.1:" + PORT);
    }

    /** Every user reference reaches the API interface's export; a dictionary search answers from it. */
    @Test
    void everyUserReferenceReachesTheApiItsProviderExports() {
        // Only the dictionary mock is stubbed. It returns one AREA entry named 广东省, which the HTTP
        // call at the end must get back.
        DictionaryServiceApi dictionary = mock(DictionaryServiceApi.class);
        DictionaryResDTO found = new DictionaryResDTO();
        found.setData(Collections.singletonList(new DictionaryInfoDTO(1L, "AREA", "440000", null, "广东省", null, null, null, null)));
        when(dictionary.searchDictionaryInfo(any())).thenReturn(DubboResultBuilder.success(found));

        List<ServiceConfig<Object>> exports = new ArrayList<>();
        // Keeps only the references that target the test port, so the loop exports and checks just
        // the user provider's interfaces.
        Map<String, ReferenceBean> references = context.getBeansOfType(ReferenceBean.class);
        references.values().removeIf(reference -> !reference.getUrl().startsWith("dubbo://127.0.0.1:" + PORT));
        try {
            for (ReferenceBean<?> reference : references.values()) {
                // Walks up from a gateway-package type through its first interface until it
                // reaches a type outside that package, which is taken as the API interface.
                Class<?> api = reference.getInterfaceClass();
                while (api.getName().startsWith("com.dravivan.odr.usergateway.")) {
                    api = api.getInterfaces()[0];
                }
                // Dubbo sends the reference's interface as the service name; a provider in its own JVM
                // knows only the API interface it exports (here the consumer's names are known too).
                assertThat(reference.getInterfaceClass()).as(reference.getId()).isEqualTo(api);
                // Each interface is exported on its own ServiceConfig, but all share one port, so
                // one listener serves every reference.
                ServiceConfig<Object> export = new ServiceConfig<>();
                export.setInterface(api);
                export.setRef(api == DictionaryServiceApi.class ? dictionary : mock(api));
                export.setProtocol(new ProtocolConfig("dubbo", PORT));
                export.export();
                exports.add(export);
            }
            // A lower bound on the count guards against the URL filter silently leaving too few
            // references for the loop to check.
            assertThat(references).hasSizeGreaterThan(50);
            // $echo is answered by Dubbo itself without calling the mock. It shows that each
            // reference's service name has an export on the port.
            references.forEach((id, reference) ->
                    assertThat(((EchoService) reference.get()).$echo(id)).as(id).isEqualTo(id));

            // The WECHAT client type keeps both the request and the answer as plain JSON. The
            // dictionary answer's first entry must be the one stubbed above, which proves the
            // request went through the gateway into the export.
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            headers.set("appName", "odr");
            headers.set("cType", "WECHAT");
            JSONObject answer = JSON.parseObject(rest.postForObject("/userGateway/dictionary/searchDictionaryInfo",
                    new HttpEntity<>("{\"parentCode\":\"AREA\"}", headers), String.class));
            assertThat(answer.getJSONArray("data").getJSONObject(0).getString("name")).isEqualTo("广东省");
        } finally {
            // Withdraws every export made so far, including when the loop stopped early on a
            // failed assertion.
            exports.forEach(ServiceConfig::unexport);
        }
    }

    /**
     * Port 0 lets the system pick a free port. The socket closes when the try block ends, so Dubbo
     * can bind the port later.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
