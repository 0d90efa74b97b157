/*
 * Builds the case data that is sent to the HaoDa interface as one AES-encrypted JSON string, and
 * passes result, review and history calls straight through to HaoDaPushApi. getCase first calls
 * createApplyDTO, which loads the case, its documents, the applying user, its personnel and its
 * attachments from remote APIs into an ApplyJudicialConfirmRequestDTO. getCase then flattens that
 * object into a JSONObject with short keys, using the create*List helpers for parties, agents,
 * documents and videos. The request type decides the data source: when it equals the
 * HDCaseType.JUDICIAL code, the case-check record supplies amounts, codes and flags; otherwise
 * they come from the document's extendJson and the case itself. The class keeps no per-request
 * state; its fields are only injected settings and API clients.
 */
package com.dravivan.odr.mastiff.service.thirty.haoda.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;
import com.dravivan.odr.mastiff.common.utils.haoda.AesUtil;
import com.dravivan.odr.mastiff.common.utils.haoda.Md5Util;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.HDJudicialConfirmRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.thirty.haoda.PushHaoDaService;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.api.DocumentApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.haoda.HaoDaPullExtendApi;
import com.dravivan.odr.referee.api.haoda.HaoDaPushApi;
import com.dravivan.odr.referee.api.haoda.HdDisputeApi;
import com.dravivan.odr.referee.dto.requestdto.CasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyDocument;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyJudicialConfirmRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyParty;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyPartyAgent;
import com.dravivan.odr.referee.dto.requestdto.haoda.ApplyVideo;
import com.dravivan.odr.referee.dto.requestdto.haoda.CheckResultDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.JudicialConfirmHistoryDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.JudicialConfirmResultDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAgentPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.LawDocumentResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.HdDisputeCodeResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseAttachmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseCheckDTO;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.HDCaseType;
import com.dravivan.odr.referee.enums.HaoDaCardTypeEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserInfoDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Classname PushHaoDaServiceImpl
 * @Description 调用好大接口
 */
@Service
public class PushHaoDaServiceImpl implements PushHaoDaService{

    private static final Logger log = LoggerFactory.getLogger(PushHaoDaServiceImpl.class);

    /**
     * Raw key from the haoda.encryptKey setting; getCase never uses it directly but passes it
     * through Md5Util.encode to get the AES key, so whoever decrypts the payload must derive the
     * key the same way.
     */
    @Value("${haoda.encryptKey}")
    private String encryptKey;

    @Value("${mastiff.apiUrlPrefix}")
    private String apiUrlPrefix;

    @Resource
    private HaoDaPushApi daPushApi;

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
    private HdDisputeApi hdDisputeApi;

    @Resource
    private HaoDaPullExtendApi haoDaPullExtendApi;
    
    @Resource
    private AttachmentApi attachmentApi;

