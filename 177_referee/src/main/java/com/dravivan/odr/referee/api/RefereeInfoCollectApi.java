package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * @className RefereeInfoCollectApi.java
 */
public interface RefereeInfoCollectApi {

    /**
     * 案件信息
     * @param startTime
     * @param endTime
     * @return
     */
     DubboResult<Integer> dealCaseInfo(String startTime,String endTime);

    /**
     * 取证信息
     * @param startTime
     * @param endTime
     * @return
     */
    DubboResult<Integer> dealEvidenceInfo(String startTime,String endTime);

    /**
     * 人员信息
     * @param startTime
     * @param endTime
     * @return
     */
    DubboResult<Integer> dealPersonnelInfo(String startTime,String endTime);

    /**
     * 调解中心信息采集初始化程序
     * @param startTime
     * @param endTime
     * @return
     */
    DubboResult infoCollectSynchro(String startTime,String endTime);
}
