package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ComplexityInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MedClickTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyReadReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

/**
 * @Description: 案件Dubbo服务
 */
public interface CaseDubboService {

    /**
     * @param caseId
     * @return com.dravivan.odr.referee.dto.responsedto.CaseResDTO
     * @Description: 根据案件ID获取调解案件详细信息
     */
    CaseResDTO getMediationCaseInfoById(Long caseId);

    /**
     * 新增调解案件
     * @param mediationCaseReqDTO 案件请求dto
     * @return java.lang.Long
     */
    Long insertMediationCase(MediationCaseReqDTO mediationCaseReqDTO);
	
    /**
     * 新增案件信息
     * @param mediationCaseReqDTO 案件请求dto
     * @return java.lang.Long
     */
    Long insertYtMediationCase(MediationCaseReqDTO mediationCaseReqDTO);

    /**
     * 取消案件
     *
     * @param cancelCaseReqDTO
     * @return java.lang.Integer
     **/
    Integer cancelCase(CancelCaseReqDTO cancelCaseReqDTO);
	
	 /**
     * 编辑调解纠纷信息
     *
     * @param editCaseDisputeReqDTO
     */
    void editCaseDisputeInfo(EditCaseDisputeReqDTO editCaseDisputeReqDTO);

    /**
     * @Description: 保存调解难度
     **/
    void updateComplexity(ComplexityInfoReqDTO complexityReqDTO);
	
	/**
     * 修改当事人查看状态
     *
     * @param partyReadReqDTO
     */
    void updatePartyRead(PartyReadReqDTO partyReadReqDTO);
	
    /**
     * 保存调解员进入时间
     *
     * @param medClickTimeReqDTO
     */
    void setMedClickTime(MedClickTimeReqDTO medClickTimeReqDTO);
	
	 /**
     * @Description: 保存或编辑案件用户
     * @param mediationCaseUserReqDTO 案件用户请求dto
     * @return com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO
     */
    SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO mediationCaseUserReqDTO);

    /**
     * @Description: 保存或编辑代理人
     * @param mediationCaseAgentReqDTO 代理人请求dto
     * @return com.dravivan.framework.domain.DubboResult
     */
    DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO mediationCaseAgentReqDTO);

    /**
     * @Description: 删除案件当事人
     * @param deleteCasePersonnelReqDTO 当事人删除请求dto
     */
    void deleteCasePersonnel(DeleteCasePersonnelReqDTO deleteCasePersonnelReqDTO);
    
    /**
     * 重载iit案件
     *
     * @param mediationTdhCaseReqDTO
     * @return com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO
     **/
    MediationTdhCaseResDTO insertYtMediationCase(MediationTdhCaseReqDTO mediationTdhCaseReqDTO);

    /**
     * @Title: updateApprovalCase 
     * @Description: iit 修改待审核件
     * @param mediationTdhCaseReqDTO
     * @return Integer
     */
    Integer updateApprovalCase(MediationTdhCaseReqDTO mediationTdhCaseReqDTO);
    
	/**
     * @Description: 删除案件代理人
     * @param deleteCasePersonnelReqDTO 当事人删除请求dto
     */
    void deleteCasePersonnelAgent(DeleteCasePersonnelReqDTO deleteCasePersonnelReqDTO);
}
