/*
 * Serves the document endpoints under /mastiff/document. Each POST handler validates its JSON
 * body, hands it to DocumentService (or, for party data, LawCasePersonnelService) and wraps the
 * result in APIResult.success. The save, send and disagree handlers for protocol books all take
 * SaveProtocolBookRequestDTO, while agree and refuse read only a document id from
 * DocumentConfirmRequestDTO. Agreeing takes the acting user from the JWT security context rather
 * than from the request body. A private helper compares the sex given for each applicant and
 * respondent with their ID card number.
 */
package com.dravivan.odr.mastiff.controller.document;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DocumentConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SendFinalMediationReportRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.ProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.client.DocumentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/document")
@RestController
@Api(value = "文书controller", tags = "文书controller")
public class DocumentController {

    @Resource
    private DocumentService documentService;
    /**
     * Used only by updatePartyData; every other handler goes through documentService.
     */
    @Resource
    private LawCasePersonnelService lawCasePersonnelService;


    @ApiOperation(value = "获取协议书(调解协议、无争议事实确认)", notes = "获取协议书(调解协议、无争议事实确认)", response = ProtocolBookResponseDTO.class)
    @RequestMapping(value = "/getProtocolBook", method = RequestMethod.POST)
    public APIResult getProtocolBook(@Valid @RequestBody ProtocolBookRequestDTO dto) {
        ProtocolBookResponseDTO protocolBook = this.documentService.getProtocolBook(dto);
        return APIResult.success(protocolBook);
    }

