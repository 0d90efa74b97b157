/*
 * Exposes document operations for mediation cases as POST endpoints under /mastiff/document. Each
 * endpoint delegates to DocumentService and wraps the result in APIResult.success. Endpoints that
 * change or list a case's documents first ask the mediation meeting service whether the caller is
 * that case's mediator. When that check is false they return an ACCESS_DENIED result without
 * touching the document service. Saving or sending a protocol book also checks each party's
 * declared sex against their ID card number before calling the service. After a protocol book is
 * saved, the caller's identity from the JWT context is combined with role and organization details
 * and written as an action log entry.
 */
package com.dravivan.odr.mastiff.controller.document;

import annotation.RsaSecurity;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DocAddressRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DocumentConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignCodeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WaitSignDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.InvalidBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnanimityMediationSchemeResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WaitSignDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.onekeysenddocument.SendAllDocumentResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingDubboService;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.mastiff.service.client.LawCaseDossierService;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDownloadRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhFileIdRequestDTO;
import com.dravivan.odr.referee.enums.CertificatesTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 文书controller
 */
@RequestMapping("/mastiff/document")
@RestController
@Api(value = "文书controller", tags = {"文书controller"})
public class DocumentController {

    private static final Logger log = LoggerFactory.getLogger(DocumentController.class);

    // Performs the document reads, writes, signing and downloads for every endpoint; the
    // controller only adds access checks, validation and logging around these calls.
    @Resource
    private DocumentService documentService;

    // Used only by saveProtocolBook, to record the template edit in the action log.
    @Resource
    private LawCaseDossierService lawCaseDossierService;

    // Used only in saveProtocolBook, to find the current user's role and from it the organization
    // id for the action log.
    @Resource
    private UserDubboService userDubboService;

    // Turns the organization id from the user's role into the area and organization names stored
    // with the action log.
    @Resource
    private BackstageOrganizationService backstageOrganizationService;

    // Answers whether the current caller is the mediator of a given case; six endpoints check this
    // before delegating and return ACCESS_DENIED when it is false.
    @Resource
    private MediationMeetingDubboService mediationMeetingDubboService;

    @ApiOperation(value = "获取协议书(调解协议、无争议事实确认)", notes = "获取协议书(调解协议、无争议事实确认)", response = ProtocolBookResponseDTO.class)
    @RequestMapping(value = "/getProtocolBook", method = RequestMethod.POST)
    public APIResult getProtocolBook(@Valid @RequestBody ProtocolBookRequestDTO dto) {
        // Unlike the save and send endpoints, reading a protocol book makes no mediator check in
        // this controller.
        ProtocolBookResponseDTO protocolBook = documentService.getProtocolBook(dto);
        return APIResult.success(protocolBook);
    }