    /**
     * 获取案件信息
     */
    @Override
    public String getCase(HDJudicialConfirmRequestDTO dto){
        // 先拉取所有案件信息
        ApplyJudicialConfirmRequestDTO apply = createApplyDTO(dto);
        // Every top-level key is always written: a null string field becomes "" and a null flag
        // becomes 0, so the receiver sees a fixed key set even for partly filled cases.
        JSONObject map = new JSONObject();
        map.put("sqid", apply.getApplyCaseId() == null ? "" : apply.getApplyCaseId());map.put("fjm", apply.getLevelCode() == null ? "" : apply.getLevelCode());
        map.put("sqrlx", apply.getApplyUserType() == null ? "" : apply.getApplyUserType()); map.put("lasqr", apply.getApplyUserName() == null ? "" : apply.getApplyUserName()); map.put("sqrsjhm", apply.getApplyUserPhone() == null ? "" : apply.getApplyUserPhone());map.put("bdw", apply.getDisputeGoods() == null ? "" : apply.getDisputeGoods());
        map.put("bdxw", apply.getDisputeBehavior() == null ? "" : apply.getDisputeBehavior());map.put("bdje", apply.getApplyMoney() == null ? "" : apply.getApplyMoney());
        map.put("sqsj", apply.getApplyTime() == null ? "" : apply.getApplyTime());map.put("tjy", apply.getMediatorName() == null ? "" : apply.getMediatorName());
        map.put("tjyzjhm", apply.getMediatorIdCard() == null ? "" : apply.getMediatorIdCard());
        map.put("ay", apply.getCaseReason() == null ? "" : apply.getCaseReason());map.put("ajsjlx", apply.getCaseType() == null ? "" : apply.getCaseType());
        map.put("ssqq", apply.getAppeal() == null ? "" : apply.getAppeal());map.put("ssyly", apply.getReason() == null ? "" : apply.getReason());
        map.put("tjjglx", apply.getOrganizationType() == null ? "" : apply.getOrganizationType());map.put("tjjgmc", apply.getOrganizationName() == null ? "" : apply.getOrganizationName());
        map.put("tjah", apply.getCaseNo() == null ? "" : apply.getCaseNo());map.put("sfsjyq", apply.getIsEpidemicSituation() == null ? 0 : apply.getIsEpidemicSituation());
        map.put("ccbq", apply.getIsEpidemicSituation() == null ? 0 : apply.getIsEpidemicSituation());//诉中保全
        map.put("sfccbq", apply.getIsPropertyPreservation() == null ? 0 : apply.getIsPropertyPreservation());//是否诉中保全

        //当事人信息
        log.info("当事人数据：{}", apply.getApplyPartyList());
        // createApplyDTO fills the party list from createPersonData, which always returns a list
        // (possibly empty), so no null check is done here.
        map.put("dsrlist", createPartyList(apply.getApplyPartyList()));

        //案件调解文书及材料信息
        if (apply.getApplyDocumentList() != null && apply.getApplyDocumentList().size() > 0){
            map.put("clxxlist", createDocumentList(apply.getApplyDocumentList(),apply.getJudicialDocumentList()));
        }else {
            map.put("clxxlist", new JSONArray());
        }
        //调解过程录音录像信息
        if (apply.getApplyVideoList() != null && apply.getApplyVideoList().size() > 0){
            map.put("videolist", createVideoList(apply.getApplyVideoList()));
        }else {
            map.put("videolist", new JSONArray());
        }

        log.info("加密前的数据map：{}",map);
        // The whole map is serialised with toString, then encrypted with the MD5-derived key; the
        // returned string is the encrypted payload, not JSON.
        return ( AesUtil.encrypt(map.toString(), Md5Util.encode(encryptKey)));
    }

    /**
     * 推送案件调解结果
     * @param dto
     */
    @Override
    public void judicialConfirmResult(JudicialConfirmResultDTO dto) {
        // Pure delegation: the DTO is forwarded unchanged and nothing from the remote call is
        // returned or checked.
        daPushApi.judicialConfirmResult(dto);
    }

    /**
     * 推送案件立案审核结果
     * @param dto
     */
    @Override
    public void checkResult(CheckResultDTO dto) {
        // Pure delegation to HaoDaPushApi with no local checks or conversion.
        daPushApi.checkResult(dto);
    }

    /**
     * 法院历史案件查询
     * @param historyDTO
     */
    @Override
    public JudicialConfirmHistoryDTO findHistoryByCaseId(JudicialConfirmHistoryDTO historyDTO) {
        // Returns whatever HaoDaPushApi gives back; the same DTO type carries both the query and
        // the result.
        return daPushApi.findHistoryByCaseId(historyDTO);
    }

    /**
     * 组装视频获取传给好大的数据
     */
    private JSONArray createVideoList(List<ApplyVideo> videoList) {
        // One JSON object per video, in list order, with the same file keys as the document list
        // except fileType; values are copied without null replacement.
        JSONArray list = new JSONArray();
        JSONObject map = null;
        for (ApplyVideo video : videoList){
            map = new JSONObject();
            map.put("fileFormat", video.getFileFormat());
            map.put("filename", video.getFileName());
            map.put("fileUrl", video.getFileUrl());
            map.put("fileId",video.getFileId());
            list.add(map);
        }
        return list;
    }

