package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.RefereeInfoCollectSyncReqDTO;

import java.util.List;

/**
 * Collection and sync service. The four deal methods take start and end dates as plain strings and
 * return an Integer count. The other methods return an untyped DubboResult, so callers cannot rely
 * on a payload type.
 */
public interface RefereeInfoCollectApi {


    DubboResult<Integer> dealCaseInfo(String startDate,String endDate);

    DubboResult<Integer> dealEvidenceInfo(String startDate,String endDate);

    DubboResult<Integer> dealPersonnelInfo(String startDate,String endDate);

    DubboResult<Integer> dealAppraisalInfo(String startDate,String endDate);

    /**
     * Unlike the date-range methods, this one is driven entirely by its request DTO.
     */
    DubboResult caseInfoCollectSynchro( RefereeInfoCollectSyncReqDTO refereeInfoCollectSyncReqDTO);

    /**
     * 大数据接入下载绩效金额明细（综治平台）
     * @param startDate
     * @param endDate
     * @return
     */
    DubboResult dealCollectTask(String startDate,String endDate) ;

    /**
     * 大数据接入收集下载纠纷接待案件（基层工作案件）、调处化解纠纷案件（入驻及外部入驻海量案件）
     * @param startDate
     * @param endDate
     * @return
     */
    DubboResult grassrootsInfoCollect(String startDate,String endDate,List<Long> ids) ;

    /**
     * 大数据接入收集下载纠纷接待案件（基层工作案件）、调处化解纠纷案件（入驻及外部入驻海量案件）
     * @return
     */
    DubboResult pushThreeEntryCases(List<Long> ids) ;

    /**
     * 强制补偿调解案件 - 新增字段并提交消息队列
     * @param startDate 开始日期 yyyy-MM-dd
     * @param endDate 结束日期 yyyy-MM-dd
     * @return 补偿结果，成功补偿的案件数量
     */
    DubboResult supplementAjxx(String startDate, String endDate);

    /**
     * 核心信息采集定时任务使用api，可在第三方推送(18,20,22)定时任务关闭
     * @param startDate 开始日期：2020-08-01
     * @param endDate 结束日期：2020-08-01
     */
    DubboResult infoCollectSynchro(String startDate,String endDate);
}
