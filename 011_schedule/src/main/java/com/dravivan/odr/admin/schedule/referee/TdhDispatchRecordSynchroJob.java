/*
 * Job that syncs dispatch records for yesterday. It builds a fixed request and sends it to the
 * cite-mediate report service, then checks the DubboResult with AssertUtils, using the
 * INTERNAL_ERROR code.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.CiteMediateReportApi;
import com.dravivan.odr.referee.dto.TdhDispatchRecordReqDTO;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 定时同步通达海分发案件记录表 定时拉取通达海案件
 */
@Component
public class TdhDispatchRecordSynchroJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(TdhDispatchRecordSynchroJob.class);

    @Resource
    private CiteMediateReportApi citeMediateReportApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("TdhDispatchRecordSynchroJob start......");
        // Calendar uses the default time zone and locale; subtracting one DATE rolls across month
        // and year boundaries, so a run on the 1st of March yields the last day of February.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        // yyyy-MM-dd matches the format that LocalDate.toString produces in the other jobs.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        TdhDispatchRecordReqDTO reqDto = new TdhDispatchRecordReqDTO();
        reqDto.setCreateTime(yesterday);
        // The interface type and ODR type are fixed string codes that the remote service reads;
        // they stay as given.
        reqDto.setInterfaceType("PULL_YT_CASE");
        reqDto.setOdrType("GH_ODR");
        // Each run requests only the first page, with a page size of 20; no further pages are
        // requested here.
        reqDto.setPageIndex(1);
        reqDto.setPageSize(20);
        DubboResult<?> result = this.citeMediateReportApi.tdhDispatchRecordSynchro(reqDto);
        // The failure message carries today's date, while the request carried yesterday's.
        AssertUtils.assertTrue(result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, String.format("执行通达海分发案件记录表的定时同步失败, 当前日期是: %s", LocalDate.now().toString()));
        log.info("TdhDispatchRecordSynchroJob end......");
    }
}