    /**
     * 组装所有资料文档获取传给好大的数据
     */
    private JSONArray createDocumentList(List<ApplyDocument> documentList,List<ApplyDocument> judicialDocumentList) {
        // Mediation documents come first, then the judicial attachments, each as an object with
        // the same five keys; the second list is iterated without a null check, which holds
        // because createJudicialDocument always returns a new list.
        JSONArray list = new JSONArray();
        JSONObject map = null;
        for (ApplyDocument document : documentList){
            map = new JSONObject();
            map.put("fileType", document.getFileType());
            map.put("fileFormat", document.getFileFormat());
            map.put("filename", document.getFileName());
            map.put("fileUrl", document.getFileUrl());
            map.put("fileId",document.getFileId());
            list.add(map);
        }

        for (ApplyDocument document : judicialDocumentList){
            map = new JSONObject();
            map.put("fileType", document.getFileType());
            map.put("fileFormat", document.getFileFormat());
            map.put("filename", document.getFileName());
            map.put("fileUrl", document.getFileUrl());
            map.put("fileId",document.getFileId());
            list.add(map);
        }
        return list;
    }

    /**
     * 组装当事人获取传给好大的数据
     */
    private JSONArray createPartyList(List<ApplyParty> partyList) {
        // Each party becomes one JSON object; string fields are null-replaced with "", and nested
        // certificate images and agents are built by the helpers below.
        JSONArray list = new JSONArray();
        JSONObject map = null;
        for (ApplyParty party : partyList){
            map = new JSONObject();
            map.put("dsrlx", party.getType() == null ? "" : party.getType());
            map.put("ssdw", party.getLocusStandi() == null ? "" : party.getLocusStandi());
            map.put("dsrmc", party.getName() == null ? "" : party.getName());
            map.put("xb", party.getSex() == null ? "" : party.getSex());
            map.put("sjhm", party.getPhone() == null ? "" : party.getPhone());
            map.put("zjlx", party.getIdCardType() == null ? "" : party.getIdCardType());
            log.info("当事人类型：{}",party.getType());
            // Type 1 comes from createPersonData for natural persons and unknown user types; types
            // 2 and 3 go to the else branch, where zjhm carries the credit code and fddbzjhm
            // carries the representative's ID number.
            if (party.getType() == 1){
                map.put("zjhm",party.getIdCard() == null ? "" : party.getIdCard());
            }else {
                log.info("法人数据组装");
                map.put("zjhm",party.getCreditCode() == null ? "" : party.getCreditCode());
                map.put("fddbzjhm", party.getIdCard() == null ? "" : party.getIdCard());
            }
            // getUserDocumentList always produces exactly one entry per party, so zjtp is a
            // one-element array.
            map.put("zjtp", createUserDocumentList(party.getDocumentList()));
            map.put("xzdz", party.getAddress() == null ? "" : party.getAddress());
            map.put("czdz", party.getPermanentAddress() == null ? "" : party.getPermanentAddress());
            map.put("hjdz", party.getDomicileAddress() == null ? "" : party.getDomicileAddress());
            map.put("sddz", party.getMailAddress() == null ? "" : party.getMailAddress());
            map.put("fddbmc", party.getLegalPersonName() == null ? "" : party.getLegalPersonName());
            // A party with no agents still gets dlrlist as an empty array, keeping the key
            // present.
            if (party.getApplyPartyAgentList() != null && party.getApplyPartyAgentList().size() > 0){
                map.put("dlrlist", createApplyPartyAgentList(party.getApplyPartyAgentList()));
            }else {
                map.put("dlrlist", new JSONArray());
            }

            list.add(map);
        }
        return list;
    }

    /**
     * 组装当事人证件获取传给好大的数据
     */
    private JSONArray createUserDocumentList(List<ApplyDocument> documentList) {
        // Maps each certificate image to name, type code and URL; null values become "".
        JSONArray list = new JSONArray();
        JSONObject map = null;
        for (ApplyDocument document : documentList){
            map = new JSONObject();
            map.put("clmc", document.getFileName() == null ? "" : document.getFileName());
            map.put("cldm", document.getFileType() == null ? "" : document.getFileType());
            map.put("cldz", document.getFileUrl() == null ? "" : document.getFileUrl());
            list.add(map);
        }
        return list;
    }

    /**
     * 组装代理人获取传给好大的数据
     */
    private JSONArray createApplyPartyAgentList(List<ApplyPartyAgent> applyPartyAgentList) {
        JSONArray list = new JSONArray();
        JSONObject map = null;
        // An agent whose type createApplyPartyAgent left unset reaches here as null and is sent as
        // "" under dlrlx.
        for (ApplyPartyAgent party : applyPartyAgentList){
            map = new JSONObject();
            map.put("dlrlx", party.getType() == null ? "" : party.getType());
            map.put("dlrxm", party.getName() == null ? "" : party.getName());
            map.put("dlrzjlx", party.getIdCardType() == null ? "" : party.getIdCardType());
            map.put("dlrzjhm", party.getIdCard() == null ? "" : party.getIdCard());
            map.put("dlrsjhm", party.getPhone() == null ? "" : party.getPhone());
            map.put("dlrlszyz", party.getCertificate() == null ? "" : party.getCertificate());
            list.add(map);
        }
        return list;
    }

