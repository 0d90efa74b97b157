/*
 * Declares the queries behind the mediation workbench: pending-reading statistics, a paged message
 * list, the details of a mediation extension request, and paged lists of closed cases and
 * unconfirmed documents. Its request and response types for messages, extensions and lists come
 * from the referee module.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WorkbenchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CasePendingStatisticsResDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkbenchSimpleCaseReqListDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkbenchUnConfirmDocListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationExtendResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchMessageResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchSimpleCaseResListDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchUnconfirmDocListResDTO;

/**
 * Every list query returns a PageInfo page, while the statistics and extension queries return a
 * single DTO.
 */
public interface WorkbenchService {

    /**
     * 工作台-案件待阅读列表
     *
     * @param requestDTO
     * @return
     */
    CasePendingStatisticsResDTO casePendingStatistics(WorkbenchRequestDTO requestDTO);

    /**
     * 工作台-获取消息列表
     *
     * @param requestDTO
     * @return
     */
    PageInfo<WorkbenchMessageResDTO> workbenchMessageList(WorkbenchRequestDTO requestDTO);

    /**
     * 获取调解延期申请详情信息
     *
     * @param reqDTO
     * @return
     */
    MediationExtendResDTO queryMediationExtendInfo(MediationExtendConfirmReqDTO reqDTO);

    /**
     * 已结案列表
     *
     * @param reqListDTO
     * @return
     */
    PageInfo<WorkbenchSimpleCaseResListDTO> getSimpleCaseList(WorkbenchSimpleCaseReqListDTO reqListDTO);

    /**
     * 未确认文书列表
     *
     * @param reqListDTO
     * @return
     */
    PageInfo<WorkbenchUnconfirmDocListResDTO> getWorkbenchUnComfirmDocList(WorkbenchUnConfirmDocListReqDTO reqListDTO);
}
