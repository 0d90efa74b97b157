package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhPersonApprovalReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.sendtdh.ElisorConfirmationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.sendtdh.MediationDecisionReqDTO;
import com.dravivan.odr.referee.dto.responsedto.sendtdh.RetractionRegisterRequisitionReqDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.util.List;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;
import com.dravivan.odr.referee.dto.requestdto.CaseNosReqDTO;

/**
 * <p>
 * Description: 第三方拉取相关的api
 * </p>
 **/
@Valid
public interface ThirdPartyPullApi {

    /**
     * <p>
     * Description: 调用回调 保存法院接口：设置纠纷调解员行使法官确认权回执
     * </p>
     *
     * @param elisorConfirmationReqDTO 设置纠纷调解员行使法官确认权回执
     * @return com.dravivan.framework.domain.DubboResult
     */
    DubboResult saveJudgeConfirmation(ElisorConfirmationReqDTO elisorConfirmationReqDTO);

    /**
     * <p>
     * Description: 调用回调 保存法院接口：设置规定纠纷调解员开具调解登记簿回执
     * </p>
     *
     * @param mediationDecisionReq 设置规定纠纷调解员开具调解登记簿回执
     * @return com.dravivan.framework.domain.DubboResult
     */
    DubboResult saveMediationBook(MediationDecisionReqDTO mediationDecisionReq);

    /**
     * <p>
     * Description: 调用回调 保存法院接口：撤回调解登记请求
     * </p>
     *
     * @param retractionRegisterRequisitionReqDTO 撤回调解登记请求
     * @return com.dravivan.framework.domain.DubboResult
     */
    DubboResult saveWithdrawBook(RetractionRegisterRequisitionReqDTO retractionRegisterRequisitionReqDTO);

    /**
     * <p>
     * Description: 第三方数据 进行创建案件
     * </p>
     *
     * @param mediationHnTdhCaseReq 第三方案件
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO>
     */
    @Transactional
    DubboResult<MediationTdhCaseResDTO> insertThirdPartyMediationCase(MediationTdhCaseReqDTO mediationHnTdhCaseReq);

    /**
     * This overload is chosen by argument type. It takes MediationWhTdhCaseReqDTO and returns only
     * a Long, not the MediationTdhCaseResDTO of the other overload. Passing a bare null literal is
     * ambiguous between the two and needs a cast.
     */
    @Transactional
    DubboResult<Long> insertThirdPartyMediationCase(MediationWhTdhCaseReqDTO mediationHnTdhCaseReq);

    /**
     * <p>
     * Description: 第三方数据 调解员的审核
     * </p>
     * @param mediationTdhCaseApprovalReq 第三方数据 调解员的审核
     * @return  com.dravivan.framework.domain.DubboResult
     */
    @Transactional
    DubboResult updateApprovalCase(MediationTdhPersonApprovalReqDTO mediationTdhCaseApprovalReq);


    /**
     * 更新案件诉讼和调解的流程进度
     * @param  caseStatus 完成
     * @param  lawCaseId 案件ID
     */
    @Transactional
    DubboResult updateLawCaseStatuAndProgress(String lawCaseId, List<String> processTypeFlag, CaseStatusEnum caseStatus, String progress);

    /**
     * 重新获取调解协议和附件
     */
    public void redoGetAttachment(CaseNosReqDTO reqDTO);

  /**
   * Takes the same MediationWhTdhCaseReqDTO as the Long-returning insertThirdPartyMediationCase
   * overload, and also returns a Long.
   */
  @Transactional
  DubboResult<Long> saveAttachmentFromTdh(MediationWhTdhCaseReqDTO araseReqDTO);
}
