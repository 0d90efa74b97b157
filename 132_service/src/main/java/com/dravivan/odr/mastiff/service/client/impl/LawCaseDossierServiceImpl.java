/*
 * Provides the dossier (case file) operations for mediation cases by turning incoming request DTOs
 * into backend request DTOs and handing them to a Dubbo-backed dossier service. The
 * status-changing and file-changing methods return null on success and otherwise the backend's
 * failure message. Delete and download first ask the personnel API for permission and stop through
 * AssertUtils if it is refused. Two methods build Word documents with Apache POI: a catalogue
 * table listing each distinct attachment category in enum declaration order, and a signature block
 * for a dossier that has passed audit. The only state between calls is the injected collaborators
 * and the configured storage directory.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.DossierAttachmentTypeEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.SubjectTypeEnum;
import com.dravivan.odr.mastiff.common.enums.TableContextEnums;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuditLawDossierReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DelFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierAttachListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierDownloadRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierFileRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierGenerateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DossierListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawDossierBackRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseDossierDubboService;
import com.dravivan.odr.mastiff.service.client.LawCaseDossierService;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAuditFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.DocumentEvidenceTypeEnum;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.user.api.IUserActionLogServiceApi;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.UserInfoDTO;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.poi.xwpf.model.XWPFHeaderFooterPolicy;
import org.apache.poi.xwpf.usermodel.Borders;
import org.apache.poi.xwpf.usermodel.ParagraphAlignment;
import org.apache.poi.xwpf.usermodel.TextAlignment;
import org.apache.poi.xwpf.usermodel.UnderlinePatterns;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSectPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTc;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTcPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STVerticalJc;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 案件卷宗实现层
 */
@Service
public class LawCaseDossierServiceImpl implements LawCaseDossierService {

    private static final Logger log = LoggerFactory.getLogger(LawCaseDossierServiceImpl.class);


    /**
     * Backend facade for every dossier read, write and state change in this class; permission
     * checks go to lawCasePersonnelApi instead.
     */
    @Resource
    private LawCaseDossierDubboService lawCaseDossierDubboService;

    /**
     * Used here only for the delete and download permission checks, which must pass before the
     * matching dossier call is made.
     */
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    // 日志
    @Resource
    private IUserActionLogServiceApi userActionLogServiceApi;

    /**
     * Filled from the property file.storage.mastiff.dir and handed out unchanged by
     * getStorageRootDir; nothing else in this class reads it.
     */
    @Value("${file.storage.mastiff.dir}")
    private String storageDir;

    /**
     * 获取附件列表
     *
     * @param dossierAttachListRequestDTO requestDTO
     * @return 附件列表
     */
    @Override
    public List<LawAttachmentResDTO> getLawAttachmentList(DossierAttachListRequestDTO dossierAttachListRequestDTO) {
        // Forwards caseId and objectType unchanged, so the backend alone decides which attachments
        // match.
        return lawCaseDossierDubboService.getLawAttachment(dossierAttachListRequestDTO.getCaseId(), dossierAttachListRequestDTO.getObjectType());
    }

    /**
     * 生成调解文件
     *
     * @param dossierGenerateRequestDTO
     *            文书生成请求对象
     */
    @Override
    public String getGenerateFile(DossierGenerateRequestDTO dossierGenerateRequestDTO, Long userId, String userName) {
        // Pure delegation; userId and userName go to the backend together with the generation
        // request.
        return lawCaseDossierDubboService.getGenerateFile(dossierGenerateRequestDTO, userId, userName);
    }

