/*
 * Declares one operation that adds conflict-job data for a Date and returns a DubboResult.
 */
package com.dravivan.odr.datatown.api.task;

import com.dravivan.framework.domain.DubboResult;

import java.util.Date;

/**
 * <p>
 *  定时任务
 * </p>
 */
public interface ConflictTaskApi {


    DubboResult addConflictJob(Date date);
}
