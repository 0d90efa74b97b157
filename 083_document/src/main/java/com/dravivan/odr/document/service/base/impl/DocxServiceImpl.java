/*
 * Builds Word (.docx) files for case documents. It collects the parties attached to a document,
 * shapes them into a FreeMarker data map and renders a named template. createDocx dispatches on
 * the document type string to one private builder per family of documents, and createPromiseDocx
 * builds one commitment file per party row of an object. Each builder reads DocPersonnel rows
 * through docPersonnelService, sorts them by case user type and hands the map to saveFile or
 * saveCommonFile. Those helpers render into paths under the configured tempDoc directory keyed by
 * document id, upload the result through storageService and write the new fileId back onto the
 * Document.
 */
package com.dravivan.odr.document.service.base.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.utils.DocCommonUtil;
import com.dravivan.odr.document.common.utils.FileUtil;
import com.dravivan.odr.document.common.utils.FreeMarkerUtil;
import com.dravivan.odr.document.common.utils.GzzcUtil;
import com.dravivan.odr.document.common.utils.WeitingshenUtil;
import com.dravivan.odr.document.common.utils.XmlToDocxUtil;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.dto.CreatePromiseDocxDTO;
import com.dravivan.odr.document.domain.dto.JudicialConfirmDocPersonnelInfoDTO;
import com.dravivan.odr.document.domain.dto.ProofAndSuspectDto;
import com.dravivan.odr.document.domain.dto.ProofInfoDto;
import com.dravivan.odr.document.domain.dto.SuspectInfoDto;
import com.dravivan.odr.document.domain.dto.UserDto;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.DocumentPersonnelDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.UserSexEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.document.service.backend.storage.StorageService;
import com.dravivan.odr.document.service.backend.user.DictionaryService;
import com.dravivan.odr.document.service.base.DocxGzzcService;
import com.dravivan.odr.document.service.base.DocxService;
import com.dravivan.odr.document.service.base.DocxWeitingshenService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.document.utils.DateChineseConvert;
import com.dravivan.odr.document.utils.DocUtil;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class DocxServiceImpl implements DocxService {

    private static final Logger log = LoggerFactory.getLogger(DocxServiceImpl.class);

    @Resource
    private DocumentService<Document> documentService;

    @Resource
    private StorageService storageService;

    @Resource
    private DictionaryService dictionaryService;

    @Resource
    private DocPersonnelService docPersonnelService;

    @Resource
    private DocxWeitingshenService docxWeitingshenService;

    @Resource
    private DocxGzzcService docxGzzcService;

    /**
     * Root directory passed to FileUtil.getFilePath; both the intermediate and the final .docx
     * path for a document are derived from it together with the document id.
     */
    @Value("${document.tempDoc}")
    private String tempDoc;

    /**
     * Used only by createAdjustRecordDocx to ask whether the meeting runs in the dialogue
     * mediation mode; only the Weitingshen branch acts on the answer.
     */
    @Resource
    private MediationRoomApi mediationRoomApi;

    /**
     * Dispatches on the raw type string, so a null type makes the switch throw
     * NullPointerException. Unknown types hit the default branch and keep the empty FileObject
     * created below, which is non-null, so the assertion passes and the caller gets an object with
     * no stored file.
     */
    @Override
    public FileObject createDocx(Document document) {
        FileObject fileObj = new FileObject();
        String documentType = document.getDocType();
        switch (documentType) {
            case "MEDIATION_BOOK":
            case "NO_DISSENT_MEDIATION_SCHEME":
            case "UNDISPUTED_FACT":
                fileObj = createProtocolDocx(document);
                break;
            case "MEDIATION_RECORD":
            case "GZZC_MEDIATION_RECORD":
            case "TRIAL_RECORD":
            case "INQUIRE_RECORD":
                fileObj = createAdjustRecordDocx(document);
                break;
            case "DISSENT_RECORD":
                fileObj = createDissentDocx(document);
                break;
            case "JUDICIAL_CONFIRM_APPLY_BOOK":
                fileObj = createJudicialConfirmDocx(document);
                break;
            case "ARBITRATION_BOOK":
                fileObj = createArbitrationBookDocx(document);
                break;
            case "SEND_SUSPECTREPORT":
                fileObj = createSuspectReportDocx(document);
                break;
            default:
                break;
        }
        // saveFile and saveCommonFile return a fresh FileObject when rendering fails, so this
        // check fires only when a builder's storage call yields null.
        AssertUtils.assertNotNull(fileObj, ErrorCode.CREATE_FILE_FAIL, "文件保存失败");
        return fileObj;
    }

    /**
     * Renders the template tempFileName with dataMap through FreeMarkerUtil.outDocumentFile, using
     * an intermediate path and a final path keyed by document id. Only when rendering reports
     * success is the final file uploaded under fileName and its fileId persisted onto the document
     * with a selective update. On failure an empty FileObject is returned and the document row is
     * left untouched.
     */
    private FileObject saveFile(Document document, String fileName, String tempFileName,
                                Map<String, Object> dataMap) {

        String tempFilePath = FileUtil.getFilePath(this.tempDoc, "tempDocxPath", document.getId(), ".docx");
        String finalFilePath = FileUtil.getFilePath(this.tempDoc, "docxPath", document.getId(), ".docx");

        boolean toDocxFlag = FreeMarkerUtil.outDocumentFile(tempFilePath, finalFilePath,
                tempFileName, dataMap);
        FileObject fileObj = new FileObject();
        if (toDocxFlag) {
            // The upload must come first because the fileId written to the document comes from its
            // result.
            fileObj = storageService.save(fileName, finalFilePath);
            document.setFileId(fileObj.getFileId());
            documentService.updateSelective(document);
        }
        return fileObj;
    }

    /**
     * Same flow as saveFile, but it renders with outDocumentFile2 and the file uploaded to storage
     * is the one at the temporary path rather than the final path.
     */
    private FileObject saveCommonFile(Document document, String fileName, String tempFileName,
                                      Map<String, Object> dataMap) {

        String tempFilePath = FileUtil.getFilePath(this.tempDoc, "tempDocxPath", document.getId(), ".docx");
        String finalFilePath = FileUtil.getFilePath(this.tempDoc, "docxPath", document.getId(), ".docx");

        boolean toDocxFlag = FreeMarkerUtil.outDocumentFile2(tempFilePath, finalFilePath,
                tempFileName, dataMap);
        FileObject fileObj = new FileObject();
        if (toDocxFlag) {
            fileObj = storageService.save(fileName, tempFilePath);
            document.setFileId(fileObj.getFileId());
            documentService.updateSelective(document);
        }
        return fileObj;
    }

    /**
     * Builds the mediation book, the undisputed-fact agreement and the no-dissent mediation
     * scheme. Applicants and respondents each become one DTO with their agent merged in through
     * setAgentInfo, while mediator helpers contribute only their userOrder.
     */
    private FileObject createProtocolDocx(Document document) {
        List<DocPersonnel> docPersonnelList = docPersonnelService.getByDocId(document.getId());

        // Agents are kept apart so they can be attached to the party whose id equals their
        // agentParentId instead of being listed as parties.
        List<DocPersonnel> agentList = docPersonnelList.stream().filter(s ->
                CaseUserTypeEnum.APPLICANT_AGENT.name().equals(s.getCaseUserType())
                        || CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(s.getCaseUserType())
        ).collect(Collectors.toList());

        List<DocPersonnel> personList = docPersonnelList.stream().filter(s ->
                CaseUserTypeEnum.APPLICANT.name().equals(s.getCaseUserType())
                        || CaseUserTypeEnum.RESPONDENT.name().equals(s.getCaseUserType())
                        || CaseUserTypeEnum.MEDIATOR_HELP.name().equals(s.getCaseUserType())
        ).collect(Collectors.toList());

        List<DocumentPersonnelDTO> applicantList = Lists.newArrayList();
        List<DocumentPersonnelDTO> respondentList = Lists.newArrayList();
        // Holds only order numbers; helpers with orders 3 and 5 give [3, 5].
        List<Integer> mediatorHelpList = Lists.newArrayList();

        for (DocPersonnel person : personList) {

            // A DTO is built for every filtered person, but for mediator helpers it is discarded;
            // only the applicant and respondent branches below keep it.
            DocumentPersonnelDTO dto = new DocumentPersonnelDTO();
            dto.setUserOrder(person.getUserOrder());
            dto.setUserType(person.getUserType());
            dto.setActualName(XmlToDocxUtil.getString(person.getUserName()));
            dto.setAddress(DocUtil.getAddress(person));
            dto.setSex(DocUtil.setSexName(person.getSex()));
            dto.setIdCard(XmlToDocxUtil.getString(person.getIdCard()));
            dto.setCorporation(XmlToDocxUtil.getString(person.getCorporation()));
            dto.setCreditCode(XmlToDocxUtil.getString(person.getCreditCode()));
            // Skipping the lookup when no agents exist leaves the agent fields of the DTO unset.
            if (!CollectionUtils.isEmpty(agentList)) {
                this.setAgentInfo(dto, person.getId(), agentList);
            }
            if (CaseUserTypeEnum.APPLICANT.name().equals(person.getCaseUserType())) {
                dto.setTitle(CaseUserTypeEnum.APPLICANT.getName());
                applicantList.add(dto);
            }
            if (CaseUserTypeEnum.RESPONDENT.name().equals(person.getCaseUserType())) {
                dto.setTitle(CaseUserTypeEnum.RESPONDENT.getName());
                respondentList.add(dto);
            }
            if (CaseUserTypeEnum.MEDIATOR_HELP.name().equals(person.getCaseUserType())) {
                mediatorHelpList.add(person.getUserOrder());
            }
        }

        Map<String, Object> dataMap = new HashMap<>();
        String fileName = "";
        String tempFileName = "";

        // Template and output name depend on the type. Only the mediation book and the
        // undisputed-fact variant add caseNo and put extendJson into the map, as quest or
        // noDisputeFact respectively; the mediation scheme gets neither.
        if (DocumentTypeEnum.MEDIATION_BOOK.name().equals(document.getDocType())) {
            tempFileName = "tpl_adjustBook";
            fileName = "调解协议书.docx";
            dataMap.put("caseNo", document.getCaseNo());
            dataMap.put("quest", document.getExtendJson());
        } else if (DocumentTypeEnum.UNDISPUTED_FACT.name().equals(document.getDocType())) {
            tempFileName = "tpl_noDisputeDF";
            fileName = "无争议事实确认协议.docx";
            dataMap.put("caseNo", document.getCaseNo());
            dataMap.put("noDisputeFact", document.getExtendJson());
        } else if (DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name().equals(document.getDocType())) {
            tempFileName = "tpl_mediationScheme";
            fileName = "无异议调解方案.docx";
        }
        dataMap.put("applicantList", applicantList);
        dataMap.put("respondentList", respondentList);
        dataMap.put("mediatorHelpList", mediatorHelpList);
        dataMap.put("content", document.getContent());
        dataMap.put("orgName", document.getOrgName());
        // The date is the current day at generation time in the yyyy年MM月dd日 pattern, not a stored
        // date, so regenerating later changes it.
        dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));
        return this.saveFile(document, fileName, tempFileName, dataMap);
    }

    /**
     * Generates one commitment letter per personnel row returned for the object, each naming the
     * opposing side. Each row carries its own docId; the matching Document is loaded, rendered and
     * has its fileId updated. The (documentId, fileId) pairs are returned in row order.
     */
    @Override
    public List<CreatePromiseDocxDTO> createPromiseDocx(
            Long objId, String objType) {
        List<CreatePromiseDocxDTO> list = Lists.newArrayList();
        String docType = DocumentTypeEnum.COMMITMENT_BOOK.name();
        ObjectReqDTO reqDTO = new ObjectReqDTO(objId, objType);

        // Personnel are looked up by object and the COMMITMENT_BOOK type, not by a single document
        // id.
        List<DocPersonnel> docPersonnelList = docPersonnelService.getByObject(reqDTO, docType);
        // Names are joined with 、 in the order seen. With rows applicant A, applicant B and
        // respondent C, the loop yields proNames "A、B、" and repNames "C、", which the trimming
        // below turns into "A、B" and "C".
        String proNames = "";
        String repNames = "";
        for (DocPersonnel person : docPersonnelList) {
            if (CaseUserTypeEnum.APPLICANT.name().equals(person.getCaseUserType())) {
                proNames += person.getUserName() + "、";
            }
            if (CaseUserTypeEnum.RESPONDENT.name().equals(person.getCaseUserType())) {
                repNames += person.getUserName() + "、";
            }

        }
        // strip the trailing separator
        if (!proNames.isEmpty()) {
            proNames = proNames.substring(0, proNames.length() - 1);
        }
        if (!repNames.isEmpty()) {
            repNames = repNames.substring(0, repNames.length() - 1);
        }
        // Rows of any other case user type still produce a file, but with an empty userName. If
        // two rows share a docId, each save updates the same document, so its stored fileId ends
        // as the last one saved.
        for (DocPersonnel req : docPersonnelList) {
            String tempFileName = "";
            String userName = "";
            Long documentId = req.getDocId();
            Document document = documentService.selectNormal(documentId);
            // A null user type is treated as a natural person; any non-null value other than
            // NATURAL_PERSON selects the company template.
            if (req.getUserType() != null && !UserTypeEnum.NATURAL_PERSON.name().equals(req.getUserType())) {
                tempFileName = "tpl_promise_company";
            } else {
                tempFileName = "tpl_promise_personal";
            }
            // Applicants are given the respondents' names and respondents the applicants' names,
            // so each letter names the counterparty.
            if (CaseUserTypeEnum.APPLICANT.name().equals(req.getCaseUserType())) {
                userName = repNames;
            }
            if (CaseUserTypeEnum.RESPONDENT.name().equals(req.getCaseUserType())) {
                userName = proNames;
            }
            // The dispute type code is resolved to its dictionary value and then passed through
            // DocCommonUtil.disputeTypeReplace before it reaches the template.
            String disputeType = dictionaryService.getDictionaryValue(document.getDisputeType());
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("userName", userName);
            dataMap.put("disputeType", DocCommonUtil.disputeTypeReplace(disputeType));
            dataMap.put("orgName", document.getOrgName());
            dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));
            FileObject fileObj = this.saveFile(document, "无异议承诺书_" + req.getUserName() + ".docx",
                    tempFileName, dataMap);
            CreatePromiseDocxDTO dto = new CreatePromiseDocxDTO();
            dto.setDocumentId(documentId);
            // When rendering failed, fileObj is the empty object from saveFile, so this entry
            // carries no fileId from storage.
            dto.setFileId(fileObj.getFileId());
            list.add(dto);
        }
        return list;
    }

    /**
     * Builds a dissent record for a single party: the first applicant or respondent row in the
     * order docPersonnelService returns them, plus at most the first agent. At least one applicant
     * or respondent is required, since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    private FileObject createDissentDocx(Document document) {
        Map<String, Object> dataMap = new HashMap<>();
        String tempFileName;
        List<DocPersonnel> docPersonList = docPersonnelService.getByDocId(
                document.getId());

        List<DocPersonnel> agentList = docPersonList.stream().filter(s ->
                CaseUserTypeEnum.APPLICANT_AGENT.name().equals(s.getCaseUserType())
                        || CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(s.getCaseUserType())
        ).collect(Collectors.toList());
        DocPersonnel person = docPersonList.stream().filter(s ->
                CaseUserTypeEnum.APPLICANT.name().equals(s.getCaseUserType())
                        || CaseUserTypeEnum.RESPONDENT.name().equals(s.getCaseUserType())
        ).collect(Collectors.toList()).get(0);

        // Company parties get credit code and legal representative; natural persons, or a null
        // user type, get sex and id card instead, so the two templates expect different keys.
        if (person.getUserType() != null && !UserTypeEnum.NATURAL_PERSON.name().equals(person.getUserType())) {
            tempFileName = "tpl_dissent_company";
            dataMap.put("creditCode", XmlToDocxUtil.getString(person.getCreditCode()));
            dataMap.put("corporation", XmlToDocxUtil.getString(person.getCorporation()));
        } else {
            tempFileName = "tpl_dissent_personal";

            dataMap.put("sex", DocUtil.setSexName(person.getSex()));
            dataMap.put("idCard", person.getIdCard());
        }
        dataMap.put("userName", person.getUserName());
        dataMap.put("address", DocUtil.getAddress(person));
        dataMap.put("phone", XmlToDocxUtil.getString(person.getPhone()));

        // Only the first agent is used, and it is not matched to the party by agentParentId. With
        // no agents, the agent keys are absent from the map.
        if (!CollectionUtils.isEmpty(agentList)) {
            DocPersonnel agent = agentList.get(0);
            dataMap.put("agentName", agent.getUserName());
            dataMap.put("agentSex", DocUtil.setSexName(agent.getSex()));
            dataMap.put("agentIdCard", agent.getIdCard());
        }
        dataMap.put("content", document.getContent());
        dataMap.put("orgName", document.getOrgName());
        // One formatted value feeds both createDate and date, so the two fields always agree.
        String nowDate = Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日");
        dataMap.put("createDate", nowDate);
        dataMap.put("date", nowDate);

        return this.saveFile(document, "异议书_" + person.getUserName() + ".docx", tempFileName,
                dataMap);
    }

    /**
     * Chooses among several record templates by application name. The Weitingshen series and then
     * the Gzzc series delegate map building to their own services and return early. Other apps
     * fall through to the generic record built here, with tpl_adjustRecord or, for scavenger and
     * DEQINGODR, its scavenger variant.
     */
    private FileObject createAdjustRecordDocx(Document document) {
        String tempFileName = "tpl_adjustRecord";
        String appName = AppNameContextHolder.getAppName();
        if ("scavenger".equalsIgnoreCase(appName) || AppNameEnums.DEQINGODR.name().equalsIgnoreCase(appName)) {
            tempFileName = "tpl_adjustRecord_scavenger";
        }

        Long id = document.getMeetingId();
        // The remote check runs before any branch, so every record generation calls
        // mediationRoomApi. The flag is unboxed in the Weitingshen branch, so the call is expected
        // to return non-null data there.
        DubboResult<Boolean> booleanDubboResult = mediationRoomApi.judgeCaseTdhyh(id);
        Boolean flag = booleanDubboResult.getData();
        //微庭审系列应用使用各自的笔录模板
        if (WeitingshenUtil.isWeitingshenSeriesAppName()) {
            String docName = "笔录";
            // With a room id, the document's own name serves as both the record title and the file
            // name; otherwise the fixed title 笔录 is used.
            if (document.getRoomId() != null) {
                docName = document.getDocName();
            }
            //调解对话模式使用调解笔录模板
            if (flag) {
                Map<String, Object> dataMap = docxWeitingshenService.buildDataMapForTdhyaohaoAdjustRecordDocx(document, docName);
                return this.saveFile(document, docName + ".docx", "tpl_adjustRecord_tdhyaohao", dataMap);
            } else {
                Map<String, Object> dataMap = docxWeitingshenService.buildDataMapForAdjustRecordDocx(document, docName);
                return this.saveFile(document, docName + ".docx", "tpl_adjustRecord_weitingshen", dataMap);
            }
        }

        // Checked only after the Weitingshen test, so an app matching both would get the
        // Weitingshen template.
        if (GzzcUtil.isGzzcSeriesAppName()) {
            String docName = "笔录";
            Map<String, Object> dataMap = docxGzzcService.buildDataMapForAdjustRecordDocx(document, docName);
            return this.saveFile(document, docName + ".docx", "tpl_adjustRecord_gzzc", dataMap);
        }

        List<DocPersonnel> applicantList = Lists.newArrayList();
        List<DocPersonnel> respondentList = Lists.newArrayList();
        List<Integer> mediatorHelpOrderList = Lists.newArrayList();
        String mediatorName = "";
        List<DocPersonnel> list = docPersonnelService.getByDocId(document.getId());
        for (DocPersonnel res : list) {
            // setSex overwrites the entity's sex in place with its display name, so these
            // DocPersonnel objects reach the template already converted.
            res.setSex(DocUtil.setSexName(res.getSex()));
            if (CaseUserTypeEnum.APPLICANT.name().equals(res.getCaseUserType())) {
                applicantList.add(res);
            }
            if (CaseUserTypeEnum.RESPONDENT.name().equals(res.getCaseUserType())) {
                respondentList.add(res);
            }
            // If several mediators exist, the last one in list order wins.
            if (CaseUserTypeEnum.MEDIATOR.name().equals(res.getCaseUserType())) {
                mediatorName = res.getUserName();
            }
            if (CaseUserTypeEnum.MEDIATOR_HELP.name().equals(res.getCaseUserType())) {
                mediatorHelpOrderList.add(res.getUserOrder());
            }
        }

        // Content must be non-null. It is split on newline so the template can emit one paragraph
        // per line: "a\nb" becomes ["a", "b"], and String.split drops trailing empty strings, so
        // "a\n\n" becomes ["a"].
        String content = document.getContent();
        String[] con = content.split("\n");
        List<String> conList = Lists.newArrayList();
        for (String c : con) {
            conList.add(c);
        }
        String extendJson = document.getExtendJson();
        // extendJson supplies time, caseNo and location for the header; this generic path reads
        // caseNo from it rather than from document.getCaseNo().
        JSONObject jsonObject = JSONObject.parseObject(extendJson);
        // valueOf needs the type string to match an enum constant exactly. The constant's display
        // name becomes both the record title and the file name.
        DocumentTypeEnum documentTypeEnum = DocumentTypeEnum.valueOf(document.getDocType());
        String docName = documentTypeEnum.getName();

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("docName", docName);
        dataMap.put("mediatorName", mediatorName);
        dataMap.put("time", jsonObject.get("time"));
        dataMap.put("content", conList);
        dataMap.put("caseNo", jsonObject.get("caseNo"));
        dataMap.put("location", jsonObject.get("location"));
        dataMap.put("applicantList", applicantList);
        dataMap.put("respondentList", respondentList);
        dataMap.put("mediatorHelpOrderList", mediatorHelpOrderList);

        return this.saveFile(document, docName + ".docx", tempFileName, dataMap);
    }

    /**
     * Builds the judicial confirmation application. Each applicant and respondent becomes one info
     * DTO, placed in userList in source order and also in applicantList or respondentList, so the
     * same objects appear in two lists. Agents are merged in by setJudicialAgentInfo.
     */
    private FileObject createJudicialConfirmDocx(Document document) {

        List<DocPersonnel> list = docPersonnelService.getByDocId(document.getId());
        List<DocPersonnel> agentList = list.stream().filter(s ->
                CaseUserTypeEnum.APPLICANT_AGENT.name().equals(s.getCaseUserType())
                        || CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(s.getCaseUserType())
        ).collect(Collectors.toList());
        List<DocPersonnel> personList = list.stream().filter(s ->
                CaseUserTypeEnum.APPLICANT.name().equals(s.getCaseUserType())
                        || CaseUserTypeEnum.RESPONDENT.name().equals(s.getCaseUserType())
        ).collect(Collectors.toList());
        List<JudicialConfirmDocPersonnelInfoDTO> userList = Lists.newArrayList();
        List<JudicialConfirmDocPersonnelInfoDTO> applicantList = Lists.newArrayList();
        List<JudicialConfirmDocPersonnelInfoDTO> respondentList = Lists.newArrayList();
        for (DocPersonnel req : personList) {
            JudicialConfirmDocPersonnelInfoDTO info = new JudicialConfirmDocPersonnelInfoDTO();
            info.setUserOrder(req.getUserOrder());
            info.setUserName(req.getUserName());
            info.setUserType(req.getUserType());
            // Only MALE and FEMALE are mapped to display names; any other or null sex leaves the
            // field unset.
            if (UserSexEnum.MALE.name().equals(req.getSex())) {
                info.setSex(UserSexEnum.MALE.getName());
            }
            if (UserSexEnum.FEMALE.name().equals(req.getSex())) {
                info.setSex(UserSexEnum.FEMALE.getName());
            }
            info.setIdCard(req.getIdCard());
            info.setAddress(DocUtil.getAddress(req));
            info.setPhone(XmlToDocxUtil.getString(req.getPhone()));
            info.setCreditCode(XmlToDocxUtil.getString(req.getCreditCode()));
            info.setCorporation(XmlToDocxUtil.getString(req.getCorporation()));

            if (!CollectionUtils.isEmpty(agentList)) {
                this.setJudicialAgentInfo(info, req.getId(), agentList);
            }
            userList.add(info);
            if (CaseUserTypeEnum.APPLICANT.name().equals(req.getCaseUserType())) {
                applicantList.add(info);
            }
            if (CaseUserTypeEnum.RESPONDENT.name().equals(req.getCaseUserType())) {
                respondentList.add(info);
            }
        }

        // extendJson must parse to an object carrying factAndReason and courtName; the request
        // content itself comes from the document body.
        JSONObject object = JSONObject.parseObject(document.getExtendJson());
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("userList", userList);
        dataMap.put("applicantList", applicantList);
        dataMap.put("respondentList", respondentList);
        dataMap.put("requestContent", document.getContent());
        dataMap.put("factAndReason", object.getString("factAndReason"));
        dataMap.put("courtName", object.getString("courtName"));
        dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));
        return this.saveFile(document, "司法确认申请书.docx", "tpl_judicialConfirmBook", dataMap);
    }

    /**
     * @description: 创建仲裁调解书
     */
    private FileObject createArbitrationBookDocx(Document document) {
        // Unlike the other builders, this one does not filter first. Arbitrator and clerk are
        // captured by name, with the last of each winning. Every other row becomes a DTO sorted by
        // case user type into one of four lists; rows of any other type are built and dropped.
        List<DocPersonnel> personList = docPersonnelService.getByDocId(
                document.getId());

        List<DocumentPersonnelDTO> applicantList = Lists.newArrayList();
        List<DocumentPersonnelDTO> appAgentList = Lists.newArrayList();
        List<DocumentPersonnelDTO> respondentList = Lists.newArrayList();
        List<DocumentPersonnelDTO> resAgentList = Lists.newArrayList();
        String arbitrator = "";
        String clerk = "";

        for (DocPersonnel person : personList) {

            if (CaseUserTypeEnum.ARBITRATOR.name().equals(person.getCaseUserType())) {
                arbitrator = person.getUserName();
            } else if (CaseUserTypeEnum.CLERK.name().equals(person.getCaseUserType())) {
                clerk = person.getUserName();
            } else {
                DocumentPersonnelDTO dto = new DocumentPersonnelDTO();
                dto.setUserOrder(person.getUserOrder());
                dto.setUserType(person.getUserType());
                dto.setActualName(XmlToDocxUtil.getString(person.getUserName()));
                dto.setAddress(DocUtil.getAddress(person));
                dto.setSex(DocUtil.setSexName(person.getSex()));
                dto.setIdCard(XmlToDocxUtil.getString(person.getIdCard()));
                dto.setCorporation(XmlToDocxUtil.getString(person.getCorporation()));
                dto.setNation(XmlToDocxUtil.getString(person.getNation()));
                dto.setCompany(XmlToDocxUtil.getString(person.getCompany()));
                // Birthday is optional; without it the DTO's birthday stays unset instead of being
                // formatted.
                if (null != person.getBirthday()) {
                    dto.setBirthday(Java8DateUtils.formatter(person.getBirthday(), "yyyy年MM月dd日"));
                }
                if (CaseUserTypeEnum.APPLICANT.name().equals(person.getCaseUserType())) {
                    applicantList.add(dto);
                }
                if (CaseUserTypeEnum.APPLICANT_AGENT.name().equals(person.getCaseUserType())) {
                    appAgentList.add(dto);
                }
                if (CaseUserTypeEnum.RESPONDENT.name().equals(person.getCaseUserType())) {
                    respondentList.add(dto);
                }
                if (CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(person.getCaseUserType())) {
                    resAgentList.add(dto);
                }
            }
        }

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("caseNo", document.getCaseNo());
        dataMap.put("applicantList", applicantList);
        dataMap.put("appAgentList", appAgentList);
        dataMap.put("respondentList", respondentList);
        dataMap.put("resAgentList", resAgentList);
        dataMap.put("protocolContent", document.getContent());
        dataMap.put("arbitrator", arbitrator);
        // The date is first formatted as yyyy-MM-dd, and that string is what
        // DateChineseConvert.formatStr converts for the template.
        String nowDate = Java8DateUtils.formatter(new Date(), "yyyy-MM-dd");
        dataMap.put("date", DateChineseConvert.formatStr(nowDate));
        dataMap.put("clerk", clerk);

        return this.saveFile(document, "仲裁调解书.docx", "tpl_arbitration_mediation", dataMap);
    }


    /**
     * Assembles the cross-examination report map from fixed values rather than from the document:
     * court and case labels, two users and two provider/suspect rows. It then renders
     * tpl_suspectReport through saveCommonFile.
     */
    private FileObject createSuspectReportDocx(Document document) {

        document.getObjectId();
        Map<String, Object> params = new HashMap<>();
        params.put("courtName", "人民法院");
        params.put("ah", "案号信息");
        params.put("ay", "案由");
        params.put("jbfy", "法院");
        params.put("spy", "赵林");
        params.put("sjy", "书记");

        //组装人员信息
        List<UserDto> userList = new ArrayList<>();
        UserDto user1 = UserDto.builder().name("王明").idCard("110101199001010011").iphone("13800000001").meetingUserType("原告1").build();
        UserDto user2 = UserDto.builder().name("李华").idCard("110101199201010012").iphone("13800000002").meetingUserType("被告1").build();
        userList.add(user1);
        userList.add(user2);

        String proofJson = "{\"messagePostIdentity\":[\"依调取王明,李华\"],\"files\":[{\"imgs\":[{\"path\":\"https://dev-res.example/weitingshenhubei-test/195/170/d2VpdGluZ3NoZW5odWJlaV8wMzc4OTM4Y2NiOWQ0ODFjOWNmMzJjMmUxZjkxZDZlYg==.mp4\",\"name\":\"图片证据\",\"type\":\"png\",\"url\":\"https://res.example:10443/weitingshenhubei/13/170/d2VpdGluZ3NoZW5odWJlaV9kMDhhYjk5ZGI4MGY0NThkOGUxNjBhNTY5M2IyYjNjMQ==.png\"}],\"tip\":\"证据目录\",\"title\":\"证据目录\"},{\"imgs\":[{\"path\":\"https://res.example:10443/weitingshenhubei/13/170/d2VpdGluZ3NoZW5odWJlaV9kMDhhYjk5ZGI4MGY0NThkOGUxNjBhNTY5M2IyYjNjMQ==.png\",\"name\":\"图片证据\",\"url\":\"https://res.example:10443/weitingshenhubei/13/170/d2VpdGluZ3NoZW5odWJlaV9kMDhhYjk5ZGI4MGY0NThkOGUxNjBhNTY5M2IyYjNjMQ==.png\"}],\"question\":[],\"tip\":\"证据1\",\"title\":\"添加证据1\"}],\"messagePostMem\":\"赵林\",\"page\":2,\"hasCatalog\":true,\"arrChecked\":[]}";
        ProofInfoDto proofInfo = JSON.parseObject(proofJson, ProofInfoDto.class);
        String suspectJson = "{\"isNew\":true,\"title\":\"王明对赵林于2023-06-21 14:11:07发送的证据发表质证意见如下：\",\"questionType\":\"1\",\"content\":[{\"path\":\"https://res.example:10443/weitingshenhubei/13/170/d2VpdGluZ3NoZW5odWJlaV9kMDhhYjk5ZGI4MGY0NThkOGUxNjBhNTY5M2IyYjNjMQ==.png\",\"name\":\"图片证据\",\"type\":\"image\",\"url\":\"https://res.example:10443/weitingshenhubei/13/170/d2VpdGluZ3NoZW5odWJlaV9kMDhhYjk5ZGI4MGY0NThkOGUxNjBhNTY5M2IyYjNjMQ==.png\"},{\"path\":\"https://res.example:10443/weitingshenhubei/13/170/d2VpdGluZ3NoZW5odWJlaV9kMDhhYjk5ZGI4MGY0NThkOGUxNjBhNTY5M2IyYjNjMQ==.png\",\"name\":\"图片证据\",\"type\":\"image\",\"url\":\"https://res.example:10443/weitingshenhubei/13/170/d2VpdGluZ3NoZW5odWJlaV9kMDhhYjk5ZGI4MGY0NThkOGUxNjBhNTY5M2IyYjNjMQ==.png\"}]}";
        SuspectInfoDto suspectInfo = JSON.parseObject(suspectJson, SuspectInfoDto.class);

        //组装证据质证信息
        List<ProofAndSuspectDto> proofList = new ArrayList<>();

        ProofAndSuspectDto proof1 = ProofAndSuspectDto.builder()
                .providerName("王明").providerMeetingUserType("原告1").providerProofName("证据1").providerProofObj("proofInfo").providerTime("2023-06-26 12:22:12").providerNum("1")
                .suspectName("李华").suspectMeetingUserType("被告1").suspectProofName("文字质证").suspectProofObj("111111").suspectTime("2023-06-26 13:22:12").suspectNum("1")
                .build();

        ProofAndSuspectDto proof2 = ProofAndSuspectDto.builder()
                .providerName("王明").providerMeetingUserType("原告1").providerProofName("证据2").providerProofObj("proofInfo").providerTime("2023-06-26 13:22:12").providerNum("2")
                .suspectName("李华").suspectMeetingUserType("被告1").suspectProofName("文字质证").suspectProofObj("suspectInfo").suspectTime("2023-06-26 14:22:12").suspectNum("2")
                .build();

        proofList.add(proof1);
        proofList.add(proof2);

        // The map handed to the template holds the keys courtName, ah, ay, jbfy, spy and sjy, plus
        // the userList and proofList collections.
        params.put("userList", userList);
        params.put("proofList", proofList);

        return this.saveCommonFile(document, "质证报告.docx", "tpl_suspectReport", params);
    }

    /**
     * Copies agent details onto the party DTO for every agent whose agentParentId equals personId.
     * If several agents match, each overwrites the previous one, so the last in list order
     * remains. Sex is copied raw, not converted to a display name, and personId must be non-null
     * since equals is called on it.
     */
    public void setAgentInfo(DocumentPersonnelDTO dto, Long personId, List<DocPersonnel> agentList) {
        for (DocPersonnel agent : agentList) {
            if (personId.equals(agent.getAgentParentId())) {
                dto.setAgentName(agent.getUserName());
                dto.setAgentPhone(agent.getPhone());
                dto.setAgentIdCard(agent.getIdCard());
                dto.setAgentSex(agent.getSex());
            }
        }
    }

    /**
     * Uses the same matching as setAgentInfo, with the last match winning. Here sex goes through
     * DocUtil.setSexName and the id card through XmlToDocxUtil.getString before being stored on
     * the judicial DTO.
     */
    public void setJudicialAgentInfo(JudicialConfirmDocPersonnelInfoDTO info, Long personId,
                                     List<DocPersonnel> agentList) {
        for (DocPersonnel agent : agentList) {
            if (personId.equals(agent.getAgentParentId())) {
                info.setAgentName(agent.getUserName());
                info.setAgentSex(DocUtil.setSexName(agent.getSex()));
                info.setAgentIdCard(XmlToDocxUtil.getString(agent.getIdCard()));
                info.setAgentPhone(agent.getPhone());
            }
        }
    }

}