    @ApiOperation(value = "保存协议书(调解协议、无异议调解方案、无争议事实确认)", notes = "保存协议书(调解协议、无异议调解方案、无争议事实确认)", response = ProtocolBookResponseDTO.class)
    @RequestMapping(value = "/saveProtocolBook", method = RequestMethod.POST)
    public APIResult saveProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto) {
        // The result is a ProtocolBookResponseDTO, the same type getProtocolBook returns.
        ProtocolBookResponseDTO responseDTO = this.documentService.saveProtocolBook(dto);
        return APIResult.success(responseDTO);
    }

    @ApiOperation(value = "发送协议书(调解协议、无异议调解方案、无争议事实确认)", notes = "发送协议书(调解协议、无异议调解方案、无争议事实确认)", response = SendProtocolBookResponseDTO.class)
    @RequestMapping(value = "/sendMediationProtocolBook", method = RequestMethod.POST)
    public APIResult sendMediationProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto) {
        // Takes the same request type as saveProtocolBook; the service's
        // SendProtocolBookResponseDTO is returned to the client unchanged.
        SendProtocolBookResponseDTO responseDTO = this.documentService.sendProtocolBook(dto);
        return APIResult.success(responseDTO);
    }

    @ApiOperation(value = "同意协议书(调解协议、无异议调解方案、无争议事实确认、承诺书)", notes = "同意协议书(调解协议、无异议调解方案、无争议事实确认、承诺书)", response = String.class)
    @RequestMapping(value = "/agreeProtocolBook", method = RequestMethod.POST)
    public APIResult agreeProtocolBook(@Valid @RequestBody DocumentConfirmRequestDTO dto) {
        // Only the document id is read from the body; the user id comes from JWTContextUtil, so
        // the launch-sign string is produced for whoever the current token identifies.
        String launchSign = this.documentService.launchSign(dto.getDocumentId(), JWTContextUtil.getCurrentUserId());
        return APIResult.success(launchSign);
    }

    @ApiOperation(value = "不同意调解协议书(审核功能)", notes = "不同意调解协议书(审核功能)", response = Boolean.class)
    @RequestMapping(value = "/disagreeProtocolBook", method = RequestMethod.POST)
    public APIResult disagreeProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto) {
        // Takes the full SaveProtocolBookRequestDTO rather than just an id, and wraps the
        // service's Boolean in success, so a false outcome still arrives as a successful APIResult
        // carrying false.
        Boolean isSuccess = this.documentService.disagreeDocument(dto);
        return APIResult.success(isSuccess);
    }

    @ApiOperation(value = "拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书)", notes = "拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书)", response = Long.class)
    @RequestMapping(value = "/refuseProtocolBook", method = RequestMethod.POST)
    public APIResult refuseProtocolBook(@Valid @RequestBody DocumentConfirmRequestDTO dto) {
        // Receives only the document id, and unlike agreeProtocolBook the controller passes no
        // user id; the Long the service returns is sent back to the client.
        Long docId = this.documentService.refuserProtocolBook(dto.getDocumentId());
        return APIResult.success(docId);
    }

    @ApiOperation(value = "调解员获取无异议调解方案", notes = "调解员获取无异议调解方案", response = UnanimityMediationSchemeResponseDTO.class)
    @RequestMapping(value = "/getMediationScheme", method = RequestMethod.POST)
    public APIResult getMediationScheme(@Valid @RequestBody CaseIdRequestDTO dto) {
        UnanimityMediationSchemeResponseDTO result = this.documentService.getMediationScheme(dto);
        return APIResult.success(result);
    }


    @ApiOperation(value = "保存承诺书", notes = "保存承诺书")
    @RequestMapping(value = "/savePromise", method = RequestMethod.POST)
    public APIResult savePromise(@Valid @RequestBody SavePromiseBookRequestDTO dto) {
        // The client receives a success result with no data once the service call returns without
        // throwing.
        this.documentService.savePromiseBook(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "发送终结调解报告", notes = "发送终结调解报告")
    @RequestMapping(value = "/sendFinalMediationReport", method = RequestMethod.POST)
    public APIResult sendFinalMediationReport(@Valid @RequestBody SendFinalMediationReportRequestDTO dto) {
        // As with savePromise, success carries no data, so any failure has to surface as an
        // exception from the service.
        this.documentService.sendFinalMediationReport(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "无异议调解方案给当事人修改自己信息", notes = "无异议调解方案给当事人修改自己信息")
    @RequestMapping(value = "/updatePartyData", method = RequestMethod.POST)
    public APIResult updatePartyData(@Valid @RequestBody CaseProtocolPersonnelRequestDTO dto) {
        // Party data changes go to LawCasePersonnelService rather than DocumentService;
        // CaseProtocolPersonnelRequestDTO is also the type checkSex validates.
        this.lawCasePersonnelService.updatePartyData(dto);
        return APIResult.success();
    }

    /**
     * Checks every applicant first, then every respondent, skipping any person whose ID card is
     * blank or whose sex is null. For the rest, SexUtils.checkSex compares the sex enum's name
     * with the ID card, and a false result is passed to AssertUtils.assertTrue with
     * ILLEGAL_PARAMETER and a message naming the person. Both lists must be non-null, since the
     * loops iterate them directly. For example, an applicant with a blank ID card but a set sex is
     * skipped.
     */
    private void checkSex(List<CaseProtocolPersonnelRequestDTO> applicantList, List<CaseProtocolPersonnelRequestDTO> respondentList) {
        for (CaseProtocolPersonnelRequestDTO apply : applicantList) {
            // Both conditions matter: a blank ID card leaves nothing to compare, and a null sex
            // would make getSex().name() throw a NullPointerException.
            if (StringUtils.isNotBlank(apply.getIdCard()) && apply.getSex() != null) {
                /**
                 * 根据身份证号验证该自然人的性别是否正确，正确返回true，错误返回false
                 */
                AssertUtils.assertTrue(SexUtils.checkSex(apply.getSex().name(), apply.getIdCard()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + apply.getName() + "信息中性别与身份证不符");
            }
        }
        for (CaseProtocolPersonnelRequestDTO respondent : respondentList) {
            // Same rule as the applicant loop; only the message prefix differs, marking the person
            // as a respondent.
            if (StringUtils.isNotBlank(respondent.getIdCard()) && respondent.getSex() != null) {
                /**
                 * 根据身份证号验证该自然人的性别是否正确，正确返回true，错误返回false
                 */
                AssertUtils.assertTrue(SexUtils.checkSex(respondent.getSex().name(), respondent.getIdCard()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + respondent.getName() + "信息中性别与身份证不符");
            }
        }
    }
}
