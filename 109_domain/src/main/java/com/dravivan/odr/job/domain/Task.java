/*
 * Serializable record of a scheduled task: what to invoke, its cron expression, type, origin,
 * shard count with shard parameters, and a description.
 */
package com.dravivan.odr.job.domain;

import com.dravivan.odr.job.domain.base.BaseObject;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because callSuper is false, equals, hashCode and toString use only the fields declared here and
 * ignore those inherited from BaseObject.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = false)
public class Task extends BaseObject implements Serializable {
    /**
     * Changing this value makes previously serialized Task instances fail to deserialize.
     */
    private static final long serialVersionUID = -5504561694936782257L;
    /**
     * 目标类
     */
    private String targetObject;
    /**
     * 目标方法
     */
    private String targetMethod;
    /**
     * 定时任务表达式
     */
    private String cron;
    /**
     * 定时任务类型
     */
    private String taskType;
    /**
     * 创建方式
     */
    private String origin;
    /**
     * 分片数量
     */
    private Integer shardingTotalCount;
    /**
     * 分片标注
     */
    private String shardingItemParameters;
    /**
     * 任务描述
     */
    private String taskDescription;
}
