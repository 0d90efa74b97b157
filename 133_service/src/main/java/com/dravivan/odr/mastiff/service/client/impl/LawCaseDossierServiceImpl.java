/*
 * A Spring service that adapts client dossier requests into referee request objects, delegates
 * them to the dossier API service, and turns each failing DubboResult into its message text,
 * returning null on success. It also builds Word documents with Apache POI: a catalogue table of
 * attachment types, a sign-off block for an audited dossier, a cover filled from a classpath
 * template, and plain template downloads. Per-user download counts for configured file types are
 * kept in Redis. doCheckDownloadedTimes is meant to be consulted, through checkBeforeDownload,
 * before recordDownloadTimes appends the new downloads. The analysis queries first rewrite the
 * request's org filter from the caller's JWT roles.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.redis.key.RedisKey;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.DossierAttachmentTypeEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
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
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawProgressRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseDossierApiService;
import com.dravivan.odr.mastiff.service.client.LawCaseDossierService;
import com.dravivan.odr.mastiff.service.config.DocumentDownConfig;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.constant.RefereeMessages;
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
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.google.common.collect.Lists;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import com.dravivan.odr.referee.dto.requestdto.DossierAnalysisReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeAmountAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.StoragePeriodAnalysisResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierPigeonholeResDTO;
import com.dravivan.odr.mastiff.common.utils.WorderToNewWordUtils;
import java.io.IOException;
import java.io.InputStream;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ResourceLoader;
import com.dravivan.odr.referee.dto.responsedto.DosssierTemplateResDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseDossierDirectoryReqDTO;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

/**
 * Stateless apart from injected collaborators and the configured storage directory, so one
 * instance serves all callers; per-user state is read from the JWT context on each call.
 */
@Service
public class LawCaseDossierServiceImpl implements LawCaseDossierService {

    @Resource
    private LawCaseDossierApiService lawCaseDossierApiService;

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @Resource
    private RedisService redisService;

    /**
     * Storage root read from configuration and handed out unchanged by getStorageRootDir.
     */
    @Value("${file.storage.mastiff.dir}")
    private String storageDir;

    /**
     * Supplies the file types whose downloads are limited and the per-user download cap, both read
     * by doCheckDownloadedTimes and recordDownloadTimes.
     */
    @Resource
    private DocumentDownConfig documentDownConfig;


    /**
     * Forwards only the case id and object type; other request fields are ignored.
     */
    @Override
    public List<LawAttachmentResDTO> getLawAttachmentList(
            DossierAttachListRequestDTO dossierAttachListRequestDTO) {
        return this.lawCaseDossierApiService.getLawAttachment(dossierAttachListRequestDTO.getCaseId(),
                dossierAttachListRequestDTO.getObjectType());
    }

    @Override
    public String getGenerateFile(DossierGenerateRequestDTO dossierGenerateRequestDTO, Long userId, String userName) {
        return this.lawCaseDossierApiService.getGenerateFile(dossierGenerateRequestDTO, userId, userName);
    }

    /**
     * Copies the filter and paging fields into the referee list request, widening the date bounds
     * to whole days before the backend query.
     */
    @Override
    public PageInfo<DossierAttchmentListResDTO> queryDossierList(DossierListRequestDTO dossierListRequestDTO) {
        DossierListReqDTO dossierListReqDTO = new DossierListReqDTO();
        dossierListReqDTO.setCaseNo(dossierListRequestDTO.getCaseNo());
        // A null or empty end date leaves the bound unset; otherwise a day string D becomes "D
        // 23:59:59" so records created at any time on the last day still match.
        if (dossierListRequestDTO.getCreateEndTime() != null && !dossierListRequestDTO.getCreateEndTime().equals("")) {
            dossierListReqDTO.setCreateEntTime(dossierListRequestDTO.getCreateEndTime() + " 23:59:59");
        }
        // The start date gets " 00:00:00" appended for the same reason; together the bounds cover
        // both end days in full.
        if (dossierListRequestDTO.getCreateStartTime() != null && !dossierListRequestDTO.getCreateStartTime().equals("")) {
            dossierListReqDTO.setCreateStartTime(dossierListRequestDTO.getCreateStartTime() + " 00:00:00");
        }
        dossierListReqDTO.setCreateUser(dossierListRequestDTO.getCreateUser());
        dossierListReqDTO.setDisputeType(dossierListRequestDTO.getDisputeType());
        dossierListReqDTO.setOrgId(dossierListRequestDTO.getOrgId());
        dossierListReqDTO.setPageIndex(dossierListRequestDTO.getPageIndex());
        dossierListReqDTO.setPageSize(dossierListRequestDTO.getPageSize());
        return this.lawCaseDossierApiService.getDossierList(dossierListReqDTO);
    }


