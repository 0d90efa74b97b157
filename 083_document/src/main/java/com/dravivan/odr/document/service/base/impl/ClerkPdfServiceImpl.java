/*
 * Turns a stored document record into a rendered PDF, uploads it to file storage and writes the
 * resulting file id and template id back to the record. generateClerkFile maps the document type
 * to one of the build methods. Each build method assembles a placeholder map, mostly from the
 * document's personnel rows via buildDocPersonInfo and setClientInfo. It then calls
 * generateRealFile, which picks a template through getDocTemplateContent, renders and converts it
 * in outDocumentFilePdf, saves the file and updates the document. The returned DTOs read the
 * template id that generateRealFile has just set on the same Document instance, so that call must
 * come first.
 */
package com.dravivan.odr.document.service.base.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.utils.DocCommonUtil;
import com.dravivan.odr.document.common.utils.FileUtil;
import com.dravivan.odr.document.common.utils.XmlToDocxUtil;
import com.dravivan.odr.document.dao.mapper.DocTemplateDetailMapper;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.dto.ClerkFileObjectDTO;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.DocTempOnlineDTO;
import com.dravivan.odr.document.dto.DocumentPersonnelDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocUserTypeEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.UserSexEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.document.service.backend.storage.StorageService;
import com.dravivan.odr.document.service.backend.user.DictionaryService;
import com.dravivan.odr.document.service.base.ClerkPdfService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.document.utils.FileConvertUtils;
import com.dravivan.odr.document.utils.FileTemplateUtils;
import com.google.common.collect.Lists;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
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

/**
 * 纸质文档处理类
 */
@Service
public class ClerkPdfServiceImpl implements ClerkPdfService {

    private static final Logger log = LoggerFactory.getLogger(ClerkPdfServiceImpl.class);

    /**
     * Base directory under which generated PDFs are written before upload, taken from the
     * document.tempDoc property.
     */
    @Value("${document.tempDoc}")
    private String tempDoc;

    @Resource
    private StorageService storageService;
    @Resource
    private DocTemplateDetailMapper docTemplateDetailMapper;
    @Resource
    private DocumentService<Document> documentService;
    @Resource
    private DictionaryService dictionaryService;
    @Resource
    private DocPersonnelService<DocPersonnel> docPersonnelService;

    @Override
    public ClerkFileObjectDTO generateClerkFile(Document document, Long objId, String objType) {
        log.info("ClerkPdfServiceImpl.generatePdf @Document {}", document);
        // valueOf throws for a null or unknown type name; the catch turns either case into a
        // CREATE_FILE_FAIL business error, so callers see one error type.
        DocumentTypeEnum docTypeE = null;
        try {
            String docType = document.getDocType();
            docTypeE = DocumentTypeEnum.valueOf(docType);
        } catch (Exception e) {
            throw new DubboBusinessException(ErrorCode.CREATE_FILE_FAIL, "文书类型未定义");
        }
        ClerkFileObjectDTO clerkFileObj = new ClerkFileObjectDTO();
        switch (docTypeE) {
            case NO_DISSENT_MEDIATION_SCHEME:// 无异议调解方案
                clerkFileObj = buildNoDissentMediationSchemeInfo(document);
                break;
            case COMMITMENT_BOOK:// 无异议承诺书
                // Commitment books are built per personnel row of the object, not per document.
                // Every row's file is generated and saved, but only the first DTO is returned
                // here. This needs at least one row, since get(0) on an empty list throws.
                List<ClerkFileObjectDTO> resDTO = buildCommitmentBookInfo(objId, objType);
                clerkFileObj = resDTO.get(0);
                break;
            case DISSENT_RECORD:// 异议记录
                clerkFileObj = buildDissentBookInfo(document);
                break;
            case MEDIATION_BOOK:// 调解协议书
                clerkFileObj = buildMediationBookInfo(document);
                break;
            case UNDISPUTED_FACT: // 无争议事实确认协议
                clerkFileObj = buildUndisputedFactInfo(document);
                break;
            case INQUIRE_RECORD: // 调查笔录
            // All four record types share one template-driven builder; the PDF name comes from the
            // enum's display name.
            case GZZC_MEDIATION_RECORD: // 调解笔录
            case MEDIATION_RECORD: // 调解笔录
            case TRIAL_RECORD: // 庭审笔录
                clerkFileObj = buildRecordBookInfo(document);
                break;
            case JUDICIAL_CONFIRM_APPLY_BOOK:// 司法确认申请书
                clerkFileObj = buildJudicialConfirmBookInfo(document);
                break;
            default:
                // Reached by enum values that have no builder, so a known but unsupported type
                // still fails with CREATE_FILE_FAIL.
                throw new DubboBusinessException(ErrorCode.CREATE_FILE_FAIL, "文书类型不在控制范围");
        }
        AssertUtils.assertNotNull(clerkFileObj, ErrorCode.CREATE_FILE_FAIL, "文件保存失败");
        return clerkFileObj;
    }