    /**
     * 获取案件信息
     * @param dto
     * @return
     */
    private ApplyJudicialConfirmRequestDTO createApplyDTO(HDJudicialConfirmRequestDTO dto) {
        // Collects everything from remote services; each DubboResult is asserted successful before
        // its data is used, so a failed lookup stops the build with RESULT_EMPTY and the given
        // message.
        ApplyJudicialConfirmRequestDTO apply = new ApplyJudicialConfirmRequestDTO();
        //查案件
        Long caseId = Long.parseLong(dto.getCaseId());
        //最新的案件信息，上面的参数是推送信息中的参数，里面有一些是为空的
        LawCaseResponseDTO lawCase = lawCaseApi.getLawCase(caseId);

        apply.setApplyCaseId(dto.getCaseId().toString());
        //案件分级码
        DubboResult<HdDisputeCodeResDTO> hdResult = hdDisputeApi.findByCodeName(lawCase.getDisputeType());
        AssertUtils.assertTrue(hdResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,"案件分级码为空");
        //找到案件调解文书及材料信息
        DubboResult<ArrayList<LawDocumentResDTO>> documentDubbo = documentApi.getDocumentByCaseId(caseId);
        AssertUtils.assertTrue(documentDubbo.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,"案件文书为空");
        ArrayList<LawDocumentResDTO> documentList = documentDubbo.getData();
        LawDocumentResDTO documentResDTO = new LawDocumentResDTO();
        // Picks the document whose extendJson is read later: the first JUDICIAL_CONFIRM_APPLY_BOOK
        // wins; without one, the last document is kept. Example: [A, book B, C] gives B, [A, C]
        // gives C, and an empty list leaves the blank DTO created above.
        for (LawDocumentResDTO resDTO : documentList){

            if(resDTO.getDocumentType().equals(DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name())){
                documentResDTO = resDTO;
                break;
            }else {
                documentResDTO = resDTO;
            }
        }

        //申请用户信息
        // 查用户：申请人，拿到之后就获取用户信息
        DubboResult<UserInfoDTO> userInfoDTODubboResult = userServiceApi.selectById(Long.parseLong(dto.getUserId()));
        AssertUtils.assertTrue(userInfoDTODubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,"申请用户信息为空");
        UserInfoDTO userInfoDTO = userInfoDTODubboResult.getData();
        //案件审核信息
        LawCaseCheckDTO caseCheck = null;
        // The case-check record is fetched only for judicial requests; on the other path caseCheck
        // stays null, and every later use of it is inside a judicial branch.
        if (dto.getType().equals(HDCaseType.JUDICIAL.getCode())){
            DubboResult<LawCaseCheckDTO> caseCheckDubboResult = haoDaPullExtendApi.getLawCaseCheck(caseId);
            AssertUtils.assertTrue(caseCheckDubboResult.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,"司法确认案件审核信息为空");
            caseCheck = caseCheckDubboResult.getData();
        }

        apply.setApplyUserName(userInfoDTO.getUserName());
        apply.setApplyUserPhone(userInfoDTO.getMobilePhone());
        //申请人类型
        if (dto.getType().equals(HDCaseType.JUDICIAL.getCode())){
            // Judicial requests take the applicant type from the case check; all other requests
            // send the fixed value "1".
            apply.setApplyUserType(caseCheck.getApplyUserType().toString());
        }else {
            apply.setApplyUserType("1");
        }

        // A missing sex defaults to 1; otherwise "MALE" maps to 1 and any other value to 2.
        if (userInfoDTO.getSex() == null){
            apply.setApplyUserSex(1);
        }else {
            apply.setApplyUserSex(userInfoDTO.getSex().equals("MALE") ? 1 : 2);
        }
        //文书的扩展信息（json），如：是否涉疫情、法院代码、是否涉诉中保全等
        String extendJson = documentResDTO.getExtendJson();
        // extendJson holds the non-judicial flags and codes (epidemic, preservation, court code,
        // cause and case type) read below.
        JSONObject object = JSONObject.parseObject(extendJson);
        if (dto.getType().equals(HDCaseType.JUDICIAL.getCode())){
            apply.setApplyMoney(caseCheck.getDisputeMoney());
            apply.setDisputeGoods(caseCheck.getDisputeGoods());
            apply.setDisputeBehavior(caseCheck.getDisputeBehavior());
            //判断是否是涉疫情
            apply.setIsEpidemicSituation(caseCheck.getIsEpidemicSituation());
            // Any preservation value other than 1 is normalised to 0, so only 0 or 1 is sent.
            apply.setIsPropertyPreservation(caseCheck.getIsPropertyPreservation().intValue() == 1 ? 1 : 0);
        }else{
            apply.setApplyMoney(lawCase.getDisputeAmount());
            apply.setDisputeGoods("");
            apply.setDisputeBehavior("");
            // Missing flags in extendJson default to 0, matching the null handling in getCase.
            apply.setIsEpidemicSituation(object.getInteger("isEpidemicSituation") == null ? 0 :object.getInteger("isEpidemicSituation"));
            apply.setIsPropertyPreservation(object.getInteger("isPropertyPreservation") == null ? 0 : object.getInteger("isPropertyPreservation"));
        }
        if (dto.getType().equals(HDCaseType.JUDICIAL.getCode())){
            // The court code comes from the case check for judicial requests and from extendJson's
            // courtCode otherwise.
            apply.setLevelCode(caseCheck.getCourtCode());
        }else {
            apply.setLevelCode(object.getString("courtCode"));
        }
        // applyTime is the moment this payload is built, formatted as yyyy-MM-dd HH:mm:ss, not a
        // time stored on the case.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        apply.setApplyTime(df.format(new Date()));
        // 趁着获取案件参与人信息的同时处理调解员的信息
        CasePersonnelReqDTO reqDTO = new CasePersonnelReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setApplyType(dto.getType());
        // The same person list serves twice: here to find the mediator and later in
        // createPersonData to build the parties.
        DubboResult<ArrayList<LawCasePersonResDTO>> result = lawCasePersonnelService.getCasePersonList(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,"案件人员信息为空");
        //当事人信息
        ArrayList<LawCasePersonResDTO> personList = result.getData();
        // 获取所有参与人
        for (LawCasePersonResDTO person : personList){
            // Only the first MEDIATOR is used; if none exists the mediator fields stay unset and
            // getCase sends "".
            if ("MEDIATOR".equals(person.getCaseUserType())){
                // 调解员
                apply.setMediatorName(person.getUserName());
                apply.setMediatorIdCard(person.getIdCard());
                break;
            }
        }
        log.info("申请信息apply：{}",apply);
        // Judicial requests take cause, appeal and case type from the case check, the case type
        // being resolved from its id through a second remote call; the non-judicial branch reads
        // extendJson and the case.
        if (dto.getType().equals(HDCaseType.JUDICIAL.getCode())){
            apply.setCaseReason(caseCheck.getDisputeCodeId());
            // This result is not asserted like the others, so a failed lookup passes its data,
            // possibly null, into caseType, which getCase then sends as "".
            DubboResult<String> dubboResult = haoDaPullExtendApi.getCaseTypeCodeById(caseCheck.getCaseTypeId());
            apply.setCaseType(dubboResult.getData());
            apply.setAppeal(caseCheck.getDisputeAppeal());
            apply.setReason("");
        }else {
            //案由
            apply.setCaseReason(object.getString("causeCode"));
            //案件事件类型
            apply.setCaseType(object.getString("caseTypeCode"));
            apply.setCaseType("255");
            //诉请
            apply.setAppeal(lawCase.getAppeal());
            //事由
            apply.setReason(lawCase.getDisputeContent());
        }

        //提交机构类型
        //1：人民调解委员会
        // 组装本地信息
        apply.setOrganizationType("1");
        //提交机构名称
        apply.setOrganizationName(lawCase.getOrgName());
        apply.setCaseNo(lawCase.getCaseNo());
        // createPersonData skips mediators, so only parties and their agents end up in the party
        // list.
        apply.setApplyPartyList(createPersonData(personList,dto.getType()));
        //案件调解文书及材料信息
        apply.setApplyDocumentList(createDocument(documentList,dto.getType()));
        log.info("案件调解文书材料信息: {}", JSON.toJSONString(apply));
        //组装，法院申请司法确认的文书材料信息
        apply.setJudicialDocumentList(createJudicialDocument(caseId));
        log.info("司法确认文书材料信息: {}", JSON.toJSONString(apply));
        return apply;
    }

