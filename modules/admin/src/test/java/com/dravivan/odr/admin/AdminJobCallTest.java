/*
 * Runs scheduled admin jobs against Dubbo providers that the test exports itself, so every call a
 * job makes lands in a JDK proxy that records what arrived. The export overloads build a
 * ServiceConfig on the port taken from one of the configured service URLs. The default answer
 * appends the current AppNameContextHolder value to appNames, appends a lone String argument to
 * dates, and answers success; a test can pass its own BiFunction to shape the replies instead.
 * Each test exports what it needs, runs a job through context(), checks the recorded values and
 * unexports in finally, so the ports are free for the next test.
 */
package com.dravivan.odr.admin;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.groups.Tuple.tuple;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.executor.ShardingContexts;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.admin.schedule.arbitration.ArbitrationJobOfCheckAj;
import com.dravivan.odr.admin.schedule.arbitration.ArbitrationSuitJobBy20Min;
import com.dravivan.odr.admin.schedule.datatown.AllReportJob;
import com.dravivan.odr.admin.schedule.datatown.MediatorReportJob;
import com.dravivan.odr.admin.schedule.user.CapacityAssessmentServiceJob;
import com.dravivan.odr.appeal.api.HandlerTaskServiceApi;
import com.dravivan.odr.appeal.api.dto.response.AppealServiceStatiscsResDTO;
import com.dravivan.odr.arbitration.api.FilingOnlineApi;
import com.dravivan.odr.arbitration.api.SuitMcAfeApi;
import com.dravivan.odr.datatown.api.task.ReportResourceTaskApi;
import com.dravivan.odr.user.api.CapacityAssessmentTaskApi;
import com.dravivan.odr.user.api.dto.requestdto.CapacityAssessmentTaskListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RefereeMediateStatiscsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExecutionCapacityInitPlusResDTO;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;

/** Jobs' Dubbo calls, made to providers of this test (on the ports of the settings) that record the app name, the dates or the requests of the calls. */
@SpringBootTest
class AdminJobCallTest {

    /**
     * Provider calls run on Dubbo's threads, not the test thread, so the lists are copy-on-write.
     * Entries keep arrival order, which jobCallsCarryTheirAppName checks with containsExactly.
     */
    private final List<String> appNames = new CopyOnWriteArrayList<>();

    /**
     * Filled only by calls whose sole argument is a String; calls with other arguments leave it
     * unchanged.
     */
    private final List<String> dates = new CopyOnWriteArrayList<>();

    @Autowired
    private ArbitrationJobOfCheckAj arbitrationJobOfCheckAj;

    @Autowired
    private ArbitrationSuitJobBy20Min arbitrationSuitJobBy20Min;

    @Autowired
    private AllReportJob allReportJob;

    @Autowired
    private MediatorReportJob mediatorReportJob;

    @Autowired
    private CapacityAssessmentServiceJob capacityAssessmentServiceJob;

    /**
     * Only the port of this URL is used, in export; it is also the default for the two-argument
     * export.
     */
    @Value("${admin.dubbo.arbitration}")
    private String arbitration;

    /**
     * Port source for the ReportResourceTaskApi provider.
     */
    @Value("${admin.dubbo.datatown}")
    private String datatown;

    /**
     * Port source for the CapacityAssessmentTaskApi provider.
     */
    @Value("${admin.dubbo.user}")
    private String user;

    /**
     * Port source for the HandlerTaskServiceApi provider.
     */
    @Value("${admin.dubbo.appeal}")
    private String appeal;

    @AfterEach
    void clear() {
        // Keeps an app name set by one test or job from showing up in the next test's recorded
        // calls.
        AppNameContextHolder.clear();
    }

    /** ArbitrationJobOfCheckAj sends both of its calls under its parameter; ArbitrationSuitJobBy20Min, which sets none, under the jobs' default one. */
    @Test
    void jobCallsCarryTheirAppName() {
        ServiceConfig<SuitMcAfeApi> mcAfe = export(SuitMcAfeApi.class);
        // Both providers share the arbitration port, one ServiceConfig each.
        ServiceConfig<FilingOnlineApi> filing = export(FilingOnlineApi.class);
        try {
            // The job is expected to make two calls, and each should carry the parameter
            // "OTHERAPP" as its app name.
            arbitrationJobOfCheckAj.execute(context("arbitrationJobOfCheckAj", "OTHERAPP"));
            // Without this clear, the first job's leftover name could mask the default name that
            // the second job should apply.
            AppNameContextHolder.clear();
            arbitrationSuitJobBy20Min.execute(context("arbitrationSuitJobBy20Min", null));
            // The first two entries come from the first job and the last from the second, in call
            // order.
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
            // The parameter is an app name followed by two dates, later date first. The range
            // covers two days and AllReportJob makes eight calls per day, so 2 × 8 = 16 calls each
            // carry one date.
            allReportJob.execute(context("allReportJob", "SJSODR,2024-01-02,2024-01-01"));
            // startsWith shows the earlier day is run first even though the parameter lists it
            // second.
            assertThat(dates).hasSize(16).containsOnly("2024-01-01", "2024-01-02").startsWith("2024-01-01");
            // Clearing here means the next assertion counts only MediatorReportJob's calls.
            dates.clear();
            mediatorReportJob.execute(context("mediatorReportJob", "SJSODR,2024-01-03,2024-01-01"));
            // The range 01 to 03 gives three days with one call each, in any order.
            assertThat(dates).containsExactlyInAnyOrder("2024-01-01", "2024-01-02", "2024-01-03");
        } finally {
            report.unexport();
        }
    }

