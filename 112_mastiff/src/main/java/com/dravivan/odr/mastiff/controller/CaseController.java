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

/**
 * 调解案件
 */
@RequestMapping("/mastiff/case")
@RestController
@SuppressWarnings({"rawtypes","unchecked"})
public class CaseController {

	private static final Logger log = LoggerFactory.getLogger(CaseController.class);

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

	@Resource
    private RedisTemplate redisTemplate;

	@Value("${mastiff.weChatQRCodeUrlPrefix}")
    private String weChatQRCodeUrl;

	@ApiOperation(value = "保存调解案件草稿", notes = "保存调解案件草稿", response = Long.class)
	@RequestMapping(value = "/saveCaseDraft", method = RequestMethod.POST, produces = "application/json")
	@Access(authorities = RoleTypeEnum.DISPUTE_REGISTRAR)
	public APIResult saveCaseDraft(@RequestBody MediationCaseDraftRequestDTO dto) {
		return APIResult.success(caseDraftService.saveCaseDraft(dto));
	}

	@ApiOperation(value = "删除调解案件草稿", notes = "删除调解案件草稿")
	@RequestMapping(value = "/delCaseDraft", method = RequestMethod.POST, produces = "application/json")
	@Access(authorities = RoleTypeEnum.DISPUTE_REGISTRAR)
	public APIResult delCaseDraft(@RequestBody @Valid CommonIdRequestDTO dto) {
		MediationCaseDraftDelRequestDTO requestDTO = new MediationCaseDraftDelRequestDTO(dto.getId(),
				JWTContextUtil.getRoles());
		caseDraftService.deleteCaseDraft(requestDTO);
		return APIResult.success();
	}

	@ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
	@RequestMapping(value = "/saveCase", method = RequestMethod.POST, produces = "application/json")
	@Access(authorities = { RoleTypeEnum.COMMON, RoleTypeEnum.DISPUTE_REGISTRAR, RoleTypeEnum.MEDIATOR })
	public APIResult saveCase(@RequestBody @Valid MediationCaseRequestDTO dto) {

		boolean civilDisputeOld = DisputeTypeEnum.isCivilDisputeOld(dto.getDisputeTypeCode());
		AssertUtils.assertFalse(civilDisputeOld, APIResultCodeEnums.ILLEGAL_PARAMETER, "请选择法标案由");

		if (dto.getPetitionAgentDTO() != null) {
			CheckUserInfoUtils.checkPetitionAgentInfo(dto.getPetitionAgentDTO(), dto.getApplyUserList(),
					dto.getRespondentUserList());
		}

		CheckUserInfoUtils.checkApplicantRequired(dto.getApplyUserList());
		CheckUserInfoUtils.checkRespondentRequiredNew(dto.getRespondentUserList());
		CheckUserInfoUtils.checkThirdRequired(dto.getThirdUserList());

		MediationCaseResponseDTO responseDTO = caseService.saveCase(dto);
		return APIResult.success(responseDTO);
	}

	@RsaSecurity
	@ApiOperation(value = "新增或修改案件人", notes = "新增或修改案件人")
	@RequestMapping(value = "/saveCaseUser", method = RequestMethod.POST)
	public APIResult saveCaseUser(@RequestBody @Valid SaveCaseUserRequestDTO dto) {

		if (!caseService.checkCaseId(dto.getCaseId(), JWTContextUtil.getRoles())) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		List<SaveCaseUserRequestDTO> list = Lists.newArrayList();
		list.add(dto);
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

		return caseService.inviteMediator(dto);
	}

