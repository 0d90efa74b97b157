/*
 * Declares the remote contract for the lifecycle of a mediation case: creating, editing, bulk
 * importing, cancelling, deleting and trashing cases, editing disputes and case personnel, and
 * reading or linking the case to a court case. Each method wraps its answer in DubboResult.
 * insertMediationCase returns the new case id as a Long, and getMediationCaseInfoById and
 * getMediation read a case back by that id. updateCaseCiteCaseFilingSeq stores a court case number
 * on a case, and getMediationByCiteCaseId looks a case up from the court side. Parameters marked
 * @Valid have their DTO constraints cascaded when a validating caller or proxy checks them.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OnlineFilingInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlineFilingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 纠纷案件相关的api
 *
 */
@Valid
public interface MediationCaseApi {

    /**
     * <p>
     * Description: 根据主键id查询 纠纷案件信息
     * </p>
     *
     * @param mediationId 主键id
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.CaseResDTO>
     */
    DubboResult<CaseResDTO> getMediationCaseInfoById(Long mediationId);

    /**
     * <p>
     * Description: 添加纠纷
     * </p>
     *
     * @param mediationCaseReq 纠纷相关信息
     * @return com.dravivan.framework.domain.DubboResult<java.lang.Long>
     */
    DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO mediationCaseReq);

    /**
     * <p>
     * Description: 编辑纠纷
     * </p>
     *
     * @param mediationCaseReq 纠纷相关信息
     * @return com.dravivan.framework.domain.DubboResult<java.lang.Long>
     */
    DubboResult<Long> updateMediationCase(@Valid MediationCaseReqDTO mediationCaseReq);

    /**
     * <p>
     * Description: 批量导入纠纷案件
     * </p>
     *
     * @param mediationImportCaseReq 案件相关信息
     * @return com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO>>
     */
    DubboResult<ArrayList<MediationImportCaseResDTO>> insertMediationImportCaseList(List<MediationImportCaseReqDTO> mediationImportCaseReq);

    /**
     * <p>
     * Description: 在待分配阶段  编辑案件纠纷
     * </p>
     *
     * @param editDisputesReqDTO 案件纠纷id、纠纷描述和纠纷类型
     * @return com.dravivan.framework.domain.DubboResult
     */
    DubboResult editCaseDisputeInfo(EditCaseDisputeReqDTO editDisputesReqDTO);

    /**
     * <p>
     * Description: 纠纷调解模块，保存或修改案件人员
     * </p>
     *
     * @param addCaseUserReqDTO 案件人员
     * @return DubboResult<SaveCaseUserResDTO>
     */
    DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO addCaseUserReqDTO);

    /**
     * <p>
     * Description: 删除案件人员
     * </p>
     *
     * @param deleteCaseUserReqDTO 当事人或调查人ID、案件id
     * @return com.dravivan.framework.domain.DubboResult
     */
    DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO deleteCaseUserReqDTO);


    /**
     * <p>
     * Description: 撤销案件发起
     * </p>
     *
     * @param cancelCaseReq 案件ID
     * @return DubboResult
     */
    DubboResult<Integer> cancelLawCase(CancelCaseReqDTO cancelCaseReq);


    DubboResult getCaseMaterial(@Valid Long caseId);

    /**
     * 根据id查询调解信息
     */
    DubboResult<MediationCaseBaseDTO> getMediation(Long id);

    /**
     * 删除调解案件
     */
    DubboResult deleteCase(@Valid CaseIdReqDTO caseIdReq, @Valid OperatorReqDTO operatorReq);

    /**
     * 将调解案件放入回收站
     */
    DubboResult trashCase(@Valid CaseIdReqDTO caseIdReq, @Valid OperatorReqDTO operatorReqDTO)  ;

    /**
     * 更新案件法院案号及中期状态
     */
    DubboResult updateCaseCiteCaseFilingSeq(Long caseId, String citeCaseNo);

    /**
     * 获取诉调对接信息
     */
    DubboResult<OnlineFilingInfoResDTO> getOnlineFilingInfo(OnlineFilingInfoReqDTO reqDTO);

    /**
     * 根据法院案件id获取调解案件
     */
    DubboResult<MediationCaseBaseDTO> getMediationByCiteCaseId(String citeCaseId);

    /**
     * Removes a single attachment by its own id rather than by case id. The result is untyped, so
     * success is read from the DubboResult envelope alone.
     */
    DubboResult deleteLawAttachment(Long attachmentId);

    /**
     * Sets the mediation type and time on the case lawCaseId. mediateTime is a String, so its
     * accepted format is set by the implementation, not by this signature.
     */
    DubboResult syncMediateType(Long lawCaseId, String mediateType, String mediateTime);

    /**
     * Works like getMediationByCiteCaseId but also takes the court case number citeCaseNo, so a
     * caller can pass both court identifiers for one lookup.
     */
    DubboResult<MediationCaseBaseDTO> getHuaiAnMediationByCiteCaseId(String citeCaseNo, String citeCaseId);

    /**
     * Takes lawCaseId as a String, while most other methods here take case ids as Long. Callers
     * holding a Long id must convert it before calling.
     */
    DubboResult updateDocumentUrl(String lawCaseId,String documentUrl);

    /**
     * Keyed by dahId rather than a case id, so callers need that identifier, not the case id, to
     * attach a video URL.
     */
    DubboResult updateVideoUrl(String dahId, String videoUrl);
}
