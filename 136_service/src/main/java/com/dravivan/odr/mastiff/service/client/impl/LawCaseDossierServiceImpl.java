/*
 * Adapts client requests about law-case dossiers to a backend dossier service. Most methods copy
 * request fields into that service's DTOs, call it, and pass its answer back; a failed DubboResult
 * becomes its message string, and success becomes null. Deleting and downloading files first run a
 * permission check through LawCasePersonnelApi, which must happen before the backend call. Two
 * methods build Word documents with Apache POI: a catalogue table with one row per distinct
 * attachment type of a case, and a closing sheet with the creator, auditor and audit date of an
 * audited dossier. Shared state is limited to injected collaborators and the configured storage
 * directory.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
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
import com.dravivan.odr.mastiff.domain.dto.requestdto.UserAttachmentListRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCaseDossierApiService;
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
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;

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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class LawCaseDossierServiceImpl implements LawCaseDossierService {


    @Resource
    private LawCaseDossierApiService lawCaseDossierApiService;

    /**
     * Used only for the permission checks in delFile and downloadFile, ahead of the dossier
     * service calls.
     */
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @Resource
    private MastiffMessages mastiffMessages;


    /**
     * Read from the file.storage.mastiff.dir property at startup and exposed unchanged by
     * getStorageRootDir.
     */
    @Value("${file.storage.mastiff.dir}")
    private String storageDir;


    @Override
    public List<LawAttachmentResDTO> getLawAttachmentList(DossierAttachListRequestDTO dossierAttachListRequestDTO) {
        // Passes the case id and object type straight through; the list comes back as the backend
        // service returns it.
        List<LawAttachmentResDTO> lawAttachmentResDTOs = lawCaseDossierApiService.getLawAttachment(dossierAttachListRequestDTO.getCaseId(), dossierAttachListRequestDTO.getObjectType());


        return lawAttachmentResDTOs;
    }

    @Override
    public String getGenerateFile(DossierGenerateRequestDTO dossierGenerateRequestDTO, Long userId, String userName) {

        // Delegates fully, including the user id and name of the caller, and returns the backend's
        // string unchanged.
        return lawCaseDossierApiService.getGenerateFile(dossierGenerateRequestDTO,  userId,  userName);
    }

    @Override
    public PageInfo<DossierAttchmentListResDTO> queryDossierList(DossierListRequestDTO dossierListRequestDTO) {
        DossierListReqDTO dossierListReqDTO = new DossierListReqDTO();
        dossierListReqDTO.setCaseNo(dossierListRequestDTO.getCaseNo());
        // Widens a day string to the end of that day, so a date D becomes "D 23:59:59" and the
        // range includes the whole end date. A null or empty end date leaves the upper bound
        // unset.
        if (dossierListRequestDTO.getCreateEndTime() != null && !dossierListRequestDTO.getCreateEndTime().equals("")) {

            dossierListReqDTO.setCreateEntTime(dossierListRequestDTO.getCreateEndTime() + " 23:59:59");
        }
        if (dossierListRequestDTO.getCreateStartTime() != null && !dossierListRequestDTO.getCreateStartTime().equals("")) {
            // Likewise turns the start date D into "D 00:00:00". A null or empty start date leaves
            // the range open at the start.
            dossierListReqDTO.setCreateStartTime(dossierListRequestDTO.getCreateStartTime() + " 00:00:00");
        }
        dossierListReqDTO.setCreateUser(dossierListRequestDTO.getCreateUser());
        dossierListReqDTO.setDisputeType(dossierListRequestDTO.getDisputeType());
        dossierListReqDTO.setOrgId(dossierListRequestDTO.getOrgId());
        // Paging values are copied as given, so any defaulting of index or size is up to the
        // backend.
        dossierListReqDTO.setPageIndex(dossierListRequestDTO.getPageIndex());
        dossierListReqDTO.setPageSize(dossierListRequestDTO.getPageSize());
        PageInfo<DossierAttchmentListResDTO> pageInfo = lawCaseDossierApiService.getDossierList(dossierListReqDTO);
        return pageInfo;
    }

    @Override
    public List<LawProgressResDTO> queryLawProgressList(LawProgressRequestDTO lawProgressRequestDTO) {

        // The object type is always the dossier subject type, whatever the caller sends.
        List<LawProgressResDTO> lawProgressResDTOs = lawCaseDossierApiService.queryDossierList(lawProgressRequestDTO.getCaseId(), SubjectTypeEnum.DOSSIER_TYPE.toString());
        return lawProgressResDTOs;
    }

    @Override
    public String lawDossierBack(LawDossierBackRequestDTO lawDossierBackRequestDTO, Long userId, String userName) {
        // Follows the convention shared by the write methods here: null means success, and any
        // other value is the backend's failure message for the caller to show.
        String message = null;
        //调用退回接口
        DossierAuditFailReqDTO dossierAuditFailReqDTO = new DossierAuditFailReqDTO();
        dossierAuditFailReqDTO.setFailReason(lawDossierBackRequestDTO.getFailReason());
        // The request's case id is sent as the record id of the audit-failure request.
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
        // Null on success, otherwise the backend's message, as in lawDossierBack.
        String message = null;

        //调用撤回接口
        DubboResult result = lawCaseDossierApiService.backOutDossier(caseIdRequestDTO.getCaseId());
        if (!result.isSuccess()) {
            message = result.getMessage();
        }

        return message;
    }

    @Override
    public String submitLawDossier(AuditLawDossierReqDTO auditLawDossierReqDTO) {
        // The request DTO is forwarded as is, with no field mapping. The result is null on
        // success, otherwise the failure message.
        String message = null;

        //调用提交接口
        DubboResult result = lawCaseDossierApiService.submitLawCaseDossier(auditLawDossierReqDTO);

        if (!result.isSuccess()) {
            message = result.getMessage();
        }

        return message;
    }

    @Override
    public String auditLawDossier(CaseIdRequestDTO caseIdRequestDTO, String userName, Long userId) {
        // The service method takes its arguments in the order caseId, userId, userName, which
        // differs from this method's parameter order.
        String message = null;

        //调用审核通过接口
        DubboResult result = lawCaseDossierApiService.auditLawCaseDossierPass(caseIdRequestDTO.getCaseId(), userId, userName);

        if (!result.isSuccess()) {
            message = result.getMessage();
        }

        return message;
    }

    @Override
    public String uploadFile(DossierFileRequestDTO dossierFileRequestDTO) {
        String message = null;
        String fileName = dossierFileRequestDTO.getFileName();
        //获取后缀名
        String fileIdExtensionName = JavaFileUtil.getExtensionName(dossierFileRequestDTO.getFileId());
        String fileNameExtensionName = JavaFileUtil.getExtensionName(fileName);
        if (StringUtils.isBlank(fileNameExtensionName) && StringUtils.isNotBlank(fileIdExtensionName)) {
            // Example: if the name is "contract" and the extension of the file id comes back as
            // "pdf", the saved name becomes "contract.pdf". A name that already has an extension
            // is kept as it is.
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
        // Object type and top-level category are fixed here, not taken from the request, so every
        // upload through this method is filed as a law case with the mediation category.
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


        DelFileReqDTO req = new DelFileReqDTO();
        req.setCaseId(delFileRequestDTO.getCaseId());
        req.setFileId(delFileRequestDTO.getFileId());
        req.setId(delFileRequestDTO.getId());
        req.setRoles(delFileRequestDTO.getRoles());
        req.setUserId(delFileRequestDTO.getUserId());
        try {
            // Any failure of the permission check, whatever its exception type, is rethrown as an
            // ILLEGAL_PARAMETER assertion that carries the original message. The delete below is
            // then never attempted.
            lawCasePersonnelApi.checkDel(req);
        } catch (Exception e) {
            throw new AssertUtils.AssertionException(APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage());
        }

        DubboResult result = lawCaseDossierApiService.delDossierFile(req);
        // A null result from the backend is reported as an illegal parameter with the "files
        // empty" message. A non-null failed result only yields its message.
        AssertUtils.assertNotNull(result, APIResultCodeEnums.ILLEGAL_PARAMETER, mastiffMessages.getFilesIsEmpty());
        if (!result.isSuccess()) {
            message = result.getMessage();
        }

        return message;
    }

    @Override
    public List<DossAttachmentResDTO> downloadFile(DossierDownloadRequestDTO dossierDownloadRequestDTO) {
        //查询文件
        AttachmentListReqDTO attachmentReq = new AttachmentListReqDTO();
        attachmentReq.setId(dossierDownloadRequestDTO.getId());
        attachmentReq.setCaseId(dossierDownloadRequestDTO.getCaseId());
        attachmentReq.setCategoryBig("");
        attachmentReq.setCategoryMiddle(dossierDownloadRequestDTO.getCategoryMiddle());
        attachmentReq.setFileId(dossierDownloadRequestDTO.getFileId());
        attachmentReq.setSign(dossierDownloadRequestDTO.getSign());
        attachmentReq.setUserId(dossierDownloadRequestDTO.getUserId());
        attachmentReq.setRoles(dossierDownloadRequestDTO.getRoles());
        // Runs the download permission check before any file is fetched. Exceptions from it are
        // not wrapped here, so they reach the caller unchanged.
        lawCasePersonnelApi.checkDownload(attachmentReq);
        List<DossAttachmentResDTO> listAttachmentList = lawCaseDossierApiService.downloadFile(attachmentReq);
        return listAttachmentList;
    }

    @Override
    public String getStorageRootDir() {
        return this.storageDir;
    }

    @Override
    public XWPFDocument directoryContent(DossierDownloadRequestDTO dossierDownloadRequestDTO) {
        List<DossAttachmentResDTO> listAttachmentList = new ArrayList<>();
        dossierDownloadRequestDTO.setCategoryMiddle("");
        // The catalogue uses every attachment of the case, looked up by case id alone. An empty
        // result stops the method with UNEXCEPTED before any document is built.
        listAttachmentList = lawCaseDossierApiService.queryAttachmentList(dossierDownloadRequestDTO.getCaseId());

        AssertUtils.assertTrue(listAttachmentList.size() > 0, ErrorCode.UNEXCEPTED, mastiffMessages.getAttamentNoExist());
        // Collapses the attachments to one entry per distinct type, in enum declaration order, so
        // each type fills one catalogue row.
        List<DossAttachmentResDTO> mapList = displayDossierResList(listAttachmentList);
        XWPFDocument document = new XWPFDocument();
        XWPFParagraph titleParagraph = document.createParagraph();
        // The title run gets a 20-point bold font, and the paragraph is centred.
        XWPFRun run = titleParagraph.createRun();
        run.setText(TableContextEnums.DOSSIER_CATALOGUE.getName());
        // 设置字体大小
        run.setFontSize(20);
        run.setBold(true);
        // 设置段落居中
        titleParagraph.setAlignment(ParagraphAlignment.CENTER);
        titleParagraph.addRun(run);
        //获取Run对象，用于设置文档中字体的格式，
        // 如字体大小,是否加粗等，如果设置的格式没有效果请另起一run再设置格式
        XWPFRun titleParagraphRun = titleParagraph.createRun();
        titleParagraphRun.setFontSize(20);

        //创建表格
        XWPFTable comTable = document.createTable();
        comTable.setCellMargins(0, 1, 0, 1);
        comTable.setRowBandSize(24);
        comTable.setColBandSize(24);
        // 宽度模式为指定的宽度
        CTTblWidth comTableWidth = comTable.getCTTbl().addNewTblPr().addNewTblW();
        comTableWidth.setType(STTblWidth.DXA);
        // Width is in DXA, twentieths of a point: 9072 / 20 = 453.6 pt, or 6.3 inches.
        comTableWidth.setW(BigInteger.valueOf(9072));
        // createRow copies the cell count of the first row, which has one cell, so getCell(0)
        // exists and three more cells are added to make four columns.
        XWPFTableRow comTableRowOne = comTable.createRow();
        //创建单元格并设置单元格内容
        comTableRowOne.getCell(0).setText(TableContextEnums.SERIAL_NUMBER.getName());
        comTableRowOne.addNewTableCell().setText(TableContextEnums.DOCUMENT_NAME.getName());
        comTableRowOne.addNewTableCell().setText(TableContextEnums.PAGE_NUMBER.getName());
        comTableRowOne.addNewTableCell().setText(TableContextEnums.REMARK.getName());
        // Row height is in twentieths of a point, so 1200 gives 60 pt for the header and for each
        // data row.
        comTableRowOne.setHeight(1200);
        int i = 0;

        for (DossAttachmentResDTO value : mapList) {
            // Agent identification papers get no row. The serial number counts only rows actually
            // written: for types A, agent paper, B, the numbers are 1 and 2.
            if (value.getFileType().equals(DocumentEvidenceTypeEnum.AGENT_IDENTIFICATION_PAPER.toString())) {
                continue;
            }

            i++;
            XWPFTableRow comTableRowTwo = comTable.createRow();
            comTableRowTwo.getCell(0).setText("" + i + "");
            // The type name must also exist in DossierAttachmentTypeEnum. If it does not, valueOf
            // throws IllegalArgumentException and no document is returned.
            comTableRowTwo.addNewTableCell().setText("" + DossierAttachmentTypeEnum.valueOf(value.getFileType()).getName() + "");
            // The page-number and remark cells are left empty in every data row.
            comTableRowTwo.addNewTableCell().setText("");
            comTableRowTwo.addNewTableCell().setText("");
            comTableRowTwo.setHeight(1200);
            comTableRowTwo.setRepeatHeader(true);
        }
        // Drops the empty row that createTable made, so the header row becomes the first row.
        comTable.removeRow(0);
        List<XWPFTableRow> rows = comTable.getRows();

        //单元格垂直居中
        for (XWPFTableRow xwpfTableRow : rows) {
            List<XWPFTableCell> cells = xwpfTableRow.getTableCells();
            for (int j = 0; j < cells.size(); j++) {
                XWPFTableCell cell = cells.get(j);
                CTTc cttc = cell.getCTTc();
                CTTcPr ctPr = cttc.addNewTcPr();
                ctPr.addNewVAlign().setVal(STVerticalJc.CENTER);
            }
        }

        // Adds a section-properties element to the body and builds a header/footer policy on it
        // for this document.
        CTSectPr sectPr = document.getDocument().getBody().addNewSectPr();
        new XWPFHeaderFooterPolicy(document, sectPr);
        return document;
    }

    /**
     * 获取分类后的数据
     *
     * @param listAttachmentList
     * @return
     */
    private List<DossAttachmentResDTO> displayDossierResList(List<DossAttachmentResDTO> listAttachmentList) {

        // Groups attachments by evidence type. Only the presence of each key is read later, so the
        // copied file ids affect no output.
        Map<DocumentEvidenceTypeEnum, List<DossAttachmentResDTO>> map = new HashMap<>();
        List<DossAttachmentResDTO> dossList = new ArrayList<>();
        for (DossAttachmentResDTO lawAttachment : listAttachmentList) {
            // Every file type must name a DocumentEvidenceTypeEnum constant, or valueOf throws
            // IllegalArgumentException.
            DocumentEvidenceTypeEnum documEnum = DocumentEvidenceTypeEnum.valueOf(lawAttachment.getFileType());
            List<DossAttachmentResDTO> lists = map.computeIfAbsent(documEnum, k -> new ArrayList<>());
            DossAttachmentResDTO dossAttachmentResDTO = new DossAttachmentResDTO();
            dossAttachmentResDTO.setFileType(lawAttachment.getFileType());
            dossAttachmentResDTO.setFileId(lawAttachment.getFileId());
            lists.add(dossAttachmentResDTO);
        }

        // Walking the enum constants rather than the map gives a fixed order and drops duplicates.
        // Input types [B, A, B] with declaration order A, B yield [A, B], each entry carrying only
        // its type.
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
        // A dossier that is missing, or whose check status is not AUDIT_SUCCESS, fails with the
        // same CASE_NOT_EXIST code and message. Callers therefore cannot tell these two cases
        // apart.
        AssertUtils.assertNotNull(dossierVolumeResDTO, ErrorCode.CASE_NOT_EXIST, mastiffMessages.getCaseNotExist());
        AssertUtils.assertTrue(dossierVolumeResDTO.getCheckStatus().equals("AUDIT_SUCCESS"), ErrorCode.CASE_NOT_EXIST, mastiffMessages.getCaseNotExist());

        if (dossierVolumeResDTO != null) {
            XWPFParagraph paras = document.createParagraph();
            // The sheet is a single right-aligned paragraph with borders on all four sides and
            // text aligned to the bottom.
            paras.setAlignment(ParagraphAlignment.RIGHT);
            paras.setBorderLeft(Borders.LIGHT_BULB);
            paras.setBorderRight(Borders.LIGHT_BULB);
            paras.setBorderTop(Borders.LIGHT_BULB);
            paras.setBorderBottom(Borders.LIGHT_BULB);
            paras.setVerticalAlignment(TextAlignment.BOTTOM);
            XWPFRun run = paras.createRun();

            // Text position is in half-points, so 1200 raises this "." run by 600 pt, ahead of the
            // signature lines that follow.
            run.setTextPosition(1200);
            run.setText(".");
            run = paras.createRun();
            // Each setText on a run adds text to that run. Label, colon and value therefore share
            // one run, and the underline and 12-point size apply to all of it.
            run.setText(TableContextEnums.CREATE_NAME.getName());
            run.setText(":");
            run.setUnderline(UnderlinePatterns.SINGLE);
            run.setText(dossierVolumeResDTO.getCreateUser());
            run.setFontSize(12);
            // 折断
            run.addBreak();
            run = paras.createRun();
            run.setText(TableContextEnums.AUDITOR_NAME.getName());
            run.setText(":");
            run.setUnderline(UnderlinePatterns.SINGLE);
            run.setText(dossierVolumeResDTO.getAuditorName());
            run.setFontSize(12);
            // 折断
            run.addBreak();
            run = paras.createRun();
            run.setText(TableContextEnums.CREATE_TIME.getName());
            run.setText(":");
            run.setUnderline(UnderlinePatterns.SINGLE);
            // This line is labelled with the create-time text but shows the audit time, formatted
            // as year, month and day with Chinese unit characters.
            run.setText(Java8DateUtil.formatter(dossierVolumeResDTO.getAuditorTime(), "yyyy年MM月dd日"));
            run.setFontSize(12);
            run.addBreak();
        }
        return document;
    }

    @Override
    public DisplayDossierResDTO displayFileDossiers(Long caseId) {
        // Delegates by case id alone and returns the backend's display data unchanged.
        DisplayDossierResDTO display = lawCaseDossierApiService.displayFileDossier(caseId);
        return display;
    }

    /**
     * 根据用户id和案件id查询档案信息
     * @param userAttachmentListRequestDTO
     * @return
     */
    @Override
    public List<LawAttachmentResDTO> getLawAttachmentListByUserIdAndCaseId(UserAttachmentListRequestDTO userAttachmentListRequestDTO) {
        // Passes the request's personId as the user id, together with the case id.
        return lawCaseDossierApiService.getLawAttachmentListByUserIdAndCaseId(userAttachmentListRequestDTO.getCaseId(), userAttachmentListRequestDTO.getPersonId());
    }
}
