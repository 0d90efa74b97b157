/*
 * Service contract for the workbench: paged messages, saving a message, looking up a mediation
 * extension that awaits confirmation, and paged lists of candidate disputes and of documents still
 * to be generated or confirmed. Saving takes the response type WorkbenchMessageResDTO as its
 * input, so reading and writing a message use one shape, and the save answers with an Integer.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkbenchMsgListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkbenchSimpleCaseReqListDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkbenchUnConfirmDocListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationExtendResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchMessageResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchSimpleCaseResListDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchUnconfirmDocListResDTO;

import javax.validation.Valid;

@Valid
public interface WorkbenchApi {

    /**
     * 分页查询工作台消息
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<WorkbenchMessageResDTO>> workbenchMessageList(WorkbenchMsgListReqDTO reqDTO);

    /**
     * 保存消息
     * @param reqDTO
     * @return
     */
    DubboResult<Integer> saveWorkbenchMessage(WorkbenchMessageResDTO reqDTO);

    /**
     * @desc 查询需要确认的展期
     * @return
     **/
    DubboResult<MediationExtendResDTO> queryMediationExtendInfo(MediationExtendConfirmReqDTO reqDTO);

    /**
     * 获取待选纠纷分页数据
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<WorkbenchSimpleCaseResListDTO>> getSimpleCaseList(WorkbenchSimpleCaseReqListDTO reqDTO);

    /**
     *  工作台 -- 分页获取待生成/待确认的文书列表
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<WorkbenchUnconfirmDocListResDTO>> getWorkbenchUnComfirmDocList(WorkbenchUnConfirmDocListReqDTO reqDTO);
}
