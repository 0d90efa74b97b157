package com.dravivan.odr.admin;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.dangdang.ddframe.job.executor.ShardingContexts;
import com.dangdang.ddframe.job.reg.zookeeper.ZookeeperRegistryCenter;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils.AssertionException;
import com.dravivan.odr.admin.schedule.datatown.AllReportJob;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.dubbo.rpc.RpcException;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.core.env.Environment;

/** The program as java -jar starts it: its application.yml, ZooKeeper and Redis on this machine, no Dubbo provider. */
@SpringBootTest
class AdminApplicationTest {

    @Autowired
    private Map<String, SimpleJob> jobs;

    @Autowired
    private ZookeeperRegistryCenter regCenter;

    @Autowired
    private Environment env;

    @Autowired
    private AllReportJob allReportJob;

    /** Every job of application.yml is a bean, registered in ZooKeeper with its cron and parameter, and runs here. */
    @Test
    void registersEveryConfiguredJob() {
        Set<String> configured = new TreeSet<>(Binder.get(env).bind("jobs", Bindable.mapOf(String.class, Object.class)).get().keySet());
        configured.remove("parameter");
        assertThat(new TreeSet<>(jobs.keySet())).isEqualTo(configured);
        for (String name : configured) {
            assertThat(regCenter.get("/" + name + "/config")).contains(
                    "\"cron\":\"" + env.getProperty("jobs." + name + ".cron") + "\"",
                    "\"jobParameter\":\"" + env.getProperty("jobs." + name + ".parameter", env.getProperty("jobs.parameter")) + "\"");
            assertThat(regCenter.getChildrenKeys("/" + name + "/instances")).isNotEmpty();
        }
    }

    /** AllReportJob reads "app,start[,end]": no date does nothing, a bad date is refused, else it calls the datatown service. */
    @Test
    void allReportJobParsesItsParameterThenCallsTheService() {
        allReportJob.execute(context("SJSODR"));
        assertThatThrownBy(() -> allReportJob.execute(context("SJSODR,2024-01-01,2024-13-01")))
                .isInstanceOfSatisfying(AssertionException.class,
                        e -> assertThat(e.getResultCode()).isEqualTo(DubboResultCodeEnums.PARAM_ERROR));
        AppNameContextHolder.clear();
        assertThatThrownBy(() -> allReportJob.execute(context("SJSODR,2024-01-01,2024-01-03"))).isInstanceOf(RpcException.class);
        assertThat(AppNameContextHolder.getAppName()).isEqualTo("SJSODR");
    }

    private static ShardingContext context(String parameter) {
        return new ShardingContext(new ShardingContexts("t", "allReportJob", 1, parameter, Collections.emptyMap()), 0);
    }
}
