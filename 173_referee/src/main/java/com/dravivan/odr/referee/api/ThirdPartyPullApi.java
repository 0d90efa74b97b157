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

/**
 * @Description 业务信息接口
 */
@Valid
public interface ThirdPartyPullApi {

    /**
     * 推送向法官申请确认企业给定的编号
     *
     * @param reqDTO 请求参数
     * @return DubboResult
     */
    DubboResult saveJudgeConfirmation(ElisorConfirmationReqDTO reqDTO);

    /**
     * 推送向法官申请调解并建议出具调解建议书
     *
     * @param reqDTO 请求参数
     * @return DubboResult
     */
    DubboResult saveMediationBook(MediationDecisionReqDTO reqDTO);

    /**
     * 推送向法官申请撤回登记申请书
     *
     * @param reqDTO 请求参数
     * @return Result
     */
    DubboResult saveWithdrawBook(RetractionRegisterRequisitionReqDTO reqDTO);

    /**
     * 推送向法官申请结案处置书
     *
     * @param reqDTO 请求参数
     * @return DubboResult
     */
    DubboResult saveCloseCaseBook(CloseCaseBookReqDTO reqDTO);

    /**
     * 创建调解案件
     *
     * @param mediationTdhCaseReqDTO 调解案件信息
     * @return DubboResult
     */
    @Transactional
    DubboResult<MediationTdhCaseResDTO> insertThirdPartyMediationCase(MediationTdhCaseReqDTO mediationTdhCaseReqDTO);

    /**
     * 审批用户信息 (同步当事人审核信息)
     *
     * @param reqDTO 请求参数
     * @return Result
     */
    @Transactional
    DubboResult updateApprovalCase(MediationTdhPersonApprovalReqDTO reqDTO);

    /**
     * 处理调解结果
     *
     * @param reqDTO 请求参数
     * @return Result
     */
    DubboResult dealMediationResult(MediationResultReqDTO reqDTO);
}
