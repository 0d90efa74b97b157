/*
 * Translates client-side mediation requests into backend request DTOs, stamps each with the acting
 * user's id and name, and forwards them over one of two backend services. Each call's DubboResult
 * becomes a return value: null on success, otherwise the backend's message. The exceptions are the
 * attachment lookup, which returns a file name, and reportToSuperior, which returns an APIResult.
 * The single-case success, fail and end-other paths also publish a user action log to RocketMQ,
 * built from the JWT context and the current HTTP request. Batch operations turn a loosely typed
 * payload into typed DTOs through a JSON round trip. The first reallocate overload updates the
 * appeal side before the referee side.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.ReallocateAppealHandlerReqDTO;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseDossierDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingDubboService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.appeal.api.AppealTransferServiceApi;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.user.api.common.enums.UserActionEnum;
import com.dravivan.odr.user.api.common.enums.UserActionResultEnum;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogConsumerReqDTO;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.rocketmq.spring.core.RocketMQTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingApiService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuspendRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WithdrawOrgRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.WithdrawMediationReqDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.beust.jcommander.internal.Lists;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AssignOrgRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportToSuperiorRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.ReportToSuperiorReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AttachmentUpRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ResolveEndRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ResolveEndReqDTO;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import java.util.ArrayList;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateGhRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedBatchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SjTransferMediationRequestDTO;
import com.dravivan.odr.mastiff.service.utils.CaseUtilV2;
import com.dravivan.odr.referee.dto.requestdto.PushDataBatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationBatchReqDTO;
import com.alibaba.fastjson.JSON;

@Service
public class MediationMeetingServiceImpl implements MediationMeetingService {

    private static final Logger log = LoggerFactory.getLogger(MediationMeetingServiceImpl.class);

    /**
     * Backend for most single-case transitions, the reallocate overload taking the Gh request,
     * every batch operation, the per-case loop in rejectBatch and transferMediationSJ; the other
     * list-based methods go through mediationMeetingApiService instead.
     */
    @Resource
    private MediationMeetingDubboService mediationMeetingDubboService;
    /**
     * Used only by the attachment lookup in queryPersonList.
     */
    @Resource
    private LawCaseDossierDubboService lawCaseDossierDubboService;
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;
    /**
     * Used only by the reallocate overload taking MediationReallocateRequestDTO, to move the
     * appeal handler before the referee call.
     */
    @Resource
    private AppealTransferServiceApi appealTransferServiceApi;

    /**
     * Publishes the user action records built in insertUserActionLog.
     */
    @Resource
    private RocketMQTemplate rocketMQTemplate;

    /**
     * 调解成功
     */
    @Override
    public String mediationSuccess(MediationSuccessFailRequestDTO mediationSuccessFailRequestDTO, Long userId, String userName) {
        String message = null;
        MediationSuccessFailReqDTO mediationSuccessFailReqDTO = new MediationSuccessFailReqDTO();
        mediationSuccessFailReqDTO.setCaseId(mediationSuccessFailRequestDTO.getCaseId());
        mediationSuccessFailReqDTO.setDetailRason(mediationSuccessFailRequestDTO.getDetailRason());
        // A null reason type passes through as null; any other string must match a
        // MediationSuccessEnum constant exactly, since Enum.valueOf throws
        // IllegalArgumentException for an unknown name.
        mediationSuccessFailReqDTO.setReasonType(mediationSuccessFailRequestDTO.getReasonType() == null ? null : MediationSuccessEnum.valueOf(mediationSuccessFailRequestDTO.getReasonType()));
        mediationSuccessFailReqDTO.setUserId(userId);
        mediationSuccessFailReqDTO.setUserName(userName);

        DubboResult result = mediationMeetingDubboService.mediationSuccess(mediationSuccessFailReqDTO);
        // The backend result is checked against RESULT_EMPTY with the backend's own message,
        // before any log entry is written.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
                result.getMessage());
        // The log entry always records SUCCESS, as the backend result was checked on the line
        // before.
        insertUserActionLog(UserActionEnum.APPEAL_END,
                String.format("调解成功，caseId【%s】", mediationSuccessFailRequestDTO.getCaseId()),
                UserActionResultEnum.SUCCESS);

        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 调解失败
     */
    @Override
    public String mediationFail(MediationSuccessFailRequestDTO mediationSuccessFailRequestDTO, Long userId, String userName) {
        String message = null;
        MediationSuccessFailReqDTO mediationSuccessFailReqDTO = new MediationSuccessFailReqDTO();
        mediationSuccessFailReqDTO.setCaseId(mediationSuccessFailRequestDTO.getCaseId());
        mediationSuccessFailReqDTO.setDetailRason(mediationSuccessFailRequestDTO.getDetailRason());
        // Reason type is converted exactly as in mediationSuccess, so the same enum-name rule
        // applies to failure reasons.
        mediationSuccessFailReqDTO.setReasonType(mediationSuccessFailRequestDTO.getReasonType() == null ? null : MediationSuccessEnum.valueOf(mediationSuccessFailRequestDTO.getReasonType()));
        mediationSuccessFailReqDTO.setUserId(userId);
        mediationSuccessFailReqDTO.setUserName(userName);

        DubboResult result = mediationMeetingDubboService.mediationFail(mediationSuccessFailReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
                result.getMessage());
        // Failure is logged under the same APPEAL_END action as success; only the content text
        // tells the two apart.
        insertUserActionLog(UserActionEnum.APPEAL_END,
                String.format("调解失败，caseId【%s】", mediationSuccessFailRequestDTO.getCaseId()),
                UserActionResultEnum.SUCCESS);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 调解结束 其他情形
     */
    @Override
    public String mediationEndOther(MediationSuccessFailRequestDTO mediationSuccessFailRequestDTO, Long userId, String userName) {
        String message = null;
        MediationSuccessFailReqDTO mediationSuccessFailReqDTO = new MediationSuccessFailReqDTO();
        mediationSuccessFailReqDTO.setCaseId(mediationSuccessFailRequestDTO.getCaseId());
        mediationSuccessFailReqDTO.setDetailRason(mediationSuccessFailRequestDTO.getDetailRason());
        mediationSuccessFailReqDTO.setReasonType(mediationSuccessFailRequestDTO.getReasonType() == null ? null : MediationSuccessEnum.valueOf(mediationSuccessFailRequestDTO.getReasonType()));
        mediationSuccessFailReqDTO.setUserId(userId);
        mediationSuccessFailReqDTO.setUserName(userName);

        DubboResult result = mediationMeetingDubboService.mediationEndOther(mediationSuccessFailReqDTO);
        // Unlike the success and fail paths, this check reports ErrorCode.UNEXCEPTED rather than
        // APIResultCodeEnums.RESULT_EMPTY.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED,
                result.getMessage());

        insertUserActionLog(UserActionEnum.APPEAL_END,
                String.format("调解结束，其他情形，caseId【%s】", mediationSuccessFailRequestDTO.getCaseId()),
                UserActionResultEnum.SUCCESS);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 改派
     */
    @Override
    @Transactional
    public String reallocate(MediationReallocateRequestDTO mediationReallocateRequestDTO, Long userId, String userName) {
        // The appeal-side handler is reallocated first through Feign, and the referee side is
        // called only if that succeeds. @Transactional spans only local resources, so the appeal
        // change stays in place when the referee call then fails. DubboInterceptor throws that
        // failure.
        String message = null;
        //申诉调用发起改派
        ReallocateAppealHandlerReqDTO reallocateAppealHandlerReqDTO = new ReallocateAppealHandlerReqDTO();
        // The case id is copied unchanged into both the appeal request and the referee request, so
        // both sides act on the same case.
        reallocateAppealHandlerReqDTO.setCaseId(mediationReallocateRequestDTO.getCaseId());
        reallocateAppealHandlerReqDTO.setReallocateRason(mediationReallocateRequestDTO.getReasonDetail());
        // getReasonCode() must be non-null here, because name() is called on it; its enum constant
        // name becomes the appeal-side tag.
        reallocateAppealHandlerReqDTO.setReallocateTag(mediationReallocateRequestDTO.getReasonCode().name());
        // userId must be non-null, since toString() is called on it; the appeal API takes the
        // operator id as a string, while the referee DTO takes the Long.
        reallocateAppealHandlerReqDTO.setUpdateUserId(userId.toString());
        reallocateAppealHandlerReqDTO.setUpdateUserName(userName);
        DubboResult<Integer> dubboResult = appealTransferServiceApi.reallocateHandler(reallocateAppealHandlerReqDTO);
        // A failed appeal reallocation is checked here with ILLEGAL_PARAMETER and the appeal
        // side's message, before the referee request is built.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                dubboResult.getMessage());

        //仲裁调用
        MediationReallocateReqDTO diationReallocateReqDTO = new MediationReallocateReqDTO();
        diationReallocateReqDTO.setCaseId(mediationReallocateRequestDTO.getCaseId());
        diationReallocateReqDTO.setDetailRason(mediationReallocateRequestDTO.getReasonDetail());
        // The same enum constant name sent to the appeal side as reallocateTag is sent here as the
        // reallocate value, keeping both records consistent.
        diationReallocateReqDTO.setReallocate(mediationReallocateRequestDTO.getReasonCode().name());
        diationReallocateReqDTO.setUserId(userId);
        diationReallocateReqDTO.setUserName(userName);

        // The referee result is not asserted; its failure message is returned to the caller.
        DubboResult result = mediationMeetingDubboService.reallocate(diationReallocateReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 案件接收
     */
    @Override
    public String accept(Long caseId, Long userId, String userName) {
        String message = null;
        // This single-case accept goes through mediationMeetingDubboService, while the list
        // overload further down uses mediationMeetingApiService.
        DubboResult result = mediationMeetingDubboService.accept(caseId, userId, userName);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 拒收案件
     */
    @Override
    public String caseDeclined(CaseDeclinedRequestDTO caseDeclinedRequestDTO, Long userId, String userName) {
        String message = null;
        CaseDeclinedReqDTO caseDeclinedReqDTO = new CaseDeclinedReqDTO();
        caseDeclinedReqDTO.setCaseId(caseDeclinedRequestDTO.getCaseId());
        // The request's tab value is what the backend receives as the decline reason
        // (caseDeclined); rejectBatch maps it the same way.
        caseDeclinedReqDTO.setCaseDeclined(caseDeclinedRequestDTO.getTab());
        caseDeclinedReqDTO.setTabDetail(caseDeclinedRequestDTO.getTabDetail());
        caseDeclinedReqDTO.setUserId(userId);
        caseDeclinedReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingDubboService.caseDeclined(caseDeclinedReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 重新分配调解员申请
     */
    @Override
    public String reMediatorApplication(ReapportionMediatorApplicationRequestDTO reapportionMediatorApplicationRequestDTO, Long userId, String userName) {
        String message = null;
        ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO = new ReapportionMediatorApplicationReqDTO();
        reapportionMediatorApplicationReqDTO.setCaseId(reapportionMediatorApplicationRequestDTO.getCaseId());
        reapportionMediatorApplicationReqDTO.setCmId(reapportionMediatorApplicationRequestDTO.getCmId());
        reapportionMediatorApplicationReqDTO.setUserId(userId);
        reapportionMediatorApplicationReqDTO.setUserName(userName);
        // The flag is fixed to the string "0" for this single-case path; the list-based overloads
        // of reMediatorApplication never set it.
        reapportionMediatorApplicationReqDTO.setFlag("0");

        DubboResult result = mediationMeetingDubboService.reMediatorApplication(reapportionMediatorApplicationReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 移交调解
     */
    @Override
    public String transferMediation(TransferMediationRequestDTO transferMediationRequestDTO, Long userId, String userName) {
        String message = null;
        TransferMediationReqDTO transferMediationReqDTO = new TransferMediationReqDTO();
        transferMediationReqDTO.setCaseId(transferMediationRequestDTO.getCaseId());
        transferMediationReqDTO.setDetailRason(transferMediationRequestDTO.getDetailRason());
        transferMediationReqDTO.setOrgId(transferMediationRequestDTO.getOrgId());
        transferMediationReqDTO.setUserId(userId);
        transferMediationReqDTO.setUserName(userName);
        // The target organization id and reason are forwarded unchanged; transferMediationSJ
        // builds the same DTO but calls a different backend method.
        DubboResult result  = mediationMeetingDubboService.transferMediation(transferMediationReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    //查询附件
    @Override
    public String queryPersonList(CasePersonRequestDTO casePersonRequestDTO,String fileId) {
        String fileName = null;
        AttachmentListReqDTO attachmentListReqDTO = new AttachmentListReqDTO();
        attachmentListReqDTO.setCaseId(casePersonRequestDTO.getCaseId());
        attachmentListReqDTO.setFileId(fileId);
        // Attachments are looked up by case id together with the given file id, not by case alone.
        List<DossAttachmentResDTO> list = lawCaseDossierDubboService.downloadFile(attachmentListReqDTO);
        // An empty result list fails with SAVE_CASE_FAIL and a not-found message; when several
        // attachments match, only the first one's file name is returned.
        AssertUtils.assertTrue(list.size() > 0,ErrorCode.SAVE_CASE_FAIL,"查询不到附件信息");
        fileName = list.get(0).getFileName();
        return fileName;
    }

	/**
	 * 日志
	 */
	private void insertUserActionLog(UserActionEnum actionEnum,
			String acitonContent, UserActionResultEnum actionResult) {
		// Needs an HTTP request bound to the current thread;
		// RequestContextHolder.currentRequestAttributes() throws IllegalStateException otherwise,
		// so the logging callers can only run inside a web request.
		HttpServletRequest httpServletRequest = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes())
				.getRequest();
		UserActionLogConsumerReqDTO reqDTO = new UserActionLogConsumerReqDTO();
		// The JWT user id is parsed with Long.valueOf, so a non-numeric id raises
		// NumberFormatException, which propagates out of the calling method.
		reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		reqDTO.setUserName(JWTContextUtil.getCurrentUserName());
		reqDTO.setMobilePhone((String) JWTContextUtil.getAttributes().get("mobilePhone"));
		// Client IP is resolved through the proxy headers in getCliectIp, while the service IP
		// below is the raw remote address of the connection.
		reqDTO.setClientIp(getCliectIp(httpServletRequest));
		reqDTO.setServiceIp(httpServletRequest.getRemoteAddr());
		reqDTO.setActionContent(acitonContent);
		reqDTO.setActionCode(actionEnum.name());
		// The action code is the enum constant's name and the action name is its desc() text, so
		// both identify the same action.
		reqDTO.setActionName(actionEnum.desc());
		reqDTO.setActionResult(actionResult.name());
		reqDTO.setCType(httpServletRequest.getHeader("cType"));
		reqDTO.setAppName(httpServletRequest.getHeader("appName"));
		// syncSend blocks until the broker answers and throws on failure, so a send failure
		// surfaces from mediationSuccess, mediationFail or mediationEndOther after the backend
		// change has already been made.
		rocketMQTemplate.syncSend("userActionLogTopicTest", reqDTO);
	}

	/**
	 * 获取客户端真实IP
	 */
	private String getCliectIp(HttpServletRequest request) {
		// The headers are tried in a fixed order: x-forwarded-for, then Proxy-Client-IP, then
		// WL-Proxy-Client-IP, then the socket's remote address. Each step applies only if the
		// previous value is null, blank or "unknown" in any letter case.
		String ip = request.getHeader("x-forwarded-for");
		if (null == ip || ip.trim().isEmpty() || "unknown".equalsIgnoreCase(ip)) {
			ip = request.getHeader("Proxy-Client-IP");
		}
		if (null == ip || ip.trim().isEmpty() || "unknown".equalsIgnoreCase(ip)) {
			ip = request.getHeader("WL-Proxy-Client-IP");
		}
		if (null == ip || ip.trim().isEmpty() || "unknown".equalsIgnoreCase(ip)) {
			ip = request.getRemoteAddr();
		}

		// A forwarded header can hold a comma-separated chain; the first token that is not
		// "unknown" wins. For example "unknown,A,B" yields "A", and a value with no comma is
		// returned unchanged. Tokens are not trimmed.
		String[] arr = ip.split(",");
		for (String str : arr) {
			if (!"unknown".equalsIgnoreCase(str)) {
				ip = str;
				break;
			}
		}

		return ip;
	}


  /**
   * Second backend, used by the list-based accept, assignOrg, withdrawOrg, reportToSuperior,
   * resolveEnd, mediationSuspend, the MediationReallocateRequsetDTO reallocate overload and both
   * list-based mediator applications.
   */
  @Resource
  private MediationMeetingApiService mediationMeetingApiService;

  /**
   * Resolves a user id into profile data such as name and mobile phone for reMediatorApplication2.
   */
  @Resource
  private UserDubboService userDubboService;

  @Override
  public String reMediatorApplication2(ReapportionMediatorApplicationRequsetDTO requsetDTO,
      Long userId, String userName) {
    String message = null;
    ReapportionMediatorApplicationReqDTO applicationReqDTO = new ReapportionMediatorApplicationReqDTO();
    applicationReqDTO.setCaseIds(requsetDTO.getCaseIds());

    // The requested mediator id serves twice: as cmId and as the follower whose profile is fetched
    // below.
    Long followerUserId = requsetDTO.getCmId();
    applicationReqDTO.setCmId(followerUserId);

    applicationReqDTO.setUserId(userId);
    applicationReqDTO.setUserName(userName);

    // The follower's name and phone are fetched before the backend call, so the backend receives
    // them alongside the id.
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


  /**
   * 暂停
   */
  @Override
  public String mediationSuspend(MediationSuspendRequestDTO requestDTO, Long userId,
      String userName) {

    String message = null;
    MediationSuspendReqDTO mediationSuspendReqDTO = new MediationSuspendReqDTO();
    mediationSuspendReqDTO.setCaseId(requestDTO.getCaseId());
    // getReasonType() must be non-null; its enum name is sent as a string.
    mediationSuspendReqDTO.setReasonType(requestDTO.getReasonType().name());
    mediationSuspendReqDTO.setDetailRason(requestDTO.getDetailRason());
    mediationSuspendReqDTO.setUserId(userId);
    mediationSuspendReqDTO.setUserName(userName);
    DubboResult result = mediationMeetingApiService.mediationSuspend(mediationSuspendReqDTO);
    if (!result.isSuccess()) {
      message = result.getMessage();
    }
    return message;
  }


    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private MastiffMessages mastiffMessages;

    @Override
    public String withdrawOrg(WithdrawOrgRequestDTO withdrawOrgRequestDTO, Long userId,
                              String userName) {
        // The operator must manage an organization: only the returned data is checked, and a null
        // org id fails with RESULT_IS_NULL and the configured not-authorized message.
        DubboResult<Long> managerOrgResult = organizationServiceApi.getOrgIdByOrgManageUser(userId);
        AssertUtils.assertNotNull(managerOrgResult.getData(), ErrorCode.RESULT_IS_NULL,
                mastiffMessages.getLoginUserNotAuthorityOperate());
        String message = null;
        WithdrawMediationReqDTO withdrawMediationReqDTO = new WithdrawMediationReqDTO();
        withdrawMediationReqDTO.setCaseId(withdrawOrgRequestDTO.getCaseId());
        // The managed org id is wrapped in a one-element list, as the backend DTO takes a list of
        // managing orgs.
        withdrawMediationReqDTO.setManageOrgId(Lists.newArrayList(managerOrgResult.getData()));
        withdrawMediationReqDTO.setUserId(userId);
        withdrawMediationReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingApiService.withdrawMediation(withdrawMediationReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }


  @Override
  public String assignOrg(AssignOrgRequestDTO requestDTO, Long userId, String userName) {
    String message = null;

    AssignOrgReqDTO assignOrgReqDTO = new AssignOrgReqDTO();
    assignOrgReqDTO.setCaseIds(requestDTO.getCaseIds());
    assignOrgReqDTO.setOrgId(requestDTO.getOrgId());
    assignOrgReqDTO.setUserId(userId);
    assignOrgReqDTO.setUserName(userName);

    DubboResult result = mediationMeetingApiService.assignOrg(assignOrgReqDTO);
    if (!result.isSuccess()) {
      message = result.getMessage();
    }
    return message;
  }


    @Override
    public com.dravivan.framework.domain.APIResult reportToSuperior(ReportToSuperiorRequestDTO dto) {
        String message = null;
        ReportToSuperiorReqDTO reportToSuperiorReqDTO = new ReportToSuperiorReqDTO();
        reportToSuperiorReqDTO.setCaseIds(dto.getCaseIds());
        // The operator comes from the JWT context rather than from method parameters, unlike the
        // other methods here.
        reportToSuperiorReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reportToSuperiorReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
        DubboResult result = mediationMeetingApiService.reportToSuperior(reportToSuperiorReqDTO);
        // A failed backend call becomes a failed APIResult with code UNEXCEPTED and the backend's
        // message instead of a returned string.
        if (!result.isSuccess()) {
            return com.dravivan.framework.domain.APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        }
        return com.dravivan.framework.domain.APIResult.success();
    }


    @Override
    public String resolveEnd(ResolveEndRequestDTO resolveEndRequestDTO, Long userId,
                             String userName) {
        String message = null;
        ResolveEndReqDTO resolveEndReqDTO = new ResolveEndReqDTO();
        resolveEndReqDTO.setCaseId(resolveEndRequestDTO.getCaseId());
        resolveEndReqDTO.setDetailReason(resolveEndRequestDTO.getDetailReason());
        resolveEndReqDTO.setResolveEnd(resolveEndRequestDTO.getResolveEndType());
        resolveEndReqDTO.setUserId(userId);
        resolveEndReqDTO.setUserName(userName);
        List<LawAttachmentUpFileReqDTO> attachmentList = new ArrayList<>();
        // The attachment list must be non-null, since a for-each over null throws
        // NullPointerException; an empty list sends an empty attachment list.
        for (AttachmentUpRequestDTO attachmentRequest : resolveEndRequestDTO.getAttachmentList()) {
            LawAttachmentUpFileReqDTO attachmentReqDTO = new LawAttachmentUpFileReqDTO();
            attachmentReqDTO.setCaseId(attachmentRequest.getCaseId());
            attachmentReqDTO.setFileId(attachmentRequest.getFileId());
            attachmentReqDTO.setFileType(attachmentRequest.getFileType());
            attachmentReqDTO.setFileName(attachmentRequest.getFileName());
            attachmentReqDTO.setSign(attachmentRequest.getSign());
            // Every attachment is stamped with the operator's id and name, whatever the client
            // sent.
            attachmentReqDTO.setUesrId(userId);
            attachmentReqDTO.setUserName(userName);
            // 调解
            attachmentReqDTO.setCategoryBig(CategoryBigTypeEnum.MEDIATION.name());
            attachmentList.add(attachmentReqDTO);
        }
        // The converted list is attached only after every item has been mapped, so the backend
        // receives all attachments in one request.
        resolveEndReqDTO.setAttachmentList(attachmentList);
        DubboResult result = mediationMeetingApiService.resolveEnd(resolveEndReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String reallocate(MediationReallocateRequsetDTO mediationReallocateRequsetDTO,
                             Long userId, String userName) {
        String message = null;
        MediationReallocateReqDTO diationReallocateReqDTO = new MediationReallocateReqDTO();
        diationReallocateReqDTO.setCaseId(mediationReallocateRequsetDTO.getCaseId());
        diationReallocateReqDTO.setDetailRason(mediationReallocateRequsetDTO.getReasonDetail());
        // Here the reason code is passed through setReallocateEnum rather than converted to a name
        // string, and no appeal-side call is made.
        diationReallocateReqDTO.setReallocateEnum(mediationReallocateRequsetDTO.getReasonCode());
        diationReallocateReqDTO.setUserId(userId);
        diationReallocateReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingApiService.reallocate(diationReallocateReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String reallocate(MediationReallocateGhRequestDTO requestDTO, Long userId, String userName) {
        String message = null;
        MediationReallocateReqDTO reallocateReqDTO = new MediationReallocateReqDTO();
        reallocateReqDTO.setCaseId(requestDTO.getCaseId());
        reallocateReqDTO.setDetailRason(requestDTO.getReasonDetail());
        // The Gh overload passes the reason code to setReallocate as received and calls
        // mediationMeetingDubboService; like the overload above, it never touches the appeal side.
        reallocateReqDTO.setReallocate(requestDTO.getReasonCode());
        reallocateReqDTO.setUserId(userId);
        reallocateReqDTO.setUserName(userName);
        DubboResult result = mediationMeetingDubboService.reallocate(reallocateReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String accept(List<Long> caseIds, Long userId, String userName) {
        String message = null;
        // The whole id list goes to the backend in one call, so the result is a single message for
        // all cases.
        DubboResult result = mediationMeetingApiService.accept(caseIds, userId, userName);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String reMediatorApplication(
            ReapportionMediatorApplicationRequsetDTO reapportionMediatorApplicationRequsetDTO,
            Long userId, String userName) {
        String message = null;
        ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO = new ReapportionMediatorApplicationReqDTO();
        reapportionMediatorApplicationReqDTO
                .setCaseIds(reapportionMediatorApplicationRequsetDTO.getCaseIds());
        reapportionMediatorApplicationReqDTO.setCmId(reapportionMediatorApplicationRequsetDTO.getCmId());
        reapportionMediatorApplicationReqDTO.setUserId(userId);
        reapportionMediatorApplicationReqDTO.setUserName(userName);
        // Unlike the single-case version, no flag is set and the follower profile is not looked
        // up.
        DubboResult result = mediationMeetingApiService
                .reMediatorApplication(reapportionMediatorApplicationReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Turns a mediation list query into the backend query DTO, letting a batch select its cases by
     * criteria.
     */
    @Resource
    private CaseUtilV2 caseUtilV2;

    /**
     * batchDto carries the batch fields (caseIdList, orgId, mediationId, mediationType, detailReason);
     * mediationRequestDTO, when given, selects the cases by the mediation list query instead.
     */
    private <T> T toBatchReqDTO(BatchRequestDTO batchRequestDTO, Class<T> type) {
        Object batchDto = batchRequestDTO.getBatchDto();
        // A JSON round trip copies matching field names from the untyped payload into the target
        // type; fastjson ignores extra keys by default. A null payload parses "{}", so callers
        // always get a non-null instance with default fields. Example: a payload map with orgId 5
        // becomes a target DTO whose orgId is 5.
        return batchDto == null ? JSON.parseObject("{}", type) : JSON.parseObject(JSON.toJSONString(batchDto), type);
    }

    private PushDataBatchReqDTO toPushDataBatchReqDTO(BatchRequestDTO batchRequestDTO, Long userId, String userName) {
        PushDataBatchReqDTO reqDTO = toBatchReqDTO(batchRequestDTO, PushDataBatchReqDTO.class);
        // When a mediation query is given, it is wrapped for the current user and set on the
        // request; when absent, the batch relies only on the copied payload fields.
        if (batchRequestDTO.getMediationRequestDTO() != null) {
            reqDTO.setMediationListReqDTO(caseUtilV2.wrapMediationListReq(batchRequestDTO.getMediationRequestDTO(), userId));
        }
        // Operator fields are set after parsing, so they override any userId or userName that came
        // in the payload.
        reqDTO.setUserId(userId);
        reqDTO.setUserName(userName);
        return reqDTO;
    }

    private String messageOf(DubboResult result) {
        // A null result is reported as a fixed failure text, so batch callers never receive null
        // for a missing result.
        if (result == null) {
            return "调用失败";
        }
        // Null signals success, matching the convention of every String-returning transition
        // method.
        return result.isSuccess() ? null : result.getMessage();
    }

    /**
     * 批量受理调解
     */
    @Override
    public String acceptBatch(BatchRequestDTO batchRequestDTO, Long userId, String userName) {
        // Accept, change-org and push-data batches share the same request built by
        // toPushDataBatchReqDTO and differ only in the backend method called.
        return messageOf(mediationMeetingDubboService.acceptBatch(toPushDataBatchReqDTO(batchRequestDTO, userId, userName)));
    }

    /**
     * 批量转移
     */
    @Override
    public String changeOrgBatch(BatchRequestDTO batchRequestDTO, Long userId, String userName) {
        return messageOf(mediationMeetingDubboService.changeOrgBatch(toPushDataBatchReqDTO(batchRequestDTO, userId, userName)));
    }

    /**
     * 批量转办
     */
    @Override
    public String pushDataBatch(BatchRequestDTO batchRequestDTO, Long userId, String userName) {
        return messageOf(mediationMeetingDubboService.pushDataBatch(toPushDataBatchReqDTO(batchRequestDTO, userId, userName)));
    }

    /**
     * 批量分配调解员
     */
    @Override
    public String reMediatorBatch(BatchRequestDTO batchRequestDTO, Long userId, String userName) {
        // Built like toPushDataBatchReqDTO, but parsed into the mediator-application batch type so
        // the reMediatorApplication overload taking that type is chosen.
        ReapportionMediatorApplicationBatchReqDTO reqDTO = toBatchReqDTO(batchRequestDTO, ReapportionMediatorApplicationBatchReqDTO.class);
        if (batchRequestDTO.getMediationRequestDTO() != null) {
            reqDTO.setMediationListReqDTO(caseUtilV2.wrapMediationListReq(batchRequestDTO.getMediationRequestDTO(), userId));
        }
        reqDTO.setUserId(userId);
        reqDTO.setUserName(userName);
        return messageOf(mediationMeetingDubboService.reMediatorApplication(reqDTO));
    }

    /**
     * 批量不受理调解: each case is declined with the same tab and detail; the first failure message is returned
     */
    @Override
    public String rejectBatch(CaseDeclinedBatchRequestDTO requestDTO, Long userId, String userName) {
        // A null or empty case id array is rejected before any backend call.
        AssertUtils.assertTrue(requestDTO.getCaseIds() != null && requestDTO.getCaseIds().length > 0,
                APIResultCodeEnums.ILLEGAL_PARAMETER, "{case.id.cannot.be.empty}");
        // Cases are declined one call at a time in array order. With ids 1, 2 and 3, if case 2
        // fails, case 1 has already been sent, case 2's message is returned, and case 3 is never
        // sent.
        for (Long caseId : requestDTO.getCaseIds()) {
            CaseDeclinedReqDTO caseDeclinedReqDTO = new CaseDeclinedReqDTO();
            caseDeclinedReqDTO.setCaseId(caseId);
            caseDeclinedReqDTO.setCaseDeclined(requestDTO.getTab());
            caseDeclinedReqDTO.setTabDetail(requestDTO.getTabDetail());
            caseDeclinedReqDTO.setUserId(userId);
            caseDeclinedReqDTO.setUserName(userName);
            String message = messageOf(mediationMeetingDubboService.caseDeclined(caseDeclinedReqDTO));
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /**
     * 村级调解员发起转移调解机构
     */
    @Override
    public String transferMediationSJ(SjTransferMediationRequestDTO requestDTO, Long orgUserId, String orgUserName) {
        TransferMediationReqDTO transferMediationReqDTO = new TransferMediationReqDTO();
        transferMediationReqDTO.setCaseId(requestDTO.getCaseId());
        transferMediationReqDTO.setDetailRason(requestDTO.getDetailRason());
        transferMediationReqDTO.setOrgId(requestDTO.getOrgId());
        transferMediationReqDTO.setUserId(orgUserId);
        transferMediationReqDTO.setUserName(orgUserName);
        // messageOf also covers a null result here, unlike the transferMediation path above, which
        // reads the result directly.
        return messageOf(mediationMeetingDubboService.transferMediationSJ(transferMediationReqDTO));
    }
}
