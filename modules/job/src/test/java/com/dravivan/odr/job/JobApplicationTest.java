package com.dravivan.odr.job;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.dangdang.ddframe.job.lite.internal.schedule.JobRegistry;
import com.dangdang.ddframe.job.lite.internal.schedule.JobScheduleController;
import com.dangdang.ddframe.job.reg.zookeeper.ZookeeperRegistryCenter;
import com.dravivan.odr.job.dao.TaskMapper;
import com.dravivan.odr.job.domain.Task;
import com.dravivan.odr.job.service.ElasticJobService;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The program as java -jar starts it (its application.yml, MariaDB, Redis and ZooKeeper on this machine),
 * then the task-table scan its main method runs. The table names the jobs: a SimpleJob bean of the test.
 */
@SpringBootTest
class JobApplicationTest {

    private static final String CRON = "0 0 0 1 1 ? 2099";

    @Autowired
    private ElasticJobService elasticJobService;

    @Autowired
    private TaskMapper taskMapper;

    @Autowired
    private ZookeeperRegistryCenter regCenter;

    @Autowired
    private JdbcTemplate jdbc;

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM task WHERE origin LIKE 'T%'");
        JobScheduleController controller = JobRegistry.getInstance().getJobScheduleController("scanTestJob_T1");
        if (controller != null) {
            controller.shutdown();
        }
        regCenter.remove("/scanTestJob_T1");
    }

    /** An enabled row becomes a job named bean + "_" + origin, with its cron, shards and origin as parameter; a disabled row is left out. */
    @Test
    void scanRegistersTheEnabledTasks() {
        insert("scanTestJob_daily", 0);
        insert("noSuchJob", 1);

        elasticJobService.scanAddJob();

        assertThat(regCenter.get("/scanTestJob_T1/config"))
                .contains("\"cron\":\"" + CRON + "\"", "\"shardingTotalCount\":2", "\"jobParameter\":\"T1\"", ScanTestJob.class.getCanonicalName());
        assertThat(regCenter.getChildrenKeys("/scanTestJob_T1/instances")).isNotEmpty();
        assertThat(regCenter.isExisted("/scanTestJob_daily")).isFalse();
        assertThat(regCenter.isExisted("/noSuchJob_T1")).isFalse();
    }

    /** An enabled row whose bean is absent, or is no SimpleJob, stops the scan. */
    @Test
    void scanRefusesATaskWithoutItsJobBean() {
        insert("noSuchJob", 0);
        assertThatThrownBy(elasticJobService::scanAddJob).isInstanceOf(NoSuchBeanDefinitionException.class);

        jdbc.update("DELETE FROM task WHERE origin LIKE 'T%'");
        insert("taskMapper", 0);
        assertThatThrownBy(elasticJobService::scanAddJob).isInstanceOf(ClassCastException.class);
    }

    private void insert(String targetObject, int status) {
        Task task = new Task();
        task.setTargetObject(targetObject);
        task.setCron(CRON);
        task.setOrigin("T1");
        task.setShardingTotalCount(2);
        task.setShardingItemParameters("0=A,1=B");
        task.setStatus(status);
        taskMapper.insert(task);
    }

    static class ScanTestJob implements SimpleJob {
        @Override
        public void execute(ShardingContext shardingContext) {
        }
    }

    @TestConfiguration
    static class Jobs {
        @Bean
        SimpleJob scanTestJob() {
            return new ScanTestJob();
        }
    }
}
