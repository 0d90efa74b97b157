/*
 * Turns stored HTML templates and case data into hearing-record PDFs, keeps them as Document rows,
 * and later publishes them as case attachments with the people tied to them. viewClerkRecord
 * either builds a new draft from a template or returns an existing row. It fills the template,
 * renders the PDF into a temp directory, uploads it through StorageService and inserts a DRAFT row
 * whose id the caller then passes to saveClerkRecord for edits. The two send methods link the
 * document's file to a DocAttachment row, add personnel and confirmation rows, and store a further
 * copy of the document. verifySignature marks a document as sent once its confirmation reads
 * SIGN_YES. The class keeps no mutable state of its own beyond the injected mappers and the temp
 * path.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocRecordSczcApi;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.common.utils.PdfGenerator;
import com.dravivan.odr.document.convert.DocConvert;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocPersonnelMapper;
import com.dravivan.odr.document.dao.mapper.DocTemplateMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocTemplate;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.DocumentPersonnelDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.SendDocBookResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.document.service.backend.storage.StorageService;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.itextpdf.text.DocumentException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.ResourceUtils;

/**
 * Spring bean implementing DocRecordSczcApi. Every field is an injected collaborator or
 * configuration value, so no data is carried from one call to the next through the instance.
 */
@Service
public class DocRecordSczcApiServiceImpl implements DocRecordSczcApi {

    private static final Logger log = LoggerFactory.getLogger(DocRecordSczcApiServiceImpl.class);

    @Resource
    private DocTemplateMapper docTemplateMapper;

    @Resource
    private DocumentMapper documentMapper;

    /**
     * Directory for intermediate PDFs, read from document.tempDoc and resolved on each use through
     * ResourceUtils.getFile, so a classpath: or file location both work. It must name an existing
     * writable directory, or creating the output stream fails with an IOException that is rethrown
     * as IllegalStateException.
     */
    @Value("${document.tempDoc}")
    private String docTempPath;

    @Resource
    private StorageService storageService;

    @Resource
    private DocAttachmentMapper docAttachmentMapper;

    @Resource
    private DocPersonnelMapper docPersonnelMapper;

    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;

    /**
     * With docId null this builds a new record: first template of documentType, placeholders
     * filled, PDF rendered and uploaded, DRAFT row inserted, and its id and send status returned.
     * With docId set it only reads the stored row, and objectId, meetingId, documentType and
     * dataMap are not used.
     */
    @Override
    public DubboResult<DocRecordGetResDTO> viewClerkRecord(
            Long objectId, Long docId, Long meetingId,
            DocumentTypeEnum documentType, Map<String, Object> dataMap) {

        DocRecordGetResDTO resDTO = new DocRecordGetResDTO();
        if (docId == null) {
            // The template list must not be empty. When several templates match, only the first is
            // used, so the mapper's ordering decides which one wins.
            List<DocTemplate> docTemplateList = docTemplateMapper.getDocTemplateList(documentType.name(), null, 0);
            AssertUtils.assertTrue(docTemplateList.size() > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "未能查询到庭审笔录模板！");
            String content = docTemplateList.get(0).getDocContent();

            // The returned string is already a full HTML page wrapped in PdfGenerator's head and
            // end. That same page is sent back to the caller, rendered to PDF and stored as the
            // draft's content.
            content = replaceContent(content, dataMap);

            resDTO.setContent(content);
            try {
                // The temp file is named by the current millisecond time plus .pdf, placed inside
                // the resolved temp directory.
                String filePath = ResourceUtils.getFile(docTempPath).getAbsolutePath() + File.separator
                        + System.currentTimeMillis() + ".pdf";
                log.info("临时文件路径,{}", filePath);
                PdfGenerator.generatePlus(content, new FileOutputStream(filePath));
                // The upload name is documentType.getName() plus .pdf. The returned FileObject
                // supplies both the fileId and the fileName that the draft row records.
                FileObject fileObject = storageService.save(documentType.getName() + ".pdf", filePath);

                // The draft is inserted only after the upload returns, so a failure in rendering
                // or upload leaves no document row behind.
                Document document = this.saveDraftDocument(fileObject, content, meetingId, objectId,
                        documentType, dataMap);
                resDTO.setSendStatus(document.getSendStatus());
                resDTO.setDocId(document.getId());

                // The local PDF is removed once uploaded. A failed delete is reported through
                // AssertUtils with INTERNAL_ERROR after the upload and draft insert have already
                // happened.
                File file = new File(filePath);
                boolean delete = file.delete();
                AssertUtils.assertTrue(delete, DubboResultCodeEnums.INTERNAL_ERROR, "临时文件删除失败！");

            } catch (IOException | DocumentException e) {
                // Checked failures from resolving the path, writing the file or PdfGenerator are
                // rethrown unchecked with the original cause kept.
                throw new IllegalStateException("庭审笔录文件生成失败！", e);
            }
        } else {
            // Existing-record path: content, send status and id are copied straight from the row,
            // and nothing is regenerated.
            Document document = documentMapper.selectByPrimaryKey(docId);
            String content = document.getContent();
            resDTO.setContent(content);
            resDTO.setSendStatus(document.getSendStatus());
            resDTO.setDocId(document.getId());
        }

        return DubboResultBuilder.success(resDTO);
    }

