/*
 * Builds the signing list a user sees for sent mediation documents and serves a few document
 * lookups over Dubbo. signDocList selects sent documents by business object, by meeting or, on the
 * to-do page, by user, then walks the listed document types and passes each document where the
 * user is a signing party to setDocRedStatus, which appends at most one DocSignListResDTO with a
 * red flag for unfinished signing. Mediation schemes without a signing party fall back to
 * checkCommitmentBook, which may append the user's unsigned commitment books; getAttachmentInfo
 * supplies attachment fields for every entry.
 */
package com.dravivan.odr.document.service.dubbo;

import org.apache.dubbo.common.utils.StringUtils;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.document.api.DocListApi;
import com.dravivan.odr.document.common.constants.DocumentConst;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.common.utils.WeitingshenUtil;
import com.dravivan.odr.document.dao.mapper.DocAttachmentMapper;
import com.dravivan.odr.document.dao.mapper.DocTemplateMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.entity.DocAttachment;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocTemplate;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.DocSignListReqDTO;
import com.dravivan.odr.document.dto.requestdto.ReplaceDocReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocSignListResDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocWholeConfirmService;
import com.dravivan.odr.document.service.mybatis.DocumentService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Spring service implementing DocListApi; the result list is created per call and passed down to
 * the private helpers, which append to it.
 */
@Service
public class DocListApiServiceImpl implements DocListApi {

    @Resource
    private DocumentService<Document> documentServiceImpl;
    @Resource
    private DocPersonnelService<DocPersonnel> docPersonnelServiceImpl;
    @Resource
    private DocWholeConfirmService<DocWholeConfirm> docWholeConfirmServiceImpl;
    @Resource
    private DocAttachmentMapper docAttachmentMapper;
    @Resource
    private DocTemplateMapper docTemplateMapper;
    @Resource
    private DocumentMapper documentMapper;
    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;

    @Override
    public DubboResult<ArrayList<DocSignListResDTO>> signDocList(DocSignListReqDTO reqDTO) {
        Long bizId = reqDTO.getBizId();
        String bizType = reqDTO.getBizType();
        Long userId = reqDTO.getUserId();
        Long meetId = reqDTO.getMeetId();

        ArrayList<DocSignListResDTO> resLst = getDocSignList(bizId, bizType, userId, meetId);
        return DubboResultBuilder.success(resLst);
    }