    @Override
    public FileObject generateRealFile(Document document, String fileName, Map<String, Object> dataMap, String docUserType) {
        log.info("ClerkPdfServiceImpl.generateFile @Document {}", document);
        // docUserType narrows the template choice (PERSONAL or COMPANY for per-person books);
        // builders that pass null rely on the mapper's handling of a null user type.
        DocTempOnlineDTO docTempOnlineDTO = getDocTemplateContent(document, docUserType);
        String contentTmp = docTempOnlineDTO.getDocContent();
        // 真实地址
        String finalFilePath = FileUtil.getFilePath(tempDoc, "docxPath", document.getId(), ".pdf");
        // The PDF is written to a local path derived from tempDoc and the document id, so
        // regenerating the same document targets the same path.
        boolean toDocxFlag = outDocumentFilePdf(finalFilePath, contentTmp, dataMap);
        AssertUtils.assertTrue(toDocxFlag, ErrorCode.CREATE_FILE_FAIL, "文件生成失败");
        // 上传PDF文件到文件中心
        FileObject fileObj = storageService.save(fileName, finalFilePath);
        // 更新数据库文件字段
        Long docTempId = docTempOnlineDTO.getDocId();
        // Setting these on the caller's Document is what lets the build methods read
        // getDocTempId() afterwards for the returned DTO.
        document.setDocTempId(docTempId);
        document.setFileId(fileObj.getFileId());
        int effect = documentService.updateSelective(document);
        // A zero update count (for example, no row with this id) is treated as a generation
        // failure even though the file has already been uploaded.
        AssertUtils.assertTrue(effect > 0, ErrorCode.CREATE_FILE_FAIL, "文件生成失败");
        return fileObj;
    }

    /**
     * 获取文书模板内容 如果传入orgId，优先获取以之关联的模板 如果没有传入orgId或者以传入的orgId查询不到自定义模板，则取同类型文书默认模板
     *
     * @param document
     * @param docUserType
     */
    private DocTempOnlineDTO getDocTemplateContent(Document document, String docUserType) {
        String docType = document.getDocType();
        Long orgId = document.getOrgId();
        List<DocTempOnlineDTO> docTempOnlineLst = null;
        // An org id of null or 0 skips the org-specific lookup. For example, orgId 0 goes straight
        // to the default query with a null org.
        if (orgId != null && orgId != 0) {
            docTempOnlineLst = docTemplateDetailMapper.listOnlineDocTemp(docType, docUserType, String.valueOf(orgId));
        }
        if (CollectionUtils.isEmpty(docTempOnlineLst)) {
            // Fallback when the org has no custom template: the same query with org null returns
            // the default templates for this type.
            docTempOnlineLst = docTemplateDetailMapper.listOnlineDocTemp(docType, docUserType, null);
        }
        AssertUtils.assertTrue(!CollectionUtils.isEmpty(docTempOnlineLst), ErrorCode.CREATE_FILE_FAIL, "未查询到可用的文书模板数据");
        // When several templates match, the first row returned by the mapper is used.
        return docTempOnlineLst.get(0);
    }