    //组装，法院申请司法确认的文书材料信息
	private List<ApplyDocument> createJudicialDocument(Long caseId) {
		// Attachments go through a separate API from the documents above, and a failed call stops
		// the build through the assertion.
		DubboResult<ArrayList<LawCaseAttachmentListResDTO>> attachmentDubbo = attachmentApi.findAttachmentList(caseId);
		AssertUtils.assertTrue(attachmentDubbo.isSuccess(), APIResultCodeEnums.RESULT_EMPTY,"司法确认其他文书材料信息为空");
		ArrayList<LawCaseAttachmentListResDTO> attachmentList = attachmentDubbo.getData();
		List<ApplyDocument> documentList = new ArrayList<>();
		ApplyDocument document = null;
		String fileId = "";
		// A new ApplyDocument is created per attachment; skipped attachments simply discard
		// theirs.
		for(LawCaseAttachmentListResDTO attachment : attachmentList) {
			document = new ApplyDocument();
			// Attachments in these four categories are left out of the judicial list entirely.
			if(attachment.getFileType().equals(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name()) || attachment.getFileType().equals(CategoryMiddleTypeEnum.IDENTITY_CERTIFICATE.name())
					    || attachment.getFileType().equals(CategoryMiddleTypeEnum.EVIDENCE_INVENTORY.name()) || attachment.getFileType().equals(CategoryMiddleTypeEnum.OTHER.name())
						) continue;
			document.setFileType(getFileType(attachment.getFileType()));
			fileId = attachment.getFileId();
			// The format is the text after the last dot of the file id, e.g. "x/y/report.pdf"
			// gives "pdf"; with no dot, lastIndexOf returns -1, so the whole id is used.
			document.setFileFormat(fileId.substring(fileId.lastIndexOf(".")+1, fileId.length()));
			document.setFileName(attachment.getFileName());
			document.setFileUrl(attachment.getFileUrl());
			document.setFileId(attachment.getFileId());
			documentList.add(document);
		}
		log.info("申请司法确认文书材料信息: {}", JSON.toJSONString(documentList));
	    return documentList;
	}

