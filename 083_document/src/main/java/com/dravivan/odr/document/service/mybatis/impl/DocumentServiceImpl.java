/*
 * Reads and updates document records and their attachment rows through three injected mappers, on
 * top of the generic operations inherited from BaseServiceImpl. Most lookups fill a probe Document
 * with the wanted field values and pass it to the mapper, always adding the enabled status, so
 * disabled records are left out. updateDocSignStatus carries the most logic: for each document of
 * a meeting it may repoint the record's fileId, and the matching attachment row, to the fileId of
 * another record found by type, remark or creation time.
 */
package com.dravivan.odr.document.service.mybatis.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.common.constants.DocumentConst;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.dao.mapper.ElectronicDeliveryMapper;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.DeliveryRequestDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSignStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.base.BaseServiceImpl;
import com.dravivan.odr.document.service.mybatis.DocumentService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Spring service bound to the Document entity; all queries go through documentMapper except
 * attachment name, delete and fileId changes (docAttachmentMapper) and electronic delivery lookups
 * (electronicDeliveryMapper).
 */
@Service
public class DocumentServiceImpl extends BaseServiceImpl<Document> implements DocumentService<Document> {

    @Resource
    private DocumentMapper documentMapper;

    @Resource
    private ElectronicDeliveryMapper electronicDeliveryMapper;

    @Resource
    private DocAttachmentMapper docAttachmentMapper;