	@ApiOperation(value = "查看协助调解员", notes = "查看协助调解员", responseContainer = "list", response = PersonnelInfoDTO.class)
	@RequestMapping(value = "/queryMediatorHelp", method = RequestMethod.POST)
	public APIResult queryMediatorHelp(@RequestBody @Valid CaseIdRequestDTO dto) {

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
		if (!caseService.checkCaseId(dto.getCaseId(), JWTContextUtil.getRoles())) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}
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
		if (!caseService.checkCaseId(dto.getCaseId(), JWTContextUtil.getRoles())) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		caseService.deleteCasePersonnel(dto);
		return APIResult.success();
	}

	@ApiOperation(value = "编辑案件纠纷信息", notes = "编辑案件纠纷信息")
	@RequestMapping(value = "/editCaseDisputeInfo", method = RequestMethod.POST)
	public APIResult editCaseDisputeInfo(@Valid @RequestBody EditCaseDisputeRequestDTO dto) {
		if (!caseService.checkCaseId(dto.getCaseId(), JWTContextUtil.getRoles())) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		caseService.editCaseDisputeInfo(dto);
		return APIResult.success();
	}

	@ApiOperation(value = "撤回调解案件", notes = "撤回调解案件", response = Integer.class)
	@RequestMapping(value = "/retractCase", method = RequestMethod.POST)
	@Access(authorities = { RoleTypeEnum.COMMON, RoleTypeEnum.MEDIATOR })
	public APIResult retractCase(@Valid @RequestBody RetractCaseRequestDTO dto) {

		MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
		resDTO.setLawCaseId(dto.getCaseId());
		if (!mediationService.checkAccess(resDTO)) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		Integer result = caseService.cancelCase(dto);

		// 引调案件的结果同步给通达海
		try {
			sysncTdhCaseInfoUtil.sysncTdhCaseResultRevoked(dto.getCaseId().toString(), dto.getDetailReason());
		} catch (Exception e) {
			log.error("引调案件的结果，返回给通达海，同步失败！", e);
		}

		return APIResult.success(result);
	}

	@Access(authorities = RoleTypeEnum.MEDIATOR)
	@ApiOperation(value = "调解成功", notes = "调解成功")
	@RequestMapping(value = "/mediateSuccess", method = RequestMethod.POST)
	public APIResult mediateSuccess(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {

		MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
		resDTO.setLawCaseId(requestDTO.getCaseId());
		if (!mediationService.checkAccess(resDTO)) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		String result = mediationMeetingService.mediationSuccess(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.UNEXCEPTED, result);

		// 引调案件的结果同步给通达海
		try {
			sysncTdhCaseInfoUtil.sysncTdhCaseResultSuccess(requestDTO.getCaseId().toString(),
					requestDTO.getDetailRason());
		} catch (Exception e) {
			log.error("调解成功，同步通达海异常！", e);
		}

		return APIResult.success();
	}

	@Access(authorities = RoleTypeEnum.MEDIATOR)
	@ApiOperation(value = "调解失败", notes = "调解失败")
	@RequestMapping(value = "/mediateFail", method = RequestMethod.POST)
	public APIResult mediateFail(@RequestBody @Valid MediationSuccessFailRequestDTO requestDTO) {

		MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
		resDTO.setLawCaseId(requestDTO.getCaseId());
		if (!mediationService.checkAccess(resDTO)) {
			return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
		}

		String result = mediationMeetingService.mediationFail(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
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

		String result = mediationMeetingService.reallocate(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "分配调解员", notes = "分配调解员")
	@RequestMapping(value = "/assignMediator", method = RequestMethod.POST)
	public APIResult assignMediator(@RequestBody @Valid ReapportionMediatorApplicationRequestDTO requestDTO) {

		String result = mediationMeetingService.reMediatorApplication(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "批量分配调解员", notes = "批量分配调解员")
	@RequestMapping(value = "/assignMediatorBatch", method = RequestMethod.POST)
	public APIResult assignMediatorBatch(@RequestBody @Valid BatchRequestDTO requestDTO) {

		String result = mediationMeetingService.reMediatorBatch(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "批量受理调解", notes = "批量受理调解")
	@RequestMapping(value = "/acceptCaseBatch", method = RequestMethod.POST)
	public APIResult acceptCaseBatch(@RequestBody @Valid BatchRequestDTO requestDTO) {

		String result = mediationMeetingService.acceptBatch(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "批量不受理调解", notes = "批量不受理调解")
	@RequestMapping(value = "/rejectCaseBatch", method = RequestMethod.POST)
	public APIResult rejectCaseBatch(@RequestBody @Valid CaseDeclinedBatchRequestDTO requestDTO) {

		String result = mediationMeetingService.rejectBatch(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}
	@ApiOperation(value = "批量转办", notes = "批量转办")
	@RequestMapping(value = "/pushDataBatch", method = RequestMethod.POST)
	public APIResult pushDataBatch(@RequestBody @Valid BatchRequestDTO requestDTO) {

		String result = mediationMeetingService.pushDataBatch(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.OPERATE_DENY, result);
		return APIResult.success();
	}
	@ApiOperation(value = "批量转移", notes = "批量转移")
	@RequestMapping(value = "/changeOrgBatch", method = RequestMethod.POST)
	public APIResult changeOrgBatch(@RequestBody @Valid BatchRequestDTO requestDTO) {

		String result = mediationMeetingService.changeOrgBatch(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.OPERATE_DENY, result);
		return APIResult.success();
	}

	@ApiOperation(value = "受理调解", notes = "受理调解")
	@RequestMapping(value = "/acceptCase", method = RequestMethod.POST)
	public APIResult acceptCase(@RequestBody @Valid CommonIdRequestDTO requestDTO) {

		String result = mediationMeetingService.accept(requestDTO.getId(),
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "不受理调解", notes = "不受理调解")
	@RequestMapping(value = "/rejectCase", method = RequestMethod.POST)
	public APIResult rejectCase(@RequestBody @Valid CaseDeclinedRequestDTO requestDTO) {

		String result = mediationMeetingService.caseDeclined(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "转移调解机构", notes = "转移调解机构")
	@RequestMapping(value = "/changeOrg", method = RequestMethod.POST)
	public APIResult changeOrg(@RequestBody @Valid TransferMediationRequestDTO requestDTO) {

		String result = mediationMeetingService.transferMediation(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());

		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);
		return APIResult.success();
	}

	@ApiOperation(value = "村级调解员发起转移调解机构", notes = "村级调解员发起转移调解机构")
	@RequestMapping(value = "/preChangeOrg", method = RequestMethod.POST)
	public APIResult preChangeOrg(@RequestBody SjTransferMediationRequestDTO requestDTO) {

		String result = mediationMeetingService.transferMediationSJ(requestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());

		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

		return APIResult.success();
	}

	@ApiOperation(value = "村级机构管理员处理转移调解机构", notes = "村级机构管理员处理转移调解机构")
	@RequestMapping(value = "/checkChangeOrg", method = RequestMethod.POST)
	public APIResult checkChangeOrg(@RequestBody SjTransferMediationRequestDTO requestDTO) {

		TransferMediationRequestDTO transferMediationRequestDTO = new TransferMediationRequestDTO();
		transferMediationRequestDTO.setCaseId(requestDTO.getCaseId());
		transferMediationRequestDTO.setDetailRason(requestDTO.getDetailRason());
		transferMediationRequestDTO.setOrgId(requestDTO.getOrgId());

		String result = mediationMeetingService.transferMediation(transferMediationRequestDTO,
				Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());

		redisTemplate.opsForValue().set("SJ_REASON_" + requestDTO.getCaseId(), "END");

		AssertUtils.assertNull(result, ErrorCode.TRANSFER_BUSINESS, result);

		return APIResult.success();
	}

	@ApiOperation(value = "作废调解案件", notes = "作废调解案件")
	@RequestMapping(value = "/trashCase", method = RequestMethod.POST)
	@Access(authorities = RoleTypeEnum.DISPUTE_REGISTRAR)
	public APIResult trashCase(@Valid @RequestBody CaseIdReqDTO dto) {
		caseDubboService.trashCase(dto.getCaseId());
		return APIResult.success();
	}

	@ApiOperation(value = "删除作废的调解案件", notes = "删除作废的调解案件")
	@RequestMapping(value = "/deleteCase", method = RequestMethod.POST)
	@Access(authorities = RoleTypeEnum.DISPUTE_REGISTRAR)
	public APIResult deleteCase(@Valid @RequestBody CaseIdReqDTO dto) {
		caseDubboService.deleteCase(dto.getCaseId());
		return APIResult.success();
	}

	@ApiOperation(value = "超管删除调解案件", notes = "超管删除调解案件")
	@RequestMapping(value = "/deleteCaseForSuperAdmin", method = RequestMethod.POST)
	@Access(authorities = RoleTypeEnum.SUPER_ADMIN)
	public APIResult deleteCaseForSuperAdmin(@Valid @RequestBody CaseIdReqDTO dto) {
		caseDubboService.deleteCaseForSuperAdmin(dto.getCaseId());
		return APIResult.success();
	}

	@ApiOperation(value = "获取申请人的地区", notes = "获取申请人的地区")
	@RequestMapping(value = "/getApplicantAddress", method = RequestMethod.POST)
	@Access(authorities = RoleTypeEnum.COMMON)
	public APIResult getApplicantAddress() {
		return caseService.getLawCasePerson(Long.valueOf(JWTContextUtil.getCurrentUserId()));
	}

	@ApiOperation(value = "显示上传文件二维码接口", notes = "显示上传文件二维码接口")
	@RequestMapping(value = "/show/{caseId}/{userRole}/{type}" , method = RequestMethod.GET)
    public void showQRCode(HttpServletRequest request, HttpServletResponse response,
                           @PathVariable String caseId,
                           @PathVariable String userRole,
                           @PathVariable String type) {
	    log.debug("showQRCode caseId {}, userRole {}", caseId, userRole);
        try {
            ServletOutputStream out = response.getOutputStream();
            response.setHeader("Content-Type", "image/png");
            Map<EncodeHintType, Object> config = new HashMap<> ();
            config.put(EncodeHintType.CHARACTER_SET,"UTF-8");
            config.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M); // 二维码纠错级别为M
            config.put(EncodeHintType.MARGIN, 0); // 边缘空白区域的宽度为0

            String longUrl = request.getScheme() + "://" + request.getServerName() + weChatQRCodeUrl;
            longUrl += "/?caseId="+caseId + "&userRole="+ userRole + "&type=" + type;
            BitMatrix bitMatrix = new MultiFormatWriter().encode(longUrl,
                    BarcodeFormat.QR_CODE, 128, 128, config);
            MatrixToImageWriter.writeToStream(bitMatrix, "png", out);
            log.info("二维码生成完毕，已经输出到页面中。");
        } catch (WriterException e) {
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
        String appName = request.getHeader("appName");
        DubboResult dubboResult = fileService.scanCodeUploadFile(appName, files, uploadFilesRequestDTO);
        if (dubboResult.isSuccess()) {
            return APIResult.success();
        } else {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
        }
    }

	@ApiOperation(value = "获取redise中存储的文件信息", notes = "获取redise中存储的文件信息")
    @GetMapping("/getRedisFilesInfo/{id}")
	public APIResult getRedisFilesInfo(@PathVariable String id) {
        return fileService.getRedisFilesInfo(id);
    }
}
