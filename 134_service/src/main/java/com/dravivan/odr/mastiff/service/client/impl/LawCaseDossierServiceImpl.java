/*
 * Case-dossier service that mostly turns client request DTOs into backend request DTOs and hands
 * them to LawCaseDossierApiService. For the status-changing calls, a failed DubboResult becomes
 * its message string and success becomes null. Analysis and statistics queries first rewrite the
 * request's organization filter from the caller's JWT roles, through getOrgAuth, findChildOrg and
 * queryUserRoleInfos. The Word methods load a classpath .docx template and build either a
 * placeholder map or table rows from backend dossier data, then pass them to
 * WorderToNewWordUtils.changWord. Delete and download run a permission check on
 * LawCasePersonnelApi before touching the dossier backend.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.SubjectTypeEnum;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.common.utils.WorderToNewWordUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DelFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierAttachListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierDownloadRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawDossierBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawProgressRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseDossierApiService;
import com.dravivan.odr.mastiff.service.client.LawCaseDossierService;
import com.dravivan.odr.mastiff.service.utils.DocumentUtil;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAnalysisReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAuditFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseDossierDirectoryReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.CprmAmountAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeAmountAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierPigeonholeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DosssierTemplateResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseDossierDirectoryResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.StoragePeriodAnalysisResDTO;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.DocumentEvidenceTypeEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.ResourceLoader;
import org.springframework.stereotype.Service;

/**
 * Spring service bean whose collaborators are all field-injected; apart from the injected
 * references and the configured storage directory it keeps no state between calls.
 */
@Service
public class LawCaseDossierServiceImpl implements LawCaseDossierService{

	private static final Logger log = LoggerFactory.getLogger(LawCaseDossierServiceImpl.class);

    @Resource
    private LawCaseDossierApiService lawCaseDossierApiService;

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    /**
     * Storage root directory read from configuration at startup; it is only handed out by
     * getStorageRootDir.
     */
    @Value("${file.storage.mastiff.dir}")
    private String storageDir;

    @Resource
    private FileStorageApi fileStorageApi;

    /**
     * Resolves the "classpath:template/..." locations used by the cover, directory, back-cover and
     * template-download methods.
     */
    @Autowired
    ResourceLoader resourceLoader;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private OrganizationServiceApi organizationServiceApi;


    @Override
    public List<LawAttachmentResDTO> getLawAttachmentList(DossierAttachListRequestDTO dossierAttachListRequestDTO) {
        // Pure delegation: only the case id and object type from the request reach the backend.
        return lawCaseDossierApiService.getLawAttachment(dossierAttachListRequestDTO.getCaseId(),dossierAttachListRequestDTO.getObjectType());
    }

    @Override
    public String getGenerateFile(DossierGenerateRequestDTO dossierGenerateRequestDTO,Long userId,String userName){
        return lawCaseDossierApiService.getGenerateFile(dossierGenerateRequestDTO,userId,userName);
    }

    /**
     * Copies the filter and paging fields one by one, so a new field on the client request has no
     * effect until it is copied here as well.
     */
    @Override
    public PageInfo<DossierAttchmentListResDTO> queryDossierList(DossierListRequestDTO dossierListRequestDTO) {

        DossierListReqDTO dossierListReqDTO = new DossierListReqDTO();
        dossierListReqDTO.setCaseNo(dossierListRequestDTO.getCaseNo());
        // Blank dates are left unset rather than padded. A given end day D becomes "D 23:59:59",
        // so records from the whole last day still match.
        if(!StringUtils.isEmpty(dossierListRequestDTO.getCreateEndTime())){
            dossierListReqDTO.setCreateEntTime(dossierListRequestDTO.getCreateEndTime() + " 23:59:59");
        }
        if(!StringUtils.isEmpty(dossierListRequestDTO.getCreateStartTime())){
            // The start day gets " 00:00:00", so together with the end-of-day suffix both bounds
            // include their whole days.
            dossierListReqDTO.setCreateStartTime(dossierListRequestDTO.getCreateStartTime() + " 00:00:00");
        }
        dossierListReqDTO.setCreateUser(dossierListRequestDTO.getCreateUser());
        dossierListReqDTO.setDisputeType(dossierListRequestDTO.getDisputeType());
        dossierListReqDTO.setOrgId(dossierListRequestDTO.getOrgId());
        dossierListReqDTO.setPageIndex(dossierListRequestDTO.getPageIndex());
        dossierListReqDTO.setPageSize(dossierListRequestDTO.getPageSize());

        return lawCaseDossierApiService.getDossierList(dossierListReqDTO);
    }

