package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhPersonApprovalReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.CloseCaseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.ElisorConfirmationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.MediationDecisionReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.MediationResultReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.RetractionRegisterRequisitionReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;

@Valid
public interface ThirdPartyPullApi {

    /**
     * 法官确认
     *
     * @param elisorConfirmationReqDTO 法官确认请求实体
     * @return 返回
     */
    DubboResult saveJudgeConfirmation(ElisorConfirmationReqDTO elisorConfirmationReqDTO);

    /**
     * 调解决定书
     *
     * @param mediationDecisionReqDTO 调解决定书请求
     * @return 返回
     */
    DubboResult saveMediationBook(MediationDecisionReqDTO mediationDecisionReqDTO);

    /**
     * 撤回登记申请书
     *
     * @param retractionRegisterRequisitionReqDTO 撤回登记申请书请求
     * @return 返回
     */
    DubboResult saveWithdrawBook(RetractionRegisterRequisitionReqDTO retractionRegisterRequisitionReqDTO);

    /**
     * 结案申请书
     *
     * @param closeCaseBookReqDTO 结案申请书请求
     * @return 返回
     */
    DubboResult saveCloseCaseBook(CloseCaseBookReqDTO closeCaseBookReqDTO);

    /**
     * 插入第三方调解信息
     *
     * @param mediationTdhCaseReqDTO 第三方调解请求
     * @return 返回
     */
    @Transactional
    DubboResult<MediationTdhCaseResDTO> insertThirdPartyMediationCase(MediationTdhCaseReqDTO mediationTdhCaseReqDTO);

    /**
     * 审批人审批
     *
     * @param personApprovalReqDTO 申请人审批
     * @return 返回
     */
    @Transactional
    DubboResult updateApprovalCase(MediationTdhPersonApprovalReqDTO personApprovalReqDTO);

    /**
     * 处理结果
     *
     * @param mediationResultReqDTO 调解结果
     * @return 返回
     */
    DubboResult dealMediationResult(MediationResultReqDTO mediationResultReqDTO);
}