    private ArrayList<DocSignListResDTO> getDocSignList(Long bizId, String bizType, Long userId, Long meetId) {
        Boolean isPrivilegeAgent = false;
        ArrayList<DocSignListResDTO> docSignList = new ArrayList<>();
        // A meeting id takes priority: bizId is dropped so documents are queried by meeting, and
        // that null bizId is also what the commitment check and confirmation lookups receive
        // later.
        if (meetId != null) {
            bizId = null;
        }

        List<Document> sendedDocLst = Lists.newArrayList();
        //如果是代办审批页面
        if (bizId == null && StringUtils.isBlank(bizType) && meetId == null && userId != null) {
            //根据用户ID获取所有待签署文书
            sendedDocLst = documentServiceImpl.getDocumentWaitSignByUserId(userId, DocSendStatusEnum.SEND_YES.name());
        } else {
            // bizType is not passed to this query, so documents match on bizId or meetId alone;
            // the to-do branch above is taken only when every filter except userId is absent.
            sendedDocLst = documentServiceImpl.queryDocument(bizId, null, meetId, null,
                    DocSendStatusEnum.SEND_YES.name());
        }

        // No sent documents gives an empty list, not an error.
        if (CollectionUtils.isEmpty(sendedDocLst)) {
            return docSignList;
        }

        //遍历该申请下所有的文书，判断是否需要加红
        for (DocumentTypeEnum e : DocumentTypeEnum.values()) {
            // Iterating the enum rather than the documents groups the output by type in the enum's
            // declaration order; types not named in the cases, such as COMMITMENT_BOOK, fall to
            // default and are never listed here directly.
            switch (e) {
                case JUDICIAL_CONFIRM_APPLY_BOOK:
                case NO_DISSENT_MEDIATION_SCHEME:
                case MEDIATION_BOOK:
                case ARBITRATION_BOOK:
                case UNDISPUTED_FACT:
                case GZZC_MEDIATION_RECORD:
                case MEDIATION_RECORD:
                case TRIAL_RECORD:
                case INQUIRE_RECORD:
                case OTHER:
                case SEND_RECEIPT:
                case GZZC_MEDIATION:
                case GZZC_MEDIATION_STAMP:
                case GZZC_MEDIATION_RECORDS:
                case GZZC_TRI_MEDIATION_RECORDS:
                case GZZC_PUBLIC_SERVICE_RECEIPT:
                case GZZC_BACKOUT_APPLY_TABLE:
                case GZZC_BACKOUT_DECISION_BOOK:
                case GZZC_OTHER:
                case GZZC_BACKOUT_SERVICE_RECEIPT:
                case GZZC_MEDIATION_PROTOCOL_BOOK:
                case GZZC_MEDIATION_REVIEW_COMFIRM_BOOK:
                    //筛选该类型的已发送文书
                    List<Document> sendDocTypeLst = sendedDocLst.stream()
                            .filter(o -> e.name().equals(o.getDocType()))
                            .collect(Collectors.toList());

                    if (CollectionUtils.isEmpty(sendDocTypeLst)) {
                        break;
                    }

                    // Each sent document of the type is checked against the requesting user's own
                    // personnel rows; a document where the user has no row is skipped.
                    for (Document sendDoc : sendDocTypeLst) {
                        List<DocPersonnel> docPerLst = docPersonnelServiceImpl.getByDocIdAndUserId(sendDoc.getId(), userId);
                        if (CollectionUtils.isEmpty(docPerLst)) {
                            continue;
                        }

                        //非特定角色进行过滤
                        docPerLst = docPerLst.stream()
                                .filter(o -> !CaseUserTypeEnum.isNoNeedSignType(o.getCaseUserType()))
                                .collect(Collectors.toList());

                        if (!DocumentTypeEnum.isRecordClerk(e.name())) {
                        }

                        //权限代办修改司法确认不限制
                        if (CollectionUtils.isEmpty(docPerLst)
                                && (!isPrivilegeAgent || !e.equals(DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK))
                                && (!e.equals(DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME)
                                || !checkCommitmentBook(bizId, bizType, userId, docSignList))) {
                            // continue skips only this document, so the remaining documents of
                            // this type are still checked. checkCommitmentBook is only
                            // reached for the mediation scheme with no signing personnel left. It
                            // may add commitment books to docSignList as a side effect.
                            continue;
                        }

                        // An empty docPerLst reaches this call only for a mediation scheme whose
                        // commitment check returned true, and setDocRedStatus then adds nothing
                        // for the scheme. Example: user 5's only row on scheme 20 is filtered out
                        // as a no-sign role and commitment book 21 is unsigned, giving one entry
                        // for 21 and none for 20.
                        setDocRedStatus(bizId, sendDoc, docPerLst, docSignList);
                    }

                    break;
                default:
                    break;
            }
        }
        return docSignList;
    }

