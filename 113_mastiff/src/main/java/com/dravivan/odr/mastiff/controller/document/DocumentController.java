/*
 * Serves the /mastiff/document endpoints for protocol books, promise books, mediation reports,
 * custom document templates and their favourites, address confirmation books, signing and file
 * downloads. Most handlers pass the request DTO to DocumentService and wrap the return value in
 * APIResult.success, so service exceptions reach whatever handler sits above the controller. A few
 * do their own work first: the template add and edit handlers reject blank text and turn the
 * service's "600"/"500" string codes into errors. getAllDocument asks MediationMeetingDubboService
 * whether the caller is the case's mediator, and uploadDocAddressBook stamps the JWT user onto the
 * request. downloadProtocolBook writes the document straight to the servlet response instead of
 * returning an APIResult.
 */
package com.dravivan.odr.mastiff.controller.document;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DocumentConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveFromCustomDocMldRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendFinalMediationReportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.InvalidBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.ProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.referee.dto.requestdto.CustomDocMldReqDTO;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddressConfirmationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AddressDocumentFiledRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GenerateAddrDocRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SeeAddressConfirmationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendAddressDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.BigSendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SeeAddressConfirmationResponseDTO;
import com.dravivan.odr.referee.api.DocumentElseApi;
import com.dravivan.odr.referee.dto.requestdto.document.CheckFilingBookStatusReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddConfirmationListResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.document.CheckFilingBookStatusResDTO;
import java.util.ArrayList;
import annotation.RsaSecurity;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DocAddressRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignCodeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitSignDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitSignDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.SendAllDocumentResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingDubboService;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDownloadRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhFileIdRequestDTO;
import javax.servlet.http.HttpServletResponse;
import com.alibaba.fastjson.JSON;
import com.dravivan.framework.util.IOUtils;
import java.net.URLEncoder;
import javax.servlet.ServletOutputStream;

/**
 * 文书Controller
 */
@RequestMapping("/mastiff/document")
@RestController
@Api(value = "文书controller", tags = "文书controller")
public class DocumentController {

    private static final Logger log = LoggerFactory.getLogger(DocumentController.class);

    /**
     * Backs most endpoints here. updatePartyData and addressConfirmationList go to other
     * collaborators, and getAllDocument uses it only after the mediator check passes.
     */
    @Resource
    private DocumentService documentService;
    /**
     * Used only by updatePartyData.
     */
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;

    /**
     * 获取协议书(调解协议、无争议事实确认)
     *
     * @param dto 案件ID
     * @return 协议书接口返回提
     */
    @ApiOperation(value = "获取协议书(调解协议、无争议事实确认)", notes = "获取协议书(调解协议、无争议事实确认)", response = ProtocolBookResponseDTO.class)
    @RequestMapping(value = "/getProtocolBook", method = RequestMethod.POST)
    public APIResult getProtocolBook(@Valid @RequestBody ProtocolBookRequestDTO dto) {
        // @Valid makes Spring run bean validation on the body before this line, so the service
        // only sees DTOs that pass their constraints.
        ProtocolBookResponseDTO protocolBook = this.documentService.getProtocolBook(dto);
        return APIResult.success(protocolBook);
    }