    @ApiOperation(value = "保存协议书(调解协议、无异议调解方案、无争议事实确认)", notes = "保存协议书(调解协议、无异议调解方案、无争议事实确认)", response = ProtocolBookResponseDTO.class)
    @RequestMapping(value = "/saveProtocolBook", method = RequestMethod.POST)
    public APIResult saveProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto) {
        // Only the case's mediator may save, so a false answer returns ACCESS_DENIED before any
        // validation or storage happens.
        Boolean checkResult = mediationMeetingDubboService.checkIsMediator(dto.getCaseId());
        if(!checkResult){
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        // Runs before the save, so a sex that contradicts a party's ID card ends the request with
        // an ILLEGAL_PARAMETER assertion and the service save is never reached.
        checkSex(dto.getApplicantList(), dto.getRespondentList(), dto.getThirdList());
        ProtocolBookResponseDTO responseDTO = documentService.saveProtocolBook(dto);
        // The log entry is built only after the save returns, so a save that throws leaves no log;
        // the user id and name come from the JWT of the current request.
        UserInfoDTO userInfoDTO = new UserInfoDTO();
        userInfoDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        userInfoDTO.setUserName(JWTContextUtil.getCurrentUserName());
        // The second argument is passed as null; the organization id on the returned role is what
        // drives the organization lookup below.
        UserRoleInfoDTO userRole = userDubboService.getRoleInfoByUserId(userInfoDTO.getUserId(), null);
        SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO = new SelOrgInfoSingleReqDTO();
        selOrgInfoSingleReqDTO.setOrgId(userRole.getOrganizationId());
        ArrayList<OrgInfoSingleResDTO> orgSingleInfo = backstageOrganizationService.getOrgSingleInfo(selOrgInfoSingleReqDTO);
        // Area and organization fields are copied from the first returned organization only; with
        // an empty result the log is still written, just without those fields.
        if (orgSingleInfo.size() > 0) {
            userInfoDTO.setAreaName(orgSingleInfo.get(0).getAreaName());
            userInfoDTO.setAreaCode(orgSingleInfo.get(0).getAreaCode());
            userInfoDTO.setOrgName(orgSingleInfo.get(0).getName());
            userInfoDTO.setOrgId(userRole.getOrganizationId());
        }
        // Records the edit with action type update and the document type as text. The client
        // receives the save result, not anything from this log call.
        lawCaseDossierService.saveActionLog(userInfoDTO, "update",
                "编辑文书模板", "成功",
                dto.getDocumentType().toString());
        return APIResult.success(responseDTO);
    }

    @ApiOperation(value = "发送协议书(调解协议、无异议调解方案、无争议事实确认)", notes = "发送协议书(调解协议、无异议调解方案、无争议事实确认)", response = SendProtocolBookResponseDTO.class)
    @RequestMapping(value = "/sendMediationProtocolBook", method = RequestMethod.POST)
    public APIResult sendMediationProtocolBook(@Valid @RequestBody SaveProtocolBookRequestDTO dto) {
        // Applies the same mediator gate and sex validation as saveProtocolBook, but sending
        // writes no action log here.
        Boolean checkResult = mediationMeetingDubboService.checkIsMediator(dto.getCaseId());
        if(!checkResult){
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        checkSex(dto.getApplicantList(), dto.getRespondentList(), dto.getThirdList());
        SendProtocolBookResponseDTO responseDTO = documentService.sendProtocolBook(dto);
        return APIResult.success(responseDTO);
    }

    @ApiOperation(value = "同意协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)", notes = "同意协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)", response = String.class)
    @RequestMapping(value = "/agreeProtocolBook", method = RequestMethod.POST)
    public APIResult agreeProtocolBook(@Valid @RequestBody DocumentConfirmRequestDTO dto) {
        // Starts signing of the given document for the JWT user, passing the from field through
        // unchanged; the returned string goes straight back to the client.
        String launchSign = documentService.launchSign(dto.getDocumentId(),JWTContextUtil.getCurrentUserId(),dto.getFrom());
        return APIResult.success(launchSign);
    }

    @ApiOperation(value = "拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)", notes = "拒绝协议书(调解协议、无异议调解方案、无争议事实确认、承诺书、笔录)", response = Long.class)
    @RequestMapping(value = "/refuseProtocolBook", method = RequestMethod.POST)
    public APIResult refuseProtocolBook(@Valid @RequestBody DocumentConfirmRequestDTO dto) {
        // Refusal takes only the document id. The current user is not passed, and this controller
        // makes no mediator check.
        Long docId = documentService.refuseProtocolBook(dto.getDocumentId());
        return APIResult.success(docId);
    }

    @ApiOperation(value = "调解员获取无异议调解方案", notes = "调解员获取无异议调解方案", response = UnanimityMediationSchemeResponseDTO.class)
    @RequestMapping(value = "/getMediationScheme", method = RequestMethod.POST)
    public APIResult getMediationScheme(@Valid @RequestBody CaseIdRequestDTO dto) {
        UnanimityMediationSchemeResponseDTO result = documentService.getMediationScheme(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "保存承诺书", notes = "保存承诺书")
    @RequestMapping(value = "/savePromise", method = RequestMethod.POST)
    public APIResult savePromise(@Valid @RequestBody SavePromiseBookRequestDTO dto) {
        // Promise books get the mediator gate but no sex validation, and the service call's
        // outcome is not returned to the caller.
        Boolean checkResult = mediationMeetingDubboService.checkIsMediator(dto.getCaseId());
        if(!checkResult){
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        documentService.savePromiseBook(dto);
        return APIResult.success();
    }

    // Checks that each party's declared sex agrees with their ID card number and stops at the
    // first mismatch with an ILLEGAL_PARAMETER error naming the party role and name. A person is
    // checked only when the certificate type is ID_CARD, the ID number is not blank and a sex is
    // given; any other person passes unchecked. Applicants are iterated directly, while respondent
    // and third-party lists are skipped when empty or null.
    private void checkSex(List<CaseProtocolPersonnelRequestDTO> applicantList,
                          List<CaseProtocolPersonnelRequestDTO> respondentList,
                          List<CaseProtocolPersonnelRequestDTO> thirdList) {
        for (CaseProtocolPersonnelRequestDTO apply : applicantList) {
            if (apply.getCertificateType() == CertificatesTypeEnum.ID_CARD
                    && StringUtils.isNotBlank(apply.getIdCard()) && apply.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(apply.getSex(), apply.getIdCard()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + apply.getName() + "信息中性别与身份证不符");
            }
        }
        if (!CollectionUtils.isEmpty(respondentList)) {
            for (CaseProtocolPersonnelRequestDTO respondent : respondentList) {
                if (respondent.getCertificateType() == CertificatesTypeEnum.ID_CARD
                        && StringUtils.isNotBlank(respondent.getIdCard()) && respondent.getSex() != null) {
                    AssertUtils.assertTrue(SexUtils.checkSex(respondent.getSex(), respondent.getIdCard()),
                            APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + respondent.getName() + "信息中性别与身份证不符");
                }
            }
        }
        // This is an early return rather than an enclosing if; any check added after the
        // third-party loop would be skipped for cases with no third parties.
        if (CollectionUtils.isEmpty(thirdList)) {
            return;
        }
        for (CaseProtocolPersonnelRequestDTO third : thirdList) {
            if (third.getCertificateType() == CertificatesTypeEnum.ID_CARD
                    && StringUtils.isNotBlank(third.getIdCard()) && third.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(third.getSex(), third.getIdCard()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "第三人" + third.getName() + "信息中性别与身份证不符");
            }
        }
    }

    @ApiOperation(value = "上传送达地址确认书", notes = "上传送达地址确认书")
    @RequestMapping(value = "/uploadDocAddressBook", method = RequestMethod.POST)
    public APIResult uploadDocAddressBook(@Valid @RequestBody DocAddressRequestDTO docAddressRequestDTO) {
        // Overwrites any user id and name sent by the client with those of the JWT user, so the
        // uploader passed to the service is the authenticated caller.
        docAddressRequestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        docAddressRequestDTO.setUserName(JWTContextUtil.getCurrentUserName());
        documentService.uploadDocAddressBook(docAddressRequestDTO);
        return APIResult.success();
    }

    @RsaSecurity
    @RequestMapping(value = "/getWaitSignDocumentList", method = RequestMethod.POST)
    @ApiOperation(value = "待确认文书列表", notes = "待确认文书列表")
    public APIResult getWaitSignDocumentList(@RequestBody @Valid WaitSignDocumentRequestDTO dto) {
        // This is the only endpoint here carrying @RsaSecurity; the page of pending documents is
        // returned exactly as the service builds it.
        PageInfo<WaitSignDocumentResponseDTO> result=documentService.getWaitSignDocumentList(dto);
        return APIResult.success(result);
    }

    @RequestMapping(value = "/batchSignCode", method = RequestMethod.POST)
    @ApiOperation(value = "批量签名二维码", notes = "批量签名二维码")
    public APIResult batchSignCode(HttpServletResponse response,
            @RequestBody @Valid SignCodeRequestDTO dto) {
        // Returns whatever the service's batchSignCode produces, with no mediator check in this
        // controller.
        return APIResult.success(documentService.batchSignCode(dto));
    }

    @ApiOperation(value = "获取所有文书", notes = "获取所有文书",response = SendAllDocumentResponseDTO.class)
    @RequestMapping(value = "/getAllDocument", method = RequestMethod.POST)
    public APIResult getAllDocument(@Valid @RequestBody CaseIdRequestDTO caseIdRequestDTO){
        // Listing all of a case's documents is restricted to that case's mediator.
        Boolean checkResult = mediationMeetingDubboService.checkIsMediator(caseIdRequestDTO.getCaseId());
        if(!checkResult){
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        return APIResult.success(documentService.getAllDocument(caseIdRequestDTO));
    }

    @ApiOperation(value = "通达海卷宗文书下载", notes = "通达海卷宗文书下载",response = SendAllDocumentResponseDTO.class)
    @RequestMapping(value = "/downloadTdhFile", method = RequestMethod.POST)
    public APIResult downloadTdhFile(@Valid @RequestBody TdhDownloadRequestDTO caseIdRequestDTO){
        // Returns an empty success once the service call returns; no downloaded content is placed
        // in the response.
        documentService.downloadTdhFiles(caseIdRequestDTO);
        return APIResult.success();
    }

    @ApiOperation(value = "卷宗文件下载到微解纷", notes = "卷宗文件下载到微解纷",response = SendAllDocumentResponseDTO.class)
    @RequestMapping(value = "/downloadTdhFileToWjf", method = RequestMethod.POST)
    public APIResult downloadTdhFileToWjf(@Valid @RequestBody TdhFileIdRequestDTO requestDTO){
        // Unlike downloadTdhFile, this endpoint returns the resulting file list to the caller.
        ArrayList<FileDTO> result=documentService.downloadTdhFileToWjf(requestDTO);
        return APIResult.success(result);
    }

    @ApiOperation(value = "获取自定义文书列表", notes = "获取自定义文书列表", response = ProtocolBookResponseDTO.class)
    @RequestMapping(value = "/getCustomInstruments", method = RequestMethod.POST)
    public APIResult getCustomInstruments(@Valid @RequestBody ProtocolBookRequestDTO dto) {
        // Although it takes the same request type as getProtocolBook, this listing is restricted
        // to the case's mediator.
        Boolean checkResult = mediationMeetingDubboService.checkIsMediator(dto.getCaseId());
        if (!checkResult) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        List<WorkbenchDocStatusResponseDTO> workbenchs = documentService.getCustomInstruments(dto);
        return APIResult.success(workbenchs);
    }

    @ApiOperation(value = "作废文书", notes = "作废文书", response = ProtocolBookResponseDTO.class)
    @RequestMapping(value = "/invalidBook", method = RequestMethod.POST)
    public APIResult invalidBook(@Valid @RequestBody InvalidBookRequestDTO dto) {
        // Voiding a document is mediator-only; the service's response DTO is returned as is.
        Boolean checkResult = mediationMeetingDubboService.checkIsMediator(dto.getCaseId());
        if (!checkResult) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        ProtocolBookResponseDTO responseDTO = documentService.invalidBook(dto);
        return APIResult.success(responseDTO);
    }

}
