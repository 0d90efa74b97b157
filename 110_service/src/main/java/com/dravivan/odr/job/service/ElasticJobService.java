/*
 * Loads tasks with status 0 through the mapper, derives a bean name and job name for each, fetches
 * that Spring bean as a SimpleJob and registers it with the job handler using the task's cron and
 * sharding settings.
 */
package com.dravivan.odr.job.service;

import com.dravivan.odr.job.dao.TaskMapper;
import com.dravivan.odr.job.domain.Task;
import com.dravivan.odr.job.util.SpringContextUtils;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ElasticJobService {

    @Resource
    private ElasticJobHandler jobHandler;

    @Resource
    private TaskMapper taskMapper;

    public void scanAddJob() {

        Task taskTemp = new Task();

        taskTemp.setStatus(0);

        // 获得状态为0的任务
        List<Task> taskList = taskMapper.select(taskTemp);

        //将任务添加到集群
        for (Task task : taskList) {
            String jobName = task.getTargetObject();

            String beanName;

            // 获得beanName
            if (jobName.contains("_")) {
                // Keeps the text before the first underscore, so "orderJob_3" gives "orderJob".
                beanName = jobName.substring(0, jobName.indexOf("_"));
            } else {
                beanName = jobName;
            }

            // Replaces any suffix with the task's origin, e.g. "orderJob" with origin "A" gives
            // "orderJob_A".
            jobName = beanName + "_" + task.getOrigin();

            SimpleJob job = (SimpleJob) SpringContextUtils.getBean(beanName);

            jobHandler.addJob(jobName, task.getCron(), task.getShardingTotalCount(), task.getOrigin(), task.getShardingItemParameters(), job);
        }
    }
}