    /**
     * Replaces the edited content of an existing document. It unwraps the editor's outer div,
     * rewraps the rest as a full page, renders and uploads a new PDF under a fixed name, then
     * points the row's fileId and content at the new version. Status and send status keep their
     * loaded values.
     */
    @Override
    public void saveClerkRecord(Long docId, String content) {

        try {
            String filePath = ResourceUtils.getFile(docTempPath).getAbsolutePath() + File.separator
                    + System.currentTimeMillis() + ".pdf";
            log.info("临时文件路径,{}", filePath);

            // After this call content is a complete HTML page. That page, not the raw editor
            // input, is what gets rendered and stored.
            content = contentAddStyle(content);
            log.info("ClerkRecord htmlStr:{}", content);
            PdfGenerator.generatePlus(content, new FileOutputStream(filePath));
            FileObject fileObject = storageService.save("庭审笔录.pdf", filePath);

            // The row is loaded only after the upload so the update can carry the new fileId.
            // updateByPrimaryKey writes the whole loaded entity back, so fields other than fileId
            // and content keep their stored values.
            Document document = documentMapper.selectByPrimaryKey(docId);
            document.setFileId(fileObject.getFileId());
            document.setContent(content);
            documentMapper.updateByPrimaryKey(document);

            File file = new File(filePath);
            boolean delete = file.delete();
            AssertUtils.assertTrue(delete, DubboResultCodeEnums.INTERNAL_ERROR, "临时文件删除失败！");
        } catch (IOException | DocumentException e) {
            // IOException and DocumentException from the file and PDF steps become
            // IllegalStateException with the cause attached.
            throw new IllegalStateException("庭审笔录保存失败！", e);
        }
    }

