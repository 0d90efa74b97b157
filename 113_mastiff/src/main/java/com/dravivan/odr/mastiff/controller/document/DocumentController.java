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

/**
 * 文书Controller
 */
@RequestMapping("/mastiff/document")
@RestController
@Api(value = "文书controller", tags = "文书controller")
public class DocumentController {

    private static final Logger log = LoggerFactory.getLogger(DocumentController.class);

    @Resource
    private DocumentService documentService;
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
        // The whole request is logged at info level through its toString, including every party
        // field it prints.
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
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'文书材料发送:案号  ' + #requestDTO.caseNo + ', 文书名称 ' + #requestDTO.docName")
    public APIResult sendMediationProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto) {
        // Unlike saveProtocolBook, sending also writes an edit log entry, built from caseNo and
        // docName of the request.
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
        // Agreeing passes the caller's id from the token along with the document id. The string
        // from launchSign is returned unchanged.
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
        // Refusing passes only the document id, not the caller's id.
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
        UnanimityMediationSchemeResponseDTO result = this.documentService.getMediationScheme(dto);
        return APIResult.success(result);
    }

    /**
     * 保存承诺书
     */
    @ApiOperation(value = "保存承诺书", notes = "保存承诺书")
    @RequestMapping(value = "/savePromise", method = RequestMethod.POST)
    public APIResult savePromise(@Valid @RequestBody SavePromiseBookRequestDTO dto) {
        this.documentService.savePromiseBook(dto);
        return APIResult.success();
    }

    /**
     * 发送终结调解报告
     */
    @ApiOperation(value = "发送终结调解报告", notes = "发送终结调解报告")
    @RequestMapping(value = "/sendFinalMediationReport", method = RequestMethod.POST)
    public APIResult sendFinalMediationReport(@Valid @RequestBody SendFinalMediationReportRequestDTO dto) {
        this.documentService.sendFinalMediationReport(dto);
        return APIResult.success();
    }

    /**
     * Party data is updated through the personnel service rather than the document service.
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
        // This endpoint reuses the protocol-book request type, so it takes the same validated
        // fields as getProtocolBook.
        List<WorkbenchDocStatusResponseDTO> workbenchs = this.documentService.getCustomInstruments(dto);
        return APIResult.success(workbenchs);
    }

    /**
     * 作废文书
     */
    @ApiOperation(value = "作废文书", notes = "作废文书", response = ProtocolBookResponseDTO.class)
    @RequestMapping(value = "/invalidBook", method = RequestMethod.POST)
    public APIResult invalidBook(@Valid @RequestBody InvalidBookRequestDTO dto) {
        ProtocolBookResponseDTO responseDTO = this.documentService.invalidBook(dto);
        return APIResult.success(responseDTO);
    }

    /**
     * 根据自定义文书模板生成文书
     */
    @ApiOperation(value = "根据自定义文书模板生成文书", notes = "根据自定义文书模板生成文书", response = WorkbenchDocStatusResponseDTO.class)
    @RequestMapping(value = "/saveFromCustomDocMld", method = RequestMethod.POST)
    public APIResult saveFromCustomDocMld(@Valid @RequestBody SaveFromCustomDocMldRequestDTO dto) {
        // A single template can yield a list of generated documents, and the list is returned as
        // is.
        List<WorkbenchDocStatusResponseDTO> responseDTO = this.documentService.saveFromCustomDocMld(dto);
        return APIResult.success(responseDTO);
    }

    /**
     * 新增自定义文书模板
     */
    @ApiOperation(value = "新增自定义文书模板", notes = "新增自定义文书模板")
    @RequestMapping(value = "/addCustomDocMld", method = RequestMethod.POST)
    public APIResult addCustomDocMld(@Valid @RequestBody CustomDocMldReqDTO dto) {
        // Blank text is rejected before the service is called, so that call never sees empty
        // content.
        if (StringUtils.isBlank(dto.getText())) {
            return APIResult.failed(ErrorCode.EMPTY_MLD, "文书内容为空");
        }
        String res = this.documentService.addCustomDocMld(dto);
        // The service reports its outcome as a string: "600" means the template name is already
        // taken and "500" means a general failure. Any other value, including null, is returned as
        // the success payload. Putting the constant first keeps a null result from throwing here.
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
        // Without @Valid, constraint annotations on CustomDocMldReqDTO are not checked for this
        // and the following template endpoints.
        return APIResult.success(documentService.getCustomDocMldList(dto));
    }

    /**
     * 文书模板tabList
     */
    @ApiOperation(value = "文书模板tabList", notes = "文书tabList")
    @RequestMapping(value = "/getCustomDocMldTabList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getCustomDocMldTabList(@RequestBody CustomDocMldReqDTO dto) {
        return APIResult.success(documentService.getCustomDocMldTabList(dto));
    }

    /**
     * 我的收藏文书模板列表
     */
    @ApiOperation(value = "我的收藏文书模板列表", notes = "我的收藏文书模板列表")
    @RequestMapping(value = "/getMyCollectDocList", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getMyCollectDocList(@RequestBody CustomDocMldReqDTO dto) {
        return APIResult.success(documentService.getMyCollectDocList(dto));
    }

    /**
     * 法规文书模板收藏
     */
    @ApiOperation(value = "法规文书模板收藏", notes = "法规文书模板收藏")
    @RequestMapping(value = "/addMyCollectDoc", method = RequestMethod.POST)
    @ResponseBody
    public APIResult addMyCollectDoc(@RequestBody CustomDocMldReqDTO dto) {
        // Whatever the service returns is wrapped as success, so a failed collect is visible only
        // through the returned value.
        return APIResult.success(documentService.addMyCollectDoc(dto));
    }

    /**
     * 取消法规文书模板收藏
     */
    @ApiOperation(value = "取消法规文书模板收藏", notes = "取消法规文书模板收藏")
    @RequestMapping(value = "/delMyCollectDoc", method = RequestMethod.POST)
    @ResponseBody
    public APIResult delMyCollectDoc(@RequestBody CustomDocMldReqDTO dto) {
        // As with addMyCollectDoc, the service result is always wrapped as success.
        return APIResult.success(documentService.delMyCollectDoc(dto));
    }

    /**
     * 自定义文书模板内容
     */
    @ApiOperation(value = "自定义文书模板内容", notes = "自定义文书模板内容")
    @RequestMapping(value = "/getCustomDocMldById", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getCustomDocMldById(@RequestBody CustomDocMldReqDTO dto) {
        // Only the id is read from the request body, and the other fields are ignored.
        return APIResult.success(documentService.getCustomDocMldById(dto.getId()));
    }

    /**
     * 自定义文书模板编辑
     */
    @ApiOperation(value = "自定义文书模板编辑", notes = "自定义文书模板编辑")
    @RequestMapping(value = "/editCustomDocMld", method = RequestMethod.POST)
    @ResponseBody
    public APIResult editCustomDocMld(@RequestBody CustomDocMldReqDTO dto) {
        // This method has no @Valid, so this blank-text check is the only check done on the
        // request here. The "600" and "500" codes below mean the same as in addCustomDocMld.
        if (StringUtils.isBlank(dto.getText())) {
            return APIResult.failed(ErrorCode.EMPTY_MLD, "文书内容为空");
        }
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
        // The service gives only a boolean result, so a false from it becomes a generic UNEXCEPTED
        // failure with no detail.
        boolean flag = this.documentService.delCustomDocMld(dto);
        if (flag) {
            return APIResult.success();
        } else {
            return APIResult.failed(ErrorCode.UNEXCEPTED, "删除失败");
        }
    }

    /**
     * Only a person with both a non-blank id card and a non-null sex is checked, and the other
     * entries are skipped. A mismatch is reported through AssertUtils with ILLEGAL_PARAMETER and
     * names the person and their role. Both lists must be non-null, because the enhanced for loop
     * throws on null.
     */
    private void checkSex(List<CaseProtocolPersonnelRequestDTO> applicantList,
                          List<CaseProtocolPersonnelRequestDTO> respondentList) {
        for (CaseProtocolPersonnelRequestDTO apply : applicantList) {
            if (com.dravivan.framework.util.StringUtils.isNotBlank(apply.getIdCard()) && apply.getSex() != null) {
                // The sex is compared by its enum constant name, so renaming the constants changes
                // what SexUtils receives.
                AssertUtils.assertTrue(SexUtils.checkSex(apply.getSex().name(), apply.getIdCard()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + apply.getName() + "信息中性别与身份证不符");
            }
        }
        for (CaseProtocolPersonnelRequestDTO respondent : respondentList) {
            if (com.dravivan.framework.util.StringUtils.isNotBlank(respondent.getIdCard()) && respondent.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(respondent.getSex().name(), respondent.getIdCard()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + respondent.getName() + "信息中性别与身份证不符");
            }
        }
    }

}
