/*
 * Serves the HTTP endpoints under /mastiff/document that read, save, send, void, agree to, refuse
 * and archive case documents, plus signature presets and address-confirmation handling. Nearly
 * every handler passes its request body straight to DocumentService and wraps the returned value,
 * or nothing, in APIResult.success. DocumentElseApi serves the address-confirmation list, and
 * LawCasePersonnelService handles party data updates. sendMediationProtocolBook is the one handler
 * that inspects the request itself: for document types flagged by DocumentTypeEnum.checkSex it
 * runs the private checkSex over applicants and then respondents before the send. The signing
 * endpoints take the user id from JWTContextUtil, the token context, rather than from the request
 * body.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddressConfirmationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddressDocumentFiledRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DocumentConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GenerateAddrDocRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.InvalidBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SeeAddressConfirmationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendAddressDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendFinalMediationReportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.BigSendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.ProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SeeAddressConfirmationResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.referee.api.DocumentElseApi;
import com.dravivan.odr.referee.dto.requestdto.document.CheckFilingBookStatusReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddConfirmationListResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.document.CheckFilingBookStatusResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 文书controller
 */
@RequestMapping("/mastiff/document")
@RestController
@Api(value = "文书controller", tags = "文书controller")
public class DocumentController {

	/**
	 * Backing service for almost every endpoint here, so any change to its method signatures lands
	 * in this class.
	 */
	@Resource
	private DocumentService documentService;

	/**
	 * Used only by addressConfirmationList, which goes to this API directly instead of through
	 * DocumentService.
	 */
	@Resource
	private DocumentElseApi documentElseApi;

	/**
	 * Used only by updatePartyData.
	 */
	@Resource
	private LawCasePersonnelService lawCasePersonnelService;

	/**
	 * 查询司法确认和调解书申请是否需要签署
	 * 
	 * @param reqDTO
	 */
	@ApiOperation(value = "查询司法确认和调解书申请是否需要签署", notes = "查询司法确认和调解书申请是否需要签署")
	@RequestMapping(value = "/checkFilingBookStatus", method = RequestMethod.POST, produces = "application/json")
	public APIResult checkFilingBookStatus(@RequestBody @Valid CheckFilingBookStatusReqDTO reqDTO) {
		// Because of @Valid, bean validation of the request body runs before this line; the
		// service result is returned unchanged as the success payload.
		CheckFilingBookStatusResDTO result = this.documentService.checkFilingBookStatus(reqDTO);
		return APIResult.success(result);
	}

	/**
	 * 获取协议书详情(调解协议、无争议事实确认、焦点争议事件、地址确认书、自定义文书)
	 * 
	 * @param dto
	 *            申请ID 必填 caseProtocolId
	 *            文书类型 1：调解协议书（含无异议调解方案）；2：符合起诉条件告知书 ；3：不予受理通知书 ；
	 *            4：无争议事实确认文书 ； 5：焦点争议事实确认文书 ； 6:地址确认书 7:投诉件地址确认书' ; 8:自定义文书(如撤诉申请书)
	 *            必填 documentType
	 */
	@SuppressWarnings("unchecked")
	@ApiOperation(value = "获取协议书(调解协议、无争议事实确认、焦点争议事件、地址确认书、自定义文书)", notes = "获取协议书(调解协议、无争议事实确认、焦点争议事件、地址确认书、自定义文书)", response = ProtocolBookResponseDTO.class)
	@RequestMapping(value = "/getProtocolBook", method = RequestMethod.POST)
	public APIResult getProtocolBook(@Valid @RequestBody ProtocolBookRequestDTO dto) {
		// The documentType and caseProtocolId in the request choose which book the service
		// returns; the numeric type codes are listed in the Javadoc above.
		ProtocolBookResponseDTO protocolBook = this.documentService.getProtocolBook(dto);
		return APIResult.success(protocolBook);
	}

    /**
     * 获取自定义文书列表
     *
     * @param dto
     *            申请ID 必填 caseProtocolId
     *            文书类型 1：调解协议书（含无异议调解方案）；2：符合起诉条件告知书 ；3：不予受理通知书 ；
     *            4：无争议事实确认文书 ； 5：焦点争议事实确认文书 ； 6:地址确认书 7:投诉件地址确认书' ; 8:自定义文书(如撤诉申请书)
     *            必填 documentType
     */
    @SuppressWarnings("unchecked")
    @ApiOperation(value = "获取自定义文书列表", notes = "获取自定义文书列表", response = ProtocolBookResponseDTO.class)
    @RequestMapping(value = "/getCustomInstruments", method = RequestMethod.POST)
    public APIResult getCustomInstruments(@Valid @RequestBody ProtocolBookRequestDTO dto) {
        // Takes the same request type as getProtocolBook, but the service returns a list of
        // WorkbenchDocStatusResponseDTO rows, and that list is the payload.
        List<WorkbenchDocStatusResponseDTO> workbenchs = this.documentService.getCustomInstruments(dto);
        return APIResult.success(workbenchs);
    }