    /**
     * Returns true when at least one sent commitment book of the business object has a
     * confirmation row for this user whose first confirm value is blank; each such book goes to
     * setDocRedStatus with the user's personnel on it and may be appended to docSignList. A book
     * with no confirmation row for the user does not count.
     */
    private Boolean checkCommitmentBook(Long bizId, String bizType, Long userId,
                                        ArrayList<DocSignListResDTO> docSignList) {
        //在判断调解方案是否签署之前，判断承诺书是否已签署完成
        List<Document> b = Lists.newArrayList();
        List<Document> sendedDocLst = documentServiceImpl.queryDocument(bizId, bizType, null,
                DocumentTypeEnum.COMMITMENT_BOOK.name(), DocSendStatusEnum.SEND_YES.name());
        if (CollectionUtils.isNotEmpty(sendedDocLst)) {
            //根据承诺书状态，判断调解方案是否加红
            sendedDocLst.stream().forEach(o -> {
                DocWholeConfirm docConfirm = new DocWholeConfirm();
                docConfirm.setObjectId(bizId);
                docConfirm.setDocId(o.getId());
                docConfirm.setConfirmUserId(userId);
                List<DocWholeConfirm> docConfirmLst = docWholeConfirmServiceImpl.select(docConfirm);
                // Only the first matching confirmation row is consulted; a blank confirm value
                // there makes the book count as unsigned.
                if (CollectionUtils.isNotEmpty(docConfirmLst)
                        && StringUtils.isBlank(docConfirmLst.get(0).getConfirm())) {
                    setDocRedStatus(bizId, o, docPersonnelServiceImpl.getByDocIdAndUserId(o.getId(), userId), docSignList);
                    b.add(o);
                }
            });
        }
        return CollectionUtils.isNotEmpty(b);
    }

    /**
     * Adds nothing when docPerLst is empty; otherwise the first person decides the mediator branch.
     * Adds at most one entry for doc.
     */
    private void setDocRedStatus(Long bizId, Document doc, List<DocPersonnel> docPerLst,
                                 ArrayList<DocSignListResDTO> docSignList) {
        // confirmFlag records whether any member had a status-0 confirmation row and flag whether
        // any such row is not SIGN_YES; an entry is added, with flag as its red marker, only when
        // confirmFlag is set.
        boolean confirmFlag = false;
        boolean flag = false;
        if (CollectionUtils.isEmpty(docPerLst)) {
            return;
        }
        DocPersonnel person = docPerLst.get(0);
        // getAttachmentInfo never returns null, so these reads need no null check; with no match
        // they come from an empty DocAttachment.
        DocAttachment docAttachment = this.getAttachmentInfo(doc);
        Long attachId = docAttachment.getId();
        String attachFileId = docAttachment.getFileId();
        String attachFileName = docAttachment.getFileName();
        String docTemplateRemark = null;

        // The template remark is looked up by document name among in-use templates; with several
        // matches the first is used, and with none the remark stays null.
        DocTemplate record = new DocTemplate();
        record.setDocName(doc.getDocName());
        record.setStatus(StatusEnum.USED.getCode());
        List<DocTemplate> docTemplates = docTemplateMapper.select(record);
        if (!CollectionUtils.isEmpty(docTemplates)) {
            docTemplateRemark = docTemplates.get(0).getRemark();
        }

        //如果是调解人员，直接设为红色
        if (CaseUserTypeEnum.isMediatorUser(person.getCaseUserType()) && !WeitingshenUtil.isWeitingshenSeriesAppName()) {
            docSignList.add(new DocSignListResDTO(doc.getId(), doc.getDocType(), doc.getDocName(),
                    doc.getMeetingId(), StringUtils.isBlank(doc.getConfirm()), attachId, attachFileId,
                    attachFileName, docTemplateRemark));
            return;
        }

        for (DocPersonnel member : docPerLst) {
            //未注册账号，不需要签字直接判定为已签署，不设置为红色
            if (null == member.getUserId() || member.getUserId().equals(0L)) {
                return;
            }

            DocWholeConfirm docConfirm = new DocWholeConfirm();
            docConfirm.setObjectId(bizId);
            docConfirm.setDocId(doc.getId());
            docConfirm.setConfirmUserId(member.getUserId());
            docConfirm.setStatus(DocumentConst.INT_ZERO);
            //如果有一条未签名，则设置为未签名状态
            List<DocWholeConfirm> docConfirmLst = docWholeConfirmServiceImpl.select(docConfirm);
            // Members without a status-0 confirmation row are ignored. Example: A has SIGN_YES and
            // B a blank confirm, so both flags are true and the document is listed red; if only A
            // had a row it is listed not red; if neither had one nothing is added.
            if (CollectionUtils.isEmpty(docConfirmLst)) {
                continue;
            }
            if (!"SIGN_YES".equals(docConfirmLst.get(0).getConfirm())) {
                flag = true;
            }

            confirmFlag = true;
        }

        if (!confirmFlag) {
            return;
        }

        docSignList.add(new DocSignListResDTO(doc.getId(), doc.getDocType(), doc.getDocName(),
                doc.getMeetingId(), flag, attachId, attachFileId, attachFileName, docTemplateRemark));
    }