    /**
     * Progress entries are looked up under the DOSSIER_TYPE subject type, not the law case type.
     */
    @Override
    public List<LawProgressResDTO> queryLawProgressList(LawProgressRequestDTO lawProgressRequestDTO) {
        return this.lawCaseDossierApiService.queryDossierList(lawProgressRequestDTO.getCaseId(), SubjectTypeEnum.DOSSIER_TYPE.toString());
    }

    /**
     * Returns null when the backend reports success, otherwise the backend's message; callers
     * treat a non-null return as the error text.
     */
    @Override
    public String lawDossierBack(LawDossierBackRequestDTO lawDossierBackRequestDTO, Long userId, String userName) {
        String message = null;
        DossierAuditFailReqDTO dossierAuditFailReqDTO = new DossierAuditFailReqDTO();
        dossierAuditFailReqDTO.setFailReason(lawDossierBackRequestDTO.getFailReason());
        // The request's case id goes into the generic id field of the audit-fail request.
        dossierAuditFailReqDTO.setId(lawDossierBackRequestDTO.getCaseId());
        dossierAuditFailReqDTO.setUserId(userId);
        dossierAuditFailReqDTO.setUserName(userName);
        DubboResult result = this.lawCaseDossierApiService.dossierBack(dossierAuditFailReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Same null-on-success convention as lawDossierBack, keyed only by case id.
     */
    @Override
    public String lawBackOutDossier(CaseIdRequestDTO caseIdRequestDTO) {
        String message = null;
        DubboResult result = this.lawCaseDossierApiService.backOutDossier(caseIdRequestDTO.getCaseId());
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Passes the audit request through unchanged and maps a failure to its message.
     */
    @Override
    public String submitLawDossier(AuditLawDossierReqDTO auditLawDossierReqDTO) {
        String message = null;
        DubboResult result = this.lawCaseDossierApiService.submitLawCaseDossier(auditLawDossierReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Marks the dossier audit as passed for the given case, recording the acting user id and name.
     */
    @Override
    public String auditLawDossier(CaseIdRequestDTO caseIdRequestDTO, String userName, Long userId) {
        String message = null;
        DubboResult result = this.lawCaseDossierApiService.auditLawCaseDossierPass(caseIdRequestDTO.getCaseId(), userId, userName);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Normalises the file name, builds the referee save request with fixed object type and big
     * category, and returns null on success or the backend message.
     */
    @Override
    public String uploadFile(DossierFileRequestDTO dossierFileRequestDTO) {
        String message = null;
        String fileName = dossierFileRequestDTO.getFileName();
        // 文件id的扩展名
        String fileIdExtensionName = JavaFileUtil.getExtensionName(String.valueOf(dossierFileRequestDTO.getFileId()));
        // 文件名的扩展名
        String fileNameExtensionName = JavaFileUtil.getExtensionName(fileName);
        // Only when the extension helper finds none on the name but finds one on the file id's
        // string form is that extension appended after a dot, e.g. name contract with an id ending
        // .pdf becomes contract.pdf; a name that already has an extension is kept as is.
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
        dossierFileReqDTO.setUesrId(dossierFileRequestDTO.getUserId());
        dossierFileReqDTO.setUserName(dossierFileRequestDTO.getUserName());
        dossierFileReqDTO.setRoles(dossierFileRequestDTO.getRoles());
        // Object type and big category are fixed here, whatever the client sends.
        dossierFileReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
        dossierFileReqDTO.setMeetingId(dossierFileRequestDTO.getMeetingId());
        dossierFileReqDTO.setCategoryBig(CategoryBigTypeEnum.MEDIATION.toString());
        DubboResult result = this.lawCaseDossierApiService.saveDossierFile(dossierFileReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    /**
     * Runs the personnel permission check first and deletes only if it returns without throwing.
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
        try {
            this.lawCasePersonnelApi.checkDel(delFileReqDTO);
        } catch (Exception e) {
            // Any exception from the check is rethrown as an ILLEGAL_PARAMETER assertion carrying
            // the original message, so deletion never reaches the backend.
            throw new AssertUtils.AssertionException(APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage());
        }
        DubboResult result = this.lawCaseDossierApiService.delDossierFile(delFileReqDTO);
        // A null result raises the files-empty error; a non-null failing result yields its message
        // instead.
        AssertUtils.assertNotNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, MastiffMessages.getFilesIsEmpty());
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;

    }

    /**
     * Builds the attachment query, runs the download permission check, then fetches the matching
     * attachments.
     */
    @Override
    public List<DossAttachmentResDTO> downloadFile(DossierDownloadRequestDTO dossierDownloadRequestDTO) {
        AttachmentListReqDTO attachmentListReqDTO = new AttachmentListReqDTO();
        attachmentListReqDTO.setId(dossierDownloadRequestDTO.getId());
        attachmentListReqDTO.setCaseId(dossierDownloadRequestDTO.getCaseId());
        // Big category is always sent as an empty string; filtering relies on the middle category,
        // its list, file id and sign.
        attachmentListReqDTO.setCategoryBig("");
        attachmentListReqDTO.setCategoryMiddle(dossierDownloadRequestDTO.getCategoryMiddle());
        attachmentListReqDTO.setCategoryMiddleList(dossierDownloadRequestDTO.getCategoryMiddleList());
        attachmentListReqDTO.setFileId(dossierDownloadRequestDTO.getFileId());
        attachmentListReqDTO.setSign(dossierDownloadRequestDTO.getSign());
        attachmentListReqDTO.setUserId(dossierDownloadRequestDTO.getUserId());
        attachmentListReqDTO.setRoles(dossierDownloadRequestDTO.getRoles());
        // Not wrapped, so any exception from the check propagates unchanged and no attachments are
        // fetched.
        this.lawCasePersonnelApi.checkDownload(attachmentListReqDTO);
        return this.lawCaseDossierApiService.downloadFile(attachmentListReqDTO);

    }

    @Override
    public String getStorageRootDir() {
        return this.storageDir;
    }

    /**
     * Builds a catalogue document: a centred title and a four-column table with one numbered row
     * per distinct attachment type of the case.
     */
    @Override
    public XWPFDocument directoryContent(DossierDownloadRequestDTO dossierDownloadRequestDTO) {
        //获取附件
        List<DossAttachmentResDTO> listAttachmentList = new ArrayList<>();
        // Clears the middle category on the caller's request object; the attachment query below
        // uses only the case id.
        dossierDownloadRequestDTO.setCategoryMiddle("");
        listAttachmentList = this.lawCaseDossierApiService.queryAttachmentList(dossierDownloadRequestDTO.getCaseId());
        // A case with no attachments stops here with an UNEXCEPTED assertion.
        AssertUtils.assertTrue(listAttachmentList.size() > 0, ErrorCode.UNEXCEPTED, "没有附件信息");
        // Collapses the attachments to one entry per file type, ordered by the evidence enum's
        // declaration order.
        List<DossAttachmentResDTO> mapList = displayDossierResList(listAttachmentList);
        //创建文档
        XWPFDocument document = new XWPFDocument();
        //创建段落
        XWPFParagraph titleParagraph = document.createParagraph();
        //创建段落文字
        XWPFRun run = titleParagraph.createRun();
        run.setText(TableContextEnums.DOSSIER_CATALOGUE.getLocaleName());
        run.setFontSize(20);
        run.setBold(true);
        titleParagraph.setAlignment(ParagraphAlignment.CENTER);
        titleParagraph.addRun(run);

        XWPFRun titleParagraphRun = titleParagraph.createRun();
        titleParagraphRun.setFontSize(20);
        //创建一个表格
        XWPFTable comTable = document.createTable();
        comTable.setCellMargins(0, 1, 0, 1);
        comTable.setRowBandSize(24);
        comTable.setColBandSize(24);
        // Width type DXA is in twentieths of a point, so 9072 gives 453.6 points, 6.3 inches.
        CTTblWidth comTableWidth = comTable.getCTTbl().addNewTblPr().addNewTblW();
        comTableWidth.setType(STTblWidth.DXA);
        comTableWidth.setW(BigInteger.valueOf(9072));
        // 创建一个表格的第一行
        XWPFTableRow comTableRowOne = comTable.createRow();
        //在第一行中创建第一个单元格
        comTableRowOne.getCell(0).setText(TableContextEnums.SERIAL_NUMBER.getLocaleName());
        //第一行返回第二个单元格
        comTableRowOne.addNewTableCell().setText(TableContextEnums.DOCUMENT_NAME.getLocaleName());
        //第一行返回第三个单元格
        comTableRowOne.addNewTableCell().setText(TableContextEnums.PAGE_NUMBER.getLocaleName());
        comTableRowOne.addNewTableCell().setText(TableContextEnums.REMARK.getLocaleName());
        // Row height is in twentieths of a point, so 1200 gives 60-point rows.
        comTableRowOne.setHeight(1200);
        int i = 0;
        // Agent identification entries are skipped before i is incremented, so serial numbers stay
        // consecutive: types [A, agent, B] give rows 1 A and 2 B.
        for (DossAttachmentResDTO value : mapList) {
            if (value.getFileType().equals(DocumentEvidenceTypeEnum.AGENT_IDENTIFICATION_PAPER.toString())) {
                continue;
            }
            i++;
            XWPFTableRow comTableRowTwo = comTable.createRow();
            comTableRowTwo.getCell(0).setText("" + i + "");
            // The label comes from DossierAttachmentTypeEnum, so each file type must also be a
            // constant name there or valueOf throws IllegalArgumentException; page number and
            // remark cells stay blank.
            comTableRowTwo.addNewTableCell().setText("" + DossierAttachmentTypeEnum.valueOf(value.getFileType()).getName() + "");
            comTableRowTwo.addNewTableCell().setText("");
            comTableRowTwo.addNewTableCell().setText("");
            comTableRowTwo.setHeight(1200);
            comTableRowTwo.setRepeatHeader(true);
        }

        // Drops the empty row createTable made, leaving the header as the first row.
        comTable.removeRow(0);
        List<XWPFTableRow> rows = comTable.getRows();
        // Adds a fresh cell-properties element to every cell, header included, and centres its
        // content vertically.
        for (XWPFTableRow xwpfTableRow : rows) {
            List<XWPFTableCell> cells = xwpfTableRow.getTableCells();
            for (int j = 0; j < cells.size(); j++) {
                XWPFTableCell cell = cells.get(j);
                CTTc cttc = cell.getCTTc();
                CTTcPr ctPr = cttc.addNewTcPr();
                ctPr.addNewVAlign().setVal(STVerticalJc.CENTER);
            }
        }
        // Adds a section-properties element to the body; the header/footer policy is built over it
        // and not kept.
        CTSectPr sectPr = document.getDocument().getBody().addNewSectPr();
        new XWPFHeaderFooterPolicy(document, sectPr);
        return document;
    }

    /**
     * Groups attachments by evidence type, then emits one entry per enum constant that occurred,
     * in declaration order, with only the file type set.
     */
    private List<DossAttachmentResDTO> displayDossierResList(List<DossAttachmentResDTO> listAttachmentList) {
        Map<DocumentEvidenceTypeEnum, List<DossAttachmentResDTO>> map = new HashMap<>();
        List<DossAttachmentResDTO> dossList = new ArrayList<>();
        // 将结果分类
        for (DossAttachmentResDTO lawAttachment : listAttachmentList) {
            // valueOf throws IllegalArgumentException for a type name not in
            // DocumentEvidenceTypeEnum and NullPointerException for a null one, so one bad
            // attachment aborts the catalogue.
            DocumentEvidenceTypeEnum documEnum = DocumentEvidenceTypeEnum.valueOf(lawAttachment.getFileType());
            List<DossAttachmentResDTO> lists = map.computeIfAbsent(documEnum, k -> new ArrayList<DossAttachmentResDTO>());
            DossAttachmentResDTO dossAttachmentResDTO = new DossAttachmentResDTO();
            dossAttachmentResDTO.setFileType(lawAttachment.getFileType());
            dossAttachmentResDTO.setFileId(lawAttachment.getFileId());
            lists.add(dossAttachmentResDTO);
        }
        // lists转成list 利用枚举排序
        for (DocumentEvidenceTypeEnum documentEnum : DocumentEvidenceTypeEnum.values()) {
            if (map.get(documentEnum) != null) {
                DossAttachmentResDTO dossierAttachmentResDTO = new DossAttachmentResDTO();
                dossierAttachmentResDTO.setFileType(documentEnum.toString());
                dossList.add(dossierAttachmentResDTO);
            }
        }
        return dossList;
    }

    /**
     * Builds a one-paragraph sign-off block for a dossier whose audit succeeded: creator, auditor
     * and audit date.
     */
    @Override
    public XWPFDocument finalTable(DossierDownloadRequestDTO dossierDownloadRequestDTO) {
        XWPFDocument document = new XWPFDocument();
        DossierVolumeResDTO dossierVolumeResDTO = this.lawCaseDossierApiService.queryDossier(dossierDownloadRequestDTO.getCaseId());
        // A missing dossier and one whose check status is not exactly AUDIT_SUCCESS both fail with
        // CASE_NOT_EXIST and the case-information message.
        AssertUtils.assertNotNull(dossierVolumeResDTO, ErrorCode.CASE_NOT_EXIST, RefereeMessages.getCaseInformationNot());
        AssertUtils.assertTrue(dossierVolumeResDTO.getCheckStatus().equals("AUDIT_SUCCESS"), ErrorCode.CASE_NOT_EXIST, RefereeMessages.getCaseInformationNot());
        if (dossierVolumeResDTO != null) {
            // All lines share one right-aligned paragraph with borders on all four sides; breaks
            // at the end of each run separate the lines.
            XWPFParagraph paras = document.createParagraph();
            paras.setAlignment(ParagraphAlignment.RIGHT);
            paras.setBorderLeft(Borders.LIGHT_BULB);
            paras.setBorderRight(Borders.LIGHT_BULB);
            paras.setBorderTop(Borders.LIGHT_BULB);
            paras.setBorderBottom(Borders.LIGHT_BULB);
            paras.setVerticalAlignment(TextAlignment.BOTTOM);
            XWPFRun run = paras.createRun();
            // Text position is in half-points, so the leading dot is raised by 600 points, pushing
            // the signature lines down inside the bordered box.
            run.setTextPosition(1200);
            run.setText(".");

            // setText appends to the run, so label, colon and value form one run; underline and
            // font size apply to the whole line, label included.
            run = paras.createRun();
            run.setText(TableContextEnums.CREATE_NAME.getLocaleName());
            run.setText(":");
            run.setUnderline(UnderlinePatterns.SINGLE);
            run.setText(dossierVolumeResDTO.getCreateUser());
            run.setFontSize(12);
            run.addBreak();

            run = paras.createRun();
            run.setText(TableContextEnums.AUDITOR_NAME.getLocaleName());
            run.setText(":");
            run.setUnderline(UnderlinePatterns.SINGLE);
            run.setText(dossierVolumeResDTO.getAuditorName());
            run.setFontSize(12);
            run.addBreak();

            run = paras.createRun();
            run.setText(TableContextEnums.CREATE_TIME.getLocaleName());
            run.setText(":");
            run.setUnderline(UnderlinePatterns.SINGLE);
            // The date line shows the audit time, formatted as year, month and day in the
            // pattern's characters.
            run.setText(Java8DateUtil.formatter(dossierVolumeResDTO.getAuditorTime(), "yyyy年MM月dd日"));
            run.setFontSize(12);
            run.addBreak();
        }
        return document;
    }

    @Override
    public DisplayDossierResDTO displayFileDossiers(Long caseId) {
        return this.lawCaseDossierApiService.displayFileDossier(caseId);
    }

    /**
     * Keeps only the attachments the current user may still download, in input order; an empty
     * input gives an empty list.
     */
    @Override
    public List<DossAttachmentResDTO> checkBeforeDownload(List<DossAttachmentResDTO> list) {
        List<DossAttachmentResDTO> result = Lists.newArrayList();
        for (DossAttachmentResDTO dossAttachmentResDTO : list) {
            if (this.doCheckDownloadedTimes(dossAttachmentResDTO.getId(), dossAttachmentResDTO.getFileType())) {
                result.add(dossAttachmentResDTO);
            }
        }
        return result;
    }

    /**
     * Appends the current user's id to each configured attachment's Redis download record;
     * doCheckDownloadedTimes reads the same records.
     */
    @Override
    public void recordDownloadTimes(List<DossAttachmentResDTO> list) {
        List<String> roles = JWTContextUtil.getRoles();
        // 如果不是线上用户则不进行记录
        if (!CollectionUtils.isEmpty(roles) && !roles.contains(String.valueOf(UserRoleEnum.COMMON))) {
            return;
        }
        RedisKey redisKey = MastiffRedisKeyEnums.DOCUMENT_DOWNLOAD_LIST;
        for (DossAttachmentResDTO dossAttachmentResDTO : list) {
            // File types outside the configured list are not recorded, and an empty or missing
            // list records nothing.
            if (!CollectionUtils.isEmpty(this.documentDownConfig.getList()) &&
                    this.documentDownConfig.getList().contains(dossAttachmentResDTO.getFileType())) {
                // Each record is stored under the attachment id as a comma-separated list of user
                // ids, one entry per download; a missing record is read as an empty string.
                String records = Optional.ofNullable(this.redisService.get(redisKey, dossAttachmentResDTO.getId().toString()))
                        .orElse("").toString();
                String[] split = records.split(",");
                // 把空数据移除
                List<String> collect = Arrays.stream(split).filter(org.apache.commons.lang3.StringUtils::isNotBlank).collect(Collectors.toList());
                // 新增记录
                collect.add(JWTContextUtil.getCurrentUserId());
                // 转换成字符串记录下来
                String liststr = collect.stream()
                        .collect(Collectors.joining(","));
                // 重新加入到redis里面
                this.redisService.set(redisKey, dossAttachmentResDTO.getId().toString(), liststr);
            }
        }

    }

    /**
     * Returns true when a download is allowed: for callers with roles but none COMMON, for file
     * types outside the configured list, and when no record exists.
     */
    @Override
    public boolean doCheckDownloadedTimes(Long attachmentId, String fileType) {
        List<String> roles = JWTContextUtil.getRoles();
        //如果不是线上用户则不限制下载次数
        if (!CollectionUtils.isEmpty(roles) && !roles.contains(String.valueOf(UserRoleEnum.COMMON))) {
            return true;
        }
        if (CollectionUtils.isEmpty(this.documentDownConfig.getList()) ||
                !this.documentDownConfig.getList().contains(fileType)) {
            return true;
        }
        RedisKey redisKey = MastiffRedisKeyEnums.DOCUMENT_DOWNLOAD_LIST;
        String records = (String) this.redisService.get(redisKey, attachmentId.toString());
        if (StringUtils.isBlank(records)) {
            return true;
        }
        String[] split = records.split(",");
        // 当前登录用户ID
        String currentUserId = JWTContextUtil.getCurrentUserId();
        // 取出和当前用户下载相同的总数
        Integer reduce = Arrays.stream(split)
                .map(userId -> userId.equals(currentUserId) ? 1 : 0)
                .reduce(Integer::sum).orElse(0);
        return reduce < this.documentDownConfig.getTimes();
    }


    @Override
    public ArrayList<DisputeTypeAnalysisResDTO> queryDisputeTypeAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO){
        // Each analysis query first rewrites the request's org filter from the caller's roles,
        // changing the caller's request object.
        getOrgAuth(dossierAnalysisReqDTO);
        return lawCaseDossierApiService.queryDisputeTypeAnalysis(dossierAnalysisReqDTO);
    }


    @Override
    public ArrayList<DisputeAmountAnalysisResDTO> queryDisputeAmountDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO){
        getOrgAuth(dossierAnalysisReqDTO);
        return lawCaseDossierApiService.queryDisputeAmountDossierAnalysis(dossierAnalysisReqDTO);
    }


    @Override
    public ArrayList<StoragePeriodAnalysisResDTO> queryStoragePeriodDossierAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO){
        getOrgAuth(dossierAnalysisReqDTO);
        return lawCaseDossierApiService.queryStoragePeriodDossierAnalysis(dossierAnalysisReqDTO);
    }


    @Override
    public ArrayList<DossierPigeonholeResDTO> queryDossierPigeonholeAnalysis(DossierAnalysisReqDTO dossierAnalysisReqDTO){
        getOrgAuth(dossierAnalysisReqDTO);
        return lawCaseDossierApiService.queryDossierPigeonholeAnalysis(dossierAnalysisReqDTO);
    }


    /**
     * Used to open the .docx templates from the classpath.
     */
    @Autowired
    ResourceLoader resourceLoader;


    /**
     * Fills the cover template with case fields; returns null if the template can't be opened or
     * filling throws, and an IOException from closing the stream propagates.
     */
    @Override
    public XWPFDocument caseDossierCover(DossierDownloadRequestDTO dossierDownloadRequestDTO) throws IOException {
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
            // Each missing date becomes an empty string instead of being formatted.
            String createTime = display.getCaseCreateTime() == null ? "" :(Java8DateUtil.formatter(display.getCaseCreateTime(), "yyyy年MM月dd日"));
            String dateOfAdjustment = display.getCaseCompleteTime() == null ? "" : (Java8DateUtil.formatter(display.getCaseCompleteTime(), "yyyy年MM月dd日"));
            String dateOfFiling = display.getCreateTime() == null ? "" : (Java8DateUtil.formatter(display.getCreateTime(), "yyyy年MM月dd日"));
            String storagePeriod = "";
            // Storage period -1 maps to the permanent label, 5 to the five-year label, and any
            // other value to the ten-year label.
            if (Integer.valueOf(display.getStoragePeriod()) != null ) {
                storagePeriod =  display.getStoragePeriod() == -1 ?  "永久" :
                        display.getStoragePeriod() == 5 ? "5年" : "10年";
            }
            // The map keys name the fields that changWord fills in the template.
            paramMap.put("name", display.getLawCaseDossierName());
            paramMap.put("caseNo", display.getCaseNo());
            paramMap.put("orgName", display.getOrgName());
            paramMap.put("mediator", display.getMediatorsName());
            // The adjustment period joins the case creation and completion dates with a separator;
            // a missing end leaves that side blank.
            paramMap.put("dateOfAdjustment",createTime + "至" + dateOfAdjustment);
            paramMap.put("bookWriter", display.getCreateUser());
            paramMap.put("dateOfFiling",dateOfFiling);
            paramMap.put("storagePeriod",storagePeriod);
            xwpfDocument = WorderToNewWordUtils.changWord(is, paramMap, null);
        }catch (Exception e) {
            e.printStackTrace();
        }finally {
            // The stream is closed whether filling succeeded or not.
            if(null != is) {
                is.close();
            }
        }
        return xwpfDocument;

    }


    /**
     * Loads template/<sign>.docx from the classpath and returns it through changWord with no
     * parameter maps, or null when the path or stream can't be used.
     */
    @Override
    public XWPFDocument dossierTemplateDownload(String sign) {
        // cleanPath resolves dot segments, so sign "../x" gives "x.docx", which fails the prefix
        // test below and returns null; only paths under template/ are loaded.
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
        return WorderToNewWordUtils.changWord(is, null, null);
    }


    /**
     * Straight pass-through of template type and default flag.
     */
    @Override
    public List<DosssierTemplateResDTO> queryTemplateListDossier(String type, Integer isDefault) {
        return lawCaseDossierApiService.queryTemplateListDossier(type, isDefault);
    }


    /**
     * Returns the backend's string result unchanged.
     */
    @Override
    public String addDossierDirectory(LawCaseDossierDirectoryReqDTO dossierAttachmentReqDTO) {
        return lawCaseDossierApiService.addDossierDirectory(dossierAttachmentReqDTO);
    }


    @Override
    public String operDossierDirectory(LawCaseDossierDirectoryReqDTO dossierAttachmentReqDTO) {
        return lawCaseDossierApiService.operDossierDirectory(dossierAttachmentReqDTO);
    }

    /**
     * Sends the request's user id, user name, case id and roles, and returns the backend result as
     * is.
     */
    @Override
    public DubboResult signCaseView(DossierDownloadRequestDTO dossierDownloadRequestDTO) {
        return lawCaseDossierApiService.signCaseView(dossierDownloadRequestDTO.getUserId(), dossierDownloadRequestDTO.getUserName(),
                dossierDownloadRequestDTO.getCaseId(), dossierDownloadRequestDTO.getRoles());
    }

    /**
     * Used by queryUserRoleInfos to read the user's role entries.
     */
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * Used by findChildOrg to resolve organisations and their child organisations.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * AREA_MANAGE sets the org filter to null; otherwise ORG_MANAGE replaces it with the managed
     * org ids; other callers keep the orgId they sent. The area check comes first, so a user
     * holding both roles gets the area behaviour.
     */
    private void getOrgAuth(DossierAnalysisReqDTO dossierAnalysisReqDTO){
        List<String> roles = JWTContextUtil.getRoles();
        if(roles.contains(RoleTypeEnum.AREA_MANAGE.name())){
            dossierAnalysisReqDTO.setOrgId(null);
        }else if(roles.contains(RoleTypeEnum.ORG_MANAGE.name())){
            // The JWT user id string is parsed as a Long; managed orgs [12, 30, 31] give the
            // filter "12,30,31", and none give an empty string.
            List<Long> childOrg = findChildOrg(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            String appStr = org.apache.commons.lang3.StringUtils.join(childOrg, ",");
            dossierAnalysisReqDTO.setOrgId(appStr);
        }
    }

    /**
     * 根据userId获得机构管理员管理的机构Id
     */
    private List<Long> findChildOrg(Long userId) {
        // Only ORG_MANAGE role entries count; for each, the organisation is fetched and, unless
        // its role type is MAX_ROLE, its direct children are added followed by its own id.
        List<UserRoleInfoDTO> userRoleInfos = queryUserRoleInfos(userId);
        List<Long> orgIds = new ArrayList<>();
        for (UserRoleInfoDTO userRole : userRoleInfos) {
            if (!RoleTypeEnum.ORG_MANAGE.name().equals(userRole.getRoleType())) {
                continue;
            }
            OrganizationResDTO orgRes = organizationServiceApi.getOrganizationDetail(userRole.getOrganizationId()).getData();
            // A MAX_ROLE organisation contributes no ids at all, neither itself nor its children.
            if (!OrgRoleTypeEnum.MAX_ROLE.name().equals(orgRes.getOrgRoleType())) {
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
        DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
        // A failed call raises UNEXCEPTED with the backend message, and a success with null data
        // raises RESULT_EMPTY, so the caller always gets the role list.
        AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
        AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return roleResult.getData().getUserRoleInfos();
    }
}