    /**
     * 保存协议书(调解协议、无异议调解方案、无争议事实确认)
     *
     * @param dto 协议书保存参数
     */
    @ApiOperation(value = "保存协议书(调解协议、无异议调解方案、无争议事实确认)", notes = "保存协议书(调解协议、无异议调解方案、无争议事实确认)", response = ProtocolBookResponseDTO.class)
    @RequestMapping(value = "/saveProtocolBook", method = RequestMethod.POST)
    public APIResult saveProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto) {
        // Logs the whole request through the DTO's toString before saving.
        log.info("保存协议书传入参数：{}", dto);
        ProtocolBookResponseDTO responseDTO = this.documentService.saveProtocolBook(dto);
        return APIResult.success(responseDTO);
    }

    /**
     * 发送协议书(调解协议、无异议调解方案、无争议事实确认)
     *
     * @param dto 协议书保存参数
     */
    @ApiOperation(value = "发送协议书(调解协议、无异议调解方案、无争议事实确认)", notes = "发送协议书(调解协议、无异议调解方案、无争议事实确认)", response = SendProtocolBookResponseDTO.class)
    @RequestMapping(value = "/sendMediationProtocolBook", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'文书材料发送:案号  ' + #dto.caseNo + ', 文书名称 ' + #dto.docName")
    public APIResult sendMediationProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto) {
        // Takes the same DTO type as saveProtocolBook. @LogRecord builds its audit text from the
        // expression over dto.caseNo and dto.docName, so both fields feed the log entry.
        SendProtocolBookResponseDTO responseDTO = this.documentService.sendProtocolBook(dto);
        return APIResult.success(responseDTO);
    }

    /**
     * 同意协议书(调解协议、无异议调解方案、无争议事实确认、承诺书)
     *
     * @param dto 协议书ID
     */
    @ApiOperation(value = "同意协议书(调解协议、无异议调解方案、无争议事实确认、承诺书)", notes = "同意协议书(调解协议、无异议调解方案、无争议事实确认、承诺书)", response = String.class)
    @RequestMapping(value = "/agreeProtocolBook", method = RequestMethod.POST)
    public APIResult agreeProtocolBook(@Valid @RequestBody DocumentConfirmRequestDTO dto) {
        // Calls the two-argument launchSign with the confirmed document's id and the current JWT
        // user. The String it returns is sent back as the payload. presetSignUrl uses the
        // three-argument overload instead.
        String launchSign = this.documentService.launchSign(dto.getDocumentId(), JWTContextUtil.getCurrentUserId());
        return APIResult.success(launchSign);
    }

    /**
     * 拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书)
     *
     * @param dto 协议书ID
     * @return 拒绝协议书ID
     */
    @ApiOperation(value = "拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书)", notes = "拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书)", response = Long.class)
    @RequestMapping(value = "/refuseProtocolBook", method = RequestMethod.POST)
    public APIResult refuseProtocolBook(@Valid @RequestBody DocumentConfirmRequestDTO dto) {
        // The service returns the refused document's id, which is echoed as the payload.
        Long docId = this.documentService.refuserProtocolBook(dto.getDocumentId());
        return APIResult.success(docId);
    }

    /**
     * 调解员获取无异议调解方案
     *
     * @param dto 案件ID
     * @return 无异议调解方案
     */
    @ApiOperation(value = "调解员获取无异议调解方案", notes = "调解员获取无异议调解方案", response = UnanimityMediationSchemeResponseDTO.class)
    @RequestMapping(value = "/getMediationScheme", method = RequestMethod.POST)
    public APIResult getMediationScheme(@Valid @RequestBody CaseIdRequestDTO dto) {
        // Plain delegation; the request carries only the case id.
        UnanimityMediationSchemeResponseDTO result = this.documentService.getMediationScheme(dto);
        return APIResult.success(result);
    }

    /**
     * 保存承诺书
     */
    @ApiOperation(value = "保存承诺书", notes = "保存承诺书")
    @RequestMapping(value = "/savePromise", method = RequestMethod.POST)
    public APIResult savePromise(@Valid @RequestBody SavePromiseBookRequestDTO dto) {
        // The success response carries no data; a failed save can only reach the caller as an
        // exception from the service.
        this.documentService.savePromiseBook(dto);
        return APIResult.success();
    }

    /**
     * 发送终结调解报告
     */
    @ApiOperation(value = "发送终结调解报告", notes = "发送终结调解报告")
    @RequestMapping(value = "/sendFinalMediationReport", method = RequestMethod.POST)
    public APIResult sendFinalMediationReport(@Valid @RequestBody SendFinalMediationReportRequestDTO dto) {
        // Like savePromise, this returns an empty success, and failures surface only as
        // exceptions.
        this.documentService.sendFinalMediationReport(dto);
        return APIResult.success();
    }

    /**
     * Party edits go to LawCasePersonnelService, not DocumentService.
     */
    @ApiOperation(value = "无异议调解方案给当事人修改自己信息", notes = "无异议调解方案给当事人修改自己信息")
    @RequestMapping(value = "/updatePartyData", method = RequestMethod.POST)
    public APIResult updatePartyData(@Valid @RequestBody CaseProtocolPersonnelRequestDTO dto) {
        this.lawCasePersonnelService.updatePartyData(dto);
        return APIResult.success();
    }

    /**
     * 获取案件的自定义文书列表
     */
    @ApiOperation(value = "获取案件的自定义文书列表", notes = "获取案件的自定义文书列表", response = WorkbenchDocStatusResponseDTO.class)
    @RequestMapping(value = "/getCustomInstruments", method = RequestMethod.POST)
    public APIResult getCustomInstruments(@Valid @RequestBody ProtocolBookRequestDTO dto) {
        // Reuses ProtocolBookRequestDTO as the lookup key and returns the service's list as is.
        List<WorkbenchDocStatusResponseDTO> workbenchs = this.documentService.getCustomInstruments(dto);
        return APIResult.success(workbenchs);
    }

    /**
     * 作废文书
     */
    @ApiOperation(value = "作废文书", notes = "作废文书", response = ProtocolBookResponseDTO.class)
    @RequestMapping(value = "/invalidBook", method = RequestMethod.POST)
    public APIResult invalidBook(@Valid @RequestBody InvalidBookRequestDTO dto) {
        // Returns the service's ProtocolBookResponseDTO for the invalidated document.
        ProtocolBookResponseDTO responseDTO = this.documentService.invalidBook(dto);
        return APIResult.success(responseDTO);
    }

    /**
     * 根据自定义文书模板生成文书
     */
    @ApiOperation(value = "根据自定义文书模板生成文书", notes = "根据自定义文书模板生成文书", response = WorkbenchDocStatusResponseDTO.class)
    @RequestMapping(value = "/saveFromCustomDocMld", method = RequestMethod.POST)
    public APIResult saveFromCustomDocMld(@Valid @RequestBody SaveFromCustomDocMldRequestDTO dto) {
        // One template can yield several documents, so the service returns a list of workbench
        // statuses.
        List<WorkbenchDocStatusResponseDTO> responseDTO = this.documentService.saveFromCustomDocMld(dto);
        return APIResult.success(responseDTO);
    }

    /**
     * 新增自定义文书模板
     */
    @ApiOperation(value = "新增自定义文书模板", notes = "新增自定义文书模板")
    @RequestMapping(value = "/addCustomDocMld", method = RequestMethod.POST)
    public APIResult addCustomDocMld(@Valid @RequestBody CustomDocMldReqDTO dto) {
        // isBlank is true for null, empty and whitespace-only text. A body with text "   " is
        // rejected with EMPTY_MLD before the service is called.
        if (StringUtils.isBlank(dto.getText())) {
            return APIResult.failed(ErrorCode.EMPTY_MLD, "文书内容为空");
        }
        // The service reports its outcome as a string. "600" means the name already exists and
        // maps to NOT_THESAME_MLD, while "500" maps to UNEXCEPTED. Any other value, including
        // null, since the literal is on the left of equals, is treated as success and returned as
        // data.
        String res = this.documentService.addCustomDocMld(dto);
        if ("600".equals(res)) {
            return APIResult.failed(ErrorCode.NOT_THESAME_MLD, "文书名称已存在");
        } else if ("500".equals(res)) {
            return APIResult.failed(ErrorCode.UNEXCEPTED, "新增自定义文书模板失败");
        }
        return APIResult.success(res);
    }

    /**
     * 自定义文书模板列表
     */
    @ApiOperation(value = "自定义文书模板列表", notes = "自定义文书列表")
    @RequestMapping(value = "/getCustomDocMldList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getCustomDocMldList(@RequestBody CustomDocMldReqDTO dto) {
        // Unlike the earlier endpoints, the body here is not annotated @Valid, so no bean
        // validation runs. The service result is wrapped without inspection.
        return APIResult.success(documentService.getCustomDocMldList(dto));
    }

    /**
     * 文书模板tabList
     */
    @ApiOperation(value = "文书模板tabList", notes = "文书tabList")
    @RequestMapping(value = "/getCustomDocMldTabList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getCustomDocMldTabList(@RequestBody CustomDocMldReqDTO dto) {
        // The tab list comes straight from the service with no result check.
        return APIResult.success(documentService.getCustomDocMldTabList(dto));
    }

    /**
     * 我的收藏文书模板列表
     */
    @ApiOperation(value = "我的收藏文书模板列表", notes = "我的收藏文书模板列表")
    @RequestMapping(value = "/getMyCollectDocList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getMyCollectDocList(@RequestBody CustomDocMldReqDTO dto) {
        // The favourites list is returned without any check on the request.
        return APIResult.success(documentService.getMyCollectDocList(dto));
    }

    /**
     * 法规文书模板收藏
     */
    @ApiOperation(value = "法规文书模板收藏", notes = "法规文书模板收藏")
    @RequestMapping(value = "/addMyCollectDoc", method = RequestMethod.POST)
    @ResponseBody
    public APIResult addMyCollectDoc(@RequestBody CustomDocMldReqDTO dto) {
        // Whatever the service returns is wrapped as success. This endpoint never converts it into
        // a failure code.
        return APIResult.success(documentService.addMyCollectDoc(dto));
    }

    /**
     * 取消法规文书模板收藏
     */
    @ApiOperation(value = "取消法规文书模板收藏", notes = "取消法规文书模板收藏")
    @RequestMapping(value = "/delMyCollectDoc", method = RequestMethod.POST)
    @ResponseBody
    public APIResult delMyCollectDoc(@RequestBody CustomDocMldReqDTO dto) {
        // Same as addMyCollectDoc: the service's return value is always reported as success.
        return APIResult.success(documentService.delMyCollectDoc(dto));
    }

    /**
     * 自定义文书模板内容
     */
    @ApiOperation(value = "自定义文书模板内容", notes = "自定义文书模板内容")
    @RequestMapping(value = "/getCustomDocMldById", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getCustomDocMldById(@RequestBody CustomDocMldReqDTO dto) {
        // Only the id field of the request DTO is used.
        return APIResult.success(documentService.getCustomDocMldById(dto.getId()));
    }

    /**
     * 自定义文书模板编辑
     */
    @ApiOperation(value = "自定义文书模板编辑", notes = "自定义文书模板编辑")
    @RequestMapping(value = "/editCustomDocMld", method = RequestMethod.POST)
    @ResponseBody
    public APIResult editCustomDocMld(@RequestBody CustomDocMldReqDTO dto) {
        // Same blank-text guard as addCustomDocMld, so null, empty or whitespace-only text never
        // reaches the service.
        if (StringUtils.isBlank(dto.getText())) {
            return APIResult.failed(ErrorCode.EMPTY_MLD, "文书内容为空");
        }
        // The service uses the same "600"/"500" string codes as addCustomDocMld; only the failure
        // message differs.
        String res = this.documentService.editCustomDocMld(dto);
        if ("600".equals(res)) {
            return APIResult.failed(ErrorCode.NOT_THESAME_MLD, "文书名称已存在");
        } else if ("500".equals(res)) {
            return APIResult.failed(ErrorCode.UNEXCEPTED, "编辑自定义文书模板失败");
        }
        return APIResult.success(res);
    }

    /**
     * 自定义文书模板删除
     */
    @ApiOperation(value = "自定义文书模板删除", notes = "自定义文书模板删除")
    @RequestMapping(value = "/delCustomDocMld", method = RequestMethod.POST)
    @ResponseBody
    public APIResult delCustomDocMld(@RequestBody CustomDocMldReqDTO dto) {
        // The service reports deletion as a boolean. false becomes an UNEXCEPTED failure with a
        // generic message.
        boolean flag = this.documentService.delCustomDocMld(dto);
        if (flag) {
            return APIResult.success();
        } else {
            return APIResult.failed(ErrorCode.UNEXCEPTED, "删除失败");
        }
    }

    /**
     * Checks each applicant and each respondent whose ID card is non-blank and whose sex is set,
     * comparing the two through SexUtils.checkSex. A mismatch fails AssertUtils.assertTrue with
     * ILLEGAL_PARAMETER and a message naming the person. Applicants are checked before
     * respondents, and both lists must be non-null because the for-each loops dereference them.
     */
    private void checkSex(List<CaseProtocolPersonnelRequestDTO> applicantList,
                          List<CaseProtocolPersonnelRequestDTO> respondentList) {
        for (CaseProtocolPersonnelRequestDTO apply : applicantList) {
            // Uses the framework's StringUtils by full name, because the commons-lang3 StringUtils
            // is already imported under the short name.
            if (com.dravivan.framework.util.StringUtils.isNotBlank(apply.getIdCard()) && apply.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(apply.getSex(), apply.getIdCard()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + apply.getName() + "信息中性别与身份证不符");
            }
        }
        for (CaseProtocolPersonnelRequestDTO respondent : respondentList) {
            if (com.dravivan.framework.util.StringUtils.isNotBlank(respondent.getIdCard()) && respondent.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(respondent.getSex(), respondent.getIdCard()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + respondent.getName() + "信息中性别与身份证不符");
            }
        }
    }


	/**
	 * Used only by addressConfirmationList, which calls it directly instead of going through
	 * DocumentService.
	 */
	@Resource
	private DocumentElseApi documentElseApi;

	/**
	 * 查询司法确认和调解书申请是否需要签署
	 * 
	 * @param reqDTO
	 */
	@ApiOperation(value = "查询司法确认和调解书申请是否需要签署", notes = "查询司法确认和调解书申请是否需要签署")
	@RequestMapping(value = "/checkFilingBookStatus", method = RequestMethod.POST, produces = "application/json")
	public APIResult checkFilingBookStatus(@RequestBody @Valid CheckFilingBookStatusReqDTO reqDTO) {
		// The mapping declares an application/json response type. The status DTO is returned
		// unchanged.
		CheckFilingBookStatusResDTO result = this.documentService.checkFilingBookStatus(reqDTO);
		return APIResult.success(result);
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
		// The service returns one ProtocolBookResponseDTO per requested book, collected in an
		// ArrayList.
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
		// The body is a JSON array bound to an ArrayList. The whole batch goes to the service in
		// one call, which returns a single aggregated response.
		BigSendProtocolBookResponseDTO responseDTO = this.documentService.bigSendMediationProtocolBook(lists);
		return APIResult.success(responseDTO);
	}

	/**
	 * 地址确认书归档
	 */
	@ApiOperation(value = "地址确认书归档", notes = "地址确认书归档")
	@RequestMapping(value = "/addressDocumentFiled", method = RequestMethod.POST)
	public APIResult addressDocumentFiled(@Valid @RequestBody AddressDocumentFiledRequestDTO dto) {
		// Returns an empty success; the filing outcome is visible only through exceptions.
		this.documentService.addressDocumentFiled(dto);
		return APIResult.success();
	}

	/**
	 * 发送送达地址确认书
	 */
	@ApiOperation(value = "发送送达地址确认书", notes = "发送送达地址确认书")
	@RequestMapping(value = "/sendAddressDocument", method = RequestMethod.POST)
	public APIResult sendAddressDocument(@Valid @RequestBody SendAddressDocumentRequestDTO dto) {
		// Like addressDocumentFiled, this returns an empty success on completion.
		this.documentService.sendAddressDocument(dto);
		return APIResult.success();
	}

	/**
	 * 生成地址确认书
	 */
	@ApiOperation(value = "生成地址确认书", notes = "生成地址确认书")
	@RequestMapping(value = "/generatedAddressDocument", method = RequestMethod.POST)
	public APIResult sendAddressDocument(@Valid @RequestBody GenerateAddrDocRequestDTO dto) {
		// Overloads the sendAddressDocument name but is mapped to /generatedAddressDocument, and
		// Java tells the two apart by parameter type. The generated document is returned as the
		// payload.
		return APIResult.success(this.documentService.generateAddressDocument(dto));
	}

	@ApiOperation(value = "地址确认书发送列表", notes = "地址确认书发送列表")
	@RequestMapping(value = "/addressConfirmationList", method = RequestMethod.GET)
	public APIResult addressConfirmationList(Long caseId) {
		// caseId is bound from the query string of this GET request. If it is absent, null is
		// passed to the API as is.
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
		// No @Valid here, so the DTO reaches the service without bean validation.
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
		// Shared by parties and mediators. This endpoint does no role check; it returns whatever
		// the service builds for the request.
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
		// No document is involved. The three-argument launchSign receives a fixed document id of
		// 0L, the current JWT user and false.
		String launchSign = this.documentService.launchSign(0L, JWTContextUtil.getCurrentUserId(), false);
		return APIResult.success(launchSign);
	}

	/**
	 * 预设案件材料下载签名
	 */
	@ApiOperation(value = "预设案件材料下载签名", notes = "预设案件材料下载签名", response = String.class)
	@RequestMapping(value = "/presetDownloadSignUrl", method = RequestMethod.GET)
	public APIResult presetDownloadSignUrl(Long caseId, String userId, String currentCaseUserType) {
		// The userId query parameter is not passed on. The user id always comes from the JWT
		// context, converted with String.valueOf, while caseId and currentCaseUserType come from
		// the query string.
		String launchSign = this.documentService.launchDownloadSign(caseId,
			String.valueOf(JWTContextUtil.getCurrentUserId()), currentCaseUserType);
		return APIResult.success(launchSign);
	}


    /**
     * Used only by getAllDocument for its mediator check.
     */
    @Resource
    private MediationMeetingDubboService mediationMeetingDubboService;

    @ApiOperation(value = "上传送达地址确认书", notes = "上传送达地址确认书")
    @RequestMapping(value = "/uploadDocAddressBook", method = RequestMethod.POST)
    public APIResult uploadDocAddressBook(@Valid @RequestBody DocAddressRequestDTO docAddressRequestDTO) {
        // Overwrites any userId and userName sent by the client with the JWT user's, so the
        // service always records the authenticated caller.
        docAddressRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        docAddressRequestDTO.setUserName(JWTContextUtil.getCurrentUserName());
        documentService.uploadDocAddressBook(docAddressRequestDTO);
        return APIResult.success();
    }

    @RsaSecurity
    @RequestMapping(value = "/getWaitSignDocumentList", method = RequestMethod.POST)
    @ApiOperation(value = "待确认文书列表", notes = "待确认文书列表")
    public APIResult getWaitSignDocumentList(@RequestBody @Valid WaitSignDocumentRequestDTO dto) {
        // The service returns a PageInfo, so paging data travels with the list.
        PageInfo<WaitSignDocumentResponseDTO> result=documentService.getWaitSignDocumentList(dto);
        return APIResult.success(result);
    }

    @RequestMapping(value = "/batchSignCode", method = RequestMethod.POST)
    @ApiOperation(value = "批量签名二维码", notes = "批量签名二维码")
    public APIResult batchSignCode(HttpServletResponse response,
            @RequestBody @Valid SignCodeRequestDTO dto) {
        // The service result is returned as the payload. The signing codes come only from the
        // validated SignCodeRequestDTO.
        return APIResult.success(documentService.batchSignCode(dto));
    }

    @ApiOperation(value = "获取所有文书", notes = "获取所有文书",response = SendAllDocumentResponseDTO.class)
    @RequestMapping(value = "/getAllDocument", method = RequestMethod.POST)
    public APIResult getAllDocument(@Valid @RequestBody CaseIdRequestDTO caseIdRequestDTO){
        // Only a mediator of the given case passes. Anyone else gets ACCESS_DENIED with that
        // enum's own description, and DocumentService is not called.
        Boolean checkResult = mediationMeetingDubboService.checkIsMediator(caseIdRequestDTO.getCaseId());
        if(!checkResult){
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        return APIResult.success(documentService.getAllDocument(caseIdRequestDTO));
    }

    @ApiOperation(value = "通达海卷宗文书下载", notes = "通达海卷宗文书下载",response = SendAllDocumentResponseDTO.class)
    @RequestMapping(value = "/downloadTdhFile", method = RequestMethod.POST)
    public APIResult downloadTdhFile(@Valid @RequestBody TdhDownloadRequestDTO caseIdRequestDTO){
        // The service call returns nothing, so the caller only learns whether it finished without
        // an exception.
        documentService.downloadTdhFiles(caseIdRequestDTO);
        return APIResult.success();
    }

    @ApiOperation(value = "卷宗文件下载到微解纷", notes = "卷宗文件下载到微解纷",response = SendAllDocumentResponseDTO.class)
    @RequestMapping(value = "/downloadTdhFileToWjf", method = RequestMethod.POST)
    public APIResult downloadTdhFileToWjf(@Valid @RequestBody TdhFileIdRequestDTO requestDTO){
        // Returns the list of FileDTO records the service produced for the requested files.
        ArrayList<FileDTO> result=documentService.downloadTdhFileToWjf(requestDTO);
        return APIResult.success(result);
    }


	/**
	 * 下载协议书(调解协议、无异议调解方案、无争议事实确认)
	 * @param dto
	 */
	@ApiOperation(value = "下载协议书(调解协议、无异议调解方案、无争议事实确认)",notes = "下载协议书(调解协议、无异议调解方案、无争议事实确认)",response = ProtocolBookResponseDTO.class)
	@RequestMapping(value = "/downloadProtocolBook", method = RequestMethod.POST, produces = "application/octet-stream")
	public void downloadProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto, HttpServletResponse response) {
		// The document text is fetched outside the try block, so a service failure here propagates
		// instead of being caught and logged below.
		String data = this.documentService.downloadProtocolBook(dto);
		ServletOutputStream outputStream = null;

		try {

			// URLEncoder turns the type name plus ".doc" into an ASCII-safe header value;
			// non-ASCII characters become %XX escapes and a space becomes "+". For example, "a
			// b.doc" is encoded as "a+b.doc".
			String filenameIso = URLEncoder.encode(dto.getDocumentType().getName() + ".doc", "UTF-8");

			// The content type and the attachment disposition tell the client to save the body as
			// a file rather than display it.
			response.setContentType("application/force-download");
			response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");

			outputStream = response.getOutputStream();
			// String.getBytes() without an argument encodes the text in the platform default
			// charset.
			outputStream.write(data.getBytes());
		} catch (Exception e) {
			// Any failure, including the encoding step or the stream write, is logged and the
			// method returns without rethrowing.
			log.error("下载文件时发生异常，dto：", JSON.toJSONString(dto), e);
			return;
		} finally {
			// Runs on every path, including after a failed write or the early return in the catch
			// block.
			IOUtils.close(outputStream);
		}
	}


    @ApiOperation(value = "不同意调解协议书(审核功能)", notes = "不同意调解协议书(审核功能)", response = Boolean.class)
    @RequestMapping(value = "/disagreeProtocolBook", method = RequestMethod.POST)
    public APIResult disagreeProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto) {
        // The service's Boolean is returned as the success payload, so a false result still
        // arrives as success with data false.
        Boolean isSuccess = this.documentService.disagreeDocument(dto);
        return APIResult.success(isSuccess);
    }
}
