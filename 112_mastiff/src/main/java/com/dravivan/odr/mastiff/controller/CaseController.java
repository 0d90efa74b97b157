/*
 * Exposes the `/mastiff/case` HTTP endpoints for creating, editing, assigning, transferring and
 * closing mediation cases, and for case parties, agents, drafts, dictionaries, QR codes and file
 * uploads. Most handlers follow one of three paths. Some check the body, gate access with
 * `caseService.checkCaseId` or `mediationService.checkAccess` and then delegate to a service.
 * Others pass the current JWT user id and name to a `mediationMeetingService` transition and treat
 * a non-null returned string as an error message. Mediation outcomes are afterwards pushed through
 * `sysncTdhCaseInfoUtil`, whose exceptions are only logged. The controller keeps no request state
 * of its own; the only shared state it writes directly is one Redis key in `checkChangeOrg`.
 */
package com.dravivan.odr.mastiff.controller;

import annotation.RsaSecurity;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.PersonnelInfoDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedBatchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteMediatorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseDraftDelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseDraftRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateGhRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.RetractCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SjTransferMediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UploadFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SaveCaseUserResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.CaseDraftService;
import com.dravivan.odr.mastiff.service.client.CaseService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.client.MediationService;
import com.dravivan.odr.mastiff.service.utils.CheckUserInfoUtils;
import com.dravivan.odr.mastiff.service.utils.SysncTdhCaseInfoUtil;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.enums.DisputeTypeEnum;
import com.google.common.collect.Lists;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AssignOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseExtraRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteJudgeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuspendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportToSuperiorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ResolveEndRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WithdrawOrgRequestDTO;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseImportedSearchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ComplexityInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MedClickTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyReadReqDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import java.util.ArrayList;
import java.util.Locale;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.web.bind.annotation.RequestParam;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddFollowPersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigSaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CheckRealIdCardRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LitigantPersonInfoReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.service.client.CaseSecondService;
import com.dravivan.odr.mastiff.service.utils.CaseUtil;
import com.dravivan.odr.mastiff.service.utils.VerifiedUtil;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import org.springframework.beans.BeanUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditCaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.UpdateCaseRequestDTO;
import com.dravivan.odr.mastiff.service.client.DisputeRegistrarService;
import com.dravivan.odr.mastiff.service.utils.CaseCheckHelper;
import com.dravivan.odr.referee.api.ThirdPartApi;
import com.dravivan.odr.referee.dto.requestdto.DictReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseCancelApplyAuditDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.mastiff.common.utils.BeanCopyUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseLawCaseRequestRecordDto;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserAndAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.wangxin.WXMediationCaseRequestDTO;
import com.dravivan.odr.mastiff.service.utils.CaseUtilExt;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.enums.CardColorEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import org.springframework.http.MediaType;
import org.springframework.util.CollectionUtils;

/**
 * 调解案件
 */
@RequestMapping("/mastiff/case")
@RestController
@SuppressWarnings({"rawtypes","unchecked"})
public class CaseController {

	// Shared logger for all handlers, used mainly to record failures of the outbound result sync
	// and of QR code rendering.
	private static final Logger log = LoggerFactory.getLogger(CaseController.class);

	// Pushes retract, success and fail outcomes to an external system; every call site wraps it in
	// try/catch so a sync failure never changes the HTTP result.
	@Resource
	private SysncTdhCaseInfoUtil sysncTdhCaseInfoUtil;

	@Resource
	private CaseService caseService;

	@Resource
	private CaseDraftService caseDraftService;

	@Resource
	private MediationMeetingService mediationMeetingService;

	@Resource
	private UserDubboService userDubboService;

	@Resource
	private CaseDubboService caseDubboService;

	@Resource
	private FileService fileService;

	@Resource
	private MediationService mediationService;

	// Used only by `checkChangeOrg`, to write the per-case marker string after an organisation
	// transfer.
	@Resource
    private RedisTemplate redisTemplate;

	// Path prefix appended to the request scheme and host when building the upload URL encoded
	// into the QR code; it should begin with a slash, because the host is concatenated directly in
	// front of it.
	@Value("${mastiff.weChatQRCodeUrlPrefix}")
    private String weChatQRCodeUrl;

	// Persists a draft without any controller-side validation and returns whatever id or result
	// the draft service produces.
	@ApiOperation(value = "保存调解案件草稿", notes = "保存调解案件草稿", response = Long.class)
	@RequestMapping(value = "/saveCaseDraft", method = RequestMethod.POST, produces = "application/json")
	@Access(authorities = UserRoleEnum.DISPUTE_REGISTRAR)
	public APIResult saveCaseDraft(@RequestBody MediationCaseDraftRequestDTO dto) {
		return APIResult.success(caseDraftService.saveCaseDraft(dto));
	}

	@ApiOperation(value = "删除调解案件草稿", notes = "删除调解案件草稿")
	@RequestMapping(value = "/delCaseDraft", method = RequestMethod.POST, produces = "application/json")
	@Access(authorities = UserRoleEnum.DISPUTE_REGISTRAR)
	public APIResult delCaseDraft(@RequestBody @Valid CommonIdRequestDTO dto) {
		// The caller's JWT roles travel with the id so the draft service can decide whether this
		// caller may delete the draft.
		MediationCaseDraftDelRequestDTO requestDTO = new MediationCaseDraftDelRequestDTO(dto.getId(),
				JWTContextUtil.getRoles());
		caseDraftService.deleteCaseDraft(requestDTO);
		return APIResult.success();
	}

	@ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
	@RequestMapping(value = "/saveCase", method = RequestMethod.POST, produces = "application/json")
	@Access(authorities = { UserRoleEnum.COMMON, UserRoleEnum.DISPUTE_REGISTRAR, UserRoleEnum.MEDIATOR })
	public APIResult saveCase(@RequestBody @Valid MediationCaseRequestDTO dto) {

		// The dispute type code is stringified before the lookup, so a null code becomes the text
		// "null" rather than failing here; codes of the old civil dispute scheme are rejected so
		// only the statutory cause list is accepted.
		boolean civilDisputeOld = DisputeTypeEnum.isCivilDisputeOld(String.valueOf(dto.getDisputeTypeCode()));
		AssertUtils.assertFalse(civilDisputeOld, APIResultCodeEnums.ILLEGAL_PARAMETER, "请选择法标案由");

		// The petition agent is validated against both party lists only when one is supplied;
		// cases without an agent skip this check entirely.
		if (dto.getPetitionAgentDTO() != null) {
			CheckUserInfoUtils.checkPetitionAgentInfo(dto.getPetitionAgentDTO(), dto.getApplyUserList(),
					dto.getRespondentUserList());
		}

		// Applicants, respondents and third parties are validated before anything is saved, so a
		// failing check leaves no partial case behind.
		CheckUserInfoUtils.checkApplicantRequired(dto.getApplyUserList());
		CheckUserInfoUtils.checkRespondentRequiredNew(dto.getRespondentUserList());
		CheckUserInfoUtils.checkThirdRequired(dto.getThirdUserList());

		// The service result is returned unchanged inside a success envelope; any rejection above
		// surfaces as an exception from the assertion utilities rather than a failed APIResult.
		MediationCaseResponseDTO responseDTO = caseService.saveCase(dto);
		return APIResult.success(responseDTO);
	}

