package com.dravivan.odr.job.dao;

import com.dravivan.odr.job.domain.Task;

import tk.mybatis.mapper.common.Mapper;

/**
 * 定时任务表
 */
public interface TaskMapper extends Mapper<Task> {
}