    /**
     * 生成文档pdf格式
     *
     * @param finalFilePath
     * @param contentTmp
     * @param dataMap
     */
    private static boolean outDocumentFilePdf(String finalFilePath, String contentTmp, Map<String, Object> dataMap) {
        try {
            // Fills the template with dataMap, converts the resulting HTML to PDF in memory, then
            // writes the bytes to finalFilePath.
            String docContent = FileTemplateUtils.contentTmpRender(dataMap, contentTmp);
            ByteArrayOutputStream pdfStream = FileConvertUtils.convertHtmlToPdf(docContent);
            FileOutputStream fileStream = new FileOutputStream(new File(finalFilePath));
            fileStream.write(pdfStream.toByteArray());
            fileStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            log.error("outDocumentFilePdf 生成文档失败!", e);
            // Any failure in rendering, conversion or writing yields false, which generateRealFile
            // turns into a CREATE_FILE_FAIL assertion.
            return false;
        }
        log.info("outDocumentFilePdf 生成文档成功!");
        return true;
    }

    @Override
    public ClerkFileObjectDTO buildMediationBookInfo(Document document) {
        String fileName = "调解协议书.pdf";
        Map<String, Object> dataMap = buildDocPersonInfo(document);
        // 生成文档
        dataMap.put("caseNo", document.getCaseNo()); //案号
        dataMap.put("orgName", document.getOrgName()); //机构名称
        dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));
        // extendJson holds the request text here; like content, it is split into lines for the
        // template.
        dataMap.put("quest", buildClerkContent(document.getExtendJson()));
        dataMap.put("content", buildClerkContent(document.getContent()));
        FileObject fileObj = generateRealFile(document, fileName, dataMap, null);
        return new ClerkFileObjectDTO(document.getDocTempId(), document.getId(), fileObj.getFileId(), fileObj);
    }

    @Override
    public ClerkFileObjectDTO buildUndisputedFactInfo(Document document) {
        String fileName = "无争议事实确认协议.pdf";
        Map<String, Object> dataMap = buildDocPersonInfo(document);
        // 生成文档
        dataMap.put("caseNo", document.getCaseNo()); //案号
        // Unlike other fields, the undisputed-fact text is passed as the raw extendJson string,
        // not split into lines.
        dataMap.put("noDisputeFact", document.getExtendJson());
        dataMap.put("orgName", document.getOrgName());
        dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));
        dataMap.put("content", buildClerkContent(document.getContent()));
        FileObject fileObj = generateRealFile(document, fileName, dataMap, null);
        return new ClerkFileObjectDTO(document.getDocTempId(), document.getId(), fileObj.getFileId(), fileObj);
    }

    @Override
    public ClerkFileObjectDTO buildNoDissentMediationSchemeInfo(Document document) {
        String fileName = "无异议调解方案.pdf";
        Map<String, Object> dataMap = buildDocPersonInfo(document);
        dataMap.put("orgName", document.getOrgName());
        dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));
        dataMap.put("content", buildClerkContent(document.getContent()));
        FileObject fileObj = generateRealFile(document, fileName, dataMap, null);
        return new ClerkFileObjectDTO(document.getDocTempId(), document.getId(), fileObj.getFileId(), fileObj);
    }

    @Override
    public ClerkFileObjectDTO buildJudicialConfirmBookInfo(Document document) {
        String fileName = "司法确认申请书.pdf";
        Map<String, Object> dataMap = buildDocPersonInfo(document);
        // extendJson must be a JSON object carrying courtName and factAndReason. If it is null,
        // parseObject yields null and the getString call fails.
        JSONObject object = JSONObject.parseObject(document.getExtendJson());
        dataMap.put("courtName", object.getString("courtName"));
        dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));
        dataMap.put("factAndReason", buildClerkContent(object.getString("factAndReason")));
        dataMap.put("requestContent", buildClerkContent(document.getContent()));
        FileObject fileObj = generateRealFile(document, fileName, dataMap, null);
        return new ClerkFileObjectDTO(document.getDocTempId(), document.getId(), fileObj.getFileId(), fileObj);
    }

    @Override
    public ClerkFileObjectDTO buildRecordBookInfo(Document document) {
        String docType = document.getDocType();
        String docName = DocumentTypeEnum.valueOf(docType).getName();
        String fileName = docName + ".pdf";
        Map<String, Object> dataMap = buildDocPersonInfo(document);
        dataMap.put("docName", docName);
        // 设置调解员相关信息
        @SuppressWarnings("unchecked")
        List<DocumentPersonnelDTO> mediatorList = (List<DocumentPersonnelDTO>) dataMap.get("mediatorList");
        // Requires at least one MEDIATOR row for the document; the first mediator in personnel
        // order is named on the record.
        String mediatorName = mediatorList.get(0).getActualName();
        dataMap.put("mediatorName", mediatorName);
        String extendJson = document.getExtendJson();
        // Time, case number and location come from extendJson rather than from document fields, so
        // caseNo here may differ from document.getCaseNo().
        JSONObject jsonObject = JSONObject.parseObject(extendJson);
        // 时间
        dataMap.put("time", jsonObject.get("time"));
        dataMap.put("caseNo", jsonObject.get("caseNo"));
        dataMap.put("location", jsonObject.get("location"));
        dataMap.put("content", buildClerkContent(document.getContent()));
        FileObject fileObj = generateRealFile(document, fileName, dataMap, null);
        return new ClerkFileObjectDTO(document.getDocTempId(), document.getId(), fileObj.getFileId(), fileObj);
    }

    /**
     * 无异议承诺
     */
    @Override
    public List<ClerkFileObjectDTO> buildCommitmentBookInfo(Long objId, String objType) {
        // 1.获取参与调解双方主体人员信息
        ObjectReqDTO reqDTO = new ObjectReqDTO(objId, objType);
        // Personnel rows are fetched by the object id and type for the COMMITMENT_BOOK type; each
        // row points at its own document via getDocId().
        List<DocPersonnel> docPersonnelList = docPersonnelService.getByObject(reqDTO, DocumentTypeEnum.COMMITMENT_BOOK.name());
        String proNames = "";
        String repNames = "";
        for (DocPersonnel person : docPersonnelList) {
            if (CaseUserTypeEnum.APPLICANT.name().equals(person.getCaseUserType())) {
                // Names are joined with a trailing "、". For example, applicants A and B give
                // "A、B、", trimmed below to "A、B".
                proNames += person.getUserName() + "、";
            }
            if (CaseUserTypeEnum.RESPONDENT.name().equals(person.getCaseUserType())) {
                repNames += person.getUserName() + "、";
            }
        }
        // proNames 申请人名称（多个） ,repNames 被申请人名称（多个）
        proNames = proNames.isEmpty() ? proNames : proNames.substring(0, proNames.length() - 1);
        // The empty check avoids substring(0, -1) when a side has no members.
        repNames = repNames.isEmpty() ? repNames : repNames.substring(0, repNames.length() - 1);
        List<ClerkFileObjectDTO> list = Lists.newArrayList();
        // 2.循环记录每个人员的文书信息
        for (DocPersonnel req : docPersonnelList) {
            Map<String, Object> dataMap = new HashMap<>();
            String fileName = "无异议承诺书_" + req.getUserName() + ".pdf";
            Long documentId = req.getDocId();
            // Each person's book is rendered against that person's own document record, so the org
            // name, dispute type and saved file id are per person.
            Document document = documentService.selectNormal(documentId);
            String disputeType = dictionaryService.getDictionaryValue(document.getDisputeType());
            String clientName = "";
            // Choosing the template by the person's user type lets companies and natural persons
            // get different commitment templates.
            String docUserType = getDocUserType(req);
            if (CaseUserTypeEnum.APPLICANT.name().equals(req.getCaseUserType())) {
                // Each party lists the opposite side. An applicant sees the respondents, and vice
                // versa; a row of any other case user type gets an empty name.
                clientName = repNames;
            }
            if (CaseUserTypeEnum.RESPONDENT.name().equals(req.getCaseUserType())) {
                clientName = proNames;
            }
            dataMap.put("clientName", clientName);// 对方当事人名称(多个)
            // The dictionary lookup turns the dispute type code into its value, which
            // DocCommonUtil.disputeTypeReplace then adjusts before rendering.
            dataMap.put("disputeType", DocCommonUtil.disputeTypeReplace(disputeType));// 纠纷类型
            dataMap.put("orgName", document.getOrgName());// 调解机构名称
            dataMap.put("date", Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日"));// 日期yyyy年MM月dd日
            FileObject fileObj = generateRealFile(document, fileName, dataMap, docUserType);
            list.add(new ClerkFileObjectDTO(document.getDocTempId(), documentId, fileObj.getFileId(), fileObj));
        }
        return list;
    }

    /**
     * 异议
     */
    @Override
    public ClerkFileObjectDTO buildDissentBookInfo(Document document) {
        List<DocPersonnel> docPerLst = docPersonnelService.getByDocId(document.getId());
        // Exactly one personnel row must exist for the dissent document, so the loop below runs
        // once and fileObj is always set before use.
        AssertUtils.assertTrue(!CollectionUtils.isEmpty(docPerLst) && docPerLst.size() == 1, DubboResultCodeEnums.PARAM_ERROR, "异议书相关人员信息错误");
        // 得到代理人列表
        List<DocPersonnel> agentLst = docPerLst.stream().filter(s -> CaseUserTypeEnum.APPLICANT_AGENT.name().equals(s.getCaseUserType()) || CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(s.getCaseUserType())).collect(Collectors.toList());
        FileObject fileObj = null;
        Map<String, Object> dataMap = new HashMap<>();
        for (DocPersonnel person : docPerLst) {
            String fileName = "异议书_" + person.getUserName() + ".pdf";
            DocumentPersonnelDTO docPerDTO = setClientInfo(person, agentLst);
            String nowDate = Java8DateUtils.formatter(new Date(), "yyyy年MM月dd日");
            String docUserType = getDocUserType(person);
            // userLstC carries only this person, not both sides as in buildDocPersonInfo.
            dataMap.put("userLstC", Arrays.asList(docPerDTO));
            dataMap.put("orgName", document.getOrgName());
            dataMap.put("createDate", nowDate);
            dataMap.put("date", nowDate);
            dataMap.put("content", buildClerkContent(document.getContent()));
            fileObj = generateRealFile(document, fileName, dataMap, docUserType);
        }
        // The template id is returned as null here, even though generateRealFile has set one on
        // the document.
        return new ClerkFileObjectDTO(null, document.getId(), fileObj.getFileId(), fileObj);
    }

    /**
     * 获取自然信息，封装文书数据
     *
     * @param document
     */
    public Map<String, Object> buildDocPersonInfo(Document document) {
        // 1.获取所有人员信息
        List<DocPersonnel> docPerLst = docPersonnelService.getByDocId(document.getId());
        // 得到代理人列表
        List<DocPersonnel> agentLst = docPerLst.stream().filter(s -> CaseUserTypeEnum.APPLICANT_AGENT.name().equals(s.getCaseUserType()) || CaseUserTypeEnum.RESPONDENT_AGENT.name().equals(s.getCaseUserType())).collect(Collectors.toList());
        List<DocumentPersonnelDTO> clientUserList = Lists.newArrayList();// 双方人员（申请人和被申请人）
        List<DocumentPersonnelDTO> applicantList = Lists.newArrayList();// 申请人
        List<DocumentPersonnelDTO> respondentList = Lists.newArrayList();// 被申请人
        List<DocumentPersonnelDTO> mediatorList = Lists.newArrayList();// 调解员
        // 2.归集人员信息
        for (DocPersonnel person : docPerLst) {
            // 通用人员信息
            DocumentPersonnelDTO dto = setClientInfo(person, agentLst);
            // A row of any other case user type, such as an agent, gets a DTO but lands in no
            // list.
            if (CaseUserTypeEnum.APPLICANT.name().equals(person.getCaseUserType())) {
                dto.setTitle(CaseUserTypeEnum.APPLICANT.getName());
                applicantList.add(dto);
                clientUserList.add(dto);
            }
            if (CaseUserTypeEnum.RESPONDENT.name().equals(person.getCaseUserType())) {
                dto.setTitle(CaseUserTypeEnum.RESPONDENT.getName());
                respondentList.add(dto);
                clientUserList.add(dto);
            }
            if (CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType())) {
                mediatorList.add(dto);
            }
        }
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("userListA", applicantList); // 申请人
        dataMap.put("userListB", respondentList);// 被申请人
        // userListC keeps applicants and respondents in the order their rows were returned,
        // interleaved if the rows are.
        dataMap.put("userListC", clientUserList);// 申请人列表+被申请人列表
        dataMap.put("mediatorList", mediatorList);// 调解员
        return dataMap;
    }

    /**
     * @param content
     * @Description 处理结构化内容（换成列表）
     */
    private static List<String> buildClerkContent(String content) {
        List<String> conList = Lists.newArrayList();
        // Splits on line feeds, and String.split drops trailing empty strings. For example,
        // "a\n\nb\n\n" gives ["a", "", "b"]. A null content throws NullPointerException.
        String[] con = content.split("\n");
        for (String c : con) {
            conList.add(c);
        }
        return conList;
    }

    /**
     * 设置通用人员信息
     */
    private DocumentPersonnelDTO setClientInfo(DocPersonnel person, List<DocPersonnel> agentLst) {
        DocumentPersonnelDTO dto = new DocumentPersonnelDTO();
        // 双方人员（申请人和被申请人）
        dto.setUserOrder(person.getUserOrder());// 排序
        dto.setUserType(person.getUserType()); // 用户类型
        dto.setActualName(XmlToDocxUtil.getString(person.getUserName()));// 姓名||单位
        // The five address parts are concatenated with no separator in order from province down to
        // the detailed address.
        String address = XmlToDocxUtil.getString(person.getProvName())// 省
                + XmlToDocxUtil.getString(person.getCityName())// 市
                + XmlToDocxUtil.getString(person.getAreaName())// 区/县
                + XmlToDocxUtil.getString(person.getStreetName())// 乡镇/街道
                + XmlToDocxUtil.getString(person.getAddress()); // 详细地址
        dto.setAddress(address);// 地址
        dto.setSex(setSexName(person.getSex()));// 性别
        dto.setPhone(XmlToDocxUtil.getString(person.getPhone()));// 手机号
        dto.setIdCard(XmlToDocxUtil.getString(person.getIdCard()));// 证件号
        dto.setCorporation(XmlToDocxUtil.getString(person.getCorporation()));// 法定代表人/负责人
        dto.setCreditCode(XmlToDocxUtil.getString(person.getCreditCode()));// 统一信用代码
        // 设置代理人信息
        if (!CollectionUtils.isEmpty(agentLst)) {
            setAgentInfo(dto, person.getId(), agentLst);
        }
        return dto;
    }

    /**
     * 设置代理人信息
     *
     * @param dto
     * @param personId
     * @param agentList
     */
    private void setAgentInfo(DocumentPersonnelDTO dto, Long personId, List<DocPersonnel> agentList) {
        for (DocPersonnel agent : agentList) {
            // Matches agents to their principal by agentParentId. If several agents share one
            // principal, each match overwrites the previous, so the last in the list wins.
            // personId must not be null.
            if (personId.equals(agent.getAgentParentId())) {
                dto.setAgentName(agent.getUserName());// 代理人-名字
                dto.setAgentPhone(agent.getPhone());// 代理人-手机
                dto.setAgentIdCard(agent.getIdCard());// 代理人-身份证
                dto.setAgentSex(agent.getSex());// 代理人-性别
            }
        }
    }

    /**
     * 处理性别
     *
     * @param sexCode
     */
    private String setSexName(String sexCode) {
        // Codes other than MALE or FEMALE, including null, render as an empty string.
        if (UserSexEnum.MALE.name().equals(sexCode)) {
            return UserSexEnum.MALE.getName();
        } else if (UserSexEnum.FEMALE.name().equals(sexCode)) {
            return UserSexEnum.FEMALE.getName();
        }
        return "";
    }

    /**
     * 获取文档模块类型 企业法人/非法人类型为 COMPANY 其他类型为 PERSONAL
     *
     * @param docPersonnel
     */
    private String getDocUserType(DocPersonnel docPersonnel) {
        // A null user type and NATURAL_PERSON both map to PERSONAL; every other non-null type maps
        // to COMPANY.
        return docPersonnel.getUserType() != null && !UserTypeEnum.NATURAL_PERSON.name().equals(docPersonnel.getUserType()) ? DocUserTypeEnum.COMPANY.name() : DocUserTypeEnum.PERSONAL.name();
    }

}