    /** CapacityAssessmentServiceJob lists the first page of organisations, then asks for each next page with their statistics, which the user service writes. */
    @Test
    void serviceAssessmentSendsTheStatisticsWithTheNextPages() {
        // Answer to executionOrgInitPlusData: a count of 150 and the single organisation id 5.
        ExecutionCapacityInitPlusResDTO init = new ExecutionCapacityInitPlusResDTO();
        init.setCount(150);
        init.setOrgIds(Collections.singletonList(5L));
        List<CapacityAssessmentTaskListReqDTO> pages = new CopyOnWriteArrayList<>();
        // executionEvaluation calls are recorded and answered with a page holding "5" and the
        // total 150. Other methods get init if they are executionOrgInitPlusData, and success with
        // null data otherwise.
        ServiceConfig<CapacityAssessmentTaskApi> tasks = export(CapacityAssessmentTaskApi.class, user, (method, args) -> {
            if ("executionEvaluation".equals(method.getName())) {
                pages.add((CapacityAssessmentTaskListReqDTO) args[0]);
                return DubboResultBuilder.success(new PageInfo<>(Collections.singletonList("5"), 150, 1));
            }
            return DubboResultBuilder.success("executionOrgInitPlusData".equals(method.getName()) ? init : null);
        });
        // Every appeal call gets one statistics row for organisation "5"; the success count 3
        // checked below is the third constructor value.
        ServiceConfig<HandlerTaskServiceApi> counts = export(HandlerTaskServiceApi.class, appeal,
                (method, args) -> DubboResultBuilder.success(new ArrayList<>(Collections.singletonList(new AppealServiceStatiscsResDTO(1, 2, 3, "5")))));
        try {
            capacityAssessmentServiceJob.execute(context("capacityAssessmentServiceJob", "SJSODR"));
            // Three executionEvaluation requests are expected for the count of 150: page 1 flagged
            // as first, then pages 2 and 3 flagged as not first.
            assertThat(pages).extracting(CapacityAssessmentTaskListReqDTO::getPageIndex, CapacityAssessmentTaskListReqDTO::getIsFirst)
                    .containsExactly(tuple(1, true), tuple(2, false), tuple(3, false));
            // The request for page 2 carries the statistics gathered for organisation 5.
            assertThat(pages.get(1).getResults()).extracting(RefereeMediateStatiscsResDTO::getOrgId, RefereeMediateStatiscsResDTO::getSuccessNum)
                    .containsExactly(tuple(5L, 3));
        } finally {
            tasks.unexport();
            counts.unexport();
        }
    }

    /**
     * Uses the arbitration URL's port.
     */
    private <T> ServiceConfig<T> export(Class<T> api) {
        return export(api, arbitration);
    }

    /** A provider of the interface on the port of the url that records the app name (and a date argument) of each call and answers success. */
    private <T> ServiceConfig<T> export(Class<T> api, String url) {
        return export(api, url, (method, args) -> {
            // String.valueOf turns a missing app name into "null" instead of failing.
            appNames.add(String.valueOf(AppNameContextHolder.getAppName()));
            // A reflective proxy passes null args for methods without parameters, hence the null
            // check.
            if (args != null && args.length == 1 && args[0] instanceof String) {
                dates.add((String) args[0]);
            }
            return DubboResultBuilder.success();
        });
    }

    /** A provider of the interface on the port of the url that answers each call with the given answer. */
    private <T> ServiceConfig<T> export(Class<T> api, String url, BiFunction<Method, Object[], Object> answer) {
        ServiceConfig<T> service = new ServiceConfig<>();
        service.setInterface(api);
        // The JDK proxy implements only api and forwards each call's method and arguments to
        // answer; api.cast checks the type.
        service.setRef(api.cast(Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] {api},
                (proxy, method, args) -> answer.apply(method, args))));
        service.setProxy("jdk");
        // Host and path of the URL are ignored; only its port becomes the dubbo protocol port.
        service.setProtocol(new ProtocolConfig("dubbo", URL.valueOf(url).getPort()));
        // Opens the provider at once. The caller owns the returned config and must unexport it.
        service.export();
        return service;
    }

    private static ShardingContext context(String job, String parameter) {
        // One shard (total count 1, item 0) with task id "t", the job name and its parameter, and
        // no per-item parameters.
        return new ShardingContext(new ShardingContexts("t", job, 1, parameter, Collections.emptyMap()), 0);
    }
}