    /**
     * Finds a document's attachment by equality on status 0, object id and a sign equal to the doc
     * type, adding meeting id only when non-null and non-zero and file id only when non-empty;
     * andEqualTo(Object) turns only the probe's non-null properties into conditions. The first row
     * found is returned, otherwise a new empty DocAttachment.
     */
    private DocAttachment getAttachmentInfo(Document doc) {
        DocAttachment docAttachment = new DocAttachment();
        docAttachment.setStatus(DocumentConst.INT_ZERO);
        docAttachment.setObjectId(doc.getObjectId());
        docAttachment.setSign(doc.getDocType());
        if (doc.getMeetingId() != null && doc.getMeetingId() != 0) {
            docAttachment.setMeetingId(doc.getMeetingId());
        }
        if (StringUtils.isNotEmpty(doc.getFileId())) {
            docAttachment.setFileId(doc.getFileId());
        }
        //构造查询条件，查询附件不为null选项
        Example example = new Example(DocAttachment.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo(docAttachment);
        List<DocAttachment> attchmentLst = docAttachmentMapper.selectByExample(example);
        DocAttachment attchmentRes = new DocAttachment();
        if (CollectionUtils.isNotEmpty(attchmentLst)) {
            attchmentRes = attchmentLst.get(0);
        }
        return attchmentRes;
    }

    @Override
    public DubboResult<ArrayList<DocSignListResDTO>> getDocByObject(Long objectId) {
        ArrayList<DocSignListResDTO> docSignList = new ArrayList<>();
        // Lists every sent mediation record of the object with its attachment; the red flag and
        // template remark are left null because no signing check is made here.
        List<Document> sendedDocLst = documentServiceImpl.queryDocument(objectId, null,
                null, DocumentTypeEnum.MEDIATION_RECORD.name(), DocSendStatusEnum.SEND_YES.name());
        if (CollectionUtils.isEmpty(sendedDocLst)) {
            DubboResultBuilder.success(docSignList);
        }
        for (Document doc : sendedDocLst) {
            DocAttachment docAttachment = this.getAttachmentInfo(doc);
            Long attachId = docAttachment.getId();
            String attachFileId = docAttachment.getFileId();
            String attachFileName = docAttachment.getFileName();
            docSignList.add(new DocSignListResDTO(doc.getId(), doc.getDocType(), doc.getDocName(),
                    doc.getMeetingId(), null, attachId, attachFileId, attachFileName, null));
        }

        return DubboResultBuilder.success(docSignList);
    }

    @Override
    public DubboResult<ArrayList<DocWholeConfirmResDTO>> getUserSignFile(Long docId) {
        // Pass-through to the whole-confirm mapper for the given document id.
        return DubboResultBuilder.success(docWholeConfirmMapper.queryWholeConfirmByDocId(docId));
    }

    @Override
    public DubboResult replaceDocFileId(ReplaceDocReqDTO replaceDocReq) {
        // The Document carries the mediation record type, mediation object type, mediation id and
        // sent status together with the new file id into updateDocumentFileId.
        Document doc = new Document();
        doc.setDocType(DocumentTypeEnum.MEDIATION_RECORD.name());
        doc.setObjectType(ObjectTypeEnum.MEDIATION.name());
        doc.setObjectId(replaceDocReq.getMediationId());
        doc.setSendStatus(DocSendStatusEnum.SEND_YES.name());
        doc.setFileId(replaceDocReq.getFileId());
        documentMapper.updateDocumentFileId(doc);

        // The attachment table receives the same new file id for the mediation id through a
        // separate mapper call after the document update.
        docAttachmentMapper.updateFileIdByObjectId(replaceDocReq.getFileId(), replaceDocReq.getMediationId());
        return DubboResultBuilder.success();
    }
}
