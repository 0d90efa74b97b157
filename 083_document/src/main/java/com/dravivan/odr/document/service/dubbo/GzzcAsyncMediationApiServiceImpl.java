/*
 * Stores mediation documents, their file attachments and the people who must receive or sign them,
 * and records delivery status and send logs. Each send method first inserts a document row, then
 * finds or inserts its attachment row, and fetches a preview of the file from file storage for the
 * response. It then writes personnel rows keyed by the document id, so the document must exist
 * before those rows are written. Status and file updates look up an existing document, find its
 * attachment by the document's current file id, and rewrite both. The class keeps no state of its
 * own beyond the injected mappers and services.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FilePreviewResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.GzzcAsyncMediationApi;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocPersonnelMapper;
import com.dravivan.odr.document.dao.mapper.DocSendLogMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.base.FileObject;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.GzzcBackoutDocSaveReqDTO;
import com.dravivan.odr.document.dto.requestdto.GzzcDeliveryStatusRequestDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocSendLogReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocAttachmentResDTO;
import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.DocSendLogResDTO;
import com.dravivan.odr.document.dto.responsedto.GzzcDocDeliveryResDTO;
import com.dravivan.odr.document.dto.responsedto.SendDocBookResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.document.service.base.GzzcBackoutGenerateService;
import com.dravivan.odr.document.service.mybatis.DocAttachmentService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

@Service
public class GzzcAsyncMediationApiServiceImpl implements GzzcAsyncMediationApi {

    private static final Logger log = LoggerFactory.getLogger(GzzcAsyncMediationApiServiceImpl.class);

    @Autowired
    private DocAttachmentMapper docAttachmentMapper;

    @Resource
    private DocumentMapper documentMapper;

    @Resource
    private DocumentService<Document> documentService;

    @Autowired
    private GzzcBackoutGenerateService gzzcBackoutGenerateService;

    /**
     * Used only for filePreview, whose result supplies the file path and id returned in each
     * SendDocBookResDTO.
     */
    @Resource
    FileStorageApi fileStorageApiImpl;

    @Resource
    private DocPersonnelMapper docPersonnelMapper;

    @Resource
    private DocAttachmentService<DocAttachment> docAttachmentService;

    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;

    @Resource
    private DocSendLogMapper docSendLogMapper;

    /**
     * Saves a draft document, has the generate service build its file, then links that file to an
     * attachment. The returned pair holds the attachment id and the document id.
     */
    @Override
    public DubboResult<DocIdResDTO> generateBackoutApplyDoc(GzzcBackoutDocSaveReqDTO dto) {
        // 1.保存文书
        Document document = this.saveDocumentdGzzc(dto);
        // 2.生成文书文件
        FileObject file = gzzcBackoutGenerateService.bornDocumentFile(dto, document);
        DocAttachment docAttachment = new DocAttachment();
        //     3.SD的送达回执直接新增附件，其他文书按已有附件更新
        if ("SD".equals(dto.getObjectType()) &&
                DocumentTypeEnum.GZZC_PUBLIC_SERVICE_RECEIPT.name().equals(dto.getDocType())) {
            // 此时保存文档附件 不验证
            docAttachment.setFileId(file.getFileId());
            docAttachment.setFileName(file.getFileName());
            docAttachment.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
            docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
            docAttachment.setObjectType(ObjectTypeEnum.MEDIATION.name());
            docAttachment.setMeetingId(dto.getMeetingId());
            docAttachment.setObjectId(dto.getMeetingId());
            docAttachment.setSign(dto.getDocType());
            docAttachment.setCreateUser(dto.getCreateUser());
            docAttachment.setUpdateUser(dto.getCreateUser());
            docAttachment.setRoomId(dto.getRoomId());
            docAttachmentMapper.insertSelective(docAttachment);
        } else {
            DocAttachment record = new DocAttachment();
            record.setSign(dto.getDocType());
            record.setObjectType(ObjectTypeEnum.MEDIATION.name());
            record.setStatus(StatusEnum.USED.getCode());
            record.setObjectId(dto.getMeetingId());
            record.setRoomId(dto.getRoomId());
            // The match is on sign equal to the doc type, objectType MEDIATION, status USED,
            // objectId equal to the meeting id, and the room id.
            docAttachment = docAttachmentMapper.selectDocAttachment(record);
            if (docAttachment == null) {
                docAttachment = new DocAttachment();
                docAttachment.setFileId(file.getFileId());
                docAttachment.setFileName(file.getFileName());
                docAttachment.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
                docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
                docAttachment.setObjectType(ObjectTypeEnum.MEDIATION.name());
                docAttachment.setMeetingId(dto.getMeetingId());
                docAttachment.setObjectId(dto.getMeetingId());
                docAttachment.setSign(dto.getDocType());
                docAttachment.setCreateUser(dto.getCreateUser());
                docAttachment.setUpdateUser(dto.getCreateUser());
                docAttachment.setRoomId(dto.getRoomId());
                docAttachmentMapper.insertSelective(docAttachment);
            } else {
                // Only the users and the file id and name change, through a selective update, so
                // the attachment's other columns keep their stored values.
                docAttachment.setCreateUser(dto.getCreateUser());
                docAttachment.setUpdateUser(dto.getCreateUser());
                docAttachment.setFileId(file.getFileId());
                docAttachment.setFileName(file.getFileName());
                docAttachmentMapper.updateByPrimaryKeySelective(docAttachment);
            }
        }
        // 4.返回文档id
        return  DubboResultBuilder.success(new DocIdResDTO(docAttachment.getId(), document.getId()));
    }

    /**
     * Inserts a document and an attachment for an already uploaded file, marks the document as not
     * sent, and previews the file. It then records the recipients. The response comes from the
     * preview data, which is read without a null check.
     */
    @Override
    public DubboResult<SendDocBookResDTO> sendStampDoc(SaveDocBookReqDTO reqDTO) {
        Document document = this.saveDocument(reqDTO);
        DocAttachment docAttachment = this.saveDocAttachment(reqDTO);
        // The file id is set after the insert and written by a full update, so the document row
        // holds the request's file id.
        document.setFileId(reqDTO.getFileId());
        document.setSendStatus(DocSendStatusEnum.SEND_NO.name());
        documentMapper.updateByPrimaryKey(document);
        DubboResult<FilePreviewResponseDTO> fDubboResult = fileStorageApiImpl.filePreview(reqDTO.getFileId());
        // The third field is the attachment's sign, as in the other send methods.
        SendDocBookResDTO sendDocBookRes = new SendDocBookResDTO(document.getId(), docAttachment.getId(), docAttachment.getSign(), docAttachment.getFileName(), fDubboResult.getData().getFilePath(), fDubboResult.getData().getId());

        // 保存签收人员信息
        this.saveDocPerson(reqDTO.getPersonList(), document);

        return DubboResultBuilder.success(sendDocBookRes);
    }

    /**
     * Marks an existing document as sent and may swap in a new file. The request's docId must name
     * a document that selectNormal returns, or the assertion fails with RESULT_EMPTY.
     */
    @Override
    public DubboResult<SendDocBookResDTO> updateDocSendStatus(SaveDocBookReqDTO reqDTO) {
        Document document = documentService.selectNormal(reqDTO.getDocId());
        AssertUtils.assertNotNull(document, APIResultCodeEnums.RESULT_EMPTY, "未能通过文件ID获取到对应附件信息！");
        // The attachment is found by the document's file id before any replacement below, so it is
        // the attachment of the file currently on record.
        DocAttachment docAttachment = docAttachmentService.selectNormalByFileId(document.getFileId());
        document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
        // The preview runs before the file id can change, so the path and id in the response
        // describe the attachment's current file, not the request's new one.
        DubboResult<FilePreviewResponseDTO> fDubboResult = fileStorageApiImpl.filePreview(docAttachment.getFileId());
        // Without a file id in the request, the document keeps its file and its remark.
        if (reqDTO.getFileId() != null) {
            document.setFileId(reqDTO.getFileId());
            document.setRemark(reqDTO.getContent());
        }
        documentMapper.updateByPrimaryKey(document);
        // Only the public service receipt is duplicated. Its attachment then takes the request's
        // content, and its file id and name when the request carries a file id.
        if (DocumentTypeEnum.GZZC_PUBLIC_SERVICE_RECEIPT.name().equals(document.getDocType())) {
            // 将回执也保存一份
            document.setId(null);
            // The copy is inserted with status USED, while the row just updated keeps its stored
            // status. The whole-confirm and personnel rows below are keyed by the document's id as
            // it stands after this insert.
            document.setStatus(StatusEnum.USED.getCode());
            documentMapper.insert(document);
            if (reqDTO.getFileId() != null) {
                docAttachment.setFileId(reqDTO.getFileId());
                docAttachment.setFileName(reqDTO.getFileName());
            }
            docAttachment.setRemark(reqDTO.getContent());
            docAttachmentMapper.updateByPrimaryKey(docAttachment);
            // 保存群发签收人员
            saveDocWholeConfirm(reqDTO.getPersonList(), document);
        }
        // 保存签收人员信息
        this.saveDocPerson(reqDTO.getPersonList(), document);
        SendDocBookResDTO sendDocBookRes = new SendDocBookResDTO(document.getId(), docAttachment.getId(),
            docAttachment.getSign(), docAttachment.getFileName(), fDubboResult.getData().getFilePath(), fDubboResult.getData().getId());
        return DubboResultBuilder.success(sendDocBookRes);
    }

    /**
     * Behaves like sendStampDoc but marks the document as sent. For most doc types it first
     * removes temporary documents for the same object, object type and doc type.
     */
    @Override
    public DubboResult<SendDocBookResDTO> sendOnlineDeliveryDoc(SaveDocBookReqDTO reqDTO) {
        Document document = this.saveDocument(reqDTO);
        DocAttachment docAttachment = this.saveDocAttachment(reqDTO);
        Long objId = reqDTO.getObjectId();
        // GZZC_SD_OTHER_MATERIAL is excluded, so several such materials can coexist for one
        // object. Every other doc type triggers deleteTempDocument before the final update.
        if (!"GZZC_SD_OTHER_MATERIAL".equals(reqDTO.getDocType())) {
            documentMapper.deleteTempDocument(objId, document.getObjectType(), reqDTO.getDocType(), null);
        }
        document.setFileId(reqDTO.getFileId());
        document.setSendStatus(DocSendStatusEnum.SEND_YES.name());
        documentMapper.updateByPrimaryKey(document);
        DubboResult<FilePreviewResponseDTO> fDubboResult = fileStorageApiImpl.filePreview(reqDTO.getFileId());
        SendDocBookResDTO sendDocBookRes = new SendDocBookResDTO(document.getId(), docAttachment.getId(),
            docAttachment.getSign(), docAttachment.getFileName(), fDubboResult.getData().getFilePath(), fDubboResult.getData().getId());
        // 保存签收人员信息
        this.saveDocPerson(reqDTO.getPersonList(), document);

        return DubboResultBuilder.success(sendDocBookRes);
    }

    /**
     * Each map in docInfo yields one update for the request's object, object type and user. Its
     * "docType" and "remark" keys give the doc type and remark, and a missing key passes null. An
     * empty docInfo list changes nothing.
     */
    @Override
    public void updateDocDeliveryStatus(GzzcDeliveryStatusRequestDTO reqDto) {
        for (Map<String, String> docInfo : reqDto.getDocInfo()) {
            String docType = docInfo.get("docType");
            String remark = docInfo.get("remark");
            log.info("更新文书送达状态，{};备注信息，{}", reqDto, remark);
            this.docPersonnelMapper.updateDeliveryStatus(reqDto.getObjectId(), reqDto.getObjectType(),
                docType, reqDto.getUserId(), remark);
        }
    }

    /**
     * Returns the mapper's delivery rows for the document unchanged, wrapped as a success result.
     */
    @Override
    public DubboResult<ArrayList<GzzcDocDeliveryResDTO>> getDocDeliveryStatus(Long docId) {
        ArrayList<GzzcDocDeliveryResDTO> resDTOS = docPersonnelMapper.getDocDeliveryStatus(docId);
        return DubboResultBuilder.success(resDTOS);
    }

    /**
     * Returns the attachments the mapper lists for the meeting and user, wrapped as a success
     * result.
     */
    @Override
    public DubboResult<ArrayList<DocAttachmentResDTO>> queryUserOnlineDocList(Long meetingId, Long userId) {
        ArrayList<DocAttachmentResDTO> list = docAttachmentMapper.queryUserOnlineDocList(meetingId, userId);
        return DubboResultBuilder.success(list);
    }

    /**
     * Replaces the file id on both a document and its attachment. Both must exist, or an assertion
     * fails with RESULT_EMPTY.
     */
    @Override
    public void updateFileIdByDocId(Long docId, String fileId) {
        log.info("docId,{};fileId,{}", docId, fileId);
        Document document = documentMapper.selectByPrimaryKey(docId);
        log.info("查询出的文书为：{}", document);
        AssertUtils.assertNotNull(document, APIResultCodeEnums.RESULT_EMPTY, "没有在文书表中查询到对应的送达回执文书！");
        // The attachment lookup must come before document.setFileId, because it keys on the
        // document's old file id.
        DocAttachment docAttachment = docAttachmentMapper.selectDocAttachmentByFileId(document.getFileId());
        log.info("查询出的文书附件为为：{}", docAttachment);
        AssertUtils.assertNotNull(docAttachment, APIResultCodeEnums.RESULT_EMPTY, "没有在文书附件表中查询到对应文书！");
        document.setFileId(fileId);
        docAttachment.setFileId(fileId);
        documentMapper.updateByPrimaryKey(document);
        docAttachmentMapper.updateByPrimaryKey(docAttachment);
    }

    /**
     * Passes the request straight to the send-log mapper after logging it. Nothing is returned,
     * and no result count is checked.
     */
    @Override
    public void saveDocSendLog(SaveDocSendLogReqDTO reqDTO) {
        log.info("SaveDocSendLogReqDTO,{}", reqDTO);
        docSendLogMapper.saveDocSendLog(reqDTO);
    }

    /**
     * Returns the mapper's send-log rows for the document and object, wrapped as a success result.
     */
    @Override
    public DubboResult<ArrayList<DocSendLogResDTO>> querySendLogByDocIdAndObjId(Long docId, Long objectId) {
        log.info("docId,{};objectId,{}", docId, objectId);
        ArrayList<DocSendLogResDTO> docSendLogResDTOS = docSendLogMapper.querySendLogByDocIdAndObjId(docId, objectId);
        return DubboResultBuilder.success(docSendLogResDTOS);
    }

    /**
     * Finds or creates the attachment for a SaveDocBookReqDTO. The probe matches category, object
     * type and id, status USED, meeting id and sign.
     */
    private DocAttachment saveDocAttachment(SaveDocBookReqDTO reqDTO) {
        // 保存文档附件
        DocAttachment record = new DocAttachment();
        record.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
        record.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
        record.setSign(reqDTO.getDocType());
        record.setObjectType(reqDTO.getObjectType());
        record.setObjectId(reqDTO.getObjectId());
        record.setStatus(StatusEnum.USED.getCode());
        record.setMeetingId(reqDTO.getMeetingId());
        // 甘孜州文书每次都新增附件记录
        if (isGzzcAsyncMediationBook(reqDTO.getDocType())) {
            record.setSign("");
        }
        DocAttachment docAttachment = docAttachmentMapper.selectOne(record);
        int result;
        // Example: docType GZZC_MEDIATION makes the second condition false, so a new row is
        // inserted even when a match exists. A doc type outside the list with a match updates only
        // that row's file id and name.
        if (docAttachment != null && !isGzzcAsyncMediationBook(reqDTO.getDocType())) { // 更新
            docAttachment.setFileId(reqDTO.getFileId());
            docAttachment.setFileName(reqDTO.getFileName());
            result = docAttachmentMapper.updateByPrimaryKeySelective(docAttachment);
        } else {
            // New rows also record the requesting user as personnel and the create and update
            // users. None of these are set on the update path.
            docAttachment = new DocAttachment();
            docAttachment.setFileName(reqDTO.getFileName());
            docAttachment.setFileId(reqDTO.getFileId());
            docAttachment.setPersonnelId(reqDTO.getUserId());
            docAttachment.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
            docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
            docAttachment.setObjectType(reqDTO.getObjectType());
            docAttachment.setObjectId(reqDTO.getObjectId());
            docAttachment.setMeetingId(reqDTO.getMeetingId());
            docAttachment.setSign(reqDTO.getDocType());
            docAttachment.setCreateUser(reqDTO.getCreateUser());
            docAttachment.setUpdateUser(reqDTO.getUpdateUser());
            result = docAttachmentMapper.insertSelective(docAttachment);
        }
        // A write that touches no row fails with FAIL_DATABASE, naming the request's document
        // name.
        AssertUtils.assertTrue(result > 0, APIResultCodeEnums.FAIL_DATABASE, "文书" + reqDTO.getDocName() + "保存到附件表失败！");
        return docAttachment;
    }

    /**
     * Inserts a document built from the request and returns that same instance, which the callers
     * keep modifying and then update by primary key.
     */
    private Document saveDocument(SaveDocBookReqDTO reqDTO) {
        Document document = new Document(reqDTO);
        int result = documentMapper.insertSelective(document);
        AssertUtils.assertTrue(result > 0, APIResultCodeEnums.FAIL_DATABASE, "文书" + reqDTO.getDocName() + "保存到文书表失败！");
        return document;
    }

    /**
     * Writes one confirmation row per recipient, but only when the document has no confirmation
     * rows yet, so repeated calls add no duplicates.
     */
    private void saveDocWholeConfirm(List<DocPersonReqDTO> list, Document document) {
        List<DocWholeConfirm> confirmList = docWholeConfirmMapper.select(new DocWholeConfirm(document.getId()));
        if (CollectionUtils.isEmpty(confirmList)) {
            for (DocPersonReqDTO confirm : list) {
                // Petition agents get no confirmation row.
                if (CaseUserTypeEnum.PETITION_AGENT.name().equals(confirm.getCaseUserType())) {
                    continue;
                }
                DocWholeConfirm entity = new DocWholeConfirm();
                entity.setConfirmUserId(confirm.getUserId());
                // Example: userType null or NATURAL_PERSON uses the user name, while any other
                // non-null userType uses the corporation name.
                String confirmUserName = confirm.getUserType() != null && !UserTypeEnum.NATURAL_PERSON.name().equals(confirm.getUserType()) ? confirm.getCorporation() : confirm.getUserName();
                entity.setConfirmUserName(confirmUserName);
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
     * For each recipient not yet linked to this document by user id, inserts a personnel row
     * copying the document's object, object type, id and doc type. It also inserts the recipient's
     * agent, if any. An empty list only writes the logs.
     */
    private void saveDocPerson(List<DocPersonReqDTO> list, Document document) {
        DocPersonnel docPersonnel;
        DocPersonnel agent;
        log.info("保存人员信息{}", list);
        log.info("文书信息{}", document);
        for (int i = 0; i < list.size(); i++) {
            DocPersonReqDTO docPerson = list.get(i);
            docPersonnel = docPersonnelMapper.selectByUserIdAndDocId(docPerson.getUserId(), document.getId());
            // An existing recipient row is left untouched, and so is its agent, even if the
            // request now carries a different agent.
            if (docPersonnel == null) {
                docPersonnel = new DocPersonnel(docPerson);
                docPersonnel.setObjectId(document.getObjectId());
                docPersonnel.setObjectType(document.getObjectType());
                docPersonnel.setDocId(document.getId());
                docPersonnel.setDocType(document.getDocType());
                agent = null;
                if (docPerson.getAgent() != null) {
                    agent = new DocPersonnel(docPerson.getAgent());
                    agent.setObjectId(document.getObjectId());
                    agent.setObjectType(document.getObjectType());
                    agent.setDocId(document.getId());
                    agent.setDocType(document.getDocType());
                }
                // 插入人员信息
                docPersonnelMapper.insertSelective(docPersonnel);
                // 插入代理人信息
                if (!ObjectUtils.isEmpty(agent)) {
                    agent.setAgentParentId(docPersonnel.getId());
                    docPersonnelMapper.insertSelective(agent);
                }
            }
        }
        log.info("盖章文书人员保存成功！");
    }

    /**
     * Builds the document for the backout flow as a draft that is not yet sent. It attaches it to
     * the meeting as a MEDIATION object and stores the request's reason as its content.
     */
    private Document saveDocumentdGzzc(GzzcBackoutDocSaveReqDTO dto) {
        // 1.保存文件基础信息
        Document document = new Document();
        //文件生成，设置必要字段
        document.setId(null);
        document.setFileId(null);
        document.setCreateUser(dto.getCreateUser());
        document.setUpdateUser(dto.getUpdateUser());
        document.setCreateTime(new Date());
        document.setUpdateTime(new Date());
        // 文件状态：草稿状态
        document.setStatus(StatusEnum.DRAFT.getCode());
        // 是否发送状态：未发送
        document.setSendStatus(DocSendStatusEnum.SEND_NO.name());
        //额外字段
        document.setRoomId(dto.getRoomId());
        document.setCaseNo(dto.getCaseNo());
        document.setMeetingId(dto.getMeetingId());
        document.setDocType(dto.getDocType());
        document.setOrgId(dto.getOrgId());
        document.setOrgName(dto.getOrgName());
        document.setObjectId(dto.getMeetingId());
        document.setObjectType(ObjectTypeEnum.MEDIATION.name());
        document.setDocName(dto.getDocName());
        document.setContent(dto.getReason());
        int count = documentService.insertSelective(document);
        // An insert count of zero fails with DATABASE_FAIL, and no file is generated.
        AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
        return document;
    }

    /**
     * Matches the doc type against 13 document type names by exact name. A null doc type matches
     * none and gives false.
     */
    private boolean isGzzcAsyncMediationBook(String docType) {
        return
                DocumentTypeEnum.GZZC_BACKOUT_APPLY_TABLE.name().equals(docType) ||
                        DocumentTypeEnum.GZZC_BACKOUT_DECISION_BOOK.name().equals(docType) ||
                        DocumentTypeEnum.GZZC_MEDIATION.name().equals(docType) ||
                        DocumentTypeEnum.GZZC_MEDIATION_RECORDS.name().equals(docType) ||
                        DocumentTypeEnum.GZZC_TRI_MEDIATION_RECORDS.name().equals(docType) ||
                        DocumentTypeEnum.GZZC_PUBLIC_SERVICE_RECEIPT.name().equals(docType) ||
                        DocumentTypeEnum.GZZC_BACKOUT_SERVICE_RECEIPT.name().equals(docType) ||
                        DocumentTypeEnum.GZZC_BACKOUT_DECISION_BOOT_STAMP.name().equals(docType) ||
                        DocumentTypeEnum.GZZC_MEDIATION_STAMP.name().equals(docType) ||
                        DocumentTypeEnum.GZZC_OTHER.name().equals(docType) ||
                        DocumentTypeEnum.GZZC_MEDIATION_PROTOCOL_BOOK.name().equals(docType) ||
                        DocumentTypeEnum.GZZC_SD_OTHER_MATERIAL.name().equals(docType) ||
                        DocumentTypeEnum.GZZC_MEDIATION_REVIEW_COMFIRM_BOOK.name().equals(docType);
    }

}