	/**
	 * Maps an attachment category name to the numeric file-type string used in the payload; any
	 * unlisted or null category yields "0".
	 */
	private String getFileType(String value) {
		String fileType = "0";
		if(CategoryMiddleTypeEnum.LITIGATION_BOOK.name().equals(value)) fileType = "1"; //调解协议书
		else if(CategoryMiddleTypeEnum.JURISDICTION_EVIDENCE_MATERIAL.name().equals(value)) fileType = "7";//管辖证明材料
		else if(CategoryMiddleTypeEnum.JUDICIAL_EVIDENCE_MATERIAL.name().equals(value)) fileType = "2";//司法确认证据材料
		else if(CategoryMiddleTypeEnum.MATERIALS_LIST.name().equals(value)) fileType = "6";//立案材料清单
		else if(CategoryMiddleTypeEnum.EVIDENCE_INVENTORY.name().equals(value)) fileType = "26"; //证据目录
		else if(CategoryMiddleTypeEnum.CONFIRMATION_OF_ADDRESS.name().equals(value)) fileType = "8"; //送达地址确认书
		else if(CategoryMiddleTypeEnum.ENTRUST_LIST.name().equals(value)) fileType = "5"; //委托书
		return fileType;
	}

	/**
     * 组装当事人信息
     * @param personList
     * @return
     */
    private List<ApplyParty> createPersonData(ArrayList<LawCasePersonResDTO> personList,String caseType) {
        //组装本地信息
        log.info("申请信息personList：{}",personList);
        List<ApplyParty> applyPartyList = new ArrayList<>();
        ApplyParty applyParty = null;
        for (LawCasePersonResDTO person : personList){
            applyParty = new ApplyParty();
            // Mediators are handled in createApplyDTO and are never sent as parties.
            if ("MEDIATOR".equals(person.getCaseUserType())){
                // 是调解员，不用处理
                continue;
            }
            // The switch works on the user type name; any unknown value is treated like a natural
            // person.
            switch (person.getUserType()){
                case "NATURAL_PERSON":
                    applyParty.setType(1);
                    applyParty.setIdCardType(getIdCardType(person.getCardType()));
                    applyParty.setIdCard(person.getIdCard());
                    break;
                case "JURIDICAL_PERSON":
                    applyParty.setType(2);
                    applyParty.setLegalPersonName(person.getLegalPersonName());
                    applyParty.setCreditCode(person.getCreditCode());
                    applyParty.setIdCardType(7);//统一社会信用代码类型
                    applyParty.setIdCard(person.getIdCard());
                    break;
                case "UNINCORPORATED_ORGANIZATION":
                    applyParty.setType(3);
                    applyParty.setLegalPersonName(person.getLegalPersonName());
                    applyParty.setCreditCode(person.getCreditCode());
                    applyParty.setIdCardType(7);
                    applyParty.setIdCard(person.getIdCard());
                    break;
                default:
                    applyParty.setType(1);
                    applyParty.setIdCardType(getIdCardType(person.getCardType()));
                    applyParty.setIdCard(person.getIdCard());
                    break;
            }
            // The certificate image list is built from the person's card fields, independent of
            // the user type set above.
            applyParty.setDocumentList(getUserDocumentList(person));
            // Judicial requests send 20 for every party; otherwise APPLICANT gives 10 and any
            // other role gives 11.
            if (caseType.equals(HDCaseType.JUDICIAL.getCode())){
                applyParty.setLocusStandi(20);
            }else {
                applyParty.setLocusStandi(person.getCaseUserType().equals("APPLICANT") ? 10 : 11);
            }
            applyParty.setName(person.getUserName());
            // Sex follows the same MALE-to-1, otherwise-2 rule as the applicant, but without a
            // null default here.
            applyParty.setSex(person.getSex().equals("MALE") ? 1 : 2);
            applyParty.setPhone(person.getPhone());
            // Each address field falls back in order: current, then general address, then "".
            if (StringUtils.isEmpty(person.getCurrentAddress())){
                applyParty.setAddress(StringUtils.isEmpty(person.getAddress()) ? "" : person.getAddress());
            }else {
                applyParty.setAddress(person.getCurrentAddress());
            }

            // The permanent address falls back to the resident address, then to "".
            if (StringUtils.isEmpty(person.getPermanentAddress())){
                applyParty.setPermanentAddress(StringUtils.isEmpty(person.getResidentAddress()) ? "" : person.getResidentAddress());
            }else {
                applyParty.setPermanentAddress(person.getPermanentAddress());
            }
            // The domicile falls back to the general address when no residence address is set.
            if (StringUtils.isEmpty(person.getResidenceAddress())){
                applyParty.setDomicileAddress(StringUtils.isEmpty(person.getAddress()) ? "" : person.getAddress());
            }else {
                applyParty.setDomicileAddress(person.getResidenceAddress());
            }
            // The mailing address likewise falls back to the general address, then to "".
            if (StringUtils.isEmpty(person.getMailingAddress())){
                applyParty.setMailAddress(StringUtils.isEmpty(person.getAddress()) ? "" : person.getAddress());
            }else {
                applyParty.setMailAddress(person.getMailingAddress());
            }
            // The agent list is iterated without a null check in createApplyPartyAgent, so the
            // person must supply at least an empty list.
            applyParty.setApplyPartyAgentList(createApplyPartyAgent(person.getAgentList()));
            applyPartyList.add(applyParty);
        }
        log.info("申请信息applyPartyList：{}",applyPartyList);
        return applyPartyList;
    }