    /**
     * 查询法院卷宗接收列表
     *
     * @param dossierListRequestDTO
     *            请求对象
     * @return 响应对象集合
     */
    @Override
    public PageInfo<DossierAttchmentListResDTO> queryDossierList(DossierListRequestDTO dossierListRequestDTO) {
        // Copies the list filters into the backend request, turning date-only bounds into full-day
        // timestamps.
        DossierListReqDTO dossierListReqDTO = new DossierListReqDTO();
        dossierListReqDTO.setCaseNo(dossierListRequestDTO.getCaseNo());
        // A non-empty end date gets " 23:59:59" appended, so a date D matches records up to the
        // last second of D; null or "" leaves the upper bound unset. The backend setter is named
        // setCreateEntTime.
        if (dossierListRequestDTO.getCreateEndTime() != null && !dossierListRequestDTO.getCreateEndTime().equals("")) {
            dossierListReqDTO.setCreateEntTime(dossierListRequestDTO.getCreateEndTime() + " 23:59:59");
        }

        // A non-empty start date gets " 00:00:00", so the range starts at the beginning of that
        // day; for example, a start and end of the same date D cover all of D.
        if (dossierListRequestDTO.getCreateStartTime() != null
                && !dossierListRequestDTO.getCreateStartTime().equals("")) {
            dossierListReqDTO.setCreateStartTime(dossierListRequestDTO.getCreateStartTime() + " 00:00:00");
        }
        // The remaining filters and the paging values are copied as given; the backend handles
        // their ranges.
        dossierListReqDTO.setCreateUser(dossierListRequestDTO.getCreateUser());
        dossierListReqDTO.setDisputeType(dossierListRequestDTO.getDisputeType());
        dossierListReqDTO.setOrgId(dossierListRequestDTO.getOrgId());
        dossierListReqDTO.setPageIndex(dossierListRequestDTO.getPageIndex());
        dossierListReqDTO.setPageSize(dossierListRequestDTO.getPageSize());
        return lawCaseDossierDubboService.getDossierList(dossierListReqDTO);
    }

    /**
     * 查询案件流程
     *
     * @param requestDTO
     *            requestDTO
     * @return 日志列表
     */
    @Override
    public List<LawProgressResDTO> queryLawProgressList(CaseIdRequestDTO requestDTO) {
        // Sends the name of SubjectTypeEnum.DOSSIER_TYPE as the subject type with the case id,
        // which selects the dossier-related progress entries for that case.
        return lawCaseDossierDubboService.queryDossierList(requestDTO.getCaseId(),
                SubjectTypeEnum.DOSSIER_TYPE.toString());
    }

