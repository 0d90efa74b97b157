/*
 * Starts the job service, then takes the ElasticJobService bean from the running context and has
 * it register the stored jobs. Registration therefore happens only after the context has fully
 * started.
 */
package com.dravivan.odr.job;

import com.dravivan.odr.job.service.ElasticJobService;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * 定时任务服务：启动后把任务表中状态为0的任务注册到 elastic-job 集群
 */
@SpringBootApplication
@MapperScan("com.dravivan.odr.job.dao")
public class JobApplication {

	public static void main(String[] args) {
		SpringApplication.run(JobApplication.class, args).getBean(ElasticJobService.class).scanAddJob();
	}
}