	@RsaSecurity
	@ApiOperation(value = "新增或修改案件人", notes = "新增或修改案件人")
	@RequestMapping(value = "/saveCaseUser", method = RequestMethod.POST)
	public APIResult saveCaseUser(@RequestBody @Valid SaveCaseUserRequestDTO dto) {

		// Access is decided from the case id plus the caller's JWT roles; a denied caller gets an
		// ACCESS_DENIED result and nothing is validated or written.
		if (!caseService.checkCaseId(dto.getCaseId(), JWTContextUtil.getRoles())) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		// The single person is wrapped in a list so the list-based required-field validators can
		// be reused unchanged.
		List<SaveCaseUserRequestDTO> list = Lists.newArrayList();
		list.add(dto);
		// Only the validator matching the person's case user type runs; a type that is none of
		// applicant, respondent or third party goes to the service without a required-field check.
		if (CaseUserTypeEnum.APPLICANT.equals(dto.getCaseUserType())) {
			CheckUserInfoUtils.checkApplicantRequired(list);
		}
		if (CaseUserTypeEnum.RESPONDENT.equals(dto.getCaseUserType())) {
			CheckUserInfoUtils.checkRespondentRequiredNew(list);
		}

		if (CaseUserTypeEnum.THIRD.equals(dto.getCaseUserType())) {
			CheckUserInfoUtils.checkThirdRequired(list);
		}

		SaveCaseUserResponseDTO result = new SaveCaseUserResponseDTO();
		result = caseService.saveOrEditCaseUser(dto);

		return APIResult.success(result);
	}

	/**
	 * 校验身份证号
	 */
	private void checkId(List<SaveCaseUserRequestDTO> list) {
		for (SaveCaseUserRequestDTO saveCaseUserRequestDTO : list) {
			if (StringUtils.isNotBlank(saveCaseUserRequestDTO.getIdCard())) {
				AssertUtils.assertTrue(saveCaseUserRequestDTO.getIdCard().length() == 18,
						DubboResultCodeEnums.PARAM_ERROR, "[" + saveCaseUserRequestDTO.getUserName() + "]["
								+ saveCaseUserRequestDTO.getIdCard() + "]身份证号位数不匹配");
			}

		}
	}

	@ApiOperation(value = "邀请协助调解员", notes = "邀请协助调解员")
	@RequestMapping(value = "/inviteMediator", method = RequestMethod.POST)
	public APIResult inviteMediator(@RequestBody @Valid InviteMediatorRequestDTO dto) {

		// Returns the service's APIResult as is, so success or failure codes are decided entirely
		// by `caseService.inviteMediator`.
		return caseService.inviteMediator(dto);
	}

	@ApiOperation(value = "查看协助调解员", notes = "查看协助调解员", responseContainer = "list", response = PersonnelInfoDTO.class)
	@RequestMapping(value = "/queryMediatorHelp", method = RequestMethod.POST)
	public APIResult queryMediatorHelp(@RequestBody @Valid CaseIdRequestDTO dto) {

		// A request DTO carrying only the law case id is enough for the mediation access check;
		// the same three-line gate is repeated in `retractCase`, `mediateSuccess` and
		// `mediateFail`.
		MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
		resDTO.setLawCaseId(dto.getCaseId());
		if (!mediationService.checkAccess(resDTO)) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		return caseService.queryMediatorHelp(dto.getCaseId());
	}

	@ApiOperation(value = "新增或修改多个案件人", notes = "新增或修改多个案件人", hidden = true)
	@RequestMapping(value = "/saveCaseUserList", method = RequestMethod.POST)
	@Deprecated
	public APIResult saveCaseUserList(@Valid @RequestBody SaveCaseUserListRequestDTO dto) {
		// Same case-level access gate as `saveCaseUser`, run once for the whole list.
		if (!caseService.checkCaseId(dto.getCaseId(), JWTContextUtil.getRoles())) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}
		// The first entry's case user type decides which validator runs for the entire list, so a
		// mixed list is checked only by the first entry's rules; third parties get no check here,
		// and an empty list throws IndexOutOfBoundsException at `get(0)` before anything is saved.
		List<SaveCaseUserRequestDTO> list = dto.getList();
		SaveCaseUserRequestDTO req = list.get(0);
		if (CaseUserTypeEnum.APPLICANT.equals(req.getCaseUserType())) {
			CheckUserInfoUtils.checkApplicantRequired(list);
		}
		if (CaseUserTypeEnum.RESPONDENT.equals(req.getCaseUserType())) {
			CheckUserInfoUtils.checkRespondentRequiredNew(list);
		}

