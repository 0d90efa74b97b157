package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseNosReqDTO;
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
 * @description: 提供给司法确认平台接口（司法确认平台发起的请求）
 */
@Valid
public interface ThirdPartyPullApi {

    /**
     * 根据纠纷Id查询司法确认‘不予确认’日志内容
     */
    DubboResult saveJudgeConfirmation(ElisorConfirmationReqDTO elisorConfirmationReqDTO);

    /**
     * 保存委托调解书
     */
    DubboResult saveMediationBook(MediationDecisionReqDTO mediationDecisionReqDTO);

    /**
     * 保存撤回登记回执函
     */
    DubboResult saveWithdrawBook(RetractionRegisterRequisitionReqDTO retractionRegisterRequisitionReqDTO);

    /**
     * 保存结案回执函
     */
    DubboResult saveCloseCaseBook(CloseCaseBookReqDTO closeCaseBookReqDTO);

    /**
     * 推送申请立案
     *
     * @param mediationTdhReqDTO
     * @return
     */
    @Transactional(timeout = 30)
    DubboResult<MediationTdhCaseResDTO> insertThirdPartyMediationCase(MediationTdhCaseReqDTO mediationTdhReqDTO);

    /**
     * 司法审批后业务确认案件接口
     *
     * @param req
     * @return
     */
    @Transactional(timeout = 30)
    public DubboResult updateApprovalCase(MediationTdhPersonApprovalReqDTO req);

    /**
     * 人民调解系统保存调解结果
     *
     * @param mediationResultReqDTO
     * @return DubboResult
     */
    public DubboResult dealMediationResult(MediationResultReqDTO mediationResultReqDTO);

    /**
     * 重新获取调解协议和附件
     */
    public void redoGetAttachment(CaseNosReqDTO reqDTO);
}