    @Override
    public List<LawProgressResDTO> queryLawProgressList(LawProgressRequestDTO lawProgressRequestDTO) {

        // Progress entries are fetched under the DOSSIER_TYPE subject type, whatever object type
        // the caller might use elsewhere.
        return  lawCaseDossierApiService.queryDossierList(lawProgressRequestDTO.getCaseId(), SubjectTypeEnum.DOSSIER_TYPE.toString());

    }

    @Override
    public String lawDossierBack(LawDossierBackRequestDTO lawDossierBackRequestDTO, Long userId, String userName) {
        // Null stays the result on success; callers see a non-null string only when the backend
        // reports failure, and then it is the backend's own message.
        String message = null;
        DossierAuditFailReqDTO dossierAuditFailReqDTO = new DossierAuditFailReqDTO();
        dossierAuditFailReqDTO.setFailReason(lawDossierBackRequestDTO.getFailReason());
        // The case id is passed as the Id of the audit-fail request, and the operator id and name
        // come from the caller, not from the request DTO.
        dossierAuditFailReqDTO.setId(lawDossierBackRequestDTO.getCaseId());
        dossierAuditFailReqDTO.setUserId(userId);
        dossierAuditFailReqDTO.setUserName(userName);
        DubboResult result = lawCaseDossierApiService.dossierBack(dossierAuditFailReqDTO);
        if (!result.isSuccess()){
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String lawBackOutDossier(CaseIdRequestDTO caseIdRequestDTO) {
        String message = null;
        // Same null-on-success convention as lawDossierBack; only the case id is sent.
        DubboResult result = lawCaseDossierApiService.backOutDossier(caseIdRequestDTO.getCaseId());
        if (!result.isSuccess()){
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String submitLawDossier(AuditLawDossierReqDTO auditLawDossierReqDTO) {
        String message = null;
        // The client request object is forwarded unchanged to the backend submit call.
        DubboResult result = lawCaseDossierApiService.submitLawCaseDossier(auditLawDossierReqDTO);
        if (!result.isSuccess()){
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String auditLawDossier(CaseIdRequestDTO caseIdRequestDTO, String userName, Long userId) {
        String message = null;
        // Marks the dossier audit as passed for the given operator; note the parameter order here
        // is userName then userId, while the backend call takes userId first.
        DubboResult result = lawCaseDossierApiService.auditLawCaseDossierPass(caseIdRequestDTO.getCaseId(), userId, userName);
        if (!result.isSuccess()){
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public ArrayList<DisputeTypeAnalysisResDTO> queryDisputeTypeAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO){
        // getOrgAuth mutates the request's orgId in place before the query, so the caller's object
        // reflects the role-based filter afterwards.
        getOrgAuth(dossierAnalysisReqDTO);
        ArrayList<DisputeTypeAnalysisResDTO> result = lawCaseDossierApiService.queryDisputeTypeAnalysis(dossierAnalysisReqDTO);
        return result;
    }

    @Override
    public ArrayList<DisputeAmountAnalysisResDTO> queryDisputeAmountDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO){
        // Same role-based orgId rewrite as the other analysis queries.
        getOrgAuth(dossierAnalysisReqDTO);
        ArrayList<DisputeAmountAnalysisResDTO> result = lawCaseDossierApiService.queryDisputeAmountDossierAnalysis(dossierAnalysisReqDTO);
        return result;
    }

    @Override
    public ArrayList<CprmAmountAnalysisResDTO> queryCprmAmountDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO){
        // Same role-based orgId rewrite as the other analysis queries.
        getOrgAuth(dossierAnalysisReqDTO);
        ArrayList<CprmAmountAnalysisResDTO> result = lawCaseDossierApiService.queryCprmAmountDossierAnalysis(dossierAnalysisReqDTO);
        return result;
    }

    @Override
    public ArrayList<StoragePeriodAnalysisResDTO> queryStoragePeriodDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO){
        // Same role-based orgId rewrite as the other analysis queries.
        getOrgAuth(dossierAnalysisReqDTO);
        ArrayList<StoragePeriodAnalysisResDTO> result = lawCaseDossierApiService.queryStoragePeriodDossierAnalysis(dossierAnalysisReqDTO);
        return result;
    }

    @Override
    public ArrayList<DossierPigeonholeResDTO> queryDossierPigeonholeAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO){
        // Same role-based orgId rewrite as the other analysis queries.
        getOrgAuth(dossierAnalysisReqDTO);
        ArrayList<DossierPigeonholeResDTO> result = lawCaseDossierApiService.queryDossierPigeonholeAnalysis(dossierAnalysisReqDTO);
        return result;
    }

    @Override
    public String uploadFile(DossierFileRequestDTO dossierFileRequestDTO) {
        String message = null;
        String fileName = dossierFileRequestDTO.getFileName();
        // If the display name has no extension but the stored file id has one, the id's extension
        // is borrowed. For example, name "report" with id "abc.pdf" gives "report.pdf". A name
        // that already has an extension is kept even when it differs from the id's.
        String fileIdExtensionName = JavaFileUtil.getExtensionName(dossierFileRequestDTO.getFileId());
        String fileNameExtensionName = JavaFileUtil.getExtensionName(fileName);
        if (StringUtils.isBlank(fileNameExtensionName) && StringUtils.isNotBlank(fileIdExtensionName)) {
            fileName = fileName + '.' + fileIdExtensionName;
        }
        DossierFileReqDTO dossierFileReqDTO = new DossierFileReqDTO();
        dossierFileReqDTO.setCaseId(dossierFileRequestDTO.getCaseId());
        dossierFileReqDTO.setCategoryMiddle(dossierFileRequestDTO.getCategoryMiddle());
        dossierFileReqDTO.setFileId(dossierFileRequestDTO.getFileId());
        dossierFileReqDTO.setFileType(dossierFileRequestDTO.getFileType());
        dossierFileReqDTO.setFileName(fileName);
        dossierFileReqDTO.setSign(dossierFileRequestDTO.getSign());
        dossierFileReqDTO.setUesrId(dossierFileRequestDTO.getUserId());
        dossierFileReqDTO.setUserName(dossierFileRequestDTO.getUserName());
        dossierFileReqDTO.setRoles(dossierFileRequestDTO.getRoles());
        // Object type and big category are fixed here to LAW_CASE_TYPE and MEDIATION, whatever the
        // client sent.
        dossierFileReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
        dossierFileReqDTO.setMeetingId(dossierFileRequestDTO.getMeetingId());
        dossierFileReqDTO.setCategoryBig(CategoryBigTypeEnum.MEDIATION.toString());
        DubboResult result = lawCaseDossierApiService.saveDossierFile(dossierFileReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String delFile(DelFileRequestDTO delFileRequestDTO) {
        String message = null;
        DelFileReqDTO delFileReqDTO = new DelFileReqDTO();
        delFileReqDTO.setCaseId(delFileRequestDTO.getCaseId());
        delFileReqDTO.setFileId(delFileRequestDTO.getFileId());
        delFileReqDTO.setId(delFileRequestDTO.getId());
        delFileReqDTO.setRoles(delFileRequestDTO.getRoles());
        delFileReqDTO.setUserId(delFileRequestDTO.getUserId());
        // Any exception from the permission check is rethrown as an ILLEGAL_PARAMETER assertion
        // carrying the original message, so the delete below never runs for a rejected request.
        try {
            lawCasePersonnelApi.checkDel(delFileReqDTO);
        } catch (Exception e) {
            throw new AssertUtils.AssertionException(APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage());
        }
        DubboResult result = lawCaseDossierApiService.delDossierFile(delFileReqDTO);
        // A null backend result is reported through the files-empty message; a non-null failed
        // result returns its message instead.
        AssertUtils.assertNotNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, MastiffMessages.getFilesIsEmpty());
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public List<DossAttachmentResDTO> downloadFile(DossierDownloadRequestDTO dossierDownloadRequestDTO) {
        AttachmentListReqDTO attachmentListReqDTO = new AttachmentListReqDTO();
        attachmentListReqDTO.setId(dossierDownloadRequestDTO.getId());
        attachmentListReqDTO.setCaseId(dossierDownloadRequestDTO.getCaseId());
        attachmentListReqDTO.setCategoryBig("");
        attachmentListReqDTO.setCategoryMiddle(dossierDownloadRequestDTO.getCategoryMiddle());
        attachmentListReqDTO.setFileId(dossierDownloadRequestDTO.getFileId());
        attachmentListReqDTO.setSign(dossierDownloadRequestDTO.getSign());
        attachmentListReqDTO.setUserId(dossierDownloadRequestDTO.getUserId());
        attachmentListReqDTO.setRoles(dossierDownloadRequestDTO.getRoles());
        // Unlike delFile, exceptions from the download permission check propagate unchanged and
        // stop the method before any attachments are fetched.
        lawCasePersonnelApi.checkDownload(attachmentListReqDTO);
        List<DossAttachmentResDTO> listAttachmentList = lawCaseDossierApiService.downloadFile(attachmentListReqDTO);
        return listAttachmentList;
    }

    @Override
    public String getStorageRootDir() {
        return storageDir;
    }


    @Override
    public XWPFDocument caseDossierCover(DossierDownloadRequestDTO dossierDownloadRequestDTO) throws IOException {
        // The dossier data is fetched before the template is opened. If the template cannot be
        // read the method returns null, and any exception while filling it is printed and also
        // leads to a null result.
        DisplayDossierResDTO display = lawCaseDossierApiService.displayFileDossier(dossierDownloadRequestDTO.getCaseId());
        org.springframework.core.io.Resource resource = resourceLoader.getResource("classpath:template/dossierCover.docx");
        InputStream is = null;
        try {
            is = resource.getInputStream();
        } catch (IOException e) {
            return null;
        }
        XWPFDocument xwpfDocument = null;
        try {
            Map<String, String> paramMap = new HashMap<>();
            // Each date is formatted with a year-month-day pattern, and a missing date becomes an
            // empty string rather than failing.
            String createTime = display.getCaseCreateTime() == null ? "" :(Java8DateUtil.formatter(display.getCaseCreateTime(), "yyyy年MM月dd日"));
            String dateOfAdjustment = display.getCaseCompleteTime() == null ? "" : (Java8DateUtil.formatter(display.getCaseCompleteTime(), "yyyy年MM月dd日"));
            String dateOfFiling = display.getCreateTime() == null ? "" : (Java8DateUtil.formatter(display.getCreateTime(), "yyyy年MM月dd日"));
            String storagePeriod = "";
            // Storage period mapping: null gives an empty value, -1 gives the permanent label and
            // 5 gives the five-year label. Every other non-null value, for instance 3, falls
            // through to the ten-year label.
            if (display.getStoragePeriod() != null ) {
                storagePeriod =  display.getStoragePeriod() == -1 ?  "永久" :
                        display.getStoragePeriod() == 5 ? "5年" : "10年";
            }
            paramMap.put("name", display.getLawCaseDossierName());
            paramMap.put("caseNo", display.getCaseNo());
            paramMap.put("orgName", display.getOrgName());
            paramMap.put("mediator", display.getMediatorsName());
            // The adjustment range joins case creation and completion dates with a separator, so a
            // missing completion date leaves only the start date and the separator.
            paramMap.put("dateOfAdjustment",createTime + "至" + dateOfAdjustment);
            paramMap.put("bookWriter", display.getCreateUser());
            paramMap.put("dateOfFiling",dateOfFiling);
            paramMap.put("storagePeriod",storagePeriod);
            xwpfDocument = WorderToNewWordUtils.changWord(is, paramMap, null);
        }catch (Exception e) {
            e.printStackTrace();
        }finally {
            // The finally block closes the template stream on both the success and the exception
            // path.
            if(null != is) {
                is.close();
            }
        }
        return xwpfDocument;

    }

    @Override
    public XWPFDocument directoryContent(DossierDownloadRequestDTO dossierDownloadRequestDTO
            , Map<String, InputStream> isMap) throws IOException {
        // isMap lets the caller supply already-open file streams keyed by fileId, so pages can be
        // counted without fetching those files from storage again.
        DisplayDossierResDTO display = lawCaseDossierApiService.displayFileDossier(dossierDownloadRequestDTO.getCaseId());
        org.springframework.core.io.Resource resource = resourceLoader.getResource("classpath:template/cataclog.docx");
        InputStream is = null;
        try {
            is = resource.getInputStream();
        } catch (IOException e) {
            return null;
        }
        XWPFDocument xwpfDocument = null;
        try {
            // Page counting happens inside the try, so a failure reading any attachment is printed
            // and makes the whole method return null.
            List<String[]> tableList = dealTableList(display, isMap);
            xwpfDocument = WorderToNewWordUtils.changWord(is, new HashMap<>(), tableList);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                is.close();
            }
        }
        return xwpfDocument;

    }

    /**
     * Builds the directory table as rows of [sequence, title, page count, empty]. Cover and
     * directory rows come first with 1 page each, then one row per attachment category numbered
     * from 3, and a 1-page back cover comes last. With two categories the rows are numbered 1 to
     * 5, and the back cover is row 5.
     */
    private List<String[]> dealTableList(DisplayDossierResDTO display, Map<String, InputStream> isMap) throws IOException {
        List<String[]> tableList = new ArrayList<>();
        tableList.add(new String[]{"1", "卷宗封面", "1", ""});
        tableList.add(new String[]{"2", "卷宗目录", "1", ""});
        ArrayList<DossierAttachmentResDTO> attachments = display.getDossierAttachmentResDTO();

        int index = 3;
        for (DossierAttachmentResDTO attachment : attachments) {
            DocumentEvidenceTypeEnum typeEnum = attachment.getDocumentEvidenceTypeEnum();
            int pageSize = 0;
            List<AttachmentResDTO> attachmentResDTO = attachment.getAttachmentResDTO() ;
            // A category with a null or empty attachment list still gets a row, showing 0 pages.
            if(!CollectionUtils.isEmpty(attachmentResDTO)){
                pageSize = calcPages(attachmentResDTO, isMap);
            }
            tableList.add(new String[]{String.valueOf(index), typeEnum.getName(), String.valueOf(pageSize), ""});
            // index ends one past the last category row, which is why the back cover takes its
            // value directly.
            index ++;
        }
        tableList.add(new String[]{String.valueOf(index), "卷宗封底", "1", ""});
        return tableList;
    }



    /**
     * Sums the page counts of all files in one category; for example, files of 3 and 2 pages give
     * 5. Each file is counted from the caller's stream map when present, otherwise from a stream
     * fetched from file storage.
     */
    private int calcPages(List<AttachmentResDTO> attachmentResDTO, Map<String, InputStream> isMap) throws IOException {

        int pageSize = 0;
        for (AttachmentResDTO data : attachmentResDTO) {
            String fileId = data.getFileId();
            String fileName = data.getFileName();
            // The suffix is the text after the last dot; a name without a dot makes lastIndexOf
            // return -1, so the whole name is used as the suffix.
            String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
            InputStream fileStream = isMap.get(fileId);
            if(fileStream == null) {
                // On a map miss the file is read from storage by id. A failed lookup is not
                // checked before getData is dereferenced.
                DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(fileId);
                FileInfoResponseDTO fileInfoData = fileInfo.getData();
                fileStream = fileInfoData.getInputStream();
            }
            pageSize += DocumentUtil.getFilePageSize(fileStream, suffix);
        }
        return pageSize;
    }


    /**
     * Groups attachments by evidence type, using OTHER when the file type is blank, then emits one
     * entry per directory template code in directory order. After that it appends the remaining
     * grouped types in enum declaration order. Output entries carry only the type, and valueOf
     * throws IllegalArgumentException for a name that is not an enum constant.
     */
    private List<DossAttachmentResDTO> displayDossierResList(List<DossAttachmentResDTO> listAttachmentList, List<LawCaseDossierDirectoryResDTO> directories) {

        Map<DocumentEvidenceTypeEnum, List<DossAttachmentResDTO>> map = new HashMap<>();
        List<DossAttachmentResDTO> dossList = new ArrayList<>();

        for (DossAttachmentResDTO lawAttachment : listAttachmentList) {
            DocumentEvidenceTypeEnum documEnum = DocumentEvidenceTypeEnum.valueOf(StringUtils.isEmpty(lawAttachment.getFileType()) ? DocumentEvidenceTypeEnum.OTHER.name() : lawAttachment.getFileType());
            List<DossAttachmentResDTO> lists = map.computeIfAbsent(documEnum, k -> new ArrayList<>());
            DossAttachmentResDTO dossAttachmentResDTO = new DossAttachmentResDTO();
            dossAttachmentResDTO.setFileType(lawAttachment.getFileType());
            dossAttachmentResDTO.setFileId(lawAttachment.getFileId());
            lists.add(dossAttachmentResDTO);
        }
        // 调整顺序
        for (LawCaseDossierDirectoryResDTO directory : directories) {
            DocumentEvidenceTypeEnum documEnum = DocumentEvidenceTypeEnum.valueOf(directory.getTemplateCode());
            DossAttachmentResDTO dossierAttachmentResDTO = new DossAttachmentResDTO();
            dossierAttachmentResDTO.setFileType(documEnum.toString());
            // Removing the directory's type here prevents the enum pass below from emitting that
            // type a second time.
            map.remove(documEnum);
            dossList.add(dossierAttachmentResDTO);
        }
        for (DocumentEvidenceTypeEnum documentEnum : DocumentEvidenceTypeEnum.values()) {
            if (map.get(documentEnum) != null) {
                DossAttachmentResDTO dossierAttachmentResDTO = new DossAttachmentResDTO();
                dossierAttachmentResDTO.setFileType(documentEnum.toString());
                dossList.add(dossierAttachmentResDTO);
            }
        }
        return dossList;
    }

    @Override
    public XWPFDocument dossierTemplateDownload(String sign) {
        // cleanPath collapses "." and ".." segments before the prefix check. For example, sign
        // "../x" yields "x.docx", which fails the "template/" prefix test and returns null.
        String templatePath = org.springframework.util.StringUtils.cleanPath("template/" + sign + ".docx");
        if (!templatePath.startsWith("template/")) {
            return null;
        }
        String path = "classpath:" + templatePath;
        org.springframework.core.io.Resource resource = resourceLoader.getResource(path);
        InputStream is = null;
        try {
            is = resource.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // No parameters and no table rows are passed, so the template content goes to changWord
        // without any substitutions.
        XWPFDocument xwpfDocument = WorderToNewWordUtils.changWord(is, null, null);
        return xwpfDocument;
    }

    @Override
    public XWPFDocument finalTable(DossierDownloadRequestDTO dossierDownloadRequestDTO) throws IOException {
        // The back-cover data comes from the dossier volume query, not from displayFileDossier.
        // Template and exception handling follow the same null-returning pattern as
        // caseDossierCover.
        DossierVolumeResDTO dossierVolumeResDTO = lawCaseDossierApiService.queryDossier(dossierDownloadRequestDTO.getCaseId());
        org.springframework.core.io.Resource resource = resourceLoader.getResource("classpath:template/dossierBackCover.docx");
        InputStream is = null;
        try {
            is = resource.getInputStream();
        } catch (IOException e) {
            return null;
        }
        XWPFDocument xwpfDocument = null;
        try {
            Map<String, String> paramMap = new HashMap<>();
            // A missing creation time becomes an empty filing date instead of an error.
            String dateOfFiling = dossierVolumeResDTO.getCreateTime() == null ? "" : (Java8DateUtil.formatter(dossierVolumeResDTO.getCreateTime(), "yyyy年MM月dd日"));
            paramMap.put("auditorName", dossierVolumeResDTO.getAuditorName());
            paramMap.put("bookWriter", dossierVolumeResDTO.getCreateUser());
            paramMap.put("dateOfFiling",dateOfFiling);
            xwpfDocument = WorderToNewWordUtils.changWord(is, paramMap, null);
        }catch (Exception e) {
            e.printStackTrace();
        }finally {
            if(null != is) {
                is.close();
            }
        }
        return xwpfDocument;
    }

    @Override
    public DisplayDossierResDTO displayFileDossiers(Long caseId) {
        // Thin delegation; the same backend call supplies the cover and directory data above.
        DisplayDossierResDTO display = lawCaseDossierApiService.displayFileDossier(caseId);

        return  display;
    }

    @Override
    public List<DosssierTemplateResDTO> queryTemplateListDossier(String type, Integer isDefault) {
        // Both filters are passed through unchanged, including a null isDefault.
        List<DosssierTemplateResDTO> results = lawCaseDossierApiService.queryTemplateListDossier(type, isDefault);

        return results;
    }

    @Override
    public String addDossierDirectory(LawCaseDossierDirectoryReqDTO dossierAttachmentReqDTO) {
        // The backend's string result is returned as is.
        return lawCaseDossierApiService.addDossierDirectory(dossierAttachmentReqDTO);
    }

    @Override
    public String operDossierDirectory(LawCaseDossierDirectoryReqDTO dossierAttachmentReqDTO) {
        // The backend's string result is returned as is.
        return lawCaseDossierApiService.operDossierDirectory(dossierAttachmentReqDTO);
    }

    @Override
    public PageInfo<DossierStatisticsResDTO> searchDossierStatistics(DossierAnalysisReqDTO dossierAnalysisReqDTO) {
        // The organization filter is rewritten by role before the paged statistics query, just as
        // for the analysis queries.
        getOrgAuth(dossierAnalysisReqDTO);
        return lawCaseDossierApiService.searchDossierStatistics(dossierAnalysisReqDTO);
    }

    /**
     * Role precedence: AREA_MANAGE wins and clears orgId. Otherwise ORG_MANAGE replaces orgId with
     * the comma-joined managed organization ids, for example [7, 12, 15] becomes "7,12,15". Any
     * other role leaves the client's orgId untouched.
     */
    private void getOrgAuth(DossierAnalysisReqDTO dossierAnalysisReqDTO){
        List<String> roles = JWTContextUtil.getRoles();
        if(roles.contains(RoleTypeEnum.AREA_MANAGE.name())){
            dossierAnalysisReqDTO.setOrgId(null);
        }else if(roles.contains(RoleTypeEnum.ORG_MANAGE.name())){
            // The current user id from the JWT is parsed with Long.valueOf, so a non-numeric id
            // throws NumberFormatException.
            List<Long> childOrg = findChildOrg(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            String appStr = org.apache.commons.lang3.StringUtils.join(childOrg, ",");
            dossierAnalysisReqDTO.setOrgId(appStr);
        }
        log.info("获取的机构ids为：{}", JSON.toJSON(dossierAnalysisReqDTO.getOrgId()));
    }
    /**
     * 根据userId获得机构管理员管理的机构Id
     */
    private List<Long> findChildOrg(Long userId) {
        // Only ORG_MANAGE role entries count. For each one, an organization whose role type is not
        // MAX_ROLE contributes its direct children, followed by itself, while a MAX_ROLE
        // organization contributes nothing. The same id can appear more than once when managed
        // organizations overlap.
        List<UserRoleInfoDTO> userRoleInfos = queryUserRoleInfos(userId);
        List<Long> orgIds = new ArrayList<>();
        for (UserRoleInfoDTO userRole : userRoleInfos) {
            if (!RoleTypeEnum.ORG_MANAGE.name().equals(userRole.getRoleType())) {
                continue;
            }
            OrganizationResDTO orgRes = organizationServiceApi.getOrganizationDetail(userRole.getOrganizationId()).getData();
            if (!OrgRoleTypeEnum.MAX_ROLE.name().equals(orgRes.getOrgRoleType())) {
                // Only one level of children is fetched by parent id; grandchildren are not
                // collected here.
                ArrayList<OrganizationResDTO> subOrgList = organizationServiceApi.getOrgByParentId(orgRes.getId()).getData();
                orgIds.addAll(subOrgList.stream().map(OrganizationResDTO::getId).collect(Collectors.toList()));
                orgIds.add(orgRes.getId());
            }
        }
        return orgIds;
    }

    /**
     * 封装调用user方法
     */
    private List<UserRoleInfoDTO> queryUserRoleInfos(Long userId) {
        // The first assertion turns a failed remote call into UNEXCEPTED with the remote message.
        // The second turns missing data into RESULT_EMPTY, so the caller only ever sees the role
        // list itself.
        DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
        AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
        AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        List<UserRoleInfoDTO> userRoleInfos = roleResult.getData().getUserRoleInfos();
        return userRoleInfos;
    }

}