		caseService.saveCaseUserList(dto);
		return APIResult.success();
	}

	@ApiOperation(value = "删除案件人", notes = "删除案件人")
	@RequestMapping(value = "/deleteCaseUser", method = RequestMethod.POST)
	public APIResult deleteCasePersonnel(@Valid @RequestBody DeleteCaseUserRequestDTO dto) {
		// The deletion is refused with ACCESS_DENIED unless the caller's roles grant access to the
		// case named in the request.
		if (!caseService.checkCaseId(dto.getCaseId(), JWTContextUtil.getRoles())) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		caseService.deleteCasePersonnel(dto);
		return APIResult.success();
	}

	@ApiOperation(value = "编辑案件纠纷信息", notes = "编辑案件纠纷信息")
	@RequestMapping(value = "/editCaseDisputeInfo", method = RequestMethod.POST)
	public APIResult editCaseDisputeInfo(@Valid @RequestBody EditCaseDisputeRequestDTO dto) {
		// Dispute details are only edited after the same case id and role access check used by the
		// other person-editing endpoints.
		if (!caseService.checkCaseId(dto.getCaseId(), JWTContextUtil.getRoles())) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		caseService.editCaseDisputeInfo(dto);
		return APIResult.success();
	}

	@ApiOperation(value = "撤回调解案件", notes = "撤回调解案件", response = Integer.class)
	@RequestMapping(value = "/retractCase", method = RequestMethod.POST)
	@Access(authorities = { UserRoleEnum.COMMON, UserRoleEnum.MEDIATOR })
	public APIResult retractCase(@Valid @RequestBody RetractCaseRequestDTO dto) {

		// The caller must pass the mediation access check for this case before it can be
		// retracted.
		MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
		resDTO.setLawCaseId(dto.getCaseId());
		if (!mediationService.checkAccess(resDTO)) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		// The case is cancelled first; the external sync below runs only after the cancel returns,
		// and its failure does not roll the cancel back.
		Integer result = caseService.cancelCase(dto);

		// 引调案件的结果同步给通达海
		try {
			// The numeric case id is sent as a string together with the caller's detail reason;
			// any exception is caught so the client still receives the cancel result.
			sysncTdhCaseInfoUtil.sysncTdhCaseResultRevoked(dto.getCaseId().toString(), dto.getDetailReason());
		} catch (Exception e) {
			log.error("引调案件的结果，返回给通达海，同步失败！", e);
		}

		return APIResult.success(result);
	}

	@Access(authorities = UserRoleEnum.MEDIATOR)
	@ApiOperation(value = "调解成功", notes = "调解成功")
	@RequestMapping(value = "/mediateSuccess", method = RequestMethod.POST)
	public APIResult mediateSuccess(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {

		// Only callers passing the mediation access check for this case reach the success
		// transition.
		MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
		resDTO.setLawCaseId(requestDTO.getCaseId());
		if (!mediationService.checkAccess(resDTO)) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		// The transition receives the JWT user id converted to Long and the display name looked up
		// from the JWT, so the service records who closed the case.
		String result = mediationMeetingService.mediationSuccess(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		// A null string means success; any other value is the service's error message and is
		// passed to `assertNull` as its message, so the sync below is reached only after a
		// successful transition.
		AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);

		// 引调案件的结果同步给通达海
		try {
			// Sync failures are logged and swallowed, so the local success state stands even if
			// the external push fails.
			sysncTdhCaseInfoUtil.sysncTdhCaseResultSuccess(requestDTO.getCaseId().toString(),
					requestDTO.getDetailRason());
		} catch (Exception e) {
			log.error("调解成功，同步通达海异常！", e);
		}

		return APIResult.success();
	}

	@Access(authorities = UserRoleEnum.MEDIATOR)
	@ApiOperation(value = "调解失败", notes = "调解失败")
	@RequestMapping(value = "/mediateFail", method = RequestMethod.POST)
	public APIResult mediateFail(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {

		MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
		resDTO.setLawCaseId(requestDTO.getCaseId());
		if (!mediationService.checkAccess(resDTO)) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		// Mirrors `mediateSuccess`, but a non-null message is reported with TRANSFER_BUSINESS
		// instead of UNEXCEPTED.
		String result = mediationMeetingService.mediationFail(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		// The failure sync below is reached only when the service returned null, i.e. the fail
		// transition was accepted.
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

		// 引调案件的结果同步给通达海
		try {
			sysncTdhCaseInfoUtil.sysncTdhCaseResultFailed(requestDTO.getCaseId().toString(),
					requestDTO.getDetailRason());
		} catch (Exception e) {
			log.error("调解失败，同步通达海异常！", e);
		}

		return APIResult.success();
	}

	@ApiOperation(value = "申请重新分配调解员", notes = "申请重新分配调解员")
	@RequestMapping(value = "/assignMediatorAgain", method = RequestMethod.POST)
	public APIResult assignMediatorAgain(@RequestBody @Valid MediationReallocateGhRequestDTO requestDTO) {

		// No case-level access gate runs here; the service gets the request plus the JWT user id
		// and name and returns null on success or an error message.
		String result = mediationMeetingService.reallocate(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "分配调解员", notes = "分配调解员")
	@RequestMapping(value = "/assignMediator", method = RequestMethod.POST)
	public APIResult assignMediator(@RequestBody @Valid ReapportionMediatorApplicationRequestDTO requestDTO) {

		// Assigns a mediator to a single case through the same null-means-success contract used by
		// the other `mediationMeetingService` transitions.
		String result = mediationMeetingService.reMediatorApplication(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "批量分配调解员", notes = "批量分配调解员")
	@RequestMapping(value = "/assignMediatorBatch", method = RequestMethod.POST)
	public APIResult assignMediatorBatch(@RequestBody @Valid BatchRequestDTO requestDTO) {

		// Batch assignment is one service call; a single non-null message from it fails the whole
		// request, and the message says which cases did not pass.
		String result = mediationMeetingService.reMediatorBatch(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "批量受理调解", notes = "批量受理调解")
	@RequestMapping(value = "/acceptCaseBatch", method = RequestMethod.POST)
	public APIResult acceptCaseBatch(@RequestBody @Valid BatchRequestDTO requestDTO) {

		// The whole batch is accepted in one service call; only a null return is answered with
		// success.
		String result = mediationMeetingService.acceptBatch(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "批量不受理调解", notes = "批量不受理调解")
	@RequestMapping(value = "/rejectCaseBatch", method = RequestMethod.POST)
	public APIResult rejectCaseBatch(@RequestBody @Valid CaseDeclinedBatchRequestDTO requestDTO) {

		// The batch DTO carries the decline reason shared by all listed cases; errors come back as
		// one message string.
		String result = mediationMeetingService.rejectBatch(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}
	@ApiOperation(value = "批量转办", notes = "批量转办")
	@RequestMapping(value = "/pushDataBatch", method = RequestMethod.POST)
	public APIResult pushDataBatch(@RequestBody @Valid BatchRequestDTO requestDTO) {

		// Unlike most transitions, a non-null message here is reported with the OPERATE_DENY code.
		String result = mediationMeetingService.pushDataBatch(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.OPERATE_DENY, result);
		return APIResult.success();
	}
	@ApiOperation(value = "批量转移", notes = "批量转移")
	@RequestMapping(value = "/changeOrgBatch", method = RequestMethod.POST)
	public APIResult changeOrgBatch(@RequestBody @Valid BatchRequestDTO requestDTO) {

		// Batch organisation transfer; a non-null message is reported with OPERATE_DENY, the same
		// as the batch push above.
		String result = mediationMeetingService.changeOrgBatch(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.OPERATE_DENY, result);
		return APIResult.success();
	}

	@ApiOperation(value = "受理调解", notes = "受理调解")
	@RequestMapping(value = "/acceptCase", method = RequestMethod.POST)
	public APIResult acceptCase(@RequestBody @Valid CommonIdRequestDTO requestDTO) {

		// Only the case id is taken from the body; the acting user comes from the JWT context.
		String result = mediationMeetingService.accept(requestDTO.getId(),
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "不受理调解", notes = "不受理调解")
	@RequestMapping(value = "/rejectCase", method = RequestMethod.POST)
	public APIResult rejectCase(@RequestBody @Valid CaseDeclinedRequestDTO requestDTO) {

		// The decline request is passed whole so the service can record the reason alongside the
		// acting user.
		String result = mediationMeetingService.caseDeclined(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "转移调解机构", notes = "转移调解机构")
	@RequestMapping(value = "/changeOrg", method = RequestMethod.POST)
	public APIResult changeOrg(@RequestBody @Valid TransferMediationRequestDTO requestDTO) {

		// Direct transfer to the organisation named in the request; the caller's identity travels
		// with it for auditing.
		String result = mediationMeetingService.transferMediation(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());

		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "村级调解员发起转移调解机构", notes = "村级调解员发起转移调解机构")
	@RequestMapping(value = "/preChangeOrg", method = RequestMethod.POST)
	public APIResult preChangeOrg(@RequestBody SjTransferMediationRequestDTO requestDTO) {

		// The body is not annotated with @Valid, so no bean validation runs before the
		// village-level transfer request reaches the service.
		String result = mediationMeetingService.transferMediationSJ(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());

		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

		return APIResult.success();
	}

	@ApiOperation(value = "村级机构管理员处理转移调解机构", notes = "村级机构管理员处理转移调解机构")
	@RequestMapping(value = "/checkChangeOrg", method = RequestMethod.POST)
	public APIResult checkChangeOrg(@RequestBody SjTransferMediationRequestDTO requestDTO) {

		// The village-level request is copied field by field into the standard transfer DTO so the
		// same `transferMediation` path handles both kinds of transfer.
		TransferMediationRequestDTO transferMediationRequestDTO = new TransferMediationRequestDTO();
		transferMediationRequestDTO.setCaseId(requestDTO.getCaseId());
		transferMediationRequestDTO.setDetailRason(requestDTO.getDetailRason());
		transferMediationRequestDTO.setOrgId(requestDTO.getOrgId());

		// The transfer result is kept and checked only after the Redis marker below has been
		// written.
		String result = mediationMeetingService.transferMediation(transferMediationRequestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());

		// Writes "END" under "SJ_REASON_" plus the case id (case 42 gives key "SJ_REASON_42") with
		// no expiry; this runs before the result assertion, so the marker is stored even when the
		// service returned an error message.
		redisTemplate.opsForValue().set("SJ_REASON_" + requestDTO.getCaseId(), "END");

		// A non-null message from the transfer is turned into a TRANSFER_BUSINESS error at this
		// point, after the Redis write.
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

		return APIResult.success();
	}

	@ApiOperation(value = "作废调解案件", notes = "作废调解案件")
	@RequestMapping(value = "/trashCase", method = RequestMethod.POST)
	@Access(authorities = UserRoleEnum.DISPUTE_REGISTRAR)
	public APIResult trashCase(@Valid @RequestBody CaseIdReqDTO dto) {
		// Trashing goes straight to the backend case service with only the case id; there is no
		// controller-side access gate beyond the @Access role list.
		caseDubboService.trashCase(dto.getCaseId());
		return APIResult.success();
	}

	@ApiOperation(value = "删除作废的调解案件", notes = "删除作废的调解案件")
	@RequestMapping(value = "/deleteCase", method = RequestMethod.POST)
	@Access(authorities = UserRoleEnum.DISPUTE_REGISTRAR)
	public APIResult deleteCase(@Valid @RequestBody CaseIdReqDTO dto) {
		// Permanent deletion is limited by @Access to the dispute registrar role and delegates the
		// case id to the backend case service.
		caseDubboService.deleteCase(dto.getCaseId());
		return APIResult.success();
	}

	@ApiOperation(value = "超管删除调解案件", notes = "超管删除调解案件")
	@RequestMapping(value = "/deleteCaseForSuperAdmin", method = RequestMethod.POST)
	@Access(authorities = UserRoleEnum.SUPER_ADMIN)
	public APIResult deleteCaseForSuperAdmin(@Valid @RequestBody CaseIdReqDTO dto) {
		// Super-admin deletion uses a separate backend call, so it can follow different deletion
		// rules from `deleteCase`.
		caseDubboService.deleteCaseForSuperAdmin(dto.getCaseId());
		return APIResult.success();
	}

	@ApiOperation(value = "获取申请人的地区", notes = "获取申请人的地区")
	@RequestMapping(value = "/getApplicantAddress", method = RequestMethod.POST)
	@Access(authorities = UserRoleEnum.COMMON)
	public APIResult getApplicantAddress() {
		// The lookup is keyed only by the current JWT user, so a caller can read only the address
		// data linked to their own account.
		return caseService.getLawCasePerson(Long.valueOf(JWTContextUtil.getCurrentUserId()));
	}

	@ApiOperation(value = "显示上传文件二维码接口", notes = "显示上传文件二维码接口")
	@RequestMapping(value = "/show/{caseId}/{userRole}/{type}" , method = RequestMethod.GET)
    public void showQRCode(HttpServletRequest request, HttpServletResponse response,
                           @PathVariable String caseId,
                           @PathVariable String userRole,
                           @PathVariable String type) {
	    // Writes a 128 by 128 PNG QR code straight to the response body; nothing is returned, and
	    // on an encoding or IO error the client gets whatever was written before the exception.
	    log.debug("showQRCode caseId {}, userRole {}", caseId, userRole);
        try {
            // The output stream is obtained before the content type is set; the header still
            // applies because nothing has been written yet.
            ServletOutputStream out = response.getOutputStream();
            response.setHeader("Content-Type", "image/png");
            Map<EncodeHintType, Object> config = new HashMap<> ();
            // UTF-8 lets non-ASCII characters in the path values survive encoding; error
            // correction level M recovers about 15 percent damage; margin 0 removes the usual
            // quiet-zone border.
            config.put(EncodeHintType.CHARACTER_SET,"UTF-8");
            config.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M); // 二维码纠错级别为M
            config.put(EncodeHintType.MARGIN, 0); // 边缘空白区域的宽度为0

            // The link is built from the incoming request's scheme and host name without the port,
            // so a request on a non-default port produces a link to the default port.
            String longUrl = request.getScheme() + "://" + request.getServerName() + weChatQRCodeUrl;
            // Path values are appended without URL encoding; for caseId 7, userRole 2 and type 1
            // the tail is "/?caseId=7&userRole=2&type=1".
            longUrl += "/?caseId="+caseId + "&userRole="+ userRole + "&type=" + type;
            // 128 by 128 is the requested pixel size; ZXing scales the QR modules into that area.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(longUrl,
                    BarcodeFormat.QR_CODE, 128, 128, config);
            MatrixToImageWriter.writeToStream(bitMatrix, "png", out);
            log.info("二维码生成完毕，已经输出到页面中。");
        } catch (WriterException e) {
            // Both encode and stream failures are only logged, so the caller sees a normal
            // response with a missing or truncated image rather than an error status.
            log.error("showQRCode WriterException, {}" , e);
        } catch (IOException e) {
            log.error("showQRCode IOException, {}" , e);
        }
    }

    @ApiOperation(value = "小程序端扫码上传文件", notes = "小程序端扫码上传文件")
    @PostMapping("/scanCodeUploadFile")
	public APIResult scanCodeUploadFile(HttpServletRequest request,
                                        MultipartFile[] files,
                                        UploadFilesRequestDTO uploadFilesRequestDTO) {
        // The `appName` header is forwarded to the file service, which decides from it how to
        // handle the upload; a missing header arrives there as null.
        String appName = request.getHeader("appName");
        DubboResult dubboResult = fileService.scanCodeUploadFile(appName, files, uploadFilesRequestDTO);
        // A failed DubboResult is translated into an UNEXCEPTED API failure carrying the service's
        // message, so the client sees the backend's explanation.
        if (dubboResult.isSuccess()) {
            return APIResult.success();
        } else {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
        }
    }

	@ApiOperation(value = "获取redise中存储的文件信息", notes = "获取redise中存储的文件信息")
    @GetMapping("/getRedisFilesInfo/{id}")
	public APIResult getRedisFilesInfo(@PathVariable String id) {
        // Returns the file service's APIResult directly; the id is the key under which uploaded
        // file info was stored.
        return fileService.getRedisFilesInfo(id);
    }

    @Resource
    private MastiffMessages mastiffMessages;
    @Resource
    private DictServiceApi dictServiceApi;

    @ApiOperation(value = "获取民族09_00005、国籍15_GB0006、证件类型09_00015", notes = "传09_00005获取民族、传15_GB0006获取国籍、传09_00015证件类型。返回参数取name字段")
    @RequestMapping(value = "/getDictByPre", method = RequestMethod.GET)
    public APIResult getDictByPre(String pre) {
        // The dictionary entries are fetched by code prefix and then relabelled in place for the
        // current locale before being returned.
        List<DictDTO> byPre = dictServiceApi.getByPre(pre);
        for (DictDTO item : byPre) {
            // Each code maps to the message key "referee.gh_dict.code." plus the code, e.g. code
            // "01" looks up "referee.gh_dict.code.01".
            String key = "referee.gh_dict.code." + item.getCode();
            String value = MastiffMsgUtils.get(key);
            // The message utility is taken to echo the key back when no translation exists, so the
            // stored name is replaced only when a real translation was found.
            if (!value.equals(key)) {
                item.setName(value);
            }
        }
        return APIResult.success(byPre);
    }

    /**
     * 更改案件难易程度
     */
    @ApiOperation(value = "更改案件难易程度", notes = "更改案件难易程度")
    @RequestMapping(value = "/updateComplexity", method = RequestMethod.POST)
    public APIResult updateComplexity(@RequestBody ComplexityInfoReqDTO dto) {
        // No validation or access check runs here; the complexity change is applied by the service
        // as submitted.
        caseService.updateComplexity(dto);
        return APIResult.success();
    }

    /**
     * 调解员点开案件详情时间
     */
    @ApiOperation(value = "调解员点开案件详情时间", notes = "调解员点开案件详情时间")
    @RequestMapping(value = "/setMedClickTime", method = RequestMethod.POST)
    public APIResult setMedClickTime(@RequestBody MedClickTimeReqDTO dto) {
        // Records when a mediator opened the case detail; the timestamp handling is left to the
        // service.
        caseService.setMedClickTime(dto);
        return APIResult.success();
    }

    /**
     * 当事人已打开纠纷详情
     */
    @ApiOperation(value = "当事人已打开纠纷详情", notes = "当事人已打开纠纷详情")
    @RequestMapping(value = "/updatePartyRead", method = RequestMethod.POST)
    public APIResult updatePartyRead(@RequestBody PartyReadReqDTO dto) {
        // Marks that a party has opened the dispute detail; the body is passed straight through.
        caseService.updatePartyRead(dto);
        return APIResult.success();
    }

    /**
     * 编辑案件额外的信息
     *
     * @param dto 要编辑额外的信息的参数
     * @return the api result
     */
    @ApiOperation(value = "编辑案件额外的信息", notes = "编辑案件额外的信息")
    @RequestMapping(value = "/editCaseExtraInfo", method = RequestMethod.POST)
    public APIResult editCaseExtraInfo(@Valid @RequestBody EditCaseExtraRequestDTO dto) {
        // Bean validation on the body is the only controller-side check before the extra fields
        // are saved.
        caseService.editCaseExtraInfo(dto);
        return APIResult.success();
    }

    /**
     * 批量调解成功
     *
     * @param lists 请求参数列表
     * @return the api result
     */
    @ApiOperation(value = "批量调解成功", notes = "批量调解成功")
    @RequestMapping(value = "/bigMediateSuccess", method = RequestMethod.POST)
    public APIResult bigMediateSuccess(@RequestBody @Valid ArrayList<MediationSuccessFailRequestDTO> lists) {

        // Each case is handled by its own service call and one result per case is collected, so a
        // failure in one case does not stop the later cases from being processed.
        List<String> result = new ArrayList<>();

        // The user id and name are read from the JWT once per element, inside the loop.
        lists.forEach(e -> {
            String re = mediationMeetingService.mediationSuccess(e, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
            result.add(re);
        });

        AssertUtils.assertTrue((lists.size() == result.size()), ErrorCode.RESULT_IS_NULL, "");
        // Non-null results are error messages; for results [null, "A", null, "B"] the joined
        // string is "A;B", and an empty string means every case succeeded.
        String successErrors = result.stream().filter(Objects::nonNull).collect(Collectors.joining(";"));
        // The assertion runs only after all cases were attempted, so cases that succeeded earlier
        // stay successful even when the request as a whole reports an error.
        AssertUtils.assertTrue(successErrors.isEmpty(), ErrorCode.UNEXCEPTED, successErrors);

        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 调解终止(相当于返回机构重新分配)
     *
     * @param requestDTO 要调解终止的参数 请求参数
     * @return the api result
     */
    @ApiOperation(value = "调解终止(相当于返回机构重新分配)", notes = "调解终止(相当于返回机构重新分配)")
    @RequestMapping(value = "/mediateSuspend", method = RequestMethod.POST)
    public APIResult mediateSuspend(@RequestBody @Valid MediationSuspendRequestDTO requestDTO) {

        // Suspends mediation and hands the case back for reassignment; a non-null message becomes
        // an UNEXCEPTED error.
        String result = mediationMeetingService.mediationSuspend(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());

        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);

        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 批量调解失败
     *
     * @param lists 请求参数列表
     * @return the api result
     */
    @ApiOperation(value = "批量调解失败", notes = "批量调解失败")
    @RequestMapping(value = "/bigMediateFail", method = RequestMethod.POST)
    public APIResult bigMediateFail(@RequestBody @Valid ArrayList<MediationSuccessFailRequestDTO> lists) {
        // Same per-case loop as `bigMediateSuccess`, but failures are reported with
        // TRANSFER_BUSINESS; earlier cases stay failed even if a later one reports an error.
        List<String> result = new ArrayList<>();

        lists.forEach(e -> {
            String re = mediationMeetingService.mediationFail(e, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
            result.add(re);
        });
        AssertUtils.assertTrue((lists.size() == result.size()), ErrorCode.RESULT_IS_NULL, "");
        // Joins only the non-null messages with ";", so an empty result means every case in the
        // batch was marked failed.
        String failErrors = result.stream().filter(Objects::nonNull).collect(Collectors.joining(";"));
        AssertUtils.assertTrue(failErrors.isEmpty(), ErrorCode.TRANSFER_BUSINESS, failErrors);


        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 分配调解机构
     */
    @ApiOperation(value = "分配调解机构", notes = "分配调解机构")
    @RequestMapping(value = "/assignOrg", method = RequestMethod.POST)
    public APIResult assignOrg(@RequestBody @Valid AssignOrgRequestDTO requestDTO) {


        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 国际化测试
     */
    @RequestMapping(value = "il8nTest", method = RequestMethod.POST)
    @ApiOperation(value = "国际化测试", notes = "国际化测试")
    public void il8nTest(@RequestBody @Valid AssignOrgRequestDTO requestDTO) {
        Locale locale = LocaleContextHolder.getLocale();
        System.out.println("国际化测试,当前语言环境->" + locale.getLanguage());
        System.out.println("常量->" + mastiffMessages.getParameterNotBlank());

    }

    /**
     * 撤回化解案件到上级机构,有批量撤回功能
     *
     * @param requestDTO 要撤回化解案件的参数 请求参数
     * @return the api result
     */
    @ApiOperation(value = "撤回化解案件到上级机构,有批量撤回功能", notes = "撤回化解案件到上级机构,有批量撤回功能", response = APIResult.class)
    @RequestMapping(value = "/withdrawOrg", method = RequestMethod.POST)
    public APIResult withdrawOrg(@RequestBody @Valid WithdrawOrgRequestDTO requestDTO) {
        // A single request may name several cases; the service returns one combined error message
        // or null.
        String result = mediationMeetingService.withdrawOrg(requestDTO, Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());


        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

        //将请求结果返回前端
        return APIResult.success();
    }

    /**
     * 案件批量导入
     *
     * @return the api result
     */
    @RequestMapping(value = "/caseBatchImport", method = RequestMethod.POST)
    @ApiOperation(value = "案件批量导入", notes = "案件批量导入")
    public APIResult caseBatchImport(@RequestParam("excelFile") MultipartFile excelFile) {
        // The uploaded spreadsheet is passed as is; parsing, row validation and the response
        // content are all decided by the service.
        return caseService.caseBatchImport(excelFile);
    }

    /**
     * 案件批量导入
     *
     * @param excelFile 文件
     * @return the api result
     */
    @PostMapping("/bulkCaseImport")
    @ApiOperation(value = "案件批量导入", notes = "案件批量导入")
    public APIResult bulkCaseImport(@RequestParam("excelFile") MultipartFile excelFile) throws IOException {
        // An alternative import path for the same form field name; IO failures while reading the
        // upload propagate as exceptions.
        return caseService.bulkCaseImport(excelFile);
    }

    /**
     * 案件导入列表
     *
     * @param reqDTO the req dto
     * @return the api result
     */
    @GetMapping("/caseImported")
    @ApiOperation(value = "案件导入列表", notes = "案件导入列表")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE, UserRoleEnum.MEDIATOR})
    public APIResult listCaseImported(CaseImportedSearchReqDTO reqDTO) {
        // Query parameters are bound into the search DTO, and the matching import records are
        // wrapped in a success result.
        return APIResult.success(caseService.listCaseImported(reqDTO));
    }

    /**
     * 用于生产环境copy案件视频
     *
     * @param caseMeetingId 案件会议室id
     * @param caseIds 案件ids
     * @return the api result
     */
    @ApiOperation(value = "用于生产环境copy案件视频", notes = "用于生产环境copy视频")
    @RequestMapping(value = "/copyVideo/{caseMeetingId}", method = RequestMethod.POST)
    public APIResult copyVideo(@PathVariable Long caseMeetingId, @RequestBody String caseIds) {
        // The raw request body string is passed unparsed as the case id list; the service returns
        // the resulting meeting ids as a string.
        String meetingIds = caseService.copyVideo(caseMeetingId, caseIds);
        return APIResult.success(meetingIds);
    }

    @ApiOperation(value = "案件材料下载签名", notes = "案件材料下载签名")
    @RequestMapping(value = "/signDownload", method = {RequestMethod.GET, RequestMethod.POST})
    public APIResult signDownload(
            Long caseId,
            String currentCaseUserType,
            String userId
    ) {
        // The acting user id is taken from the JWT rather than from the `userId` request
        // parameter.
        String currentUserId = String.valueOf(JWTContextUtil.getCurrentUserId());
        return APIResult.success(caseService.signDownload(caseId, currentUserId, currentCaseUserType));
    }

    /**
     * 邀请法官指导
     *
     * @param dto 请求参数
     * @return the api result
     */
    @ApiOperation(value = "邀请法官指导", notes = "邀请法官指导")
    @RequestMapping(value = "/inviteGuideJudge", method = RequestMethod.POST)
    public APIResult inviteGuideJudge(@RequestBody @Valid InviteJudgeRequestDTO dto) {
        // The service builds the whole APIResult, including any failure, so this endpoint adds no
        // checks of its own.
        return caseService.inviteGuideJudge(dto);
    }

    /**
     * 上报（化解）案件
     *
     * @param dto 请求参数
     * @return the api result
     */
    @ApiOperation(value = "上报（化解）案件", notes = "上报（化解）案件")
    @RequestMapping(value = "/reportToSuperior", method = RequestMethod.POST)
    public APIResult reportToSuperior(@RequestBody @Valid ReportToSuperiorRequestDTO dto) {
        // Reporting to a superior organisation returns the service's APIResult directly, without
        // the null-message convention used by the other transitions.
        return mediationMeetingService.reportToSuperior(dto);
    }

    /**
     * 结束化解（化解成功/失败）
     *
     * @param requestDTO 请求参数
     * @return the api result
     */
    @ApiOperation(value = "结束化解（化解成功/失败）", notes = "结束化解（化解成功/失败）")
    @RequestMapping(value = "/resolveEnd", method = RequestMethod.POST)
    public APIResult resolveEnd(@RequestBody @Valid ResolveEndRequestDTO requestDTO) {
        // Ends a resolution as success or failure in one call; the outcome is selected inside the
        // request DTO.
        String result = mediationMeetingService.resolveEnd(requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());


        AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);

        //将请求结果返回前端
        return APIResult.success();
    }


    @Resource
    private CaseUtil caseUtil;

    @Resource
    private VerifiedUtil verifiedUtil;
    
    @Resource
    private CaseSecondService caseSecondService;
    

	@ApiOperation(value = "实时校验身份证号是否正确", notes = "实时校验身份证号是否正确")
    @RequestMapping(value = "/checkRealIdCard", method = RequestMethod.POST)
    public APIResult checkRealIdCard(@RequestBody CheckRealIdCardRequestDTO request) {
        // The name is required for every card type, because the identity check below needs both
        // name and number.
        AssertUtils.assertTrue(StringUtils.isNotEmpty(request.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "请正确传入姓名");
        // Format and identity checks apply only when the card type equals the mainland identity
        // card's code; other card types pass with only the name check.
        if (CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode().equals(request.getCardType())) {
            // The pattern takes six area digits, a year (with an optional 18, 19 or 20 century
            // prefix), month 01 to 12, day 01 to 31, three sequence digits and a final digit or X;
            // a full 18-character number splits as 6+4+2+2+3+1.
            AssertUtils.assertTrue(request.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"),
                    APIResultCodeEnums.ILLEGAL_PARAMETER,"身份证格式不正确");
            // The identity check with the external verifier runs only after the format check
            // passed, so malformed numbers never reach it.
            verifiedUtil.checkIdentity(request.getUserName(), request.getIdCard());
        }
        return APIResult.success();
    }

    /**
     * 新增或修改案件代理人
     * @param dto
     * @return
     */
    @ApiOperation(value = "新增或修改代理人", notes = "新增或修改代理人")
    @RequestMapping(value = "/saveCaseAgent", method = RequestMethod.POST)
    public APIResult saveCaseAgent(@RequestBody SaveCaseAgentRequestDTO dto) {

        // No validation or access check runs here; the service decides whether the agent is added
        // or updated, and the endpoint always answers true.
        caseService.saveOrEditCaseAgent(dto);
        return APIResult.success(true);
    }

    /**
     * 批量新增或修改案件代理人
     * @param bigdto
     * @return
     */
    @ApiOperation(value = "批量新增或修改代理人", notes = "新增或修改代理人")
    @RequestMapping(value = "/bigsaveCaseAgent", method = RequestMethod.POST)
    public APIResult bigsaveCaseAgent(@RequestBody BigSaveCaseAgentRequestDTO bigdto) {
    	// One agent is attached to several litigants, possibly in different cases, by expanding
    	// the shared request into one DTO per litigant.
    	List<LitigantPersonInfoReqDTO> seriesCaseList = bigdto.getSeriesCaseAbout();
    	List<SaveCaseAgentRequestDTO> caseAgentRequestDTOList = new ArrayList<>();
    	for(LitigantPersonInfoReqDTO litigantPerson:seriesCaseList) {
    		SaveCaseAgentRequestDTO dto = new SaveCaseAgentRequestDTO();
    		// Properties with matching names are copied from the shared request first, so the
    		// per-litigant setters below win for case id, litigant id and name.
    		BeanUtils.copyProperties(bigdto, dto);
    		// For three entries in the series list, three DTOs are built with identical agent data
    		// and different case and litigant ids.
    		dto.setLawCaseId(litigantPerson.getLawCaseId());
    		dto.setLitigantPersonId(litigantPerson.getLitigantPersonId());
    		dto.setLitigantName(litigantPerson.getLitigantName());
    		caseAgentRequestDTOList.add(dto);
    	}
        // All agent records are handed to the service in a single batch call.
        caseService.batchSaveCaseAgent(caseAgentRequestDTOList);
        return APIResult.success(true);
    }

    @ApiOperation(value = "删除案件代理人", notes = "删除案件代理人")
    @RequestMapping(value = "/deleteCaseAgent", method = RequestMethod.POST)
    public APIResult deleteCaseAgent(@Valid @RequestBody DeleteCaseUserRequestDTO dto) {
        // Reuses the person-deletion DTO for agents but, unlike `deleteCaseUser`, runs no case id
        // access check first.
        caseService.deleteCasePersonnelAgent(dto);
        return APIResult.success(true);
    }

    @ApiOperation(value = "主动发起撤诉申请", notes = "主动发起撤诉申请")
    @RequestMapping(value = "/applyWithdraw/{lawCaseId}", method = RequestMethod.POST)
    public APIResult applyWithdraw(@PathVariable Long lawCaseId) {
        // The withdrawal is applied in the name of the JWT user, and any rejection comes from the
        // service as an exception.
        mediationService.applyWithdraw(lawCaseId,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        return APIResult.success();
    }

    /**
     * 分配跟案人员,有批量分配功能
     * @param requestDTO
     * @return
     */
    @ApiOperation(value = "分配跟案人员,有批量分配功能", notes = "分配跟案人员，有批量分配功能")
    @RequestMapping(value = "/assignFOLLOWER", method = RequestMethod.POST)
    public APIResult assignFOLLOWER(@RequestBody @Valid ReapportionMediatorApplicationRequsetDTO requestDTO) {

        // Follower assignment uses the same null-or-message contract as mediator assignment, with
        // TRANSFER_BUSINESS for errors.
        String result = mediationMeetingService.reMediatorApplication2(requestDTO,
                Long.valueOf(JWTContextUtil.getCurrentUserId()),
                userDubboService.getUserNameByJWT());
        AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
        return APIResult.success();
    }

    @RequestMapping(value = "/addFollowPerson", method = RequestMethod.POST)
    @ApiOperation(value = "添加跟案人员", notes = "添加跟案人员")
    public APIResult addFollowPerson(@RequestBody @Valid AddFollowPersonRequestDTO addFollowPersonRequestDTO){
        // The service returns the complete APIResult, so success and failure codes are set there.
        return caseService.addFollowPerson(addFollowPersonRequestDTO);
    }

    // The @LogRecord expression builds the audit text from the `caseId` parameter, so renaming
    // that parameter changes the logged description.
    @ApiOperation(value = "作废案件", notes = "作废案件")
    @GetMapping("/abolishCase")
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'作废纠纷:案件id ' + #caseId")
    public APIResult abolishCase(Long caseId){
        // Voiding goes through the client case service, unlike `trashCase`, which calls the
        // backend case service.
        return APIResult.success(caseService.abolishCase(caseId));
    }

    @ApiOperation(value = "撤回作废案件", notes = "撤回作废案件")
    @GetMapping("/revokeAbolishCase")
    public APIResult revokeAbolishCase(Long caseId){
        // Reverses a previous voiding; the service result is wrapped in a success envelope.
        return APIResult.success(caseService.revokeAbolishCase(caseId));
    }

    @ApiOperation(value = "修改案件信息", notes = "修改案件信息")
    @PostMapping("/modifyCaseInfo")
    public APIResult modifyCaseInfo(@RequestBody @Valid MediationCaseRequestDTO dto){
        // Applicants and respondents are checked with `caseUtil` before the case is changed; third
        // parties are not checked here.
        caseUtil.checkApplicantRequired(dto.getApplyUserList());
        caseUtil.checkRespondentRequired(dto.getRespondentUserList());
        // The modification itself is done by the second case service, whose result is returned to
        // the client.
        return APIResult.success(caseSecondService.modifyCaseInfo(dto));
    }

    @ApiOperation(value = "终止回访", notes = "终止回访")
    @GetMapping("/terminateCaseVisit")
    public APIResult terminateCaseVisit(Long caseId){
        // Stops the follow-up visit for the case; the service result is wrapped unchanged.
        return APIResult.success(caseService.terminateCaseVisit(caseId));
    }


    @Resource
    private DisputeRegistrarService disputeRegistrarService;

    @Resource
    private ThirdPartApi thirdPartApi;

    @ApiOperation(value = "保存未提交调解案件", notes = "保存未提交调解案件", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/saveCaseUnsubmit", method = RequestMethod.POST, produces = "application/json")
    @Access(authorities = {UserRoleEnum.COMMON,UserRoleEnum.DISPUTE_REGISTRAR})
    public APIResult saveCaseUnsubmit(@RequestBody MediationCaseRequestDTO dto) {

        // Unsubmitted cases are saved with no required-field validation, so incomplete data can be
        // stored and finished later.
        MediationCaseResponseDTO responseDTO = disputeRegistrarService.saveCaseUnsubmit(dto);
        return APIResult.success(responseDTO);
    }

    @ApiOperation(value = "编辑未提交调解案件", notes = "编辑未提交调解案件", response = UpdateCaseRequestDTO.class)
    @RequestMapping(value = "/updateCaseUnsubmit", method = RequestMethod.POST, produces = "application/json")
    @Access(authorities = {UserRoleEnum.COMMON,UserRoleEnum.DISPUTE_REGISTRAR})
    public APIResult updateCaseUnsubmit(@RequestBody UpdateCaseRequestDTO dto) {

        // Edits an unsubmitted case without validation; the response carries no data.
        disputeRegistrarService.updateCaseUnsubmit(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "提交未提交调解案件", notes = "提交未提交调解案件", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/submitThenSaveCase", method = RequestMethod.POST, produces = "application/json")
    @Access(authorities = {UserRoleEnum.COMMON,UserRoleEnum.DISPUTE_REGISTRAR})
    public APIResult submitThenSaveCase(@RequestBody @Valid MediationCaseRequestDTO dto) {

        // 验证诉讼代理人：通过证件类型
        if (dto.getPetitionAgentDTO() != null) {
            // The agent is checked against both party lists only when present, using the helper
            // rather than the utilities used by `saveCase`.
            CaseCheckHelper.checkPetitionAgentInfo(dto.getPetitionAgentDTO(), dto.getApplyUserList(), dto.getRespondentUserList());
        }
        //验证申请人是否为空或被申请人是否为空
        CaseCheckHelper.checkApplicantRequired(dto.getApplyUserList());
        // Only applicants and respondents are required here; the case is then submitted and saved
        // in one service call.
        CaseCheckHelper.checkRespondentRequired(dto.getRespondentUserList());

        MediationCaseResponseDTO responseDTO = disputeRegistrarService.submitThenSaveCase(dto);
        return APIResult.success(responseDTO);
    }

    @ApiOperation("获取民族09_00005、国籍15_GB0006、证件类型09_00015 支持不同语言下的模糊搜索")
    @PostMapping("/getDictList")
    public APIResult getDictList(@RequestBody DictReqDTO dictReqDTO) {
        // Same locale relabelling as `getDictByPre`, but the filter comes from a request body,
        // which allows fuzzy search across languages.
        List<DictDTO> byPre = dictServiceApi.getByPre(dictReqDTO);
        //字典code换成多语言
        for (DictDTO item : byPre) {
            // The key format must match the one in `getDictByPre` so both endpoints show the same
            // translated names.
            String key = "referee.gh_dict.code." + item.getCode();
            String value = MastiffMsgUtils.get(key);
            if (!value.equals(key)) {
                item.setName(value);
            }
        }
        return APIResult.success(byPre);
    }

    /**
     * 发起撤回案件
     */
    @ApiOperation(value = "发起撤回调解案件审核", notes = "发起撤回调解案件审核", response = Integer.class)
    @RequestMapping(value = "/startRetractCase", method = RequestMethod.POST)
    public APIResult startRetractCase(@Valid @RequestBody AuditCaseIdRequestDTO dto) {
        // Starts the retraction approval flow; the actual cancel happens later through
        // `auditRetractCase`.
        Integer result = caseService.startRetractCase(dto);
        return APIResult.success(result);
    }

    /**
     * 发起申请或者审核详情页面展示
     */
    @ApiOperation(value = "发起申请或者审核详情页面展示", notes = "发起申请或者审核详情页面展示", response = Integer.class)
    @RequestMapping(value = "/applyOrAuditDetail", method = RequestMethod.POST)
    public APIResult applyOrAuditDetail(@Valid @RequestBody AuditCaseIdRequestDTO dto) {
        // Returns the list of application and audit records for the case retraction flow.
        ArrayList<LawCaseCancelApplyAuditDTO> result = caseService.applyOrAuditDetail(dto);
        return APIResult.success(result);
    }

    /**
     * 审核撤回调解案件
     */
    @ApiOperation(value = "撤回调解案件审核", notes = "撤回调解案件审核", response = Integer.class)
    @RequestMapping(value = "/auditRetractCase", method = RequestMethod.POST)
    public APIResult auditRetractCase(@Valid @RequestBody AuditCaseIdRequestDTO dto) {
        // Applies the audit decision to a pending retraction; the service returns an integer
        // outcome that is passed back.
        Integer result = caseService.auditRetractCase(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "syncToHngs", notes = "syncToHngs")
    @RequestMapping(value = "/syncToHngs", method = RequestMethod.POST)
    public APIResult syncToHngs(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {

        // The status is always FAIL_MEDIATION regardless of the request, while reason type and
        // detail come from the body.
        thirdPartApi.syncToHngs(requestDTO.getCaseId(), CaseStatusEnum.FAIL_MEDIATION, requestDTO.getReasonType(), requestDTO.getDetailRason());
        return APIResult.success();
    }

  // Provides the combined required-field check used by `saveCase1` and `editCase`.
  @Resource
  private CaseUtilExt caseUtilExt;

  /**
   * 案件接口
   */
  @Resource
  private LawCaseApi lawCaseApi;

  /**
   * 主动进行超时案件发牌，一般在测试使用
   *
   * @param color   颜色
   * @param caseId  案件ID（为0时按空传递）
   */
  @ApiOperation(value = "主动进行超时案件发牌", notes = "主动进行超时案件发牌(一般在测试使用)")
  @PostMapping(value = "/sendCard")
  public void sendCard(@RequestParam("color") CardColorEnum color, @RequestParam(
      "caseId") Long caseId) {
    log.info("referee - 主动发牌 - 开始.....");
    // `caseId` is a required request parameter, so it is never null here and the comparison
    // unboxes safely.
    if (0 == caseId) {
      caseId = null;
    }
    // With a null case id the card call is not limited to one case; which cases then receive the
    // card depends on `lawCaseSendCard`.
    lawCaseApi.lawCaseSendCard(color, caseId);
    log.info("referee - 主动发牌 - 结束.....");
  }

  // Accepts the alternative case request, converts it to the standard case request, runs the
  // record, agent and party checks, fills defaults and saves through the same
  // `caseService.saveCase` path with its second argument set to true.
  @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
  @RequestMapping(value = "/saveCase1",
      method = RequestMethod.POST,
      produces = MediaType.APPLICATION_JSON_VALUE
  )
  @Access(authorities = {UserRoleEnum.COMMON, UserRoleEnum.DISPUTE_REGISTRAR})
  public APIResult saveCase1(@RequestBody @Valid WXMediationCaseRequestDTO newdto) {

    //将请求数据转换为通用的案件请求对象
    MediationCaseRequestDTO dto = BeanCopyUtils.map(newdto, MediationCaseRequestDTO.class,
        (s, t) -> {
          // The request record list is always converted, even when empty, while the three person
          // lists below are converted only when non-empty, so an empty input list leaves the
          // target list as the plain bean copy set it.
          t.setCaseLawCaseRequestRecordList(
              BeanCopyUtils.map(s.getCaseLawCaseRequestRecordList(),
                  SaveCaseLawCaseRequestRecordDto.class));
          // Each applicant is mapped to a SaveCaseUserRequestDTO, and their agents are converted
          // in the nested callback only if the applicant has any.
          if (!CollectionUtils.isEmpty(s.getApplyUserList())) {
            t.setApplyUserList(BeanCopyUtils.map(s.getApplyUserList(), (s1, t1) -> {
              if (!CollectionUtils.isEmpty(s1.getAgentList())) {
                t1.setAgentList(BeanCopyUtils.map(s1.getAgentList(), SaveCaseAgentRequestDTO.class));
              }
            }, SaveCaseUserRequestDTO.class));
          }
          // Respondents follow the same per-person mapping, agents included only when present.
          if (!CollectionUtils.isEmpty(s.getRespondentUserList())) {
            t.setRespondentUserList(BeanCopyUtils.map(s.getRespondentUserList(), (s1, t1) -> {
              if (!CollectionUtils.isEmpty(s1.getAgentList())) {
                t1.setAgentList(BeanCopyUtils.map(s1.getAgentList(), SaveCaseAgentRequestDTO.class));
              }
            }, SaveCaseUserRequestDTO.class));
          }
          // Third parties go to `thirdManList`, the same target field name as the source, with the
          // same agent handling.
          if (!CollectionUtils.isEmpty(s.getThirdManList())) {
            t.setThirdManList(BeanCopyUtils.map(s.getThirdManList(), (s1, t1) -> {
              if (!CollectionUtils.isEmpty(s1.getAgentList())) {
                t1.setAgentList(BeanCopyUtils.map(s1.getAgentList(), SaveCaseAgentRequestDTO.class));
              }
            }, SaveCaseUserRequestDTO.class));
          }
        });
    //校验相关数据字典合法性
    caseUtil.checkRequsetRecordInfo(dto.getCaseLawCaseRequestRecordList());
    //数据转换
    caseUtil.collectCaseUserAgent(dto);
    //校验相关参数
    caseUtilExt.checkUserInfosRequired(dto);
    //如果没有传来源，默认为个人来源
    if (dto.getOrigin() == null) {
      // After the record check, agent collection and required-field check on the converted
      // request, an absent origin defaults to PERSONAL; a supplied origin is kept.
      dto.setOrigin(CaseOriginEnum.PERSONAL);
    }
    //设置案件类型
    dto.setCaseType(OdrCaseTypeEnum.SPECIAL_USER.name());
    // The case type is forced to SPECIAL_USER just before saving, overwriting whatever the mapping
    // copied, and the second argument selects a different save behaviour in the service.
    MediationCaseResponseDTO responseDTO = this.caseService.saveCase(dto, true);
    return APIResult.success(responseDTO);
  }


  @ApiOperation(value = "案件信息修改", notes = "案件信息修改")
  @RequestMapping(value = "/editCase",
      method = RequestMethod.POST
  )
  @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.MEDIATOR})
  public APIResult editCase(@Valid @RequestBody EditCaseInfoRequestDTO dto) {
    // Agent data is gathered into the edit DTO in place before copying, so the validation copy
    // sees the same people that are saved.
    caseUtil.collectCaseUserAgentForEdit(dto);
    // The copy is used only for validation; the original edit DTO is what gets saved.
    MediationCaseRequestDTO checkDto = BeanCopyUtils.map(dto, MediationCaseRequestDTO.class);
    //校验
    caseUtilExt.checkUserInfosRequired(checkDto);
    // Reached only after the required-field check on the copied DTO has passed.
    this.caseService.editCase(dto);
    return APIResult.success(true);
  }

  @ApiOperation(value = "修改案件人员信息", notes = "修改案件人员信息")
  @RequestMapping(value = "/saveCaseUserAndAgent",
      method = RequestMethod.POST
  )
  @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.MEDIATOR})
  public APIResult saveCaseUserAndAgent(@Valid @RequestBody SaveCaseUserAndAgentRequestDTO dto) {
    // No controller-side check runs beyond bean validation and the role list; the service saves
    // persons and agents together.
    this.caseService.saveCaseUserAndAgent(dto);
    return APIResult.success(true);
  }
}