    /**
     * 对象，组装该人员的相关证件
     * @param person
     * @return
     */
    private List<ApplyDocument> getUserDocumentList(LawCasePersonResDTO person) {
        List<ApplyDocument> documentList = new ArrayList<>();
        // Always exactly one document per person: the card image name and URL, with a type chosen
        // below.
        ApplyDocument document = new ApplyDocument();
        // 图片地址
        document.setFileName(person.getCardImage());
        document.setFileUrl(person.getCardImageUrl());
        // 文件类型已经转化为了好大对应的文件类型
        HaoDaCardTypeEnum cardType = HaoDaCardTypeEnum.getCardTypeByCode(person.getCardType());
        // 非自然人使用统一社会信用代码时，材料类型为 0A25
        if (!UserTypeEnums.NATURAL_PERSON.name().equals(person.getUserType())) {
        	if(person.getCardType().equals(CardTypeEnum.CREDIT_CODE.getTdhCode())) {
        		document.setFileType("0A25");
        	} else {
        		document.setFileType(cardType.getFileType());
        	}
        }else{
            document.setFileType(cardType.getFileType());
        }
        documentList.add(document);
        return documentList;
    }

    /**
     * 组装调解相关的文书材料
     * @param dtoArrayList
     * @return
     */
    private List<ApplyDocument> createDocument(ArrayList<LawDocumentResDTO> dtoArrayList,String applyType) {
        List<ApplyDocument> documentList = new ArrayList<>();
        ApplyDocument document = new ApplyDocument();
	    // Judicial requests mark the apply book as "1" and all other documents as "40";
	    // non-judicial requests send "40" for every document. The format is always "pdf"
	    // regardless of the file.
	    if (HDCaseType.JUDICIAL.getCode().equals(applyType)){
            for (LawDocumentResDTO dto : dtoArrayList){
                document = new ApplyDocument();
                document.setFileType(dto.getDocumentType().equals(DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name()) ? "1" : "40");//1,文件类型
                document.setFileFormat("pdf");//文件格式
                document.setFileName(dto.getFileName());//文件名称
                document.setFileUrl(dto.getDownloadUrl());//文件下载地址
                document.setFileId(dto.getFileId());
                documentList.add(document);
            }
	    }else{
          // 组装数据
            for (LawDocumentResDTO dto : dtoArrayList){
                document = new ApplyDocument();
                document.setFileType("40");//1,文件类型
                document.setFileFormat("pdf");//文件格式
                document.setFileName(dto.getFileName());//文件名称
                document.setFileUrl(dto.getDownloadUrl());//文件下载地址
                document.setFileId(dto.getFileId());
                documentList.add(document);
            }
	    }
	    
	    log.info("申请司法确认文书材料信息: {}", JSON.toJSONString(documentList));
        return documentList;
    }

