/*
 * Declares the entry points that bring case data from outside systems into this service. They
 * cover saving court confirmations, mediation registrations and withdrawal requests, inserting
 * mediation cases, and updating approval, status and attachments. The two
 * insertThirdPartyMediationCase overloads differ only in their request DTO type, so a caller
 * passing a literal null must cast it to choose one. Otherwise the call does not compile.
 */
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

/**
 * @Description: 接受第三方数据的入口API
 */

@Valid
public interface ThirdPartyPullApi {

  /**
   * 江苏省法官确认接口
   *
   * @param cemDTO 入参
   */
  DubboResult saveJudgeConfirmation(ElisorConfirmationReqDTO cemDTO);

  /**
   * 江苏省调解登记接口
   *
   * @param medDTO 入参
   */
  DubboResult saveMediationBook(MediationDecisionReqDTO medDTO);

  /**
   * 江苏省申请撤回调解接口
   *
   * @param rrrrdto 入参
   */
  DubboResult saveWithdrawBook(RetractionRegisterRequisitionReqDTO rrrrdto);

  /**
   * 从通达海入库
   */
  @Transactional
  DubboResult<MediationTdhCaseResDTO> insertThirdPartyMediationCase(
      MediationTdhCaseReqDTO thirdPartyMediationDTO);

  /**
   * 从网讯的案子进行入库
   */
  @Transactional
  DubboResult<Long> insertThirdPartyMediationCase(MediationWhTdhCaseReqDTO wxCase);

  @Transactional
  DubboResult updateApprovalCase(MediationTdhPersonApprovalReqDTO approvalReqDTO);

  /**
   * Targets the case by its caseNo string together with a CaseStatusEnum and a content text.
   * orgCodes is a list, so one call can name several organizations.
   */
  @Transactional
  DubboResult updateLawCaseStatuAndProgress(String caseNo,List<String> orgCodes,CaseStatusEnum caseStatusEnum,String content);

  /**
   * Takes the same MediationWhTdhCaseReqDTO as one insert overload and, like it, returns a Long.
   */
  @Transactional
  DubboResult<Long> saveAttachmentFromTdh(MediationWhTdhCaseReqDTO araseReqDTO);

}