    /**
     * Publishes an already stored document. It refreshes or creates the matching attachment,
     * inserts a USED copy of the document, then records personnel and confirmation rows against
     * that copy. It runs in one Spring transaction, so a runtime exception from any step rolls
     * back every mapper write made in the call.
     */
    @Override
    @Transactional
    public DubboResult<SendDocBookResDTO> sendClerkRecordByDocId(SaveDocBookReqDTO reqDTO) {
        Document document = documentMapper.selectByPrimaryKey(reqDTO.getDocId());
        // Probe entity for selectOne: a document-category attachment for the same object type,
        // object id and meeting, in USED status.
        DocAttachment record = new DocAttachment();
        record.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
        record.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
        record.setSign("");
        record.setObjectType(document.getObjectType());
        record.setObjectId(document.getObjectId());
        record.setStatus(StatusEnum.USED.getCode());
        record.setMeetingId(document.getMeetingId());
        DocAttachment docAttachment = docAttachmentMapper.selectOne(record);
        // A found attachment is reused unless its sign is MEDIATION_RECORD. In that case, or when
        // none is found, a separate attachment is inserted and the mediation-record one is left
        // untouched. For example, a found sign of MEDIATION_RECORD sends control to the else
        // branch, which inserts a new row whose sign is this document's docType.
        if (docAttachment != null
                && !DocumentTypeEnum.MEDIATION_RECORD.name().equals(docAttachment.getSign())) {
            docAttachment.setFileId(document.getFileId());
            docAttachment.setFileName(document.getDocName());
            docAttachmentMapper.updateByPrimaryKeySelective(docAttachment);
            // deleteTempDocument is called with the document's object id, object type, docType and
            // meeting only in the reuse branch, and before the USED copy below is inserted.
            documentMapper.deleteTempDocument(document.getObjectId(), document.getObjectType(),
                    document.getDocType(), document.getMeetingId());
        } else {
            docAttachment = new DocAttachment();
            docAttachment.setFileName(document.getDocName());
            docAttachment.setFileId(document.getFileId());
            docAttachment.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
            docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
            docAttachment.setObjectType(document.getObjectType());
            docAttachment.setObjectId(document.getObjectId());
            docAttachment.setMeetingId(document.getMeetingId());
            // New attachments store the document type in sign, and that is the value the reuse
            // check above reads on later calls.
            docAttachment.setSign(document.getDocType());
            docAttachment.setCreateUser(document.getCreateUser());
            docAttachment.setUpdateUser(document.getUpdateUser());
            docAttachmentMapper.insertSelective(docAttachment);
        }
        // Clearing the id makes insert write a new row instead of changing the loaded one, which
        // keeps its previous status. The person and confirmation steps read document.getId() as
        // the insert leaves it on this object.
        document.setId(null);
        document.setStatus(StatusEnum.USED.getCode());
        documentMapper.insert(document);

        //保存文书人员信息
        saveDocPerson(reqDTO.getPersonList(), document);
        //保存送达确认人员信息
        this.saveDocWholeConfirm(reqDTO.getPersonList(), document);

        // The response carries the document id, the attachment's id, sign and file name, and null
        // for the two remaining constructor arguments.
        SendDocBookResDTO sendDocBookRes = new SendDocBookResDTO(document.getId(), docAttachment.getId(),
                docAttachment.getSign(), docAttachment.getFileName(), null, null);
        return DubboResultBuilder.success(sendDocBookRes);
    }

    /**
     * Looks up the confirmation for this user and document, and it must exist. Only a confirm
     * value of SIGN_YES sets the document's send status to SEND_YES, and the same comparison is
     * the returned flag. Repeating the call with SIGN_YES rewrites the same status.
     */
    @Override
    public DubboResult<Boolean> verifySignature(Long userId, Long documentId) {
        DocWholeConfirmResDTO docWholeConfirmResDTO = docWholeConfirmMapper.selectByUserIdAndDocId(userId, documentId);
        AssertUtils.assertNotNull(docWholeConfirmResDTO, APIResultCodeEnums.ILLEGAL_PARAMETER, "未能查询到签字信息！");
        if ("SIGN_YES".equals(docWholeConfirmResDTO.getConfirm())) {
            Document document = documentMapper.selectByPrimaryKey(documentId);
            document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
            documentMapper.updateByPrimaryKey(document);
        }
        return DubboResultBuilder.success("SIGN_YES".equals(docWholeConfirmResDTO.getConfirm()));
    }

