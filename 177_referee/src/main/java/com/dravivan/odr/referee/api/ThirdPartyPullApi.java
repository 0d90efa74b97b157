/*
 * Declares operations for registering cases and case events: judicial confirmation, mediation
 * decisions, withdrawal and closing registrations, new case intake, personnel approval results,
 * mediation results, and a parameterless case pull. Each returns a DubboResult, and only
 * insertThirdPartyMediationCase declares a typed payload. Case insertion and approval updates
 * carry Spring @Transactional, so they run in a transaction when called through a Spring
 * transactional proxy.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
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
 * <p>第三方平台接口</p>
 *
 */
@Valid
public interface ThirdPartyPullApi {

    /**
     * 司法确认登记接口
     *
     * @return
     */
    public DubboResult saveJudgeConfirmation(ElisorConfirmationReqDTO reqDTO);

    /**
     * 做出调解决定
     *
     * @param reqDTO
     * @return
     */
    public DubboResult saveMediationBook(MediationDecisionReqDTO reqDTO);

    /**
     * 请求撤回登记
     *
     * @param reqDTO
     * @return
     */
    public DubboResult saveWithdrawBook(RetractionRegisterRequisitionReqDTO reqDTO);

    /**
     * 申请结案登记
     *
     * @return
     */
    public DubboResult saveCloseCaseBook(CloseCaseBookReqDTO reqDTO);

    /**
     * 案件新增
     *
     * @param reqDTO
     * @return
     */
    @Transactional
    public DubboResult<MediationTdhCaseResDTO> insertThirdPartyMediationCase(MediationTdhCaseReqDTO reqDTO);

    /**
     * 人员审核结果回调
     *
     * @param reqDTO
     * @return
     */
    @Transactional
    public DubboResult updateApprovalCase(MediationTdhPersonApprovalReqDTO reqDTO);

    public DubboResult dealMediationResult(MediationResultReqDTO reqDTO);

    /**
     * 拉取 Tianque 案件
     *
     * @return
     */
    DubboResult pullTianqueCase();
    public DubboResult insertMediationCase(MediationCaseReqDTO reqDTO);
}
