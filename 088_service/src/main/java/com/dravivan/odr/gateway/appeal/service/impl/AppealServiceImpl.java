/*
 * Gateway service that turns front-end appeal requests into remote calls on the appeal, header,
 * risk, mediation-case, meeting and message back ends, and throws through AssertUtils with
 * ILLEGAL_PARAMETER and the back end's message whenever a call reports failure. Most methods are
 * one call plus a check. auditAppealFinish reads the audit record and the appeal header, updates
 * the audit, records a transfer, then reopens or closes the linked mediation case, sends an SMS or
 * an MQ message, and removes a risk label. saveAppealPerson and deleteAppealPerson keep the
 * appeal's people and the mediation case's people in step. The two report methods build Excel
 * files from the same paged lower-brick query.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.request.AppealGetReqDTO;
import com.dravivan.odr.appeal.api.dto.request.CheckAppealRepeatReqDTO;
import com.dravivan.odr.appeal.api.dto.request.DelayApplyAuditReqDTO;
import com.dravivan.odr.appeal.api.dto.request.QueryLowerBrickAppealListReqDTO;
import com.dravivan.odr.appeal.api.dto.request.RemoveAppealRiskReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplyJoinHandleReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CallUserInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealIdReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.DeleteAppealPersonReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.GetAuditInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealPersonReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SetAppealDifficultyReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealApplyJoinHandleResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealfinishAuditResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryLowerBrickAppealListResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealInfoResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealPersonResDTO;
import com.dravivan.odr.appeal.api.enums.ActivityEnum;
import com.dravivan.odr.appeal.api.enums.AppealCreatorTypeEnum;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.appeal.api.enums.AuditStatusEnum;
import com.dravivan.odr.appeal.api.enums.RiskDiscernTypeEnum;
import com.dravivan.odr.gateway.appeal.common.enums.SMSCodeEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditDelayApplyRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DeleteAppealPersonRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetAuditBackInfoRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealUserRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.TransferRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealService;
import com.dravivan.odr.gateway.appeal.service.AppealTransferService;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.message.MessageDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.gateway.appeal.service.convert.AppealHeaderConvert;
import com.dravivan.odr.appeal.api.AppealHeaderServiceApi;
import com.dravivan.odr.appeal.api.AppealServiceApi;
import com.dravivan.odr.referee.api.FoShanCaseApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.appeal.api.RiskServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.AppealUtil;
import com.dravivan.odr.gateway.appeal.service.utils.EasyExcelUtil;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.AuditEndCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.rocketmq.spring.core.RocketMQTemplate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class AppealServiceImpl implements AppealService {

	/**
	 * Used only by the audit MQ push and by the two Excel exports, which log their errors instead
	 * of throwing.
	 */
	private static final Logger log = LoggerFactory.getLogger(AppealServiceImpl.class);

	@Resource
	private AppealServiceApi appealServiceApi;

	@Resource
	private AppealTransferService appealTransferService;

	@Resource
	private AppealHeaderServiceApi appealHeaderServiceApi;

	@Resource
	private FoShanCaseApi foShanCaseApi;

	@Resource
	private MediationCaseApi mediationCaseApi;

	@Resource
	private RocketMQTemplate rocketMQTemplate;

	@Resource
	private AppealDubboService appealDubboService;

	@Resource
	private AppealUtil appealUtil;

	/**
	 * Risk back end; used only to drop the long-outstanding label once a finish audit passes.
	 */
	@Resource
	private RiskServiceApi riskServiceApiFeign;

	@Resource
	private DictionaryDubboService dictionaryDubboService;

	@Resource
	private MessageDubboService messageDubboService;

	/**
	 * Meeting back end; used only to end the case workflow when a finish audit is not a failure.
	 */
	@Resource
	private MediationMeetingApi mediationMeetingApiFeign;

	@Override
	public APIResult setAppealDifficulty(SetAppealDifficultyReqDTO dto) {
		// The DTO goes to the back end unchanged, so the gateway adds no user or validation data
		// here.
		DubboResult result = appealServiceApi.setAppealDifficulty(dto);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
		return APIResult.success();
	}

	@Override
	public APIResult applyJoinHandle(ApplyJoinHandleReqDTO dto) {
		// The applicant is always the logged-in user from the JWT context, whatever the caller put
		// in userId or userName.
		dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		dto.setUserName(JWTContextUtil.getCurrentUserName());
		DubboResult result = appealServiceApi.applyJoinHandle(dto);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
		return APIResult.success();
	}

	@Override
	public APIResult getApplyJoinHandle(GetAuditBackInfoRequestDTO dto) {
		GetAuditInfoReqDTO reqDTO = new GetAuditInfoReqDTO();
		// The gateway's id field names the audit record, so it becomes auditId in the back-end
		// request, next to the appeal id.
		reqDTO.setAuditId(dto.getId());
		reqDTO.setAppealId(dto.getAppealId());
		DubboResult<AppealApplyJoinHandleResDTO> result = appealServiceApi.getApplyJoinHandle(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
		return APIResult.success(result.getData());
	}

	@Override
	public APIResult auditJoinHandle(AuditDelayApplyRequestDTO dto) {
		// Only id, status and opinion are copied; unlike auditAppealFinish, no auditor identity or
		// passType is sent for join-handle audits.
		DelayApplyAuditReqDTO req = new DelayApplyAuditReqDTO();
		req.setId(dto.getId());
		req.setAuditStatus(dto.getAuditStatus());
		req.setAuditOpinion(dto.getAuditOpinion());
		DubboResult result = appealServiceApi.auditJoinHandle(req);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
		return APIResult.success();
	}

	@Override
	public APIResult getAppealFinishAudit(CommonAppealIdReqDTO dto) {
		DubboResult<AppealfinishAuditResDTO> result = appealServiceApi.getAppealFinishAudit(dto.getAppealId());
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
		AppealfinishAuditResDTO res = result.getData();
		// The stored reason type is a dictionary key; it is replaced in place by its display value
		// before returning, and a blank key is left as it is.
		if (StringUtils.isNotBlank(res.getReasonType())) {
			String reason = dictionaryDubboService.getDictionaryValue(res.getReasonType());
			res.setReasonType(reason);
		}
		// A second call fetches the linked mediation case so its progress can be added to the same
		// response object.
		DubboResult<MediationCaseBaseDTO> caseResult = mediationCaseApi.getMediation(result.getData().getCaseId());
		AssertUtils.assertTrue(caseResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, caseResult.getMessage());
		res.setCaseProgress(caseResult.getData().getCaseProgress());
		return APIResult.success(res);
	}

	/**
	 * 办结审核
	 * 
	 * @param dto
	 * @return
	 */
	@Override
	@Transactional
	public APIResult auditAppealFinish(AuditDelayApplyRequestDTO dto) {
		// 根据主键ID，获取办结审核
		DubboResult<AppealfinishAuditResDTO> result = appealServiceApi.getAppealFinishAuditById(dto.getId());
		// A missing audit record is treated as nothing to do and returns success without touching
		// the appeal or case.
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
		if (result.getData() == null) {
			return APIResult.success();
		}
		AppealGetReqDTO appealGetReqDTO = new AppealGetReqDTO();
		// The appeal id comes from the audit record, not from the request, and this same request
		// object is reused later for risk removal.
		appealGetReqDTO.setId(result.getData().getAppealId());
		// 获取案件头信息
		DubboResult<AppealHeaderResDTO> appealResult = appealHeaderServiceApi.getAppeal(appealGetReqDTO);
		AssertUtils.assertTrue(appealResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
				appealResult.getMessage());
		DelayApplyAuditReqDTO req = new DelayApplyAuditReqDTO();
		req.setId(dto.getId());
		req.setAuditStatus(dto.getAuditStatus());
		req.setAuditOpinion(dto.getAuditOpinion());
		// The auditor is the current JWT user; req.getAuditor() and req.getAuditorName() are
		// reused when the case is sent back on failure.
		req.setAuditor(Long.valueOf(JWTContextUtil.getCurrentUserId()));
		req.setAuditorName(JWTContextUtil.getCurrentUserName());
		req.setPassType(dto.getPassType());
		// 更新办结审核的字段
		DubboResult auditResult = appealServiceApi.auditAppealFinish(req);
		AssertUtils.assertTrue(auditResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, auditResult.getMessage());
		// Only an exact FAIL status takes this branch; any other status, PASS or not, goes to the
		// else branch and closes the appeal.
		if (AuditStatusEnum.FAIL.name().equals(req.getAuditStatus())) {
			// 审核不通过，操作同时操作流转信息
			TransferRequestDTO transferDto = new TransferRequestDTO();
			transferDto.setAppealId(result.getData().getAppealId());
			transferDto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
			transferDto.setUserName(JWTContextUtil.getCurrentUserName());
			transferDto.setActivityCode(ActivityEnum.END_AUDIT.name());
			transferDto.setActivityName(ActivityEnum.END_AUDIT.getDesc());
			// The opinion text is a fixed prefix, plus a comma and the auditor's opinion when one
			// was given, so a blank opinion adds no trailing comma.
			transferDto.setOperateOpinion(
					"办结审核不通过" + (StringUtils.isBlank(dto.getAuditOpinion()) ? "" : "，" + dto.getAuditOpinion()));
			transferDto.setIsTransfer(false);
			// On failure the appeal goes back to the handling status and is handed back to the
			// current process user.
			transferDto.setToStatus(AppealStatusEnum.HANDING_ON.name());
			transferDto.setToStatusName(AppealStatusEnum.HANDING_ON.getDesc());
			transferDto.setToUserId(appealResult.getData().getProcessUserId());
			transferDto.setToUserName(appealResult.getData().getProcessUserName());
			transferDto.setOperateContent(ActivityEnum.END_AUDIT.getDesc());
			appealTransferService.handleAppeal(transferDto);
			// After the appeal transfer, the mediation case is also sent back to processing under
			// the auditor's name; a failed call throws after the transfer has already been made.
			DubboResult returnCaseResult = foShanCaseApi.returnCaseProcessing(appealResult.getData().getCaseId(),
					req.getAuditor(), req.getAuditorName());
			AssertUtils.assertTrue(returnCaseResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
					returnCaseResult.getMessage());
			// 发送消息，通知经办人，审核状态发送信息
			// 不通过
			if (StringUtils.isNotBlank(appealResult.getData().getProcessUserPhone())) {
				Map<String, String> data = new HashMap<>();
				data.put("no", appealResult.getData().getAppealNo());
				messageDubboService.sendSMS(appealResult.getData().getProcessUserPhone(),
						SMSCodeEnum.NOTICE_OPERATOR_FAILD_END, data);
			}
		} else {
			// 审核通过（同时处理流转信息）
			// 审核通过同时操作申诉结案
			TransferRequestDTO transferDto = new TransferRequestDTO();
			transferDto.setAppealId(result.getData().getAppealId());
			transferDto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
			transferDto.setUserName(JWTContextUtil.getCurrentUserName());
			transferDto.setActivityCode(ActivityEnum.END_AUDIT.name());
			transferDto.setActivityName(ActivityEnum.END_AUDIT.getDesc());
			transferDto.setOperateOpinion(
					"办结审核通过" + (StringUtils.isBlank(dto.getAuditOpinion()) ? "" : "，" + dto.getAuditOpinion()));
			transferDto.setIsTransfer(false);
			// The target status is the current status with its "APPLY_" prefix removed, e.g.
			// "APPLY_FOO" becomes "FOO"; Enum.valueOf then throws IllegalArgumentException if the
			// result names no AppealStatusEnum constant.
			transferDto.setToStatus(appealResult.getData().getAppealStatus().replace("APPLY_", ""));
			transferDto.setToStatusName(AppealStatusEnum.valueOf(transferDto.getToStatus()).getDesc());
			transferDto.setOperateContent(ActivityEnum.END_AUDIT.getDesc());
			// Marks this transfer as a passed finish audit and carries the difficulty chosen in
			// the audit request.
			transferDto.setIsEndAuditPass(AuditStatusEnum.PASS.name());
			transferDto.setDifficultyType(dto.getDifficultyType());
			transferDto.setToUserId(appealResult.getData().getProcessUserId());
			transferDto.setToUserName(appealResult.getData().getProcessUserName());
			appealTransferService.handleAppeal(transferDto);

			// 审核通过，审批流结束
			AuditEndCaseReqDTO reqDTO = new AuditEndCaseReqDTO(appealResult.getData().getCaseId(), dto.getAuditStatus(),
					JWTContextUtil.getCurrentUserId(), JWTContextUtil.getCurrentUserName());
			mediationMeetingApiFeign.auditEndCase(reqDTO);
		}
		// This block is checked apart from the FAIL branch, so it runs only for exact PASS, not
		// for every non-FAIL status.
		if (AuditStatusEnum.PASS.name().equals(req.getAuditStatus())) {
			// 审核同意则推送办结结果给外部平台（速解纷）
			DubboResult<MediationCaseBaseDTO> caseResult = mediationCaseApi
					.getMediation(appealResult.getData().getCaseId());
			AssertUtils.assertTrue(caseResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
					caseResult.getMessage());
			MediationCaseBaseDTO baseCase = caseResult.getData();
			// An MQ message is sent only when the case was created by the SU_JIEFEN creator type
			// and has a third-platform id; the body carries just caseId, and the consumer of topic
			// syncMediationResultSujiefen does the sync.
			if (AppealCreatorTypeEnum.SU_JIEFEN.name().equals(baseCase.getCreatorType())) {
				if (StringUtils.isNotBlank(baseCase.getThirdPlatformId())) {
					log.info("推送办结结果到宿解纷mq消息，caseId为{}", appealResult.getData().getCaseId());
					JSONObject json = new JSONObject();
					json.put("caseId", appealResult.getData().getCaseId());
					rocketMQTemplate.convertAndSend("syncMediationResultSujiefen", json);
				}
			}
			// 若申诉案件风险标签标记为长期未结，则去掉该标签
			riskServiceApiFeign.removeRisk(
					new RemoveAppealRiskReqDTO(appealGetReqDTO.getId(), RiskDiscernTypeEnum.LONG_OUTSTANDING.name()));
		}

		return APIResult.success();
	}

	/**
	 * 保存申诉人，同时同步更新调解案件相关人员
	 *
	 * @param dto
	 * @return
	 */
	@Override
	public Long saveAppealPerson(SaveAppealUserRequestDTO dto) {
		AppealGetReqDTO appealGetReqDTO = new AppealGetReqDTO();
		appealGetReqDTO.setId(dto.getAppealId());
		DubboResult<AppealHeaderResDTO> appealResult = appealHeaderServiceApi.getAppeal(appealGetReqDTO);
		AssertUtils.assertTrue(appealResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
				appealResult.getMessage());
		// All current people of the appeal are loaded so the edited or added person can be checked
		// for duplicates against the full applicant and respondent lists.
		ArrayList<AppealPersonResDTO> personList = appealDubboService.getAppealPerson(dto.getAppealId());
		List<SaveAppealUserRequestDTO> applicantList = Lists.newArrayList();
		List<SaveAppealUserRequestDTO> respondentList = Lists.newArrayList();
		// 1、拆分人员添加逻辑，编辑时不动当前人员
		Long originUserId = this.divideUser(dto, personList, applicantList, respondentList);

		// 2、 为新增时，按照原有逻辑添加排序，并存入相应的列表
		if (Objects.isNull(dto.getId())) {
			// A new person's order is the last list entry's order plus one, not the maximum; e.g.
			// applicants with orders 1 and 2 give the new one order 3, and an empty list gives 1.
			if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
				dto.setOrder(CollectionUtils.isEmpty(applicantList) ? 1
						: applicantList.get(applicantList.size() - 1).getOrder() + 1);
				applicantList.add(dto);
			}
			if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
				dto.setOrder(CollectionUtils.isEmpty(respondentList) ? 1
						: respondentList.get(respondentList.size() - 1).getOrder() + 1);
				respondentList.add(dto);
			}
		}
		// 3、校验重复
		AppealUtil.checkRepeat(applicantList, respondentList);

		// 4.注册或更新申诉或案件用户
		if (!CollectionUtils.isEmpty(applicantList)) {
			// Every person in both lists is passed to caseUserRegister, existing ones included,
			// not only the saved one.
			for (SaveAppealUserRequestDTO applicant : applicantList) {
				appealUtil.caseUserRegister(applicant, null);
			}
		}
		if (!CollectionUtils.isEmpty(respondentList)) {
			for (SaveAppealUserRequestDTO respondent : respondentList) {
				appealUtil.caseUserRegister(respondent, null);
			}
		}
		// 5、 更新入库
		SaveAppealPersonReqDTO reqDTO = AppealHeaderConvert.getSaveAppealPersonReqDTO(dto);
		if (Objects.isNull(dto.getId())) {
			// When adding, appeal id, type and number are copied from the first existing person
			// record, and the creator is set to the current user.
			AppealPersonResDTO person = personList.get(0);
			reqDTO.setAppealId(person.getAppealId());
			reqDTO.setAppealType(person.getAppealType());
			reqDTO.setAppealNo(person.getAppealNo());
			reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
		}

		// 6、 同步更新调解案件相关联人员（保持申诉与案件人员信息同步）
		MediationCaseUserReqDTO caseUserReq = new MediationCaseUserReqDTO();
		// The mediation-case person is built from the request fields; order is the one set in step
		// 2 when adding, or the caller's value when editing.
		caseUserReq.setCaseId(appealResult.getData().getCaseId());
		caseUserReq.setUserId(dto.getUserId());
		caseUserReq.setCaseUserType(dto.getCaseUserType().name());
		caseUserReq.setUserType(dto.getUserType().name());
		caseUserReq.setName(dto.getUserName());
		caseUserReq.setSex(dto.getSex());
		caseUserReq.setPhone(dto.getPhone());
		caseUserReq.setTelephone(dto.getTelephone());
		caseUserReq.setIdCard(dto.getIdCard());
		caseUserReq.setCreditCode(dto.getCreditCode());
		caseUserReq.setCorporation(dto.getCorporation());
		caseUserReq.setUserRegisterOrigin(dto.getUserRegisterOrigin());
		caseUserReq.setOrder(dto.getOrder());
		caseUserReq.setCreateUser(JWTContextUtil.getCurrentUserName());
		caseUserReq.setUpdateUser(JWTContextUtil.getCurrentUserName());

		// The case is synced before the appeal row is written, and originUserId lets the case side
		// find the person whose user id may have changed.
		DubboResult caseResult = mediationCaseApi.syncSaveMediationCasePerson(caseUserReq, originUserId);
		AssertUtils.assertTrue(caseResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, caseResult.getMessage());
		// Returns whatever id the appeal back end gives for the saved person.
		return appealDubboService.saveAppealPerson(reqDTO);
	}

	/**
	 * Splits stored people into applicant and respondent lists of save DTOs, putting the incoming
	 * dto in place of the stored record it edits.
	 */
	private Long divideUser(SaveAppealUserRequestDTO dto, List<AppealPersonResDTO> personnelList,
			List<SaveAppealUserRequestDTO> applicantList, List<SaveAppealUserRequestDTO> respondentList) {
		Long originUserId = null;
		// 按类型进行拆分已有的申请人和被申请人列表，
		// 如果是编辑，则记录原用户ID,留着后面同步更新案件人员时使用
		for (AppealPersonResDTO person : personnelList) {
			// When adding, dto.getId() is null, equals(null) is false, and every stored person is
			// converted; when editing, only the matching record is swapped for dto.
			if (person.getId().equals(dto.getId())) {
				originUserId = person.getUserId();
				if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
					applicantList.add(dto);
				}
				if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
					respondentList.add(dto);
				}
				continue;
			}
			SaveAppealUserRequestDTO saveCaseUserRequestDTO = AppealHeaderConvert.getSaveAppealUserRequestDTO(person);
			// A stored person is sorted by its appealUserType string, so a type other than
			// APPLICANT or RESPONDENT lands in neither list.
			if (person.getAppealUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
				saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT);
				applicantList.add(saveCaseUserRequestDTO);
			}

			if (person.getAppealUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
				saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
				respondentList.add(saveCaseUserRequestDTO);
			}
		}
		return originUserId;
	}

	/**
	 * 删除申诉人，同时同步删除调解案件相关人员
	 *
	 * @param dto
	 */
	@Override
	public void deleteAppealPerson(DeleteAppealPersonRequestDTO dto) {
		AppealGetReqDTO appealGetReqDTO = new AppealGetReqDTO();
		appealGetReqDTO.setId(dto.getAppealId());
		DubboResult<AppealHeaderResDTO> appealResult = appealHeaderServiceApi.getAppeal(appealGetReqDTO);
		AssertUtils.assertTrue(appealResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
				appealResult.getMessage());
		ArrayList<AppealPersonResDTO> personList = appealDubboService.getAppealPerson(dto.getAppealId());
		List<AppealPersonResDTO> applicantList = Lists.newArrayList();
		List<AppealPersonResDTO> respondentList = Lists.newArrayList();

		for (AppealPersonResDTO person : personList) {
			if (person.getAppealUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
				applicantList.add(person);
			}
			if (person.getAppealUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
				respondentList.add(person);
			}
		}
		// Deleting an applicant needs at least two stored applicants; with one applicant, size 1 >
		// 1 is false and the delete is rejected. Respondents have no minimum.
		if (CaseUserTypeEnum.APPLICANT.equals(dto.getAppealUserType())) {
			AssertUtils.assertTrue(applicantList.size() > 1, APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人至少一人");
		}

		// 2.同步删除调解中的人员信息
		DeleteCasePersonnelReqDTO caseReq = new DeleteCasePersonnelReqDTO();
		caseReq.setCaseId(appealResult.getData().getCaseId());
		caseReq.setUserId(dto.getUserId());
		// The case person is deleted first and the result is checked, so a failed case deletion
		// leaves the appeal person in place.
		DubboResult caseResult = mediationCaseApi.syncDeleteCasePerson(caseReq);
		AssertUtils.assertTrue(caseResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, caseResult.getMessage());

		// 3.删除申诉中的人员信息
		DeleteAppealPersonReqDTO reqDTO = new DeleteAppealPersonReqDTO(dto.getPersonId(), dto.getAppealId(),
				dto.getUserId());
		// Deletion from the appeal uses the person id, appeal id and user id from the request.
		appealDubboService.deleteAppealPerson(reqDTO);
	}

	/**
	 * 获取呼叫用户信息
	 * 
	 * @return
	 */
	@Override
	public CallUserInfoReqDTO getCallUserInfo(CallUserInfoReqDTO dto) {
		DubboResult<CallUserInfoReqDTO> result = appealServiceApi.getCallUserInfo(dto);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	/**
	 * 下砖列表（分页）
	 */
	@Override
	public PageInfo<QueryLowerBrickAppealListResDTO> queryLowerBrickAppealList(QueryLowerBrickAppealListReqDTO reqDTO) {
		// Paging settings stay in reqDTO, so the returned page is whatever page the request asked
		// for.
		DubboResult<PageInfo<QueryLowerBrickAppealListResDTO>> result = appealHeaderServiceApi
				.queryLowerBrickAppealList(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	/**
	 * 下砖列表导出
	 */
	@Override
	public void lowerBrickAppealListReport(QueryLowerBrickAppealListReqDTO dto, HttpServletResponse response) {
		// 标题
		String[] disputeRowTitle = { "序号", "编号", "标题", "登记时间", "状态", "案件来源", "倒计时" };
		// 日期
		String currentDate = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDateTime.now());
		// 文件名
		String excelFilename = "下砖列表导出".concat(currentDate);
		// sheet页名
		String excelSheetName = "下砖列表导出";

		// 表头
		List<List<String>> headerList = Lists.newArrayList();
		List<String> asList = null;
		// Each column title gets its own single-item list, the shape the dynamic-header writer
		// takes: one inner list per column.
		for (int i = 0; i < disputeRowTitle.length; i++) {
			asList = Lists.newArrayList();
			asList.add(disputeRowTitle[i]);
			headerList.add(asList);
		}
		List<List<Object>> dataRecords = new ArrayList<>();
		// Only the single page returned by the paged query is exported, not all matching rows.
		PageInfo<QueryLowerBrickAppealListResDTO> result = this.queryLowerBrickAppealList(dto);
		List<QueryLowerBrickAppealListResDTO> resList = result.getList();
		if (resList.size() > 0) {
			int initSerialNumber = 0;
			for (QueryLowerBrickAppealListResDTO listRes : resList) {
				List<Object> row = new ArrayList<>();
				// Serial numbers restart at 1 for each export and count rows within that page.
				initSerialNumber++;
				row.add(String.valueOf(initSerialNumber));
				row.add(listRes.getAppealNo());
				row.add(listRes.getTitle());
				row.add(listRes.getCreateTime());
				row.add(listRes.getAppealStatusName());
				row.add(listRes.getAppealResourceName());
				// The last column is the countdown value, matching the seventh title.
				row.add(listRes.getDownCount());
				dataRecords.add(row);
			}
		}
		// Write errors are logged with their message only and are not rethrown, so the caller gets
		// no exception when writing to the response fails.
		try {
			EasyExcelUtil.writeExcelSupportDynamicHeader(response, dataRecords, headerList, excelFilename,
					excelSheetName);
		} catch (Exception e) {
			log.error("下砖列表导出异常 {}", e.getMessage());
		}
	}

	/**
	 * 下砖风险导出
	 */
	@Override
	public void lowerBrickRiskListReport(QueryLowerBrickAppealListReqDTO dto, HttpServletResponse response) {
		// 标题
		String[] disputeRowTitle = { "序号", "编号", "标题", "登记时间", "状态", "案件来源","风险标签","标签刷新日期" };
		// 日期
		String currentDate = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDateTime.now());
		// 文件名
		String excelFilename = "下砖列表导出".concat(currentDate);
		// sheet页名
		String excelSheetName = "下砖列表导出";

		// 表头
		List<List<String>> headerList = Lists.newArrayList();
		List<String> asList = null;
		for (int i = 0; i < disputeRowTitle.length; i++) {
			asList = Lists.newArrayList();
			asList.add(disputeRowTitle[i]);
			headerList.add(asList);
		}
		List<List<Object>> dataRecords = new ArrayList<>();
		PageInfo<QueryLowerBrickAppealListResDTO> result = this.queryLowerBrickAppealList(dto);
		List<QueryLowerBrickAppealListResDTO> resList = result.getList();
		// A non-empty page produces one row per record, in the order the back end returned them.
		if (resList.size() > 0) {
			int initSerialNumber = 0;
			for (QueryLowerBrickAppealListResDTO listRes : resList) {
				List<Object> row = new ArrayList<>();
				initSerialNumber++;
				row.add(String.valueOf(initSerialNumber));
				row.add(listRes.getAppealNo());
				row.add(listRes.getTitle());
				row.add(listRes.getCreateTime());
				row.add(listRes.getAppealStatusName());
				row.add(listRes.getAppealResourceName());
				row.add(listRes.getRiskName());
				row.add(listRes.getRiskDate());
				dataRecords.add(row);
			}
		}
		// As in the list export, failures are only logged.
		try {
			EasyExcelUtil.writeExcelSupportDynamicHeader(response, dataRecords, headerList, excelFilename,
					excelSheetName);
		} catch (Exception e) {
			log.error("下砖风险列表导出异常 {}", e.getMessage());
		}
	}

	/**
	 * 申诉重复性检查
	 */
	@Override
	public Boolean checkRepeat(CheckAppealRepeatReqDTO dto) {
		// The Boolean comes straight from the header back end.
		DubboResult<Boolean> result = appealHeaderServiceApi.checkRepeat(dto);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	/**
	 * 申诉导出
	 */
	@Override
	public Map<String, Object> exportAppealWord(Long id) {
		// Builds a flat map of appeal fields for a document template; the keys must match the
		// template's placeholder names.
		Map<String, Object> map = Maps.newHashMap();
		// 查询申诉基本信息
		DubboResult<AppealInfoResDTO> dubboResult = appealServiceApi.getAppealInfo(new AppealGetReqDTO(id));
		// The appeal is read by id through the AppealGetReqDTO constructor; a failed call throws
		// before the map is filled.
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
		AppealInfoResDTO data = dubboResult.getData();

		// 申诉基本信息
		map.put("appealNo", data.getAppealNo()); // 申诉编号
		map.put("letterTime", data.getLetterTime()); // 申诉登记时间
		// 申诉人信息
		map.put("userName", data.getUserName()); // 申诉人名字
		map.put("idCard", data.getIdCard()); // 申诉人身份证号
		map.put("mobilePhone", data.getMobilePhone()); // 申诉人电话号码
		map.put("address", data.getAddress()); // 申诉人住址
		map.put("letterCount", data.getLetterCount()); // 申诉次数
		map.put("repeatFlag", data.getRepeatFlag()); // 申诉是否重访
		map.put("regOrgName", data.getRegOrgName()); // 申诉登记机构
		// 申诉事项信息
		map.put("appealContentType", data.getAppealContentType()); // 申诉事项
		map.put("letterPro", data.getLetterPro()); // 申诉类型
		map.put("title", data.getTitle()); // 申诉标题
		map.put("appealContent", data.getAppealContent()); // 申诉内容
		return map;
	}
}