    @Override
    public Document selectNormal(Long id) {
        // Unlike selectActiveDocument, this lookup does not filter on status, so a disabled record
        // is still returned.
        Document doc = this.selectById(id);
        AssertUtils.assertNotNull(doc, DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书不存在");
        return doc;
    }

    /**
     * 根据业务Id，文书类型查询启用文书信息
     *
     * @param objId   业务ID ： 调解 或 会议ID
     * @param docType 文书类型
     * @return 文书信息
     */
    @Override
    public List<Document> getDocumentByObjIdAndType(Long objId, String docType) {
        Document record = new Document();
        record.setObjectId(objId);
        // When docType is null the probe keeps it unset, so every document type under objId with
        // enabled status is returned.
        if (Objects.nonNull(docType)) {
            record.setDocType(docType);
        }
        record.setStatus(StatusEnum.USED.getCode());
        return this.documentMapper.select(record);
    }

    /**
     * 根据业务Id，文书类型查询启用文书信息
     *
     * @param objId      业务ID ： 调解 或 会议ID
     * @param docType    文书类型
     * @param sendStatus 发送状态
     * @return 文书信息
     */
    @Override
    public List<Document> getDocumentByObjIdAndType(Long objId, String docType, String sendStatus) {
        Document record = new Document();
        record.setObjectId(objId);
        if (Objects.nonNull(docType)) {
            record.setDocType(docType);
        }
        // sendStatus follows the same rule as docType: when it is null, records with any send
        // status match.
        if (Objects.nonNull(sendStatus)) {
            record.setSendStatus(sendStatus);
        }
        record.setStatus(StatusEnum.USED.getCode());
        return this.documentMapper.select(record);
    }

    /**
     * 更新文书签章状态
     */
    @Override
    public Boolean updateConfirm(Document document, DocPersonnel personnel, DocSignStatusEnum confirm) {
        String docConfirmStatus = confirm.name();
        String userType = personnel.getUserType();
        // userType is compared with enum names, so an unknown or null type updates no per-party
        // field, and only the overall confirm flag and audit fields are written.
        if (CaseUserTypeEnum.APPLICANT.name().equals(userType)) {
            document.setApplicantConfirm(docConfirmStatus);
        } else if (CaseUserTypeEnum.RESPONDENT.name().equals(userType)) {
            document.setRespondentConfirm(docConfirmStatus);
        } else if (CaseUserTypeEnum.MEDIATOR_HELP.name().equals(userType)) {
            document.setAssistantConfirm(docConfirmStatus);
        }
        document.setUpdateTime(new Date());
        document.setUpdateUser(personnel.getUpdateUser());
        document.setConfirm(docConfirmStatus);
        // The result is true only when updateSelective reports at least one affected row.
        int result = super.updateSelective(document);
        return result > 0;
    }

    /**
     * 查询查询指定文书信息
     *
     * @param docId    文书id
     * @param bizId    业务id
     * @param bizType  业务类型
     */
    @Override
    public List<Document> queryDocument(Long docId, Long bizId, String bizType) {
        Document record = new Document();
        // All three identifiers go into the probe as given, together with the enabled status.
        record.setId(docId);
        record.setObjectId(bizId);
        record.setObjectType(bizType);
        record.setStatus(StatusEnum.USED.getCode());
        return this.documentMapper.select(record);
    }

    /**
     * 查询查询指定文书信息
     *
     * @param bizId      业务id
     * @param bizType    businessType
     * @param docType    文书类型
     * @param sendStatus 发送状态
     */
    @Override
    public List<Document> queryDocument(Long bizId, String bizType, Long meetId, String docType, String sendStatus) {
        // The mapper takes docType before meetId, the reverse of this method's parameter order.
        List<Document> list = this.documentMapper.queryDocument(bizId, bizType, docType, meetId, sendStatus);
        for (Document document : list) {
            // Each document costs one attachment query by fileId; when a row is found its file
            // name replaces docName, and otherwise the stored docName is kept.
            DocAttachment docAttachment = docAttachmentMapper.selectDocAttachmentByFileId(document.getFileId());
            if (docAttachment == null) {
                continue;
            }
            document.setDocName(docAttachment.getFileName());
        }
        return list;
    }

    /**
     * 删除文书临时签名数据
     *
     * @param bizId    业务id
     * @param bizType  businessType
     */
    @Override
    public void delTempDocument(Long bizId, String bizType, Long meetId, String docType) {
        // Attachments are removed before the document rows, and both calls receive the same four
        // filters.
        docAttachmentMapper.deleteAttachment(bizId, bizType, docType, meetId);
        documentMapper.deleteTempDocument(bizId, bizType, docType, meetId);
    }

    @Override
    public List<Document> updateDocumentSendStatus(Long bizId, String bizType, Long meetId, String docType, String sendStatus) {
        // Callers get null; only the status change on the matched records has an effect.
        documentMapper.updateDocumentSendStatus(bizId, bizType, docType, meetId, sendStatus);
        return null;
    }

    /**
     * 查询有效查询指定文书信息
     *
     * @param docId 文书ID
     */
    @Override
    public Document selectActiveDocument(Long docId) {
        // A null id is rejected with PARAM_ERROR before any query runs.
        AssertUtils.assertTrue(docId != null, DubboResultCodeEnums.PARAM_ERROR, "文书不存在");

        Document docParam = new Document();
        docParam.setId(docId);
        docParam.setStatus(DocumentConst.INT_ZERO);

        Example example = new Example(Document.class);
        Example.Criteria criteria = example.createCriteria();
        // andEqualTo with an entity adds one equality condition for each non-null property, here
        // id and status.
        criteria.andEqualTo(docParam);
        List<Document> docLst = this.selectByExample(example);
        AssertUtils.assertTrue(!CollectionUtils.isEmpty(docLst), DubboResultCodeEnums.PARAM_ERROR, "文书不存在");
        // Only the first match is returned; any further rows with the same id and status are
        // ignored.
        return docLst.get(0);
    }

    @Override
    public List<Document> getDocumentWaitSignByUserId(Long userId, String sendStatus) {
        return this.documentMapper.queryDocumentWaitSignByUserId(userId, sendStatus);
    }

    @Override
    public String getFileId(String bizRoomId) {
        return documentMapper.selectFileId(bizRoomId);
    }

    @Override
    public List<Document> updateDocSignStatus(Long meetingId) {
        List<Document> result = new ArrayList<>();
        List<Document> list = documentMapper.getDocumentByMeetingId(meetingId);
        // Each document takes at most one of three repointing paths, and in each path the
        // attachment row is rewritten first, then the in-memory object, then the document row.
        for (int i = 0; i < list.size(); i++) {

            Document document = list.get(i);
            // Path one covers ordinary types without a remark. TRIAL_RECORD, OTHER and the async
            // types are excluded, and each is handled by a later path or returned unchanged.
            if (!"TRIAL_RECORD".equals(document.getDocType()) && !"OTHER".equals(document.getDocType())
                    && document.getRemark() == null && !isGzzcAsyncMediationBook(document.getDocType())) {


                // The first record returned for the same type and meeting provides the new fileId.
                List<Document> docList = documentMapper.getDocList(document.getDocType(),meetingId);
                if (docList != null && docList.size() > 0) {
                    docAttachmentMapper.updateFileId(docList.get(0).getFileId(), document.getFileId());
                    document.setFileId(docList.get(0).getFileId());
                    documentMapper.updateDocFileId(document.getId(), docList.get(0).getFileId());
                }
            }
            // A public service receipt is itself an async type. With a remark it takes this path,
            // matched by remark; without one it takes path three.
            if (DocumentTypeEnum.GZZC_PUBLIC_SERVICE_RECEIPT.name().equals(document.getDocType())
                    && document.getRemark() != null) {
                // The draft is found by type, meeting and the document's remark, and that draft's
                // remark is also passed to the fileId updates.
                List<Document> docList = documentMapper.getDraftDocList(document.getDocType(),meetingId,document.getRemark());
                if (docList != null && docList.size() > 0) {
                    docAttachmentMapper.updateFileIdByRemark(docList.get(0).getFileId(), document.getFileId(),docList.get(0).getRemark());
                    document.setFileId(docList.get(0).getFileId());
                    documentMapper.updateDocFileIdByRemark(document.getId(), docList.get(0).getFileId(),docList.get(0).getRemark());
                }
            }

            // Async types without a remark are matched to a draft by meeting, type and the
            // document's own creation time.
            if (this.isGzzcAsyncMediationBook(document.getDocType()) && document.getRemark()==null) {
                List<Document> draftDoc = documentMapper.queryDocumentByMeetingIdAndDocTypeAndCreateTime(meetingId,
                        document.getDocType(), document.getCreateTime());
                if (draftDoc != null && draftDoc.size() > 0) {
                    docAttachmentMapper.updateFileId(draftDoc.get(0).getFileId(), document.getFileId());
                    document.setFileId(draftDoc.get(0).getFileId());
                    documentMapper.updateDocFileId(document.getId(), draftDoc.get(0).getFileId());
                }
            }

            // OTHER documents are left out here and added by the index-paired loop below, so each
            // one appears in the result once.
            if (!"OTHER".equals(document.getDocType())) {
                result.add(document);
            }

        }

        // 其他文书种类
        List<Document> otherList = documentMapper.getDocumentByMeetingIdAndOther(meetingId);
        if (otherList != null && otherList.size() > 0) {
            // Other documents are paired with the OTHER list by position. For example, three other
            // documents and two list entries repoint the first two, while the third keeps its
            // fileId and is still returned.
            List<Document> docList = documentMapper.getDocList("OTHER",meetingId);
            for (int i = 0; i < otherList.size(); i++) {
                Document document = otherList.get(i);
                if (docList != null && i < docList.size()) {
                    docAttachmentMapper.updateFileId(docList.get(i).getFileId(), document.getFileId());
                    document.setFileId(docList.get(i).getFileId());
                    documentMapper.updateDocFileId(document.getId(), docList.get(i).getFileId());
                }
                result.add(document);
            }
        }
        return result;
    }

    /**
     * 删除文书
     */
    @Override
    public void deleteDocBook(Long docId) {
        // Only docAttachmentMapper is called here; the document mapper takes no part in this
        // delete.
        docAttachmentMapper.deleteDocBook(docId);
    }

    @Override
    public List<Document> queryDocumentByMeetingIdAndDocType(Long meetingId, String docType) {
        return this.documentMapper.queryDocumentByMeetingIdAndDocType(meetingId, docType);
    }

    @Override
    public ElectronicDeliveryResDTO queryElectronicDocument(Long bizId, Long userId) {
        // The meeting id is passed to the mapper as the business id.
        DeliveryRequestDTO requestDTO = new DeliveryRequestDTO();
        requestDTO.setMeetingId(bizId);
        requestDTO.setUserId(userId);
        return  electronicDeliveryMapper.selectElectronicDocInfo(requestDTO);
    }

    @Override
    public int insertDocument(Document document) {
        return  documentMapper.insertDocument(document);
    }

    private boolean isGzzcAsyncMediationBook(String docType) {
        // Twelve enum names count as async mediation types. A null or unlisted docType returns
        // false, and comparing by name means the argument must equal the enum constant's name
        // exactly.
        if (DocumentTypeEnum.GZZC_BACKOUT_APPLY_TABLE.name().equals(docType)
                || DocumentTypeEnum.GZZC_BACKOUT_DECISION_BOOK.name().equals(docType)
                || DocumentTypeEnum.GZZC_MEDIATION.name().equals(docType)
                || DocumentTypeEnum.GZZC_MEDIATION_RECORDS.name().equals(docType)
                || DocumentTypeEnum.GZZC_TRI_MEDIATION_RECORDS.name().equals(docType)
                || DocumentTypeEnum.GZZC_PUBLIC_SERVICE_RECEIPT.name().equals(docType)
                || DocumentTypeEnum.GZZC_BACKOUT_SERVICE_RECEIPT.name().equals(docType)
                || DocumentTypeEnum.GZZC_BACKOUT_DECISION_BOOT_STAMP.name().equals(docType)
                || DocumentTypeEnum.GZZC_MEDIATION_STAMP.name().equals(docType)
                || DocumentTypeEnum.GZZC_OTHER.name().equals(docType)
                || DocumentTypeEnum.GZZC_MEDIATION_REVIEW_COMFIRM_BOOK.name().equals(docType)
                || DocumentTypeEnum.GZZC_MEDIATION_PROTOCOL_BOOK.name().equals(docType)) {
            // 异步调解书相关文书
            return true;
        }
        return false;
    }

}
