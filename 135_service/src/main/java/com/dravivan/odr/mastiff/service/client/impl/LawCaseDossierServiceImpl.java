/*
 * Serves the law-case dossier client API by turning client request DTOs into referee-side request
 * DTOs, passing them to LawCaseDossierApiService and the referee, organization and file-storage
 * RPC clients, and unwrapping their DubboResult replies. The status-changing and file methods
 * return null on success and the remote error message on failure, while queries return data or
 * raise an AssertUtils assertion. The list and count queries share handleRequestDTO, which pads
 * the time bounds, and assignOrgId, which narrows leaders and dedicated persons to their own
 * organization. Two methods build Apache POI Word documents in memory, a catalogue table and a
 * sign-off block, and one streams a stored dossier PDF straight into the HTTP response.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FileInfoResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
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
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawProgressRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseDossierApiService;
import com.dravivan.odr.mastiff.service.client.LawCaseDossierService;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.constant.RefereeMessages;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierAuditFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseDossierCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisplayDossierResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierVolumeResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.DocumentEvidenceTypeEnum;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.DossierStatusEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;

import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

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
import org.springframework.util.CollectionUtils;

@Service
public class LawCaseDossierServiceImpl implements LawCaseDossierService {
    private static final Logger log = LoggerFactory.getLogger(LawCaseDossierServiceImpl.class);

    /**
     * Backend service that nearly every method here delegates to; the other injected APIs are used
     * only for permission checks, organization lookup, PDF creation and file bytes.
     */
    @Resource
    private LawCaseDossierApiService lawCaseDossierApiService;
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    /**
     * Injected from the file.storage.mastiff.dir property and returned unchanged by
     * getStorageRootDir; nothing else in this class reads it.
     */
    @Value("${file.storage.mastiff.dir}")
    private String storageDir;
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private LawCaseApi lawCaseApi;
    @Resource
    private FileStorageApi fileStorageApi;

    @Override
    public List<LawAttachmentResDTO> getLawAttachmentList(DossierAttachListRequestDTO dossierAttachListRequestDTO) {
        // Passes only the case id and object type through; any other fields of the request are
        // ignored.
        return lawCaseDossierApiService.getLawAttachment(dossierAttachListRequestDTO.getCaseId(),
                dossierAttachListRequestDTO.getObjectType());
    }

    @Override
    public String getGenerateFile(DossierGenerateRequestDTO dossierGenerateRequestDTO, Long userId, String userName) {
        return lawCaseDossierApiService.getGenerateFile(dossierGenerateRequestDTO, userId, userName);
    }

    @Override
    public PageInfo<DossierAttchmentListResDTO> queryDossierList(DossierListRequestDTO dossierListRequestDTO) {
        // The request is mapped first so that the empty-page fallback below can reuse the page
        // index and size the caller asked for.
        DossierListReqDTO dossierListReqDTO = handleRequestDTO(dossierListRequestDTO);
        List<String> roles = JWTContextUtil.getRoles();
        if (!CollectionUtils.isEmpty(roles)) {
            // SUPER_ADMIN is tested first, so a user who also holds LEADER gets the unrestricted
            // list, filtered only by whatever orgId the request itself carried.
            if (roles.contains(UserRoleEnum.SUPER_ADMIN.name())) {
                return lawCaseDossierApiService.getDossierList(dossierListReqDTO);
            } else if (roles.contains(UserRoleEnum.LEADER.name()) || roles.contains(UserRoleEnum.DEDICATED_PERSON.name())) {
                // Overwrites the orgId copied from the request with the caller's own organization,
                // so leaders and dedicated persons cannot list another organization's dossiers by
                // passing a different orgId.
                this.assignOrgId(dossierListReqDTO);
                return lawCaseDossierApiService.getDossierList(dossierListReqDTO);
            }
        }
        // Reached when the token has no roles or none of the three roles above; the caller gets an
        // empty page with total 0 instead of an error.
        return new PageInfo<>(new ArrayList<>(), 0, dossierListReqDTO.getPageIndex(), dossierListReqDTO.getPageSize());
    }

    private void assignOrgId(DossierListReqDTO dossierListReqDTO) {
        // Looks up the organization managed by the current token's user; when the RPC reports
        // failure the DTO is left untouched and keeps the orgId it already had.
        DubboResult<Long> orgIdRpcResult = organizationServiceApi.getOrgIdByOrgManageUser(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        if (orgIdRpcResult.isSuccess()) {
            dossierListReqDTO.setOrgId(orgIdRpcResult.getData());
        }
    }

    @Override
    public List<LawProgressResDTO> queryLawProgressList(LawProgressRequestDTO lawProgressRequestDTO) {
        // The subject type is fixed to DOSSIER_TYPE, so only progress records of the dossier
        // subject come back for the case.
        return lawCaseDossierApiService.queryDossierList(lawProgressRequestDTO.getCaseId(),
                SubjectTypeEnum.DOSSIER_TYPE.toString());
    }

    @Override
    public String lawDossierBack(LawDossierBackRequestDTO lawDossierBackRequestDTO, Long userId, String userName) {
        // Stays null when the rejection succeeds; callers treat a non-null return as the error
        // text to show.
        String message = null;
        DossierAuditFailReqDTO dossierAuditFailReqDTO = new DossierAuditFailReqDTO();
        dossierAuditFailReqDTO.setFailReason(lawDossierBackRequestDTO.getFailReason());
        // The case id from the request is sent as the id of the audit-fail request, so the
        // rejection is keyed by case.
        dossierAuditFailReqDTO.setId(lawDossierBackRequestDTO.getCaseId());
        dossierAuditFailReqDTO.setUserId(userId);
        dossierAuditFailReqDTO.setUserName(userName);
        DubboResult result = lawCaseDossierApiService.dossierBack(dossierAuditFailReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String lawBackOutDossier(CaseIdRequestDTO caseIdRequestDTO) {
        String message = null;
        // Same null-on-success contract as lawDossierBack; the case id is the only input the
        // backend receives.
        DubboResult result = lawCaseDossierApiService.backOutDossier(caseIdRequestDTO.getCaseId());
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String submitLawDossier(AuditLawDossierReqDTO auditLawDossierReqDTO) {
        String message = null;
        // The client DTO is forwarded as is, with no mapping or current-user data added here.
        DubboResult result = lawCaseDossierApiService.submitLawCaseDossier(auditLawDossierReqDTO);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        return message;
    }

    @Override
    public String auditLawDossier(CaseIdRequestDTO caseIdRequestDTO, String userName, Long userId) {
        String message = null;
        // Marks the dossier as passing audit, recording the given auditor id and name.
        DubboResult result = lawCaseDossierApiService.auditLawCaseDossierPass(caseIdRequestDTO.getCaseId(), userId, userName);
        if (!result.isSuccess()) {
            message = result.getMessage();
        }
        // PDF assembly is started only after a successful audit, on a new unmanaged thread, so
        // this method returns without waiting; an exception inside createDossierPdf ends that
        // thread and never reaches the caller's returned message.
        if (result.isSuccess()) {
            new Thread(() -> {
                log.info("准备合成pdf文书,lawCaseId:{}", caseIdRequestDTO.getCaseId());
                this.lawCaseApi.createDossierPdf(caseIdRequestDTO.getCaseId());
            }).start();
        }
        return message;
    }

    @Override
    public String uploadFile(DossierFileRequestDTO dossierFileRequestDTO) {
        String message = null;
        String fileName = dossierFileRequestDTO.getFileName();
        String fileIdExtensionName = JavaFileUtil.getExtensionName(dossierFileRequestDTO.getFileId());
        String fileNameExtensionName = JavaFileUtil.getExtensionName(fileName);
        // Repairs a file name that lacks an extension by borrowing the one from the file id; for
        // example a name "contract" whose file id has extension "pdf" becomes "contract.pdf",
        // while a name that already has an extension is kept even if it differs from the id's.
        if (StringUtils.isBlank(fileNameExtensionName) && StringUtils.isNotBlank(fileIdExtensionName)) {
            fileName += "." + fileIdExtensionName;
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
        // Object type and big category are fixed here to LAW_CASE_TYPE and MEDIATION whatever the
        // client sent, so every upload through this method lands in that category.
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
        // The delete flag is copied only for callers holding the MEDIATOR role; for anyone else it
        // stays unset on the outgoing DTO. Roles must be non-null here, as contains is called on
        // them directly.
        if (delFileReqDTO.getRoles().contains(CaseUserTypeEnum.MEDIATOR.name())) {
            delFileReqDTO.setDel(delFileRequestDTO.getDel());
        }
        // The permission check runs before the delete; any exception it throws is rethrown as an
        // ILLEGAL_PARAMETER assertion carrying the original message, so no delete is attempted
        // after a failed check.
        try {
            lawCasePersonnelApi.checkDel(delFileReqDTO);
        } catch (Exception e) {
            throw new AssertUtils.AssertionException(APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage());
        }
        DubboResult result = lawCaseDossierApiService.delDossierFile(delFileReqDTO);
        // A null reply from the backend is reported as an empty-files error rather than a null
        // message.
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
        // The big category is sent as an empty string while the middle category comes from the
        // request.
        attachmentListReqDTO.setCategoryBig("");
        attachmentListReqDTO.setCategoryMiddle(dossierDownloadRequestDTO.getCategoryMiddle());
        attachmentListReqDTO.setFileId(dossierDownloadRequestDTO.getFileId());
        attachmentListReqDTO.setSign(dossierDownloadRequestDTO.getSign());
        attachmentListReqDTO.setUserId(dossierDownloadRequestDTO.getUserId());
        attachmentListReqDTO.setRoles(dossierDownloadRequestDTO.getRoles());
        // The download permission check runs first; unlike delFile, any exception it raises
        // propagates unchanged and stops the fetch.
        lawCasePersonnelApi.checkDownload(attachmentListReqDTO);
        List<DossAttachmentResDTO> listAttachmentList = lawCaseDossierApiService.downloadFile(attachmentListReqDTO);
        return listAttachmentList;
    }

    @Override
    public String getStorageRootDir() {
        return this.storageDir;
    }

    @Override
    public XWPFDocument directoryContent(DossierDownloadRequestDTO dossierDownloadRequestDTO) {
        List<DossAttachmentResDTO> listAttachmentList = new ArrayList<>();
        // Clears the middle category on the caller's own request object; the attachment query
        // below uses only the case id.
        dossierDownloadRequestDTO.setCategoryMiddle("");
        listAttachmentList = lawCaseDossierApiService.queryAttachmentList(dossierDownloadRequestDTO.getCaseId());
        // An empty attachment list aborts with UNEXCEPTED before any document is built, so the
        // catalogue is never produced without rows.
        AssertUtils.assertTrue(listAttachmentList.size() > 0, ErrorCode.UNEXCEPTED, "没有附件信息");
        // Collapses the attachments to one entry per file type, in enum declaration order, which
        // sets the row order of the catalogue.
        List<DossAttachmentResDTO> mapList = this.displayDossierResList(listAttachmentList);
        //创建新的空文档
        XWPFDocument document = new XWPFDocument();
        //新建一个段落对象
        XWPFParagraph titleParagraph = document.createParagraph();
        XWPFRun run = titleParagraph.createRun();
        //设置段落正文
        run.setText(TableContextEnums.DOSSIER_CATALOGUE.getLocaleName());
        //设置字号
        run.setFontSize(20);
        //加粗
        run.setBold(true);
        //对齐方式
        titleParagraph.setAlignment(ParagraphAlignment.CENTER);
        //加入段落
        titleParagraph.addRun(run);
        // A second empty run is added to the title paragraph with the same font size; it carries
        // no text.
        XWPFRun titleParagraphRun = titleParagraph.createRun();
        titleParagraphRun.setFontSize(20);
        //添加一个table
        XWPFTable comTable = document.createTable();

        // Margins are given as top, left, bottom, right, so only the horizontal cell padding is
        // set.
        comTable.setCellMargins(0, 1, 0, 1);

        comTable.setRowBandSize(24);
        comTable.setColBandSize(24);
        CTTblWidth comTableWidth = comTable.getCTTbl().addNewTblPr().addNewTblW();
        comTableWidth.setType(STTblWidth.DXA);
        // The width is expressed in DXA units (twentieths of a point), matching the type set just
        // above.
        comTableWidth.setW(BigInteger.valueOf(9072));
        //表头行
        XWPFTableRow comTableRowOne = comTable.createRow();
        comTableRowOne.getCell(0).setText(TableContextEnums.SERIAL_NUMBER.getLocaleName());
        comTableRowOne.addNewTableCell().setText(TableContextEnums.DOCUMENT_NAME.getLocaleName());
        comTableRowOne.addNewTableCell().setText(TableContextEnums.PAGE_NUMBER.getLocaleName());
        comTableRowOne.addNewTableCell().setText(TableContextEnums.REMARK.getLocaleName());
        comTableRowOne.setHeight(1200);
        int i = 0;
        for (DossAttachmentResDTO value : mapList) {
            // Agent identification papers are left out of the catalogue, and because the counter
            // is only incremented after this test the serial numbers stay contiguous; for types A,
            // AGENT_IDENTIFICATION_PAPER, B the rows are numbered 1 and 2.
            if (value.getFileType().equals(DocumentEvidenceTypeEnum.AGENT_IDENTIFICATION_PAPER.toString())){
                continue;
            }
            i++;
            XWPFTableRow comTableRowTwo = comTable.createRow();
            comTableRowTwo.getCell(0).setText("" + i + "");
            // The type name from DocumentEvidenceTypeEnum is looked up by name in
            // DossierAttachmentTypeEnum for its display text, so every included type must exist in
            // both enums or valueOf throws IllegalArgumentException.
            comTableRowTwo.addNewTableCell().setText(
                "" + DossierAttachmentTypeEnum.valueOf(value.getFileType()).getLocaleName() + "");
            // Page number and remark cells are left blank for filling in by hand.
            comTableRowTwo.addNewTableCell().setText("");
            comTableRowTwo.addNewTableCell().setText("");
            comTableRowTwo.setHeight(1200);
            comTableRowTwo.setRepeatHeader(true);
        }
        //单元格垂直居中
        List<XWPFTableRow> rows = comTable.getRows();
        // Runs after all rows are added so that the header and every data cell, including the
        // cells createRow made, get vertical centering.
        for (XWPFTableRow xwpfTableRow : rows) {
            List<XWPFTableCell> cells = xwpfTableRow.getTableCells();
            for (int j = 0; j < cells.size(); j++) {
                XWPFTableCell cell = cells.get(j);
                CTTc cttc = cell.getCTTc();
                CTTcPr ctPr = cttc.addNewTcPr();
                ctPr.addNewVAlign().setVal(STVerticalJc.CENTER);
            }
        }

        CTSectPr sectPr = document.getDocument().getBody().addNewSectPr();
        // The policy object is not kept; only its construction against the new section properties
        // takes place here.
        new XWPFHeaderFooterPolicy(document, sectPr);
        return document;
    }

    private List<DossAttachmentResDTO> displayDossierResList(List<DossAttachmentResDTO> listAttachmentList) {
        // Groups attachments by type so that each type yields one catalogue entry no matter how
        // many files it has; an unknown file type name makes valueOf throw
        // IllegalArgumentException.
        Map<DocumentEvidenceTypeEnum, List<DossAttachmentResDTO>> map = new HashMap<>();
        List<DossAttachmentResDTO> dossList = new ArrayList<>();
        for (DossAttachmentResDTO lawAttachment : listAttachmentList) {
            DocumentEvidenceTypeEnum documEnum = DocumentEvidenceTypeEnum.valueOf(lawAttachment.getFileType());
            List<DossAttachmentResDTO> lists = map.computeIfAbsent(documEnum, k -> new ArrayList<>());
            DossAttachmentResDTO dossAttachmentResDTO = new DossAttachmentResDTO();
            dossAttachmentResDTO.setFileType(lawAttachment.getFileType());
            dossAttachmentResDTO.setFileId(lawAttachment.getFileId());
            lists.add(dossAttachmentResDTO);
        }

        // Iterates the enum rather than the map so the output order is the declaration order, not
        // HashMap order; for input types B, A, B with A declared first the result is [A, B], each
        // entry holding only its type.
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
    public XWPFDocument finalTable(DossierDownloadRequestDTO dossierDownloadRequestDTO) {
        XWPFDocument document = new XWPFDocument();
        DossierVolumeResDTO dossierVolumeResDTO = lawCaseDossierApiService.queryDossier(dossierDownloadRequestDTO.getCaseId());
        AssertUtils.assertNotNull(dossierVolumeResDTO, ErrorCode.CASE_NOT_EXIST, RefereeMessages.getCaseInformationNot());
        // Only dossiers whose check status is exactly "AUDIT_SUCCESS" get a sign-off page; any
        // other status is reported as the case not existing, and a null status throws on equals.
        AssertUtils.assertTrue(dossierVolumeResDTO.getCheckStatus().equals("AUDIT_SUCCESS"), ErrorCode.CASE_NOT_EXIST, RefereeMessages.getCaseInformationNot());
        if (dossierVolumeResDTO != null) {
            XWPFParagraph paras = document.createParagraph();
            paras.setAlignment(ParagraphAlignment.RIGHT);
            paras.setBorderLeft(Borders.LIGHT_BULB);
            paras.setBorderRight(Borders.LIGHT_BULB);
            paras.setBorderTop(Borders.LIGHT_BULB);
            paras.setBorderBottom(Borders.LIGHT_BULB);
            // The paragraph is right aligned inside a border on all four sides, with its text
            // aligned to the bottom.
            paras.setVerticalAlignment(TextAlignment.BOTTOM);
            XWPFRun run = paras.createRun();
            // The first run holds only a "." and is raised by the text position value, pushing the
            // sign-off lines below it down the page.
            run.setTextPosition(1200);
            run.setText(".");
            run = paras.createRun();
            run.setText(TableContextEnums.CREATE_NAME.getLocaleName());
            run.setText(":");
            // Underline and font size apply to the whole run, so the label, the colon and the
            // value appended by the next setText are all underlined at size 12.
            run.setUnderline(UnderlinePatterns.SINGLE);
            run.setText(dossierVolumeResDTO.getCreateUser());
            run.setFontSize(12);
            // Each field ends with a line break so creator, auditor and audit date sit on separate
            // lines within the one paragraph.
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
            // The audit time is printed under the creation-time label, formatted with the pattern
            // given here.
            run.setText(Java8DateUtil.formatter(dossierVolumeResDTO.getAuditorTime(), "yyyy年MM月dd日"));
            run.setFontSize(12);
            run.addBreak();
        }
        return document;
    }

    @Override
    public DisplayDossierResDTO displayFileDossiers(Long caseId) {
        DisplayDossierResDTO display = lawCaseDossierApiService.displayFileDossier(caseId);
        return display;
    }

    @Override
    public CaseDossierCountResDTO queryCaseDossierCount(DossierListRequestDTO dossierListRequestDTO) {
        DossierListReqDTO dossierListReqDTO = handleRequestDTO(dossierListRequestDTO);
        List<String> roles = JWTContextUtil.getRoles();
        // The same role rule as queryDossierList narrows leaders and dedicated persons to their
        // organization, but no role returns an empty result here: callers with other or no roles
        // still get counts filtered only by the request's own fields.
        if (!CollectionUtils.isEmpty(roles)) {
            if (roles.contains(UserRoleEnum.SUPER_ADMIN.name())) {
            }
            if (roles.contains(UserRoleEnum.LEADER.name()) || roles.contains(UserRoleEnum.DEDICATED_PERSON.name())) {
                this.assignOrgId(dossierListReqDTO);
            }
        }
        DubboResult<CaseDossierCountResDTO> result = lawCaseDossierApiService.queryCaseDossierCountResDTO(dossierListReqDTO);
        // A failed count reply is turned into an UNEXCEPTED assertion, so callers never receive
        // null data from a failed call.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, "查询卷宗数量出错");
        return result.getData();
    }

    @Override
    public void downloadDossierPdf(DossierDownloadRequestDTO dossierDownloadRequestDTO, HttpServletResponse response) {
        log.info("================准备下载电子卷宗pdf====================");
        AttachmentListReqDTO attachmentListReqDTO = new AttachmentListReqDTO();
        attachmentListReqDTO.setCaseId(dossierDownloadRequestDTO.getCaseId());
        // Only the DOSSIER_BOOK attachment of the case is requested, and the first entry in the
        // reply is taken as the dossier PDF.
        attachmentListReqDTO.setSign(DocumentTypeEnum.DOSSIER_BOOK.name());
        List<DossAttachmentResDTO> listAttachmentList = lawCaseDossierApiService.downloadFile(attachmentListReqDTO);
        DossAttachmentResDTO dossAttachmentResDTO = listAttachmentList.get(0);
        try {
            DubboResult<FileInfoResponseDTO> fileInfo = fileStorageApi.getFileInfo(dossAttachmentResDTO.getFileId());
            FileInfoResponseDTO data = fileInfo.getData();

            // Servlet headers are written as ISO-8859-1, so the UTF-8 bytes of the name are
            // re-read as Latin-1 characters to reach the client unchanged; a name character
            // encoded as three UTF-8 bytes becomes three header characters.
            String filenameIso = new String(dossAttachmentResDTO.getFileName().getBytes("UTF-8"), "iso-8859-1");
            response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);
            OutputStream out = response.getOutputStream();
            // The whole file is held in memory as one byte array from file storage and written to
            // the response in a single call.
            out.write(data.getFileByte());
            out.flush();
            out.close();
        } catch (Exception e) {
            log.error("下载出错：{}", e);
            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "下载出错");
        }
    }

    private DossierListReqDTO handleRequestDTO(DossierListRequestDTO dossierListRequestDTO) {
        DossierListReqDTO dossierListReqDTO = new DossierListReqDTO();
        dossierListReqDTO.setCaseNo(dossierListRequestDTO.getCaseNo());
        // A day-only end bound is stretched to the last second of that day, so "D" becomes "D
        // 23:59:59" and records created during that day still match; null or empty leaves it
        // unset.
        if (dossierListRequestDTO.getCreateEndTime() != null && !dossierListRequestDTO.getCreateEndTime().equals("")) {
            dossierListReqDTO.setCreateEntTime(dossierListRequestDTO.getCreateEndTime() + " 23:59:59");
        }
        if (dossierListRequestDTO.getCreateStartTime() != null && !dossierListRequestDTO.getCreateStartTime().equals("")) {
            // The start bound gets " 00:00:00" so the range includes the whole first day, for
            // example "D" becomes "D 00:00:00".
            dossierListReqDTO.setCreateStartTime(dossierListRequestDTO.getCreateStartTime() + " 00:00:00");
        }
        if (dossierListRequestDTO.getDossierStatus() != null) {
            // The client's single dossier status is expanded into the list of check statuses that
            // DossierStatusEnum maps it to.
            dossierListReqDTO.setCheckStatusList(DossierStatusEnum.getDossierCheckStatus(dossierListRequestDTO.getDossierStatus()));
        }
        dossierListReqDTO.setCreateUser(dossierListRequestDTO.getCreateUser());
        dossierListReqDTO.setDisputeType(dossierListRequestDTO.getDisputeType());
        // The request's orgId is copied here, and assignOrgId may later overwrite it for leaders
        // and dedicated persons.
        dossierListReqDTO.setOrgId(dossierListRequestDTO.getOrgId());
        dossierListReqDTO.setPageIndex(dossierListRequestDTO.getPageIndex());
        dossierListReqDTO.setPageSize(dossierListRequestDTO.getPageSize());
        // The case type enum is passed on by name, or as null when absent, since the referee-side
        // DTO takes a string.
        dossierListReqDTO.setCaseType(dossierListRequestDTO.getCaseType() != null ? dossierListRequestDTO.getCaseType().name() : null);
        dossierListReqDTO.setDossierName(dossierListRequestDTO.getDossierName());
        return dossierListReqDTO;
    }
}