    /**
     * 调解案件退回卷宗待提交
     */
    @Override
    public String lawDossierBack(LawDossierBackRequestDTO lawDossierBackRequestDTO, Long userId, String userName) {
        // Null means success. lawBackOutDossier, submitLawDossier, auditLawDossier, uploadFile and
        // delFile follow the same convention: a non-null return is the backend's error text.
        String message = null;
        DossierAuditFailReqDTO dossierAuditFailReqDTO = new DossierAuditFailReqDTO();
        dossierAuditFailReqDTO.setFailReason(lawDossierBackRequestDTO.getFailReason());
        // The case id is sent as the id of the audit-fail request, together with the reason and
        // the acting user.
        dossierAuditFailReqDTO.setId(lawDossierBackRequestDTO.getCaseId());
        dossierAuditFailReqDTO.setUserId(userId);
        dossierAuditFailReqDTO.setUserName(userName);
        DubboResult result = lawCaseDossierDubboService.dossierBack(dossierAuditFailReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 案件接收后撤回卷宗待提交
     *
     */
    @Override
    public String lawBackOutDossier(CaseIdRequestDTO caseIdRequestDTO) {
        String message = null;
        // Only the case id is sent; no user identity goes with this withdrawal.
        DubboResult result = lawCaseDossierDubboService.backOutDossier(caseIdRequestDTO.getCaseId());
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 案件提交待审核状态
     *
     */
    @Override
    public String submitLawDossier(AuditLawDossierReqDTO auditLawDossierReqDTO) {
        String message = null;
        // The request DTO is passed through unchanged.
        DubboResult result = lawCaseDossierDubboService.submitLawCaseDossier(auditLawDossierReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 审核案件通过
     *
     */
    @Override
    public String auditLawDossier(CaseIdRequestDTO caseIdRequestDTO, String userName, Long userId) {
        String message = null;
        // This method receives userName before userId, but the backend call takes userId before
        // userName; keep the order when editing either signature.
        DubboResult result = lawCaseDossierDubboService.auditLawCaseDossierPass(caseIdRequestDTO.getCaseId(), userId,
                userName);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 上传案件卷宗文件
     *
     * @param dossierFileRequestDTO
     *            请求对象
     */
    @Override
    public String uploadFile(DossierFileRequestDTO dossierFileRequestDTO) {
        String message = null;
        String fileName = dossierFileRequestDTO.getFileName();
        // Fixes a missing extension: if the display name has none but the stored file id has one,
        // the id's extension is appended. For example, name "contract" with a file id whose
        // extension is "pdf" becomes "contract.pdf". If both have extensions, the name is kept
        // even when they differ.
        String fileIdExtensionName = JavaFileUtil.getExtensionName(dossierFileRequestDTO.getFileId());
        String fileNameExtensionName = JavaFileUtil.getExtensionName(fileName);
        if (StringUtils.isBlank(fileNameExtensionName) && StringUtils.isNotBlank(fileIdExtensionName)) {
            fileName = fileName + "." + fileIdExtensionName;
        }
        DossierFileReqDTO dossierFileReqDTO = new DossierFileReqDTO();
        dossierFileReqDTO.setCaseId(dossierFileRequestDTO.getCaseId());
        dossierFileReqDTO.setCategoryMiddle(dossierFileRequestDTO.getCategoryMiddle());
        dossierFileReqDTO.setFileId(dossierFileRequestDTO.getFileId());
        dossierFileReqDTO.setFileType(dossierFileRequestDTO.getFileType());
        dossierFileReqDTO.setFileName(fileName);
        dossierFileReqDTO.setSign(dossierFileRequestDTO.getSign());
        // The backend setter is named setUesrId; it carries the uploading user's id.
        dossierFileReqDTO.setUesrId(dossierFileRequestDTO.getUserId());
        dossierFileReqDTO.setUserName(dossierFileRequestDTO.getUserName());
        dossierFileReqDTO.setRoles(dossierFileRequestDTO.getRoles());
        // The object type is fixed to LAW_CASE_TYPE and the big category to MEDIATION, whatever
        // the request says, so each upload through here is filed as a mediation law-case document.
        dossierFileReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
        dossierFileReqDTO.setMeetingId(dossierFileRequestDTO.getMeetingId());
        dossierFileReqDTO.setCategoryBig(CategoryBigTypeEnum.MEDIATION.toString());
        DubboResult result = lawCaseDossierDubboService.saveDossierFile(dossierFileReqDTO);

        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 删除卷宗文件
     *
     * @param delFileRequestDTO
     *            请求对象
     */
    @Override
    public String delFile(DelFileRequestDTO delFileRequestDTO) {
        String message = null;
        DelFileReqDTO delFileReqDTO = new DelFileReqDTO();
        delFileReqDTO.setCaseId(delFileRequestDTO.getCaseId());
        delFileReqDTO.setFileId(delFileRequestDTO.getFileId());
        delFileReqDTO.setId(delFileRequestDTO.getId());
        delFileReqDTO.setRoles(delFileRequestDTO.getRoles());
        delFileReqDTO.setUserId(delFileRequestDTO.getUserId());
        // allowFlag is forwarded so the permission check and the deletion see the same request.
        delFileReqDTO.setAllowFlag(delFileRequestDTO.getAllowFlag());
        // 检验删除文件权限
        DubboResult dubboResult = lawCasePersonnelApi.checkDel(delFileReqDTO);
        // The permission check must come first: when it fails, an exception with ILLEGAL_PARAMETER
        // is thrown and the deletion is never attempted.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "检验文件权限失败");
        // The request already checked is reused, so the file that was authorised is the file that
        // gets deleted.
        DubboResult result = lawCaseDossierDubboService.delDossierFile(delFileReqDTO);
        // A null backend result is an error; a non-null failed result is returned as its message
        // instead.
        AssertUtils.assertNotNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, "{file.is.empty}");

        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * 下载卷宗文件
     *
     * @param dossierDownloadRequestDTO
     *            请求对象
     * @return 附件列表
     */
    @Override
    public List<DossAttachmentResDTO> downloadFile(DossierDownloadRequestDTO dossierDownloadRequestDTO) {
        //检验下载文件权限
        AttachmentListReqDTO attachmentListReqDTO = new AttachmentListReqDTO();
        attachmentListReqDTO.setId(dossierDownloadRequestDTO.getId());
        attachmentListReqDTO.setCaseId(dossierDownloadRequestDTO.getCaseId());
        attachmentListReqDTO.setCategoryBig("");
        attachmentListReqDTO.setCategoryMiddle(dossierDownloadRequestDTO.getCategoryMiddle());
        attachmentListReqDTO.setFileId(dossierDownloadRequestDTO.getFileId());
        attachmentListReqDTO.setSign(dossierDownloadRequestDTO.getSign());
        attachmentListReqDTO.setUserId(dossierDownloadRequestDTO.getUserId());
        attachmentListReqDTO.setRoles(dossierDownloadRequestDTO.getRoles());
        // The same request object is used for the check and then for the download, so permission
        // covers exactly the files that are fetched.
        DubboResult checkResult = lawCasePersonnelApi.checkDownload(attachmentListReqDTO);
        // A null check result counts as refusal, the same as a failed result.
        AssertUtils.assertTrue(checkResult != null && checkResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "检验文件权限失败");
        // The attachment list is returned as the backend gives it, with no filtering here.
        List<DossAttachmentResDTO> listAttachmentList = lawCaseDossierDubboService.downloadFile(attachmentListReqDTO);
        return listAttachmentList;
    }

    /**
     * 文件存储根路径
     *
     * @return 存储根目录
     */
    @Override
    public String getStorageRootDir() {
        // Returns the configured root directory as injected; callers build file paths from it.
        return storageDir;
    }

    /**
     * 下载卷宗目录
     *
     * @param dossierDownloadRequestDTO
     *            请求对象
     * @return word流
     */
    @Override
    public XWPFDocument directoryContent(DossierDownloadRequestDTO dossierDownloadRequestDTO)  {
        List<DossAttachmentResDTO> listAttachmentList = new ArrayList<>();
        // Clearing categoryMiddle changes the caller's DTO; the query below uses only the case id.
        dossierDownloadRequestDTO.setCategoryMiddle("");
        // Fetches every attachment of the case. The empty list created above is replaced at once.
        listAttachmentList = lawCaseDossierDubboService.queryAttachmentList(dossierDownloadRequestDTO.getCaseId());
        // A case with no attachments fails with UNEXCEPTED and "没有附件信息" before any document is
        // built.
        AssertUtils.assertTrue(listAttachmentList.size() > 0, ErrorCode.UNEXCEPTED, "没有附件信息");

        // Reduces the attachments to one entry per distinct file type, ordered by
        // DocumentEvidenceTypeEnum declaration.
        List<DossAttachmentResDTO> mapList = displayDossierResList(listAttachmentList);
        // 空白文件
        XWPFDocument document = new XWPFDocument();
        // 段落
        XWPFParagraph titleParagraph = document.createParagraph();
        // 文本
        XWPFRun run = titleParagraph.createRun();
        // The title uses the catalogue name at 20 pt bold, centred.
        run.setText(TableContextEnums.DOSSIER_CATALOGUE.getName());
        run.setFontSize(20);
        run.setBold(true);
        titleParagraph.setAlignment(ParagraphAlignment.CENTER);
        titleParagraph.addRun(run);
        // 文本
        XWPFRun titleParagraphRun = titleParagraph.createRun();
        // A second, empty 20 pt run follows the title text in the same paragraph.
        titleParagraphRun.setFontSize(20);
        // 创建表格
        XWPFTable comTable = document.createTable();
        // 指定大小的单元格间隔
        comTable.setCellMargins(0, 1, 0, 1);
        // Row and column band sizes of 24 are set on the table properties alongside the cell
        // margins.
        comTable.setRowBandSize(24);
        comTable.setColBandSize(24);
        CTTblWidth comTableWidth = comTable.getCTTbl().addNewTblPr().addNewTblW();
        comTableWidth.setType(STTblWidth.DXA);
        // The width is in DXA (twentieths of a point): 9072 / 1440 = 6.3 inches, about 16 cm.
        comTableWidth.setW(BigInteger.valueOf(9072));
        // 表格第一行
        XWPFTableRow comTableRowOne = comTable.createRow();
        // 表格第一行第一列
        comTableRowOne.getCell(0).setText(TableContextEnums.SERIAL_NUMBER.getName());
        // 表格第一行第二列
        comTableRowOne.addNewTableCell().setText(TableContextEnums.DOCUMENT_NAME.getName());
        // 表格第一行第三列
        comTableRowOne.addNewTableCell().setText(TableContextEnums.PAGE_NUMBER.getName());
        // 表格第一行第四列
        comTableRowOne.addNewTableCell().setText(TableContextEnums.REMARK.getName());
        //表格第一行高度
        comTableRowOne.setHeight(1200);
        // The counter rises only for rows actually written, so serial numbers stay consecutive
        // after skips. For example, types A, AGENT_IDENTIFICATION_PAPER, B give rows 1 and 2.
        int i = 0;
        for (DossAttachmentResDTO value : mapList) {
            // Agent identification papers never get a catalogue row.
            if (value.getFileType().equals(DocumentEvidenceTypeEnum.AGENT_IDENTIFICATION_PAPER.toString())) {
                continue;
            }
            i++;
            XWPFTableRow comTableRowTwo = comTable.createRow();
            // POI's createRow gives the new row as many cells as the table's first row, so cell 0
            // already exists; the other three columns are appended.
            comTableRowTwo.getCell(0).setText("" + i + "");
            // The type name must also exist in DossierAttachmentTypeEnum, or valueOf throws
            // IllegalArgumentException and no document is returned.
            comTableRowTwo.addNewTableCell()
                    .setText("" + DossierAttachmentTypeEnum.valueOf(value.getFileType()).getName() + "");
            // The page-number and remark cells are left empty.
            comTableRowTwo.addNewTableCell().setText("");
            comTableRowTwo.addNewTableCell().setText("");
            // 1200 twips is 1200 / 1440 = 0.83 inch per row, the same as the header row.
            comTableRowTwo.setHeight(1200);
            // 重复表格头部
            comTableRowTwo.setRepeatHeader(true);
        }
        //垂直居中
        List<XWPFTableRow> rows = comTable.getRows();
        // Applies to every row, header included; each cell gets a new cell-properties element with
        // vertical centring.
        for (XWPFTableRow xwpfTableRow : rows) {
            List<XWPFTableCell> cells = xwpfTableRow.getTableCells();
            for (int j = 0; j < cells.size(); j++) {
                XWPFTableCell cell = cells.get(j);
                CTTc cttc = cell.getCTTc();
                CTTcPr ctPr = cttc.addNewTcPr();
                ctPr.addNewVAlign().setVal(STVerticalJc.CENTER);
            }
        }
        // 节属性与页眉页脚策略
        CTSectPr sectPr = document.getDocument().getBody().addNewSectPr();
        new XWPFHeaderFooterPolicy(document, sectPr);
        return document;
    }

    /**
     * 卷宗附件分类并排序
     *
     * @param listAttachmentList
     *            卷宗列表
     * @return 卷宗列表
     */
    private List<DossAttachmentResDTO> displayDossierResList(List<DossAttachmentResDTO> listAttachmentList) {
        // Groups attachments by evidence type. valueOf throws IllegalArgumentException for a file
        // type that is not a DocumentEvidenceTypeEnum name.
        Map<DocumentEvidenceTypeEnum, List<DossAttachmentResDTO>> map = new HashMap<>();
        List<DossAttachmentResDTO> dossList = new ArrayList<>();
        for (DossAttachmentResDTO lawAttachment : listAttachmentList) {
            DocumentEvidenceTypeEnum documEnum = DocumentEvidenceTypeEnum.valueOf(lawAttachment.getFileType());
            // computeIfAbsent creates each type's list once, so repeated types share one bucket.
            List<DossAttachmentResDTO> lists = map.computeIfAbsent(documEnum, k -> new ArrayList<>());
            DossAttachmentResDTO dossAttachmentResDTO = new DossAttachmentResDTO();
            dossAttachmentResDTO.setFileType(lawAttachment.getFileType());
            dossAttachmentResDTO.setFileId(lawAttachment.getFileId());
            // Only the presence of a key is used later; the file ids copied into the buckets do
            // not reach the result.
            lists.add(dossAttachmentResDTO);
        }
        // Walking values() rather than the HashMap gives enum declaration order and drops
        // duplicates. For example, attachments of types C, A, C, with A declared before C, give
        // [A, C].
        for (DocumentEvidenceTypeEnum documentEnum : DocumentEvidenceTypeEnum.values()) {
            if (map.get(documentEnum) != null) {
                DossAttachmentResDTO dossierAttachmentResDTO = new DossAttachmentResDTO();
                // Each result entry carries only the type name; its file id stays unset.
                dossierAttachmentResDTO.setFileType(documentEnum.toString());
                dossList.add(dossierAttachmentResDTO);
            }
        }
        return dossList;
    }

    /**
     * 下载卷宗目录盖章表
     *
     * @param dossierDownloadRequestDTO
     *            请求对象
     * @return word流
     */
    @Override
    public XWPFDocument finalTable(DossierDownloadRequestDTO dossierDownloadRequestDTO) {
        // Builds a one-paragraph Word signature block for a dossier that has passed audit.
        XWPFDocument document = new XWPFDocument();
        DossierVolumeResDTO dossierVolumeResDTO = lawCaseDossierDubboService
                .queryDossier(dossierDownloadRequestDTO.getCaseId());
        // A missing dossier fails with CASE_NOT_EXIST.
        AssertUtils.assertNotNull(dossierVolumeResDTO, ErrorCode.CASE_NOT_EXIST, "案件信息查不到");
        // The check status must equal "AUDIT_SUCCESS" exactly; any other status fails with the
        // same code and message as a missing case.
        AssertUtils.assertTrue(dossierVolumeResDTO.getCheckStatus().equals("AUDIT_SUCCESS"), ErrorCode.CASE_NOT_EXIST,
                "案件信息查不到");
        XWPFParagraph paras = document.createParagraph();
        // The block is right-aligned, with a border on each of the four sides and text aligned to
        // the bottom.
        paras.setAlignment(ParagraphAlignment.RIGHT);
        paras.setBorderLeft(Borders.LIGHT_BULB);
        paras.setBorderRight(Borders.LIGHT_BULB);
        paras.setBorderTop(Borders.LIGHT_BULB);
        paras.setBorderBottom(Borders.LIGHT_BULB);
        paras.setVerticalAlignment(TextAlignment.BOTTOM);
        XWPFRun run = paras.createRun();
        // Text position is in half-points, so 1200 raises this "." run by 600 pt.
        run.setTextPosition(1200);
        run.setText(".");
        run = paras.createRun();
        run.setText(TableContextEnums.CREATE_NAME.getName());
        // setText appends within one run, so label, colon and value form one continuous string;
        // the underline set next applies to the whole run, label included.
        run.setText(":");
        run.setUnderline(UnderlinePatterns.SINGLE);
        run.setText(dossierVolumeResDTO.getCreateUser());
        run.setFontSize(12);
        // addBreak ends the line, so each label–value pair sits on its own line.
        run.addBreak();
        run = paras.createRun();
        run.setText(TableContextEnums.AUDITOR_NAME.getName());
        run.setText(":");
        run.setUnderline(UnderlinePatterns.SINGLE);
        run.setText(dossierVolumeResDTO.getAuditorName());
        run.setFontSize(12);
        run.addBreak();
        run = paras.createRun();
        // This line prints the audit time, not the creation time, formatted as yyyy年MM月dd日.
        run.setText(TableContextEnums.CREATE_TIME.getName());
        run.setText(":");
        run.setUnderline(UnderlinePatterns.SINGLE);
        run.setText(Java8DateUtil.formatter(dossierVolumeResDTO.getAuditorTime(), "yyyy年MM月dd日"));
        run.setFontSize(12);
        run.addBreak();
        return document;
    }

    /**
     * 展示案件卷宗
     *
     * @param caseId
     *            案件id
     * @return 返回卷宗展示列表
     */
    @Override
    public DisplayDossierResDTO displayFileDossiers(Long caseId) {
        // The display structure is returned exactly as the backend builds it.
        DisplayDossierResDTO display = lawCaseDossierDubboService.displayFileDossier(caseId);
        return display;
    }

    /**
     * 保存日志
     *
     * @param userInfoDTO
     *            用户信息
     * @param action
     *            动作
     * @param actionContent
     *            内容
     * @param actionResult
     *            结果
     */
    @Override
    public void saveActionLog(UserInfoDTO userInfoDTO, String action, String actionContent, String actionResult,
            String sign) {

        // sign must be a DocumentTypeEnum name: an unknown name throws IllegalArgumentException
        // and null throws NullPointerException, both before anything is logged.
        DocumentTypeEnum documentTypeEnum = DocumentTypeEnum.valueOf(sign);

        // The document type's display name is appended to the action content with no separator,
        // for example content X and type name Y give "XY".
        userActionLogServiceApi.saveActionLog(userInfoDTO, action, actionContent + documentTypeEnum.getName(),
                actionResult);
    }
}
