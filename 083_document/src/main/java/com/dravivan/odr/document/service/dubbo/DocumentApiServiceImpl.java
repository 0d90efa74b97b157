/*
 * Exposes document records to remote callers over Dubbo and wraps every answer in a success
 * DubboResult. Read methods pass through to DocumentService or the mappers, then turn entities
 * into response DTOs by constructor, DocConvert or property copying. Write methods each build a
 * Document row and a matching DocAttachment row with shared object, file and meeting values,
 * insert both, and answer with the new ids. updateDocSignStatus lets the service pick a meeting's
 * documents, then updates confirmation rows per document, per user or in bulk depending on the
 * document type.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FilePreviewResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.document.api.DocumentApi;
import com.dravivan.odr.document.convert.DocConvert;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocPersonnelMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.ClerkConfirmReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocWholeConfirmReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocumentReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveDocRequestDTO;
import com.dravivan.odr.document.dto.responsedto.DocMaterialResDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.DocumentRecordResDTO;
import com.dravivan.odr.document.dto.responsedto.DocumentResDTO;
import com.dravivan.odr.document.dto.responsedto.SendDocBookResDTO;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DocumentApiServiceImpl implements DocumentApi {

    /**
     * Generic service used for document lookups, the per-meeting sign-status update, file-id
     * lookup and deletion; other methods go to the mappers directly.
     */
    @Resource
    private DocumentService<Document> documentService;

    /**
     * Mapper for the per-document confirmation rows that the whole-confirm queries read and
     * updateDocSignStatus updates.
     */
    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;

    @Resource
    private DocPersonnelMapper docPersonnelMapper;

    @Autowired
    private DocumentMapper documentMapper;
    @Autowired
    private DocAttachmentMapper docAttachmentMapper;
    /**
     * Remote file storage client, used only to get the preview path and id of an uploaded file.
     */
    @Autowired
    private FileStorageApi fileStorageApi;

    @Override
    public DubboResult<ArrayList<DocumentResDTO>> queryDocumentList(DocumentReqDTO dto) {
        // The list is created up front so callers get an empty list, not null, when nothing
        // matches.
        final ArrayList<DocumentResDTO> list = Lists.newArrayList();
        List<Document> documentList = this.documentService.getDocumentByObjIdAndType(dto.getObjectId(), dto.getDocType());
        // The size check is only a shortcut, since iterating an empty list would add nothing
        // either.
        if (documentList.size() > 0) {
            documentList.stream().forEach(doc -> {
                // Copies eleven fields by position, so this argument order has to match the
                // DocumentResDTO constructor.
                DocumentResDTO docu = new DocumentResDTO(doc.getId(),doc.getApplicantConfirm(),
                        doc.getRespondentConfirm(),doc.getConfirm(),doc.getObjectType(),doc.getObjectId(),doc.getDocType(),
                        doc.getDocName(),doc.getFileId(),doc.getSendStatus(),doc.getDisputeType());
                list.add(docu);
            });
        }
        return DubboResultBuilder.success(list);
    }

    @Override
    public DubboResult<ArrayList<DocWholeConfirmResDTO>> queryWholeConfirm(DocWholeConfirmReqDTO dto) {
        return DubboResultBuilder.success(this.docWholeConfirmMapper.queryWholeConfirm(dto));
    }

    @Override
    public DubboResult<ArrayList<DocWholeConfirmResDTO>> queryWholeConfirmByDocId(Long docId) {
        return DubboResultBuilder.success(this.docWholeConfirmMapper.queryWholeConfirmByDocId(docId));
    }

    @Override
    public DubboResult<DocumentResDTO> queryDocumentByDocId(Long docId) {
        // Whatever selectNormal returns, including no match, goes to DocConvert unchanged, so its
        // handling of a missing document decides the response.
        Document document = this.documentService.selectNormal(docId);
        DocumentResDTO result = DocConvert.getDocumentResDTO(document);
        return DubboResultBuilder.success(result);
    }

    @Override
    public DubboResult<String> queryFileId(String bizRoomId) {
        String fileId = this.documentService.getFileId(bizRoomId);
        return DubboResultBuilder.success(fileId);
    }

    @Override
    public DubboResult updateDocSignStatus(ClerkConfirmReqDTO clerkConfirmReq) {
        // The service call both performs the meeting-level update and returns the documents whose
        // confirmation rows are handled below.
        List<Document> documentList = this.documentService.updateDocSignStatus(clerkConfirmReq.getMeetingId());
        for (Document document : documentList) {
            // Trial records are confirmed per person: one update for each user id in the request,
            // so a list of 3 users makes 3 calls for that document. Every other document type has
            // all its rows updated in a single call.
            if ("TRIAL_RECORD".equals(document.getDocType())) {
                List<Long> userList = clerkConfirmReq.getUserIdList();
                for (int i = 0; i < userList.size(); i++) {
                    this.docWholeConfirmMapper.updateSignStatusByUserId(document.getId(), userList.get(i));
                }
            } else {
                this.docWholeConfirmMapper.updateSignStatus(document.getId());
            }
            // A substring match, so any doc type containing GZZC, wherever it appears, also has
            // its personnel delivery status reset, after the sign update above.
            if (document.getDocType().contains("GZZC")) {
                docPersonnelMapper.resetDeliveryStatus(document.getId());
            }
        }
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult deleteDocBook(Long docId) {
        this.documentService.deleteDocBook(docId);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult<DocumentResDTO> queryDocumentByMeetingIdAndDocType(Long meetingId, String docType) {
        DocumentResDTO result = null;
        List<Document> documents = this.documentService.queryDocumentByMeetingIdAndDocType(meetingId, docType);
        // When several documents match, only the first in the returned order is converted. With no
        // match the result stays null and is still sent as a success.
        if (documents.size() > 0) {
            result = DocConvert.getDocumentResDTO(documents.get(0));
        }
        return DubboResultBuilder.success(result);
    }

    @Override
    public DubboResult<SendDocBookResDTO> gzzcuploadDocs(SaveDocBookReqDTO reqDTO) {
        // The Document is seeded from the request and its file id is set again explicitly before
        // the insert.
        Document document = new Document(reqDTO);
        document.setFileId(reqDTO.getFileId());
        this.documentMapper.insertSelective(document);
        DocAttachment docAttachment = new DocAttachment();
        docAttachment.setFileName(reqDTO.getFileName());
        docAttachment.setFileId(reqDTO.getFileId());
        docAttachment.setPersonnelId(reqDTO.getUserId());
        // Uploaded files are always filed under the DOCUMENT / DOCUMENT_MATERIAL categories, and
        // the sign field carries the request's doc type.
        docAttachment.setCategoryBig(CategoryBigTypeEnum.DOCUMENT.name());
        docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.DOCUMENT_MATERIAL.name());
        docAttachment.setObjectType(reqDTO.getObjectType());
        docAttachment.setObjectId(reqDTO.getObjectId());
        docAttachment.setMeetingId(reqDTO.getMeetingId());
        docAttachment.setSign(reqDTO.getDocType());
        docAttachment.setCreateUser(reqDTO.getCreateUser());
        docAttachment.setUpdateUser(reqDTO.getUpdateUser());
        this.docAttachmentMapper.insertSelective(docAttachment);
        // The preview lookup runs after both inserts, so the new rows already exist whatever the
        // storage call returns.
        DubboResult<FilePreviewResponseDTO> fDubboResult = this.fileStorageApi.filePreview(reqDTO.getFileId());
        // The response pairs the ids read from the two inserted entities with the preview's path
        // and id, under the fixed type OTHER.
        SendDocBookResDTO sendDocBookRes = new SendDocBookResDTO(document.getId(), docAttachment.getId(), "OTHER",reqDTO.getFileName(), fDubboResult.getData().getFilePath(), fDubboResult.getData().getId());
        return DubboResultBuilder.success(sendDocBookRes);
    }

    @Override
    public DubboResult<ArrayList<DocumentRecordResDTO>> queryDocumentByRoomIds(List roomIds) {
        List<Document> documentList = this.documentMapper.queryDocumentByRoomIdList(roomIds);
        ArrayList<DocumentRecordResDTO> dataList = new ArrayList<>();
        for (Document document : documentList) {
            DocumentRecordResDTO data = new DocumentRecordResDTO();
            // Spring copies only properties whose names and types match on both sides; fields of
            // the response with no counterpart in Document stay unset.
            BeanUtils.copyProperties(document, data);
            dataList.add(data);
        }
        return DubboResultBuilder.success(dataList);
    }

    @Override
    public DubboResult<DocumentResDTO> queryDocumentByFileId(String fileId) {
        // A single-row lookup by file id, passed to DocConvert as is, including when it finds
        // nothing.
        Document document = this.documentMapper.queryDocumentByFileId(fileId);
        DocumentResDTO documentResDTO = DocConvert.getDocumentResDTO(document);
        return DubboResultBuilder.success(documentResDTO);
    }

    @Override
    public DubboResult<Long> queryDocumentAttByfileId(String objectId) {
        DocAttachment docAttachment = this.docAttachmentMapper.selectDocAttachmentByFileId(objectId);
        return DubboResultBuilder.success(docAttachment == null ? null : docAttachment.getId());
    }

    /**
     * Both inserts run in one transaction, so a runtime exception from the attachment insert also
     * rolls back the document insert.
     */
    @Transactional
    @Override
    public DubboResult<Long> insertJudicialDocument(SaveDocRequestDTO requestDTO) {
        Document document = new Document();
        document.setStatus(0);
        // A fixed remark string tags rows created by this path; the same value is used on the
        // attachment below.
        document.setRemark("内网案件卷宗材料下载");
        document.setCreateUser(requestDTO.getUserName());
        document.setUpdateUser(requestDTO.getUserName());
        document.setVersion(0);
        document.setObjectType(ObjectTypeEnum.JUDICIAL_DOCUMENT.name());
        document.setObjectId(requestDTO.getObjectId());
        document.setDocType(DocumentTypeEnum.JUDICIAL_DOCUMENT.name());
        document.setDocName(requestDTO.getDocName());
        document.setFileId(requestDTO.getFileId());
        document.setDisputeType(requestDTO.getDisputeType());
        document.setContent(null);
        document.setOrgName(requestDTO.getOrgName());
        document.setCaseNo(requestDTO.getCaseNo());
        // Extend JSON starts as an empty object, and the meeting id reuses the request's object
        // id.
        document.setExtendJson("{}");
        document.setMeetingId(requestDTO.getObjectId());
        document.setOrgId(requestDTO.getOrgId());
        final int documentInsertResult = documentMapper.insertSelective(document);

        DocAttachment docAttachment = new DocAttachment();
        docAttachment.setStatus(0);
        docAttachment.setRemark("内网案件卷宗材料下载");
        docAttachment.setCreateUser(requestDTO.getUserName());
        docAttachment.setUpdateUser(requestDTO.getUserName());
        docAttachment.setVersion(0);
        docAttachment.setObjectType(ObjectTypeEnum.JUDICIAL_DOCUMENT.name());
        docAttachment.setObjectId(requestDTO.getObjectId());
        docAttachment.setFileName(requestDTO.getDocName());
        docAttachment.setFileId(requestDTO.getFileId());
        docAttachment.setCategoryBig(CategoryBigTypeEnum.JUDICIAL_DOCUMENT.name());
        docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.JUDICIAL_DOCUMENT.name());
        docAttachment.setSign(DocumentTypeEnum.JUDICIAL_DOCUMENT.name());
        docAttachment.setMeetingId(requestDTO.getObjectId());
        final int attachmentInsertResult = docAttachmentMapper.insertSelective(docAttachment);

        // Returns the attachment's id, not the document's, only when both inserts report at least
        // one row. For example, counts 1 and 1 give the attachment id, and counts 1 and 0 give 0.
        Long docId = (documentInsertResult > 0 && attachmentInsertResult > 0) ? docAttachment.getId() : 0;
        return DubboResultBuilder.success(docId);
    }

    @Override
    public DubboResult<DocMaterialResDTO> insertMaterialDocument(SaveDocRequestDTO requestDTO) {
        // Same two-row insert as insertJudicialDocument but with the intranet-material object
        // type, doc type and categories, and without a transaction around the pair.
        Document document = new Document();
        document.setStatus(0);
        document.setRemark("内网材料同步拉取");
        document.setCreateUser(requestDTO.getUserName());
        document.setUpdateUser(requestDTO.getUserName());
        document.setVersion(0);
        document.setObjectType(ObjectTypeEnum.INTRANET_MATERIALS.name());
        document.setObjectId(requestDTO.getObjectId());
        document.setDocType(DocumentTypeEnum.INTRANET_DOCUMENT.name());
        document.setDocName(requestDTO.getDocName());
        document.setFileId(requestDTO.getFileId());
        document.setDisputeType(requestDTO.getDisputeType());
        document.setContent(null);
        document.setOrgName(requestDTO.getOrgName());
        document.setCaseNo(requestDTO.getCaseNo());
        document.setExtendJson("{}");
        document.setMeetingId(requestDTO.getObjectId());
        document.setOrgId(requestDTO.getOrgId());
        final int documentInsertResult = documentMapper.insertSelective(document);

        DocAttachment docAttachment = new DocAttachment();
        docAttachment.setStatus(0);
        docAttachment.setRemark("内网材料同步拉取");
        docAttachment.setCreateUser(requestDTO.getUserName());
        docAttachment.setUpdateUser(requestDTO.getUserName());
        docAttachment.setVersion(0);
        docAttachment.setObjectType(ObjectTypeEnum.INTRANET_MATERIALS.name());
        docAttachment.setObjectId(requestDTO.getObjectId());
        docAttachment.setFileName(requestDTO.getDocName());
        docAttachment.setFileId(requestDTO.getFileId());
        docAttachment.setCategoryBig(CategoryBigTypeEnum.INTRANET_MATERIAL.name());
        docAttachment.setCategoryMiddle(CategoryMiddleTypeEnum.INTRANET_MATERIAL.name());
        docAttachment.setSign(DocumentTypeEnum.INTRANET_DOCUMENT.name());
        docAttachment.setMeetingId(requestDTO.getObjectId());
        final int attachmentInsertResult = docAttachmentMapper.insertSelective(docAttachment);

        // Only when both inserts report rows does the caller get ids and metadata. Category big
        // and middle come back as doc class and doc type.
        if (documentInsertResult > 0 && attachmentInsertResult > 0) {
            DocMaterialResDTO docMaterialResDTO = new DocMaterialResDTO();
            docMaterialResDTO.setId(docAttachment.getId());
            docMaterialResDTO.setDocFileId(docAttachment.getFileId());
            docMaterialResDTO.setDocName(docAttachment.getFileName());
            docMaterialResDTO.setDocClass(docAttachment.getCategoryBig());
            docMaterialResDTO.setDocType(docAttachment.getCategoryMiddle());
            docMaterialResDTO.setDocUser(docAttachment.getCreateUser());
            docMaterialResDTO.setSign(docAttachment.getSign());
            docMaterialResDTO.setUserId(docAttachment.getPersonnelId());
            docMaterialResDTO.setDocId(document.getId());
            return DubboResultBuilder.success(docMaterialResDTO);
        }
        // Failure to insert is still reported as success, only with null data.
        return DubboResultBuilder.success(null);
    }

}