    /**
     * Publishes a document whose PDF arrives as a fileId. saveDocument creates or updates a USED
     * row, attachment handling follows the same rule as sendClerkRecordByDocId, and personnel and
     * confirmations are keyed to that USED row. A DRAFT copy is inserted last. The response is
     * built before that copy, so it reports the USED document's id, not the draft's.
     */
    @Override
    @Transactional
    public DubboResult<SendDocBookResDTO> sendClerkRecordByFileId(SaveDocBookReqDTO reqDTO) {
        Document document = this.saveDocument(reqDTO);

        DocAttachment record = new DocAttachment();
        record.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
        record.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
        record.setSign("");
        record.setObjectType(document.getObjectType());
        record.setObjectId(document.getObjectId());
        record.setStatus(StatusEnum.USED.getCode());
        record.setMeetingId(document.getMeetingId());
        // Same probe fields and same reuse-or-insert rule as in sendClerkRecordByDocId.
        DocAttachment docAttachment = docAttachmentMapper.selectOne(record);
        if (docAttachment != null
                && !DocumentTypeEnum.MEDIATION_RECORD.name().equals(docAttachment.getSign())) {
            docAttachment.setFileId(document.getFileId());
            docAttachment.setFileName(document.getDocName());
            docAttachmentMapper.updateByPrimaryKeySelective(docAttachment);
            documentMapper.deleteTempDocument(document.getObjectId(), document.getObjectType(),
                    document.getDocType(), document.getMeetingId());
        } else {
            docAttachment = new DocAttachment();
            docAttachment.setFileName(document.getDocName());
            docAttachment.setFileId(document.getFileId());
            docAttachment.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
            docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
            docAttachment.setObjectType(document.getObjectType());
            docAttachment.setObjectId(document.getObjectId());
            docAttachment.setMeetingId(document.getMeetingId());
            docAttachment.setSign(document.getDocType());
            docAttachment.setCreateUser(document.getCreateUser());
            docAttachment.setUpdateUser(document.getUpdateUser());
            docAttachmentMapper.insertSelective(docAttachment);
        }
        //保存文书人员信息
        saveDocPerson(reqDTO.getPersonList(), document);
        //保存送达确认人员信息
        this.saveDocWholeConfirm(reqDTO.getPersonList(), document);

        SendDocBookResDTO sendDocBookRes = new SendDocBookResDTO(document.getId(), docAttachment.getId(),
                docAttachment.getSign(), docAttachment.getFileName(), null, null);

        // The DRAFT copy carries the same fields as the USED row, including fileId and content.
        // Only the id is cleared and the status changed, and the copy's id is not part of the
        // response.
        document.setId(null);
        document.setStatus(StatusEnum.DRAFT.getCode());
        documentMapper.insert(document);
        return DubboResultBuilder.success(sendDocBookRes);
    }

    /**
     * Without a docId, builds a new Document from the request and inserts it. With a docId, loads
     * the row, lets DocConvert.getDocBook merge the request into it, and runs a full update. Both
     * branches set fileId from the request and status USED, so the returned document is always
     * USED and carries the request's file.
     */
    private Document saveDocument(SaveDocBookReqDTO reqDTO) {
        Long docId = reqDTO.getDocId();
        Document document = null;
        if (docId == null) {
            document = new Document(reqDTO);
            document.setFileId(reqDTO.getFileId());
            document.setStatus(StatusEnum.USED.getCode());
            documentMapper.insert(document);
        } else {
            document = documentMapper.selectByPrimaryKey(docId);
            document = DocConvert.getDocBook(document, reqDTO);
            document.setFileId(reqDTO.getFileId());
            document.setStatus(StatusEnum.USED.getCode());
            documentMapper.updateByPrimaryKey(document);
        }
        return document;
    }

    /**
     * Writes confirmation rows only when the document has none yet. A second call for the same
     * document therefore adds nothing, even with a different person list. Entries whose
     * caseUserType is PETITION_AGENT are skipped, and every other entry gets one row.
     */
    private void saveDocWholeConfirm(List<DocPersonReqDTO> list, Document document) {
        List<DocWholeConfirm> confirmList = docWholeConfirmMapper.select(new DocWholeConfirm(document.getId()));
        if (CollectionUtils.isEmpty(confirmList)) {
            for (DocPersonReqDTO confirm : list) {
                if (CaseUserTypeEnum.PETITION_AGENT.name().equals(confirm.getCaseUserType())) {
                    continue;
                }
                DocWholeConfirm entity = new DocWholeConfirm();
                entity.setConfirmUserId(confirm.getUserId());
                String confirmUserName;
                // Name rule: userName when userType is null or NATURAL_PERSON, otherwise the
                // corporation field. For example, any other userType value stores the corporation
                // name as confirmUserName.
                if (confirm.getUserType() == null
                        || UserTypeEnum.NATURAL_PERSON.name().equals(confirm.getUserType())) {
                    confirmUserName = confirm.getUserName();
                } else {
                    confirmUserName = confirm.getCorporation();
                }
                entity.setConfirmUserName(confirmUserName);
                // confirmUserType is filled from caseUserType, not from userType.
                entity.setConfirmUserType(confirm.getCaseUserType());
                entity.setObjectId(document.getObjectId());
                entity.setObjectType(document.getObjectType());
                entity.setDocId(document.getId());
                entity.setDocType(document.getDocType());
                entity.setCreateUser(document.getCreateUser());
                entity.setUpdateUser(document.getUpdateUser());
                docWholeConfirmMapper.insertSelective(entity);
            }
        }
    }