	/**
	 * 批量调解成功、失败
	 * 
	 * @param dto
	 *            申请ID 必填 caseProtocolId
	 *            文书类型 1：调解协议书（含无异议调解方案）；2：符合起诉条件告知书 ；3：不予受理通知书 ；
	 *            4：无争议事实确认文书 ； 5：焦点争议事实确认文书 ； 6:地址确认书 7:投诉件地址确认书' ; 8:自定义文书(如撤诉申请书)
	 *            必填 documentType
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@ApiOperation(value = "批量调解成功、失败", notes = "批量调解成功、失败", response = ProtocolBookResponseDTO.class)
	@RequestMapping(value = "/bigGetProtocolBook", method = RequestMethod.POST)
	public APIResult bigGetProtocolBook(@Valid @RequestBody BigProtocolBookRequestDTO dto) {
		// The whole batch request goes to the service in one call, and the ArrayList it builds
		// becomes the payload without further processing here.
		ArrayList<ProtocolBookResponseDTO> protocolBooks = this.documentService.bigGetProtocolBook(dto);
		return APIResult.success(protocolBooks);
	}

	/**
	 * 批量提交
	 * 
	 * @param lists
	 *            [0] = {"applyRepetitionCaseId":2000,
	 *            "caseProtocolId":0,
	 *            "contentText":"内容文本",
	 *            "contentUrl":"内容URL",
	 *            "content":"内容文本",
	 *            "creatorId":"用户Id",
	 *            "creatorName":"用户名称",
	 *            "documentType":1,
	 *            "legalEffect":"法律效力",
	 *            "templateId":0
	 *            "applicantList":[0]={"caseNumber":"案号",
	 *            "caseTarget":"当事人 1：申请人 2：被申请人，系统判断",
	 *            "identityProof":"身份证明",
	 *            "name":"姓名"
	 *            }
	 *            "respondentList":[0]={"caseNumber":"案号",
	 *            "caseTarget":"当事人 1：申请人 2：被申请人，系统判断",
	 *            "identityProof":"身份证明",
	 *            "name":"姓名"
	 *            }
	 *            } ...
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@ApiOperation(value = "批量提交", notes = "批量提交", response = SendProtocolBookResponseDTO.class)
	@RequestMapping(value = "/bigSendMediationProtocolBook", method = RequestMethod.POST)
	public APIResult bigSendMediationProtocolBook(@Valid @RequestBody ArrayList<SaveProtocolBookRequestDTO> lists) {
		// The list of save requests goes to the service in one call, and one aggregate
		// BigSendProtocolBookResponseDTO comes back. Unlike sendMediationProtocolBook, this
		// handler runs no sex or ID card check on the items before sending.
		BigSendProtocolBookResponseDTO responseDTO = this.documentService.bigSendMediationProtocolBook(lists);
		return APIResult.success(responseDTO);
	}

	/**
	 * 保存协议书(调解协议、无异议调解方案、无争议事实确认、焦点争议事件、地址确认书、自定义文书)
	 * 
	 * @param dto
	 *            申请ID 必填 caseProtocolId
	 *            文书类型 1：调解协议书（含无异议调解方案）；2：符合起诉条件告知书 ；3：不予受理通知书 ；
	 *            4：无争议事实确认文书 ； 5：焦点争议事实确认文书 ； 6:地址确认书 7:投诉件地址确认书' ; 8:自定义文书(如撤诉申请书)
	 *            必填 documentType
	 *            事项状态 1:等待他方确认 2：提起诉讼 3：撤诉申请 4：再次申请调解 必填 documentStatus
	 *            内容文本 选填 contentText
	 *            申请人信息：包含姓名、身份证 必填 applicantList
	 *            被申请人信息：包含姓名、身份证 选填 respondentList
	 */
	@SuppressWarnings("unchecked")
	@ApiOperation(value = "保存协议书(调解协议、无异议调解方案、无争议事实确认、焦点争议事件、地址确认书、自定义文书)", notes = "保存协议书(调解协议、无异议调解方案、无争议事实确认、焦点争议事件、地址确认书、自定义文书)", response = ProtocolBookResponseDTO.class)
	@RequestMapping(value = "/saveProtocolBook", method = RequestMethod.POST)
	public APIResult saveProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto) {
		// Saves without running the sex check that the send endpoint applies; the saved book is
		// returned to the caller.
		ProtocolBookResponseDTO responseDTO = this.documentService.saveProtocolBook(dto);
		return APIResult.success(responseDTO);
	}

	/**
	 * 使文书作废
	 * 
	 * @param dto
	 *            文书id 必填 documentId
	 */
	@SuppressWarnings("unchecked")
	@ApiOperation(value = "作废文书", notes = "作废文书", response = ProtocolBookResponseDTO.class)
	@RequestMapping(value = "/invalidBook", method = RequestMethod.POST)
	public APIResult invalidBook(@Valid @RequestBody InvalidBookRequestDTO dto) {
		// Only the document id in the request is documented as required; the service returns the
		// voided book as a ProtocolBookResponseDTO.
		ProtocolBookResponseDTO responseDTO = this.documentService.invalidBook(dto);
		return APIResult.success(responseDTO);
	}

	/**
	 * 发送协议书(调解协议、无异议调解方案、无争议事实确认、焦点争议事件、地址确认书、自定义文书)
	 * 
	 * @param dto
	 *            申请ID 必填 caseProtocolId
	 *            文书类型 1：调解协议书（含无异议调解方案）；2：符合起诉条件告知书 ；3：不予受理通知书 ；
	 *            4：无争议事实确认文书 ； 5：焦点争议事实确认文书 ； 6:地址确认书 7:投诉件地址确认书' ; 8:自定义文书(如撤诉申请书)
	 *            必填 documentType
	 *            事项状态 1:等待他方确认 2：提起诉讼 3：撤诉申请 4：再次申请调解 必填 documentStatus
	 *            内容文本 选填 contentText
	 *            申请人信息：包含姓名、身份证 必填 applicantList
	 *            被申请人信息：包含姓名、身份证 选填 respondentList
	 */
	@SuppressWarnings("unchecked")
	@ApiOperation(value = "发送协议书(调解协议、无异议调解方案、无争议事实确认、焦点争议事件、地址确认书、自定义文书)", notes = "发送协议书(调解协议、无异议调解方案、无争议事实确认、焦点争议事件、地址确认书、自定义文书)", response = SendProtocolBookResponseDTO.class)
	@RequestMapping(value = "/sendMediationProtocolBook", method = RequestMethod.POST)
	public APIResult sendMediationProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto) {

		// DocumentTypeEnum.checkSex decides from the document type alone whether party data must
		// be checked. When it is true, both the applicant and the respondent lists are iterated.
		// When it is false, neither list is read here.
		if (DocumentTypeEnum.checkSex(dto.getDocumentType())) {
			this.checkSex(dto.getApplicantList(), dto.getRespondentList());
		}

		// Reached once the optional sex check has finished; the service performs the actual send
		// and returns a SendProtocolBookResponseDTO.
		SendProtocolBookResponseDTO responseDTO = this.documentService.sendProtocolBook(dto);
		return APIResult.success(responseDTO);
	}

	/**
	 * 同意协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、焦点争议事件、自定义文书)
	 * 
	 * @param dto
	 *            文书id 必填 documentId
	 *            签名uri 必填 signImageUri
	 */
	@SuppressWarnings("unchecked")
	@ApiOperation(value = "同意协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、焦点争议事件、自定义文书)", notes = "同意协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、自定义文书)", response = String.class)
	@RequestMapping(value = "/agreeProtocolBook", method = RequestMethod.POST)
	public APIResult agreeProtocolBook(@Valid @RequestBody DocumentConfirmRequestDTO dto) {
		//同意协议书实际调用的是发起签名的接口
		String launchSign = this.documentService.launchSign(dto.getDocumentId(), JWTContextUtil.getCurrentUserId(), true);
		// The string from launchSign is returned as-is. This call passes the document id and true;
		// presetSignUrl calls the same method with 0L and false. The acting user always comes from
		// the token context, never from the request body.
		return APIResult.success(launchSign);
	}

	/**
	 * 拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、焦点争议事件、自定义文书)
	 * 
	 * @param dto
	 *            文书id 必填 documentId
	 */
	@ApiOperation(value = "拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、焦点争议事件、自定义文书)", notes = "拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、自定义文书)", response = Long.class)
	@RequestMapping(value = "/refuseProtocolBook", method = RequestMethod.POST)
	public APIResult refuseProtocolBook(@Valid @RequestBody DocumentConfirmRequestDTO dto) {
		// The service method is spelled refuserProtocolBook; the Long it returns is the payload.
		Long docId = this.documentService.refuserProtocolBook(dto.getDocumentId());
		return APIResult.success(docId);
	}

	/**
	 * 调解员获取无异议调解方案
	 */
	@ApiOperation(value = "调解员获取无异议调解方案", notes = "调解员获取无异议调解方案", response = UnanimityMediationSchemeResponseDTO.class)
	@RequestMapping(value = "/getMediationScheme", method = RequestMethod.POST)
	public APIResult getMediationScheme(@Valid @RequestBody CaseIdRequestDTO dto) {
		// The case id in the request selects the scheme; the service result is returned unchanged.
		UnanimityMediationSchemeResponseDTO result = this.documentService.getMediationScheme(dto);
		return APIResult.success(result);
	}

	/**
	 * 保存承诺书
	 */
	@ApiOperation(value = "保存承诺书", notes = "保存承诺书")
	@RequestMapping(value = "/savePromise", method = RequestMethod.POST)
	public APIResult savePromise(@Valid @RequestBody SavePromiseBookRequestDTO dto) {
		// The service returns nothing here, so the success response carries no data.
		this.documentService.savePromiseBook(dto);
		return APIResult.success();
	}

	/**
	 * 发送调解报告
	 */
	@ApiOperation(value = "发送调解报告", notes = "发送调解报告")
	@RequestMapping(value = "/sendFinalMediationReport", method = RequestMethod.POST)
	public APIResult sendFinalMediationReport(@Valid @RequestBody SendFinalMediationReportRequestDTO dto) {
		// Success with no payload; whatever the service does with the report is not visible from
		// this handler.
		this.documentService.sendFinalMediationReport(dto);
		return APIResult.success();
	}

	/**
	 * 无异议调解方案给当事人修改自己信息
	 */
	@ApiOperation(value = "无异议调解方案给当事人修改自己信息", notes = "无异议调解方案给当事人修改自己信息")
	@RequestMapping(value = "/updatePartyData", method = RequestMethod.POST)
	public APIResult updatePartyData(@Valid @RequestBody CaseProtocolPersonnelRequestDTO dto) {
		// The only endpoint that delegates to LawCasePersonnelService; it returns success with no
		// payload.
		this.lawCasePersonnelService.updatePartyData(dto);
		return APIResult.success();
	}

	/**
	 * 地址确认书归档
	 */
	@ApiOperation(value = "地址确认书归档", notes = "地址确认书归档")
	@RequestMapping(value = "/addressDocumentFiled", method = RequestMethod.POST)
	public APIResult addressDocumentFiled(@Valid @RequestBody AddressDocumentFiledRequestDTO dto) {
		// Archiving is entirely in the service; the endpoint answers success with no data.
		this.documentService.addressDocumentFiled(dto);
		return APIResult.success();
	}

	/**
	 * 发送送达地址确认书
	 */
	@ApiOperation(value = "发送送达地址确认书", notes = "发送送达地址确认书")
	@RequestMapping(value = "/sendAddressDocument", method = RequestMethod.POST)
	public APIResult sendAddressDocument(@Valid @RequestBody SendAddressDocumentRequestDTO dto) {
		// No payload is returned; the service sends the document described by the request.
		this.documentService.sendAddressDocument(dto);
		return APIResult.success();
	}

	/**
	 * 生成地址确认书
	 */
	@ApiOperation(value = "生成地址确认书", notes = "生成地址确认书")
	@RequestMapping(value = "/generatedAddressDocument", method = RequestMethod.POST)
	public APIResult sendAddressDocument(@Valid @RequestBody GenerateAddrDocRequestDTO dto) {
		// This handler shares the Java name sendAddressDocument with the one above and differs
		// only by parameter type, which is legal overloading. Spring routes the two by their
		// separate paths.
		return APIResult.success(this.documentService.generateAddressDocument(dto));
	}

	@ApiOperation(value = "地址确认书发送列表", notes = "地址确认书发送列表")
	@RequestMapping(value = "/addressConfirmationList", method = RequestMethod.GET)
	public APIResult addressConfirmationList(Long caseId) {
		// The list comes from the referee-side DocumentElseApi rather than DocumentService.
		List<AddConfirmationListResponseDTO> list = this.documentElseApi.addressConfirmationList(caseId);
		return APIResult.success(list);
	}

	/**
	 * 当事人保存地址确认书
	 */
	@ApiOperation(value = "当事人保存地址确认书", notes = "当事人保存地址确认书")
	@RequestMapping(value = "/saveAddressConfirmation", method = RequestMethod.POST)
	public APIResult saveAddressConfirmation(
		@RequestBody AddressConfirmationRequestDTO addressConfirmationRequestDTO) {
		// This body has no @Valid, so no bean validation runs before the service call. The
		// endpoint returns success with no payload.
		this.documentService.saveAddressConfirmation(addressConfirmationRequestDTO);
		return APIResult.success();
	}

	/**
	 * 当事人或调解员查看地址确认书
	 */
	@ApiOperation(value = "当事人或调解员查看地址确认书", notes = "当事人或调解员查看地址确认书", response = SeeAddressConfirmationResponseDTO.class)
	@RequestMapping(value = "/seeAddressConfirmation", method = RequestMethod.POST)
	public APIResult seeAddressConfirmation(
		@RequestBody SeeAddressConfirmationRequestDTO seeAddressConfirmationRequestDTO) {
		// Like saveAddressConfirmation, the body is not annotated @Valid. The same endpoint serves
		// both parties and mediators, per its description, and returns the service DTO unchanged.
		SeeAddressConfirmationResponseDTO seeAddressConfirmationResponseDTO = this.documentService
			.seeAddressConfirmation(seeAddressConfirmationRequestDTO);
		return APIResult.success(seeAddressConfirmationResponseDTO);

	}

	/**
	 * 预设个人签名
	 */
	@ApiOperation(value = "预设个人签名", notes = "预设个人签名", response = String.class)
	@RequestMapping(value = "/presetSignUrl", method = RequestMethod.GET)
	public APIResult presetSignUrl() {
		// The 0L document id and the false flag distinguish this preset from the agree flow, which
		// passes a real document id and true. The user id comes from the token context.
		String launchSign = this.documentService.launchSign(0L, JWTContextUtil.getCurrentUserId(), false);
		return APIResult.success(launchSign);
	}

	/**
	 * 预设案件材料下载签名
	 */
	@ApiOperation(value = "预设案件材料下载签名", notes = "预设案件材料下载签名", response = String.class)
	@RequestMapping(value = "/presetDownloadSignUrl", method = RequestMethod.GET)
	public APIResult presetDownloadSignUrl(Long caseId, String userId, String currentCaseUserType) {
		// caseId and currentCaseUserType are bound from query parameters. The user id passed on
		// comes from JWTContextUtil, converted to a String with String.valueOf.
		String launchSign = this.documentService.launchDownloadSign(caseId,
			String.valueOf(JWTContextUtil.getCurrentUserId()), currentCaseUserType);
		return APIResult.success(launchSign);
	}

	/**
	 * 对申请人/被申请人性别校验
	 */
	private void checkSex(List<CaseProtocolPersonnelRequestDTO> applicantList,
		List<CaseProtocolPersonnelRequestDTO> respondentList) {
		// A person is checked only when both the ID card is non-blank and sex is non-null. For
		// example, an applicant with sex set but a blank ID card skips the comparison entirely.
		for (CaseProtocolPersonnelRequestDTO apply : applicantList) {
			if (StringUtils.isNotBlank(apply.getIdCard()) && apply.getSex() != null) {
				// SexUtils.checkSex compares the declared sex with the ID card. If they disagree,
				// the assertion is raised with ILLEGAL_PARAMETER and a message that names the
				// applicant.
				AssertUtils.assertTrue(SexUtils.checkSex(apply.getSex(), apply.getIdCard()),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + apply.getName() + "信息中性别与身份证不符");
			}
		}
		// Respondents are checked after all applicants, under the same skip rule. The message
		// prefix differs (respondent rather than applicant), so the caller can tell which list the
		// mismatched person came from.
		for (CaseProtocolPersonnelRequestDTO respondent : respondentList) {
			if (StringUtils.isNotBlank(respondent.getIdCard()) && respondent.getSex() != null) {
				AssertUtils.assertTrue(SexUtils.checkSex(respondent.getSex(), respondent.getIdCard()),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + respondent.getName() + "信息中性别与身份证不符");
			}
		}
	}
}
