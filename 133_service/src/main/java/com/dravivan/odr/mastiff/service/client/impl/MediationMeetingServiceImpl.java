/*
 * Forwards mediation actions on cases (success, failure, suspension, transfer to litigation,
 * reallocation, acceptance, declining, mediator reapportionment, organisation assignment, transfer
 * and delay cancellation) to remote referee services. Each method copies the client request into a
 * referee request DTO and stamps it with the acting user's id and name. Most methods return null
 * when the remote DubboResult succeeds and the remote message when it fails, so callers treat a
 * non-null string as an error. transferMediation instead gathers per-case exception messages,
 * queryPersonList returns an attachment file name, and delayCancel reads the user from the JWT
 * context and reports failure through AssertUtils rather than a return value. mediationFail is the
 * only method that triggers a second service, a case-visit follow-up, and only after the remote
 * call succeeds.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AssignOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuspendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationTurnRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseDossierApiService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingApiService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseVisitService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.referee.dto.DelayCancelDTO;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTurnReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MediationMeetingServiceImpl implements MediationMeetingService {

  private static final Logger log = LoggerFactory.getLogger(MediationMeetingServiceImpl.class);

  /**
   * Remote API that performs the state change behind every action here except the attachment
   * lookup in queryPersonList.
   */
  @Resource
  private MediationMeetingApiService mediationMeetingApiService;

  @Resource
  private LawCaseDossierApiService lawCaseDossierApiService;

  @Resource
  private UserDubboService userDubboService;

  /**
   * Used only by mediationFail, after the remote failure mark has succeeded.
   */
  @Resource
  private CaseVisitService caseVisitService;

  /**
   * 调解成功
   */
  @Override
  public String mediationSuccess(MediationSuccessFailRequestDTO mediationSuccessFailRequestDTO,
      Long userId, String userName) {

    // Stays null on success; it is replaced by the remote message only when the result is not
    // successful.
    String message = null;
    MediationSuccessFailReqDTO mediationSuccessFailReqDTO = new MediationSuccessFailReqDTO();
    mediationSuccessFailReqDTO.setCaseId(mediationSuccessFailRequestDTO.getCaseId());
    mediationSuccessFailReqDTO.setDetailRason(mediationSuccessFailRequestDTO.getDetailRason());
    mediationSuccessFailReqDTO.setReasonType(mediationSuccessFailRequestDTO.getReasonType());
    // The acting user comes from the method parameters, never from the request body, so the client
    // cannot set it.
    mediationSuccessFailReqDTO.setUserId(userId);
    mediationSuccessFailReqDTO.setUserName(userName);
    DubboResult result = mediationMeetingApiService.mediationSuccess(mediationSuccessFailReqDTO);
    if (!result.isSuccess()) {
      message = result.getMessage();
    }
    return message;
  }

  /**
   * 转诉讼
   */
  @Override
  public String mediationTurnToSw(MediationTurnRequestDTO mediationTurnRequestDTO, Long userId,
      String userName) {

    String message = null;
    MediationTurnReqDTO mediationTurnReqDTO = new MediationTurnReqDTO();
    // Copies the mediation case id together with the litigation case id and case number that the
    // case is turned into.
    mediationTurnReqDTO.setCaseId(mediationTurnRequestDTO.getCaseId());
    mediationTurnReqDTO.setSwCaseNo(mediationTurnRequestDTO.getSwCaseNo());
    mediationTurnReqDTO.setCaseId(mediationTurnRequestDTO.getCaseId());
    mediationTurnReqDTO.setSwCaseId(mediationTurnRequestDTO.getSwCaseId());
    mediationTurnReqDTO.setSwCaseNo(mediationTurnRequestDTO.getSwCaseNo());
    mediationTurnReqDTO.setUserId(userId);
    mediationTurnReqDTO.setUserName(userName);
    DubboResult result = mediationMeetingApiService.mediationTurnToSw(mediationTurnReqDTO);
    if (!result.isSuccess()) {
      message = result.getMessage();
    }
    return message;
  }

  /**
   * 暂停
   */
  @Override
  public String mediationSuspend(MediationSuspendRequestDTO requestDTO, Long userId,
      String userName) {

    String message = null;
    MediationSuspendReqDTO mediationSuspendReqDTO = new MediationSuspendReqDTO();
    mediationSuspendReqDTO.setCaseId(requestDTO.getCaseId());
    mediationSuspendReqDTO.setReasonType(requestDTO.getReasonType());
    mediationSuspendReqDTO.setDetailRason(requestDTO.getDetailRason());
    mediationSuspendReqDTO.setUserId(userId);
    mediationSuspendReqDTO.setUserName(userName);
    DubboResult result = mediationMeetingApiService.mediationSuspend(mediationSuspendReqDTO);
    if (!result.isSuccess()) {
      message = result.getMessage();
    }
    return message;
  }

  /**
   * 调解失败
   */
  @Override
  public String mediationFail(MediationSuccessFailRequestDTO mediationSuccessFailRequestDTO,
      Long userId, String userName) {
    String message = null;
    MediationSuccessFailReqDTO mediationSuccessFailReqDTO = new MediationSuccessFailReqDTO();
    mediationSuccessFailReqDTO.setCaseId(mediationSuccessFailRequestDTO.getCaseId());
    mediationSuccessFailReqDTO.setDetailRason(mediationSuccessFailRequestDTO.getDetailRason());
    mediationSuccessFailReqDTO.setReasonType(mediationSuccessFailRequestDTO.getReasonType());
    mediationSuccessFailReqDTO.setUserId(userId);
    mediationSuccessFailReqDTO.setUserName(userName);
    DubboResult result = mediationMeetingApiService.mediationFail(mediationSuccessFailReqDTO);
    if (!result.isSuccess()) {
      message = result.getMessage();
    } else{
      // Runs only in the success branch, so a failed remote call never schedules the second push
      // follow-up for the case.
      caseVisitService.addSecondCasePushFollow(mediationSuccessFailRequestDTO.getCaseId());
    }
    return message;
  }

  /**
   * 重新分配
   */
  @Override
  public String reallocate(MediationReallocateRequsetDTO mediationReallocateRequsetDTO,
      Long userId, String userName) {
    String message = null;
    MediationReallocateReqDTO diationReallocateReqDTO = new MediationReallocateReqDTO();
    diationReallocateReqDTO.setCaseId(mediationReallocateRequsetDTO.getCaseId());
    // Client and referee field names differ here: reasonDetail goes into detailRason and
    // reasonCode into reallocateEnum.
    diationReallocateReqDTO.setDetailRason(mediationReallocateRequsetDTO.getReasonDetail());
    diationReallocateReqDTO.setReallocateEnum(mediationReallocateRequsetDTO.getReasonCode());
    diationReallocateReqDTO.setUserId(userId);
    diationReallocateReqDTO.setUserName(userName);
    DubboResult result = mediationMeetingApiService.reallocate(diationReallocateReqDTO);
    if (!result.isSuccess()) {
      message = result.getMessage();
    }
    return message;
  }

  /**
   * 受理案件
   */
  @Override
  public String accept(List<Long> caseIds, Long userId, String userName) {

    String message = null;

    // The case id list is passed through unchanged, and the single result covers the whole batch,
    // so one failure message is returned for all ids.
    DubboResult result = mediationMeetingApiService.accept(caseIds, userId, userName);
    if (!result.isSuccess()) {
      message = result.getMessage();
    }
    return message;
  }

  @Override
  public String caseDeclined(CaseDeclinedRequestDTO caseDeclinedRequestDTO, Long userId,
      String userName) {
    String message = null;
    CaseDeclinedReqDTO caseDeclinedReqDTO = new CaseDeclinedReqDTO();
    caseDeclinedReqDTO.setCaseIds(caseDeclinedRequestDTO.getCaseIds());
    // The client's tab value becomes caseDeclinedEnum, and its tabDetail carries the free-text
    // detail.
    caseDeclinedReqDTO.setCaseDeclinedEnum(caseDeclinedRequestDTO.getTab());
    caseDeclinedReqDTO.setTabDetail(caseDeclinedRequestDTO.getTabDetail());
    caseDeclinedReqDTO.setUserId(userId);
    caseDeclinedReqDTO.setUserName(userName);
    DubboResult result = mediationMeetingApiService.caseDeclined(caseDeclinedReqDTO);
    if (!result.isSuccess()) {
      message = result.getMessage();
    }
    return message;
  }

  @Override
  public String reMediatorApplication(ReapportionMediatorApplicationRequsetDTO requsetDTO,
      Long userId, String userName) {
    String message = null;
    ReapportionMediatorApplicationReqDTO applicationReqDTO = new ReapportionMediatorApplicationReqDTO();
    applicationReqDTO.setCaseIds(requsetDTO.getCaseIds());
    // cmId is copied as is; unlike reMediatorApplication2, no follower contact details are
    // attached.
    applicationReqDTO.setCmId(requsetDTO.getCmId());
    applicationReqDTO.setUserId(userId);
    applicationReqDTO.setUserName(userName);
    DubboResult result = mediationMeetingApiService.reMediatorApplication(applicationReqDTO);
    if (!result.isSuccess()) {
      message = result.getMessage();
    }
    return message;
  }

  @Override
  public String reMediatorApplication2(ReapportionMediatorApplicationRequsetDTO requsetDTO,
      Long userId, String userName) {
    String message = null;
    ReapportionMediatorApplicationReqDTO applicationReqDTO = new ReapportionMediatorApplicationReqDTO();
    applicationReqDTO.setCaseIds(requsetDTO.getCaseIds());

    Long followerUserId = requsetDTO.getCmId();
    applicationReqDTO.setCmId(followerUserId);

    applicationReqDTO.setUserId(userId);
    applicationReqDTO.setUserName(userName);

    // The cmId is looked up in the user service so that the follower's user name and mobile phone
    // travel with the request to reMediatorApplication2.
    CommonUserSearchResDTO commonUserSearchResDTO = this.userDubboService
        .searchCommonUser(followerUserId);
    applicationReqDTO.setFollowerName(commonUserSearchResDTO.getUserName());
    applicationReqDTO.setFolowerPhone(commonUserSearchResDTO.getMobilePhone());

    DubboResult result = mediationMeetingApiService.reMediatorApplication2(applicationReqDTO);
    if (!result.isSuccess()) {
      message = result.getMessage();
    }
    return message;
  }

  @Override
  public String transferMediation(TransferMediationRequestDTO transferMediationRequestDTO,
      Long userId, String userName) {

    // Fields shared by all cases are set once; the same DTO instance is then reused for each case,
    // with only caseId overwritten on every pass.
    TransferMediationReqDTO transferMediationReqDTO = new TransferMediationReqDTO();
    transferMediationReqDTO.setDetailRason(transferMediationRequestDTO.getDetailRason());
    transferMediationReqDTO.setOrgId(transferMediationRequestDTO.getOrgId());
    transferMediationReqDTO.setUserId(userId);
    transferMediationReqDTO.setUserName(userName);
    transferMediationReqDTO.setRoleTypes(transferMediationRequestDTO.getRoleTypes());
    transferMediationReqDTO.setTransferType(transferMediationRequestDTO.getTransferType());

    // Holds one exception message per case that failed, in case order.
    List<String> errors = new ArrayList<>();
    for (Long caseId : transferMediationRequestDTO.getCaseId()) {
      try {
        transferMediationReqDTO.setCaseId(caseId);

        // Any value returned by this call is not examined; only a thrown exception counts as a
        // failure for that case.
        mediationMeetingApiService.transferMediation(transferMediationReqDTO);
      } catch (Exception e) {
        // Catching here lets the loop continue, so one failing case does not stop the transfer of
        // later ones.
        errors.add(e.getMessage());
      }
    }

    // The list is rendered with ArrayList.toString, e.g. failures "A" and "B" on two of three
    // cases give "[A, B]".
    if (!errors.isEmpty()) {
      return errors.toString();
    }

    // Null when every case transferred without an exception, matching the null-on-success
    // convention of the other methods.
    return null;
  }

  @Override
  public String queryPersonList(CasePersonRequestDTO casePersonRequestDTO, String fileId) {

    String fileName = null;

    // Searches the case dossier for attachments matching the given file id.
    AttachmentListReqDTO attachmentListReqDTO = new AttachmentListReqDTO();
    attachmentListReqDTO.setCaseId(casePersonRequestDTO.getCaseId());
    attachmentListReqDTO.setFileId(fileId);
    List<DossAttachmentResDTO> list = lawCaseDossierApiService.downloadFile(attachmentListReqDTO);

    // Guards list.get(0) below: an empty attachment list is reported through AssertUtils with
    // SAVE_CASE_FAIL and a "no attachment found" message.
    AssertUtils.assertTrue(list.size() > 0, ErrorCode.SAVE_CASE_FAIL, "查询不到附件信息");

    // When several attachments match, only the first one's file name is returned.
    fileName = list.get(0).getFileName();
    return fileName;
  }

  @Override
  public String assignOrg(AssignOrgRequestDTO requestDTO, Long userId, String userName) {
    String message = null;

    AssignOrgReqDTO assignOrgReqDTO = new AssignOrgReqDTO();
    assignOrgReqDTO.setCaseIds(requestDTO.getCaseIds());
    assignOrgReqDTO.setOrgId(requestDTO.getOrgId());
    assignOrgReqDTO.setUserId(userId);
    assignOrgReqDTO.setUserName(userName);

    // One remote call assigns the organisation to every case id in the request.
    DubboResult result = mediationMeetingApiService.assignOrg(assignOrgReqDTO);
    if (!result.isSuccess()) {
      message = result.getMessage();
    }
    return message;
  }

  @Override
  public void delayCancel(DelayCancelDTO delayCancelDTO) {
    // Unlike the other methods, the user id and name come from the current JWT context, and they
    // are written into the caller's DTO, which is modified in place.
    String userId = JWTContextUtil.getCurrentUserId();
    delayCancelDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
    delayCancelDTO.setUserId(userId);

    DubboResult result = mediationMeetingApiService.delayCancel(delayCancelDTO);
    // Failure is not returned as a string; the assertion reports it with ErrorCode.UNEXCEPTED and
    // the remote message.
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
  }


}