    /**
     * For each entry with no personnel row yet for its userId and this document id, inserts the
     * person and, when given, their agent. Entries that already have a row are skipped along with
     * their agent.
     */
    private void saveDocPerson(List<DocPersonReqDTO> list, Document document) {
        log.info("保存人员信息{}", list);
        log.info("文书信息{}", document);
        for (int i = 0; i < list.size(); i++) {
            DocPersonReqDTO docPerson = list.get(i);
            DocPersonnel docPersonnel = docPersonnelMapper.selectByUserIdAndDocId(docPerson.getUserId(), document.getId());
            if (docPersonnel == null) {
                docPersonnel = new DocPersonnel(docPerson);
                docPersonnel.setObjectId(document.getObjectId());
                docPersonnel.setObjectType(document.getObjectType());
                docPersonnel.setDocId(document.getId());
                docPersonnel.setDocType(document.getDocType());
                DocPersonnel agent = null;
                if (docPerson.getAgent() != null) {
                    agent = new DocPersonnel(docPerson.getAgent());
                    agent.setObjectId(document.getObjectId());
                    agent.setObjectType(document.getObjectType());
                    agent.setDocId(document.getId());
                    agent.setDocType(document.getDocType());
                }
                // The parent is inserted before the agent so the agent's agentParentId can be set
                // from docPersonnel.getId() as it stands after that insert.
                docPersonnelMapper.insertSelective(docPersonnel);
                // agent stays null unless the request had one. ObjectUtils.isEmpty returns false
                // for a plain non-null object, so this works as a null check.
                if (!ObjectUtils.isEmpty(agent)) {
                    agent.setAgentParentId(docPersonnel.getId());
                    docPersonnelMapper.insertSelective(agent);
                }
            }
        }
        log.info("盖章文书人员保存成功！");
    }

    /**
     * Inserts a DRAFT, not-yet-sent document of object type MEDIATION, holding the uploaded file's
     * id and name and the filled HTML. dataMap must hold loginUserName: its toString becomes
     * createUser, and a missing key throws NullPointerException.
     */
    private Document saveDraftDocument(FileObject fileObject, String content, Long meetingId, Long objectId,
                                       DocumentTypeEnum documentType, Map<String, Object> dataMap) {
        Document document = new Document();
        document.setStatus(StatusEnum.DRAFT.getCode());
        document.setFileId(fileObject.getFileId());
        document.setContent(content);
        document.setDocType(documentType.name());
        document.setDocName(fileObject.getFileName());
        document.setSendStatus(DocSendStatusEnum.SEND_NO.name());
        document.setCreateTime(new Date());
        document.setCreateUser(dataMap.get("loginUserName").toString());
        document.setObjectId(objectId);
        document.setMeetingId(meetingId);
        document.setObjectType(ObjectTypeEnum.MEDIATION.name());
        log.info("庭审笔录信息,{}", document);
        documentMapper.insert(document);
        return document;
    }