    /**
     * 转化证件类型
     * @param val
     * @return
     */
    private int getIdCardType(String val) {
        // Known card codes map to small integers; anything else falls to 255. The value must not
        // be null, since switching on a null String throws NullPointerException.
        int cardType = 255;
        switch (val){
            case "09_00015-1": cardType = 1;
                break;
            case "09_00015-7": cardType = 2;
                break;
            case "09_00015-109": cardType = 7;
                break;
            case "09_00015-8": cardType = 8;
                break;
            case "09_00015-5": cardType = 10;//台胞证
                break;
            default:cardType = 255;
                break;
        }
        return cardType;
    }

    /**
     * 组装当事人代理人信息
     * @param agentList
     * @return
     */
    private List<ApplyPartyAgent> createApplyPartyAgent(List<LawCaseAgentPersonResDTO> agentList) {
        List<ApplyPartyAgent> applyPartyAgentList = new ArrayList<>();
        ApplyPartyAgent agent = null;
        // Each case agent becomes one ApplyPartyAgent with its card code converted through
        // getIdCardType.
        for (LawCaseAgentPersonResDTO a : agentList){
            agent = new ApplyPartyAgent();
            // GENERAL_AGENT gives 1 and PRIVILEGE_AGENT gives 3; any other agent type leaves the
            // type unset.
            if (CaseUserTypeEnum.GENERAL_AGENT.name().equals(a.getAgentType())){
                agent.setType(1);
            }else if (CaseUserTypeEnum.PRIVILEGE_AGENT.name().equals(a.getAgentType())){
                agent.setType(3);
            }
            agent.setName(a.getAgentName());
            agent.setIdCardType(getIdCardType(a.getCardType()));
            agent.setIdCard(a.getIdCard());
            agent.setPhone(a.getPhone());
            agent.setCertificate(a.getLawyerCardNum());
            applyPartyAgentList.add(agent);
        }
        log.info("申请司法确认代理人信息: {}", JSON.toJSONString(applyPartyAgentList));
        return applyPartyAgentList;
    }
}
