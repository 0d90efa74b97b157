package com.dravivan.odr.admin;

import static org.assertj.core.api.Assertions.assertThat;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.executor.ShardingContexts;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.admin.schedule.arbitration.ArbitrationJobOfCheckAj;
import com.dravivan.odr.admin.schedule.arbitration.ArbitrationSuitJobBy20Min;
import com.dravivan.odr.admin.schedule.datatown.AllReportJob;
import com.dravivan.odr.admin.schedule.datatown.MediatorReportJob;
import com.dravivan.odr.arbitration.api.FilingOnlineApi;
import com.dravivan.odr.arbitration.api.SuitMcAfeApi;
import com.dravivan.odr.datatown.api.task.ReportResourceTaskApi;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;

/** Jobs' Dubbo calls, made to providers of this test (on the arbitration port of the settings) that record the app name each call carries. */
@SpringBootTest
class AdminJobCallTest {

    private final List<String> appNames = new CopyOnWriteArrayList<>();

    private final List<String> dates = new CopyOnWriteArrayList<>();

    @Autowired
    private ArbitrationJobOfCheckAj arbitrationJobOfCheckAj;

    @Autowired
    private ArbitrationSuitJobBy20Min arbitrationSuitJobBy20Min;

    @Autowired
    private AllReportJob allReportJob;

    @Autowired
    private MediatorReportJob mediatorReportJob;

    @Value("${admin.dubbo.arbitration}")
    private String arbitration;

    @Value("${admin.dubbo.datatown}")
    private String datatown;

    @AfterEach
    void clear() {
        AppNameContextHolder.clear();
    }

    /** ArbitrationJobOfCheckAj sends both of its calls under its parameter; ArbitrationSuitJobBy20Min, which sets none, under the jobs' default one. */
    @Test
    void jobCallsCarryTheirAppName() {
        ServiceConfig<SuitMcAfeApi> mcAfe = export(SuitMcAfeApi.class);
        ServiceConfig<FilingOnlineApi> filing = export(FilingOnlineApi.class);
        try {
            arbitrationJobOfCheckAj.execute(context("arbitrationJobOfCheckAj", "OTHERAPP"));
            AppNameContextHolder.clear();
            arbitrationSuitJobBy20Min.execute(context("arbitrationSuitJobBy20Min", null));
            assertThat(appNames).containsExactly("OTHERAPP", "OTHERAPP", "SJSODR");
        } finally {
            mcAfe.unexport();
            filing.unexport();
        }
    }

    /** The report jobs run each day of a range given later date first once: AllReportJob's eight statistics, MediatorReportJob its one. */
    @Test
    void reportJobsRunEachDayOfAReversedRangeOnce() {
        ServiceConfig<ReportResourceTaskApi> report = export(ReportResourceTaskApi.class, datatown);
        try {
            allReportJob.execute(context("allReportJob", "SJSODR,2024-01-02,2024-01-01"));
            assertThat(dates).hasSize(16).containsOnly("2024-01-01", "2024-01-02").startsWith("2024-01-01");
            dates.clear();
            mediatorReportJob.execute(context("mediatorReportJob", "SJSODR,2024-01-03,2024-01-01"));
            assertThat(dates).containsExactlyInAnyOrder("2024-01-01", "2024-01-02", "2024-01-03");
        } finally {
            report.unexport();
        }
    }

    private <T> ServiceConfig<T> export(Class<T> api) {
        return export(api, arbitration);
    }

    /** A provider of the interface on the port of the url that records the app name (and a date argument) of each call and answers success. */
    private <T> ServiceConfig<T> export(Class<T> api, String url) {
        ServiceConfig<T> service = new ServiceConfig<>();
        service.setInterface(api);
        service.setRef(api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api}, (proxy, method, args) -> {
            appNames.add(String.valueOf(AppNameContextHolder.getAppName()));
            if (args != null && args.length == 1 && args[0] instanceof String) {
                dates.add((String) args[0]);
            }
            return DubboResultBuilder.success();
        })));
        service.setProxy("jdk");
        service.setProtocol(new ProtocolConfig("dubbo", URL.valueOf(url).getPort()));
        service.export();
        return service;
    }

    private static ShardingContext context(String job, String parameter) {
        return new ShardingContext(new ShardingContexts("t", job, 1, parameter, Collections.emptyMap()), 0);
    }
}
