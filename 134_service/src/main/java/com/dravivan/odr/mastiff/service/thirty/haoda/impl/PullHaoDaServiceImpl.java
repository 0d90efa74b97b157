/*
 * Connects the case service to the HaoDa judicial-confirmation platform through remote APIs. Most
 * methods forward a request to a HaoDa pull API, pass the returned DubboResult's success flag to
 * AssertUtils with an error message, and return its data. Tokens are requested with client
 * credentials read from haoda.* properties; the judicial-confirm lookup first reuses a token
 * cached in Redis. Other methods build payloads from local case, user, document, file, attachment
 * and dictionary services, such as the forward-URL request built from the signed-in user, or the
 * pre-review detail whose court and case-type lists carry a selection flag.
 */
package com.dravivan.odr.mastiff.service.thirty.haoda.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.enums.RedisKeyEnums;
import com.dravivan.odr.mastiff.service.thirty.haoda.PullHaoDaService;
import com.dravivan.odr.mastiff.service.utils.CaseCheckUtil;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.api.DocumentApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.haoda.HaoDaPullApi;
import com.dravivan.odr.referee.api.haoda.HaoDaPullExtendApi;
import com.dravivan.odr.referee.dto.DictDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyDocument;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyDocumentDownloadReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyForwardUrlRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyPartyAgent;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseCheckDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseCheckReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CheckDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.ForwardUrlReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.GetTokenReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.HaoDaFeedBackReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.HaoDaTokenReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAgentPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.LawDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.ApplyDocumentDownloadResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseCheckDetailResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CourtAreasResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CourtResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.ForwardUrlResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.HaoDaFeedBackResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.HaoDaTokenResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseAttachmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseCheckDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.HDCaseType;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class PullHaoDaServiceImpl implements PullHaoDaService {

    private static final Logger log = LoggerFactory.getLogger(PullHaoDaServiceImpl.class);

    /**
     * Client credentials and endpoint settings from the haoda.* properties; clientId,
     * clientSecret, grantType, scope and basicUrl all go into each token request built by
     * createHaoDaTokenReqDTO.
     */
    @Value("${haoda.clientId}")
    private String clientId;

    @Value("${haoda.clientSecret}")
    private String clientSecret;

    @Value("${haoda.grantType}")
    private String grantType;

    @Value("${haoda.scope}")
    private String scope;

    @Value("${haoda.basicUrl}")
    private String basicUrl;

    /**
     * Read only by createApplyDTO, which copies it into each forward-URL request.
     */
    @Value("${haoda.encryptKey}")
    private String encryptKey;


    @Resource
    private HaoDaPullApi haoDaPullApi;

    @Resource
    private HaoDaPullExtendApi haoDaPullExtendApi;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private LawCaseApi lawCaseApi;

    @Resource
    private LawCasePersonnelService lawCasePersonnelService;

    @Resource
    private DocumentApi documentApi;

    @Resource
    private FileStorageApi fileStorageApi;

    @Resource
    private RedisService redisService;

    /**
     * Used only by getLawCaseCheckDetail, which hands it the loaded case data together with
     * haoDaPullExtendApi itself as an argument.
     */
    @Resource
    private CaseCheckUtil caseCheckUtil;

    @Resource
    private DictServiceApi dictServiceApi;

    @Resource
    private AttachmentApi attachmentApi;

    /**
     * 功能描述: <br>
     * 〈获取授权token〉
     *
     * @return 昊达授权token
     */
    @Override
    public HaoDaTokenResDTO getHaoDaToken() {
        // A new token is requested on each call; this method neither reads nor writes the Redis
        // token cache that getJudicialConfirmResult uses.
        DubboResult<HaoDaTokenResDTO> result = haoDaPullApi.getToken(this
            .createHaoDaTokenReqDTO());
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "获取昊达Token失败");
        return result.getData();
    }

    /**
     * 功能描述: <br>
     * 〈构建昊达获取Token参数〉
     *
     * @return 获取Token请求参数
     */
    private HaoDaTokenReqDTO createHaoDaTokenReqDTO() {
        HashMap<String, String> params = new HashMap<>();
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("grant_type", grantType);
        params.put("scope", scope);
        params.put("url", basicUrl);
        // The builder receives the five configured values, and the DTO carries them to
        // HaoDaPullApi.getToken.
        return HaoDaTokenReqDTO.builder().grantType(grantType)
            .clientSecret(clientSecret).basicUrl(basicUrl).clientId(clientId).scope(scope)
            .build();
    }

    @Override
    public HaoDaFeedBackResDTO getJudicialConfirmResult(HaoDaFeedBackReqDTO haoDaFeedBackReqDTO) {
        HaoDaFeedBackResDTO feedBackResDTO = new HaoDaFeedBackResDTO();
        // A token cached in Redis under HAODA_OAUTH_TOKEN is reused when present and cast to
        // String; this method never writes to that key.
        if (redisService.get(RedisKeyEnums.HAODA_OAUTH_TOKEN) != null) {
            haoDaFeedBackReqDTO.setToken((String) redisService.get(RedisKeyEnums.HAODA_OAUTH_TOKEN));
            DubboResult<HaoDaFeedBackResDTO> result = haoDaPullApi.getJudicialConfirmResult(
                haoDaFeedBackReqDTO);
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "获取司法确认结果失败");
            feedBackResDTO = result.getData();
        } else {
            // No cached token: one is fetched with the configured credentials and its access token
            // is set on the request for this call only, so the next call without a cache entry
            // fetches again.
            DubboResult<HaoDaTokenResDTO> result = haoDaPullApi.getToken(this
                .createHaoDaTokenReqDTO());
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
                "获取昊达Token失败");
            if (result.isSuccess()) {
                haoDaFeedBackReqDTO.setToken(result.getData().getAccessToken());
                DubboResult<HaoDaFeedBackResDTO> feedBackResult = haoDaPullApi.getJudicialConfirmResult(
                    haoDaFeedBackReqDTO);
                AssertUtils.assertTrue(feedBackResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
                    "获取司法确认结果失败");
                feedBackResDTO = feedBackResult.getData();
            }
        }
        return feedBackResDTO;
    }

    @Override
    public ApplyDocumentDownloadResDTO applyDocumentDownload(ApplyDocumentDownloadReqDTO reqDTO) {
        // Passes the request straight through; no token is looked up or set here, unlike
        // getJudicialConfirmResult.
        DubboResult<ApplyDocumentDownloadResDTO> result = haoDaPullApi.applyDocumentDownload(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "司法确认申请文书下载失败");
        return result.getData();
    }

    @Override
    public ForwardUrlResDTO getForwardUrl(ForwardUrlReqDTO requestDTO) {
        // The incoming request is first rebuilt by createApplyDTO into the applicant payload,
        // which adds the current user's details.
        DubboResult<ForwardUrlResDTO> result = haoDaPullApi.getForwardUrl(this
            .createApplyDTO(requestDTO));
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "获取跳转url地址失败");
        return result.getData();
    }

    @Override
    public ArrayList<CourtResDTO> getCourtList(Long lawCaseId) {
        // The full court list is fetched on each call; lawCaseId only decides which entries get
        // the selection flag.
        DubboResult<ArrayList<CourtResDTO>> result = haoDaPullApi.getCourtList();
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "获取昊达法院数据失败");

        ArrayList<CourtResDTO> courtList = result.getData();
        // With a case id, the case's area code is looked up in the court-area mapping; a court
        // whose id equals the mapped courtId is flagged, and the first court in the list is
        // flagged as well. Example: list [A, B, C] with mapped court B gives A and B flagged; with
        // no mapping, or a mapping without a courtId, only A.
        if (lawCaseId != null) {
            LawCaseResponseDTO lawCase = lawCaseApi.getLawCase(lawCaseId);
            DubboResult<CourtAreasResDTO> dubboResult = haoDaPullExtendApi
                .findByAreasId(lawCase.getAreaCode());
            CourtAreasResDTO courtAreasResDTO = dubboResult.getData();
            int index = 0;
            for (CourtResDTO court : courtList) {
                if (courtAreasResDTO != null && courtAreasResDTO.getCourtId() != null
                    && Objects.equals(court.getId(), courtAreasResDTO.getCourtId())) {
                    court.setFlag(true);
                } else if (index == 0) {
                    // 第一个法院默认选中
                    court.setFlag(true);
                }
                index++;
            }
        } else {
            // Without a case the first court is the default selection; this needs the platform to
            // return at least one court.
            courtList.get(0).setFlag(true);
        }

        return courtList;

    }

    @Override
    public ArrayList<CaseTypeResDTO> getCaseTypeList() {
        // Pass-through to the extended API, with the same assert-and-unwrap step as the other
        // methods.
        DubboResult<ArrayList<CaseTypeResDTO>> result = haoDaPullExtendApi.getCaseTypeList();
        AssertUtils
            .assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "获取昊达案件类型失败");
        return result.getData();
    }

    @Override
    public ArrayList<Map<String, Object>> getDisputeCodeList() {
        DubboResult<ArrayList<Map<String, Object>>> disputeCodeList = haoDaPullApi
            .getDisputeCodeList();
        AssertUtils.assertTrue(disputeCodeList.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
            "获取民事案由代码失败");
        return disputeCodeList.getData();
    }

    @Override
    public Boolean saveOnlineFilingExtend(GetTokenReqDTO dto) {
        // Saved through the local DocumentApi rather than a HaoDa API, though the result is
        // handled the same way.
        DubboResult<Boolean> result = documentApi.saveOnlineFilingExtend(dto);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "网上立案扩展参数更新保存失败");
        return result.getData();
    }

    /**
     * The user id comes from the JWT context and the case id from the request; both are parsed
     * with Long.parseLong, so each must be a numeric string.
     */
    private ApplyForwardUrlRequestDTO createApplyDTO(ForwardUrlReqDTO dto) {
        log.info("获取url地址参数ForwardUrlReqDTO：" + dto);
        ApplyForwardUrlRequestDTO apply = new ApplyForwardUrlRequestDTO();
        apply.setToken(dto.getToken());
        String userId = JWTContextUtil.getCurrentUserId();
        DubboResult<UserInfoDTO> userInfoResult = userServiceApi.selectById(Long.parseLong(userId));
        UserInfoDTO userInfo = userInfoResult.getData();
        DubboResult<LawCaseCheckDTO> result = haoDaPullExtendApi
            .getLawCaseCheck(Long.parseLong(dto.getCaseId()));
        LawCaseCheckDTO lawCaseCheck = result.getData();
        apply.setUserName(userInfo.getUserName());

        //用户性别1-男，2-女
        if (userInfo.getSex() != null) {
            apply.setUserSex(userInfo.getSex().equals("MALE") ? "1" : "2");
        } else {
            apply.setUserSex("1");
        }
        //证件类型1:"身份证"
        apply.setUserIdCardType("1");
        // ID card number and mobile phone are copied straight from the user record.
        apply.setUserIdCard(userInfo.getIdCard());
        apply.setUserPhone(userInfo.getMobilePhone());
        //律所和律师执业证号两个字段传空
        if (lawCaseCheck != null && lawCaseCheck.getApplyUserType() == 2) {
            apply.setUserLawFirm("");
            apply.setUserLicenseOfLawyer("");

        } else {
            apply.setUserLawFirm("");
            apply.setUserLicenseOfLawyer("");
        }

        //用户类型(非必选)，统一传10 自然人
        apply.setUserType("10");
        // applyCaseId keeps the request's case id string as given, and applyUserId is the raw JWT
        // id string, not the parsed Long.
        apply.setApplyCaseId(dto.getCaseId());
        apply.setApplyType(dto.getType());
        apply.setApplyUserId(userId);
        // The configured encryptKey is attached to every request built here.
        apply.setEncryptKey(encryptKey);
        log.info("获取url地址参数apply：" + dto);
        return apply;
    }

    /**
     * 功能描述: <br>
     * 〈构建司法确认申请书文书材料〉
     *
     * @param caseId
     * @return 文书材料列表
     */
    private List<ApplyDocument> createDocument(Long caseId) {
        // Builds a one-element list for the judicial-confirmation application book: the document
        // service supplies the book's file id (type JUDICIAL_CONFIRM_APPLY_BOOK, last argument 0),
        // then file storage resolves that id to a path and a storage record id.
        DubboResult<JudicialConfirmBookResDTO> dubboResult = documentApi.getJudicialConfirmBook(
            caseId, DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK, 0);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
            "司法确认申请书材料为空");
        JudicialConfirmBookResDTO confirmBookResDTO = dubboResult.getData();
        List<ApplyDocument> documentList = new ArrayList<>();
        ApplyDocument document = new ApplyDocument();
        //101 司法确认申请书，201 授权委托书，301 劳动仲裁调解协议书、302 委托书、303 和解协议书，304 调解协议书，401 起诉状、402 答辩状、403 仲裁裁决书、404 仲裁调解书、405 合同、406 联营协议、407 起诉状授权委托书，
        document.setFileType("101");
        document.setFileFormat("pdf");
        // The file name is the file id itself, not a display name.
        document.setFileName(confirmBookResDTO.getFileId());
        //根据FileId获取filePath
        DubboResult<FileInfoResDTO> fileResult = fileStorageApi.findFileInfoByFileId(
            confirmBookResDTO.getFileId());
        AssertUtils.assertTrue(fileResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
            "司法确认申请书文件信息为空");
        // fileUrl is the storage path and fileId is the storage record's own id as a string,
        // separate from the document file id used as the name.
        document.setFileUrl(fileResult.getData().getFilePath());
        document.setFileId(fileResult.getData().getId().toString());
        documentList.add(document);
        log.info("申请司法确认文书材料信息: {}", JSON.toJSONString(documentList));
        return documentList;

    }

    /**
     * Maps a party role name to a numeric code: APPLICANT gives 20, RESPONDENT 30, and any other
     * role also gives 20; a null role throws NullPointerException from the String switch.
     */
    private int getLocusStandi(String val) {
        int locusStandi = 0;
        switch (val) {
        case "APPLICANT":
            locusStandi = 20;
            break;
        case "RESPONDENT":
            locusStandi = 30;
            break;
        default:
            locusStandi = 20;
        }
        return locusStandi;
    }

    /**
     * Translates dictionary codes under the 09_00015 prefix into numeric id-card types; for
     * example "09_00015-5" gives 10, any code outside the five cases gives 255, and null throws
     * NullPointerException.
     */
    private int getIdCardType(String val) {
        int cardType = 0;
        switch (val) {
        case "09_00015-7":
            cardType = 2;
            break;
        case "09_00015-1":
            cardType = 1;
            break;
        case "09_00015-109":
            cardType = 7;
            break;
        case "09_00015-8":
            cardType = 8;
            break;
        case "09_00015-5":
            cardType = 10;
            break;
        default:
            cardType = 255;

        }
        return cardType;
    }

    /**
     * Converts each case agent, in order, into an ApplyPartyAgent; an empty input list gives an
     * empty result.
     */
    private List<ApplyPartyAgent> createApplyPartyAgent(List<LawCaseAgentPersonResDTO> agentList) {
        List<ApplyPartyAgent> applyPartyAgentList = new ArrayList<>();
        ApplyPartyAgent agent = null;

        for (LawCaseAgentPersonResDTO a : agentList) {
            agent = new ApplyPartyAgent();
            // GENERAL_AGENT maps to type 1 and PRIVILEGE_AGENT to 3; any other agent type leaves
            // the type unset on the new object.
            if (CaseUserTypeEnum.GENERAL_AGENT.name().equals(a.getAgentType())) {
                agent.setType(1);
            } else if (CaseUserTypeEnum.PRIVILEGE_AGENT.name().equals(a.getAgentType())) {
                agent.setType(3);
            }
            agent.setName(a.getAgentName());
            // Same code table as getIdCardType, written inline: unknown codes become 255 and a
            // null card type throws NullPointerException.
            switch (a.getCardType()) {
            case "09_00015-7":
                agent.setIdCardType(2);
                break;
            case "09_00015-1":
                agent.setIdCardType(1);
                break;
            case "09_00015-109":
                agent.setIdCardType(7);
                break;
            case "09_00015-8":
                agent.setIdCardType(8);
                break;
            case "09_00015-5":
                agent.setIdCardType(10);
                break;
            default:
                agent.setIdCardType(255);
            }
            agent.setIdCard(a.getIdCard());
            agent.setPhone(a.getPhone());
            // The certificate field carries the agent's lawyer card number.
            agent.setCertificate(a.getLawyerCardNum());
            applyPartyAgentList.add(agent);
        }
        log.info("申请司法确认代理人信息: {}", JSON.toJSONString(applyPartyAgentList));

        return applyPartyAgentList;
    }

    @Override
    public CaseCheckDetailResDTO getLawCaseCheckDetail(CaseCheckDetailReqDTO dto) {

        // Loads everything the pre-review form needs: the case, its documents, personnel filtered
        // by the JUDICIAL apply type, the 09_00015 dictionary entries, attachments and any saved
        // check record. CaseCheckUtil then merges them into one detail object.
        LawCaseResponseDTO lawCase = lawCaseApi.getLawCase(dto.getCaseId());

        DubboResult<ArrayList<LawDocumentResDTO>> dubboResult = documentApi
            .getDocumentByCaseId(dto.getCaseId());
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "文书材料为空");
        ArrayList<LawDocumentResDTO> documentList = dubboResult.getData();

        CasePersonnelReqDTO reqDTO = new CasePersonnelReqDTO();
        reqDTO.setCaseId(dto.getCaseId().toString());
        reqDTO.setApplyType(HDCaseType.JUDICIAL.getCode());
        DubboResult<ArrayList<LawCasePersonResDTO>> result = lawCasePersonnelService
            .getCasePersonList(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "案件人员信息为空");
        ArrayList<LawCasePersonResDTO> personList = result.getData();

        // Same dictionary prefix as the card-type codes translated by getIdCardType.
        List<DictDTO> dtoList = dictServiceApi.getByPre("09_00015");

        DubboResult<ArrayList<LawCaseAttachmentListResDTO>> attachmentDubbo = attachmentApi
            .findAttachmentList(dto.getCaseId());
        AssertUtils.assertTrue(attachmentDubbo.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,
            "司法确认其他文书材料信息为空");
        ArrayList<LawCaseAttachmentListResDTO> attachmentList = attachmentDubbo.getData();

        // The data here is read again at the end, where null decides the case status.
        DubboResult<LawCaseCheckDTO> lawCaseCheck = haoDaPullExtendApi
            .getLawCaseCheck(dto.getCaseId());

        CaseCheckDetailResDTO checkDetail = caseCheckUtil
            .createCaseCheckDetail(lawCase, documentList, dto.getUserId(), personList,
                haoDaPullExtendApi, dtoList, attachmentList, lawCaseCheck.getData());

        //法院信息
        DubboResult<ArrayList<CourtResDTO>> courtDubbo = haoDaPullApi.getCourtList();
        // Each court is flagged when its code equals the detail's court code and unflagged
        // otherwise, so earlier flags are overwritten; getCourtList matches by id instead.
        List<CourtResDTO> courtList = courtDubbo.getData();
        for (CourtResDTO courtResDTO : courtList) {
            if (checkDetail.getCourtCode().equals(courtResDTO.getCode())) {
                courtResDTO.setFlag(true);
            } else {
                courtResDTO.setFlag(false);
            }
        }
        checkDetail.setCourtList(courtList);

        //案件类型
        DubboResult<ArrayList<CaseTypeResDTO>> caseTypeDubbo = haoDaPullExtendApi
            .getCaseTypeList();
        List<CaseTypeResDTO> caseTypeList = caseTypeDubbo.getData();
        // The case type whose id matches the detail's caseTypeId is flagged and every other entry
        // is explicitly unflagged.
        for (CaseTypeResDTO caseTypeResDTO : caseTypeList) {
            if (checkDetail.getCaseTypeId() == caseTypeResDTO.getId()) {
                caseTypeResDTO.setFlag(true);
            } else {
                caseTypeResDTO.setFlag(false);
            }
        }
        checkDetail.setCaseTypeList(caseTypeList);
        // caseStatus is 0 when no check record exists, 1 when the record's draft is 0, and 2 for
        // any other draft value (e.g. draft 1 gives 2); checkState is copied from the record or
        // set to null.
        if (lawCaseCheck.getData() != null) {
            checkDetail.setCaseStatus(lawCaseCheck.getData().getDraft() == 0 ? 1 : 2);
            checkDetail.setCheckState(lawCaseCheck.getData().getCheckState());

        } else {
            checkDetail.setCaseStatus(0);
            checkDetail.setCheckState(null);
        }
        return checkDetail;
    }

    @Override
    public Boolean saveLawCaseCheckDetail(CheckDetailReqDTO dto) {
        // Pass-through to the extended API; the Boolean result is returned as received once the
        // success flag has been checked.
        DubboResult<Boolean> result = haoDaPullExtendApi.saveLawCaseCheckDetail(dto);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "案件预审信息提交失败");
        return result.getData();
    }

    @Override
    public Boolean checkLawCaseCheckDetail(CaseCheckReqDTO dto) {
        // Same pass-through pattern as saveLawCaseCheckDetail, but for the review action on a
        // submitted pre-review.
        DubboResult<Boolean> result = haoDaPullExtendApi.checkLawCaseCheckDetail(dto);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "案件预审信息审核失败");
        return result.getData();
    }

}
