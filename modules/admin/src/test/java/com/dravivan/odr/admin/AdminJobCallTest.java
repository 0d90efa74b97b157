package com.dravivan.odr.admin;

import static org.assertj.core.api.Assertions.assertThat;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.executor.ShardingContexts;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.admin.schedule.arbitration.ArbitrationJobOfCheckAj;
import com.dravivan.odr.arbitration.api.SuitMcAfeApi;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/** A job's Dubbo calls, made to a provider of this test that records the app name each call carries. */
@SpringBootTest
class AdminJobCallTest {

    private static final int PORT = freePort();

    private final List<String> appNames = new CopyOnWriteArrayList<>();

    @Autowired
    private ArbitrationJobOfCheckAj arbitrationJobOfCheckAj;

    @DynamicPropertySource
    static void arbitration(DynamicPropertyRegistry registry) {
        registry.add("admin.dubbo.arbitration", () -> "dubbo://127.0.0.1:" + PORT);
    }

    @AfterEach
    void clear() {
        AppNameContextHolder.clear();
    }

    /** ArbitrationJobOfCheckAj sends both of its calls under its parameter, the app (tenant) the provider serves. */
    @Test
    void jobCallsCarryItsParameterAsAppName() {
        ServiceConfig<SuitMcAfeApi> service = new ServiceConfig<>();
        service.setInterface(SuitMcAfeApi.class);
        service.setRef(new SuitMcAfeApi() {
            public DubboResult identiSuitData() {
                return record();
            }

            public DubboResult identiSuitDataResult() {
                return record();
            }

            public DubboResult getFillingCaseResult() {
                return record();
            }

            public DubboResult getAuditResult() {
                return record();
            }
        });
        service.setProtocol(new ProtocolConfig("dubbo", PORT));
        service.export();
        try {
            arbitrationJobOfCheckAj.execute(new ShardingContext(
                    new ShardingContexts("t", "arbitrationJobOfCheckAj", 1, "SJSODR", Collections.emptyMap()), 0));
            assertThat(appNames).containsExactly("SJSODR", "SJSODR");
        } finally {
            service.unexport();
        }
    }

    private DubboResult record() {
        appNames.add(String.valueOf(AppNameContextHolder.getAppName()));
        return DubboResultBuilder.success();
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
