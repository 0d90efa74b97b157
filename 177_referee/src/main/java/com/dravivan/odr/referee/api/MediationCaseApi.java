/*
 * Declares the mediation case operations: base-data or full-detail lookups, creation answering
 * with the new id in DubboResult<Long>, edits to dispute, agent and personnel data, cancellation,
 * filing-sequence and status updates, and chat-room and filing-form queries. Three lookups return
 * MediationCaseBaseDTO but use different keys: getMediationCaseBaseInfoById and getMediation take
 * a Long case id, and getMediationByCiteCaseId takes a String. The cite case id is a String in
 * that lookup but a Long in updateCaseCiteCaseFilingSeq, so a caller moving between the two must
 * convert it. Every method answers through DubboResult, and several use the raw type with no
 * declared payload.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OnlineFilingInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseChatRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlineFilingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * (MediationCase)表服务接口
 *
 */
@Valid
public interface MediationCaseApi {

    /**
     * 根据id查询调解案件的基本信息
     * @param caseId caseId
     * @return
     */
    DubboResult<MediationCaseBaseDTO> getMediationCaseBaseInfoById(Long caseId);

    /**
     * 根据id查询调解案件详情
     * @param caseId
     * @return
     */
    DubboResult<CaseResDTO> getMediationCaseInfoById(Long caseId);

    /**
     * 根据云法庭的信息，查询对应案件
     * @param citeCaseId
     * @return
     */
    DubboResult<MediationCaseBaseDTO> getMediationByCiteCaseId(String citeCaseId);

    /**
     * 调解案件入库
     * @param request
     * @return
     */
    DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO request);

    /**
     * 修改案件的纠纷信息
     */
    DubboResult editCaseDisputeInfo(EditCaseDisputeReqDTO request);

    /**
     * 新增或修改案件的代理信息
     * @param regionCaseReqDTO
     */
    DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO regionCaseReqDTO);

    /**
     * 修改或删除案件中的人，当isNewCase为false，其他参数则可省略不填
     * @param request
     * @return
     */
    DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO request);

    /**
     * 删除案件中的人员
     * @param request
     * @return
     */
    DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO request);

    /**
     * 将某人的代理类型置为已撤销
     * @param request
     * @return
     */
    DubboResult deleteCaseAgent(DeleteCasePersonnelReqDTO request);

    /**
     * 案件撤销
     * @param cancelCaseReq
     * @return
     */
    DubboResult<Integer> cancelLawCase(CancelCaseReqDTO cancelCaseReq);

    /**
     * 查询案件相关信息
     * @param lawCaseId 案件id
     * @return
     */
    DubboResult getCaseMaterial(@Valid Long lawCaseId);

    /**
     * 目前平台调解映射关系：民商事关联法庭（内调）到序贯的关联法庭（外调）
     * @param lawCaseId
     * @return
     */
    DubboResult<MediationCaseBaseDTO> getMediation(Long lawCaseId);

    /**
     * 更新案件的序贯立案信息
     */
    DubboResult updateCaseCiteCaseFilingSeq(Long citeCaseId, String citeCaseFilingSeq);

    /**
     * 查询调解申请表信息
     * @param onlineFilingInfoReqDTO
     * @return
     */
    DubboResult<OnlineFilingInfoResDTO> getOnlineFilingInfo(OnlineFilingInfoReqDTO onlineFilingInfoReqDTO);

    /**
     * 查询群聊列表
     * @param userId
     * @return
     */
    DubboResult<ArrayList<CaseChatRoomResDTO>> getChatRoomCaseList(Long userId);

    /**
     * 批量保存或修改当事人信息
     */
    DubboResult batchSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> reqDTOList);

    /**
     * Both arguments are Strings. caseId differs from the Long ids the other case methods take, so
     * a caller holding a Long converts it first; for example, String.valueOf(123L) gives "123".
     * status is not an enum, so nothing in the type limits which values can be sent.
     */
    DubboResult<Boolean> updateStatus(String caseId, String status);

}