    /**
     * Works in two passes. First, each dataMap entry whose value is a String replaces every ${key}
     * with the escaped value, and non-String values are skipped. For example, caseNo mapped to A&B
     * turns ${caseNo} into A&amp;B. Second, six fixed list placeholders are expanded into
     * paragraph blocks, and the result is wrapped as a full page.
     */
    private String replaceContent(String content, Map<String, Object> dataMap) {
        for (String key : dataMap.keySet()) {
            String target = "${" + key + "}";
            if (dataMap.get(key) instanceof String) {
                content = content.replace(target, escapeHtml(dataMap.get(key)));
            }
        }

        // Values under the list keys must be lists of DocumentPersonnelDTO. The cast is unchecked,
        // so a wrong element type only surfaces as a ClassCastException inside the loop.
        List<DocumentPersonnelDTO> applicants = (List<DocumentPersonnelDTO>) dataMap.get("applicants");
        String appStr = "";
        if (applicants != null && applicants.size() > 0) {
            for (DocumentPersonnelDTO applicant : applicants) {
                // A null company selects the person layout: name, sex and birthday; then id number
                // and an empty address label; then phone, as three paragraphs. Any other company
                // value selects the organisation layout.
                if (applicant.getCompany() == null) {
                    appStr += "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">申请人："
                            + escapeHtml(applicant.getActualName()) + "&nbsp;\n" + "&nbsp;\n" + "性别：" + escapeHtml(applicant.getSex()) + "&nbsp;\n"
                            + "&nbsp;\n" + "出生日期：" + escapeHtml(applicant.getBirthday()) + "</span></p>"
                            + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">身份证号码："
                            + escapeHtml(applicant.getIdCard()) + "&nbsp;\n" + "&nbsp;\n" + "住址：" + "</span></p>"
                            + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">联系电话："
                            + escapeHtml(applicant.getPhone()) + "</span></p>";
                } else {
                    // The organisation layout shows the company name, an address label padded with
                    // ten non-breaking spaces before the phone, and actualName reused as the legal
                    // representative.
                    appStr += "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">申请人："
                            + escapeHtml(applicant.getCompany()) + "</span></p>"
                            + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">地址："
                            + "\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n" + "联系电话："
                            + escapeHtml(applicant.getPhone()) + "</span></p>"
                            + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">法定代表人："
                            + escapeHtml(applicant.getActualName()) + "</span></p>";
                }
            }
        }
        // The replacement runs even when no applicants were built, so a missing or empty list
        // removes the placeholder rather than leaving ${applicants} in the page.
        content = content.replace("${applicants}", appStr);

        List<DocumentPersonnelDTO> applicantAgents = (List<DocumentPersonnelDTO>) dataMap.get("applicantAgents");
        String appAgentStr = "";
        if (applicantAgents != null && applicantAgents.size() > 0) {
            for (DocumentPersonnelDTO applicantAgent : applicantAgents) {
                // Each agent yields three paragraphs: name with id number; an empty work-unit run
                // followed by phone; and an empty authority label ending in an empty underline
                // element.
                appAgentStr += "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">委托代理人："
                        + escapeHtml(applicantAgent.getActualName()) + "&nbsp;\n" + "&nbsp;\n" + "身份证号码：" + escapeHtml(applicantAgent.getIdCard())
                        + "</span></p>" + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">工作单位："
                        + "&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n" + "联系电话："
                        + escapeHtml(applicantAgent.getPhone())
                        + "</span></p>" + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">委托权限："
                        + "</span><u></u></p>";
            }
        }
        content = content.replace("${applicantAgents}", appAgentStr);

        // Respondents use the same two layouts as applicants, chosen by the same company null
        // check, with only the leading label changed.
        List<DocumentPersonnelDTO> respondents = (List<DocumentPersonnelDTO>) dataMap.get("respondents");
        String resStr = "";
        if (respondents != null && respondents.size() > 0) {
            for (DocumentPersonnelDTO respondent : respondents) {
                if (respondent.getCompany() == null) {
                    resStr += "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">被申请人："
                            + escapeHtml(respondent.getActualName()) + "&nbsp;\n" + "&nbsp;\n" + "性别：" + escapeHtml(respondent.getSex()) + "&nbsp;\n"
                            + "&nbsp;\n" + "出生日期：" + escapeHtml(respondent.getBirthday()) + "</span></p>"
                            + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">身份证号码："
                            + escapeHtml(respondent.getIdCard()) + "&nbsp;\n" + "&nbsp;\n" + "住址：" + "</span></p>"
                            + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">联系电话："
                            + escapeHtml(respondent.getPhone())
                            + "</span></p>";
                } else {
                    resStr += "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">被申请人："
                            + escapeHtml(respondent.getCompany()) + "</span></p>"
                            + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">地址："
                            + "\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n" + "联系电话："
                            + escapeHtml(respondent.getPhone()) + "</span></p>"
                            + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">法定代表人："
                            + escapeHtml(respondent.getActualName()) + "</span></p>";
                }
            }
        }
        content = content.replace("${respondents}", resStr);

        // Respondent agents use the same three-paragraph agent layout as applicant agents.
        List<DocumentPersonnelDTO> respondentAgents = (List<DocumentPersonnelDTO>) dataMap.get("respondentAgents");
        String resAgentStr = "";
        if (respondentAgents != null && respondentAgents.size() > 0) {
            for (DocumentPersonnelDTO respondentAgent : respondentAgents) {
                resAgentStr += "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">委托代理人："
                        + escapeHtml(respondentAgent.getActualName()) + "&nbsp;\n" + "&nbsp;\n" + "身份证号码：" + escapeHtml(respondentAgent.getIdCard())
                        + "</span></p>" + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">工作单位："
                        + "&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n" + "联系电话："
                        + escapeHtml(respondentAgent.getPhone())
                        + "</span></p>" + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">委托权限："
                        + "</span><u></u></p>";
            }
        }
        content = content.replace("${respondentAgents}", resAgentStr);


        // Third parties always get the person layout, and their company field is never read.
        List<DocumentPersonnelDTO> litigantThirds = (List<DocumentPersonnelDTO>) dataMap.get("litigantThirds");
        String thirdStr = "";
        if (litigantThirds != null && litigantThirds.size() > 0) {
            for (DocumentPersonnelDTO litigantThird : litigantThirds) {
                thirdStr += "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">第三人："
                        + escapeHtml(litigantThird.getActualName()) + "&nbsp;\n" + "&nbsp;\n" + "性别：" + escapeHtml(litigantThird.getSex()) + "&nbsp;\n"
                        + "&nbsp;\n" + "出生日期：" + escapeHtml(litigantThird.getBirthday()) + "</span></p>"
                        + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">身份证号码："
                        + escapeHtml(litigantThird.getIdCard()) + "&nbsp;\n" + "&nbsp;\n" + "住址：" + "</span></p>"
                        + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">联系电话："
                        + escapeHtml(litigantThird.getPhone())
                        + "</span></p>";
            }
        }
        content = content.replace("${litigantThirds}", thirdStr);

        // Agents of third parties reuse the agent layout, and the empty string again clears the
        // placeholder when the list is absent.
        List<DocumentPersonnelDTO> litigantThirdAgents = (List<DocumentPersonnelDTO>) dataMap.get("litigantThirdAgents");
        String thirdAgentStr = "";
        if (litigantThirdAgents != null && litigantThirdAgents.size() > 0) {
            for (DocumentPersonnelDTO litigantThirdAgent : litigantThirdAgents) {
                thirdAgentStr += "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">委托代理人："
                        + escapeHtml(litigantThirdAgent.getActualName()) + "&nbsp;\n" + "&nbsp;\n" + "身份证号码：" + escapeHtml(litigantThirdAgent.getIdCard())
                        + "</span></p>" + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">工作单位："
                        + "&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n&nbsp;\n" + "联系电话："
                        + escapeHtml(litigantThirdAgent.getPhone())
                        + "</span></p>" + "<p style=\"text-align:justify;text-justify:inter-ideograph;text-indent:43px;line-height:24px\"><span style=\"font-family: 宋体; font-size: 21px;\">委托权限："
                        + "</span><u></u></p>";
            }
        }
        content = content.replace("${litigantThirdAgents}", thirdAgentStr);

        // Wrapping happens after every replacement, so the head and end text from PdfGenerator is
        // never searched for placeholders.
        return PdfGenerator.getHtmlHead() + content + PdfGenerator.getHtmlEnd();
    }

    /**
     * Converts any value with String.valueOf and escapes &, <, >, double quote and single quote in
     * one pass, character by character. Entities it produces are never escaped again. A null value
     * becomes the text null, and for example <b> becomes &lt;b&gt;.
     */
    private static String escapeHtml(Object value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    // 取最外层div内的内容，再包装成完整的HTML
    private String contentAddStyle(String content) {
        // Worked example: for <div><p>a</p></div>, the start is 0 + 5 = 5 and the end is 13, which
        // leaves <p>a</p>. The input must contain a literal <div> with no attributes, located
        // before its last </div>. Otherwise the cut lands in the wrong place or substring throws
        // StringIndexOutOfBoundsException.
        content = content.substring(content.indexOf("<div>") + 5, content.lastIndexOf("</div>"));
        return PdfGenerator.getHtmlHead() + content + PdfGenerator.getHtmlEnd();
    }
}
