/*
 * Records a user's signature on a document by marking that user's confirmation rows as signed.
 * There are two flows: one for the mediator and one for other case users. Each flow reads the
 * document's fields and checks its send status, unless the type is a private clerk type. It then
 * finds the caller's confirmation row and stamps the signature image, time, signer and sign status
 * onto one or more rows through updateDocWholeConfirm, which saves each row. Afterwards the
 * mediator flow updates related documents and the normal-user flow marks the document active; both
 * return a DocSyntheticObject holding the signer, document ids and updated rows.
 */
package com.dravivan.odr.document.service.base.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.dao.mapper.DocumentMapper;
import com.dravivan.odr.document.domain.base.DocSyntheticObject;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocSignStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.base.ClerkSignatureService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocWholeConfirmService;
import com.dravivan.odr.document.service.mybatis.DocumentService;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ClerkSignatureServiceImpl implements ClerkSignatureService {

    private static final Logger log = LoggerFactory.getLogger(ClerkSignatureServiceImpl.class);

    @Resource
    private DocumentMapper documentMapper;

    @Resource
    private DocumentService<Document> documentServiceImpl;

    @Resource
    private DocPersonnelService<DocPersonnel> docPersonnelServiceImpl;

    @Resource
    private DocWholeConfirmService<DocWholeConfirm> docWholeConfirmServiceImpl;

    @Override
    public DocSyntheticObject signForMeiator(Long userId, String userType, String imgId, Document doc) {
        log.info("ClerkSignatureServiceImpl.signForMeiator @userId {} @userType {} @imgId {}", userId, userType, imgId);
        // Stays null unless a sent document with the same business object, meeting and type is
        // found after signing.
        Long docIdDisable = null;
        Long docId = doc.getId();
        Long bizId = doc.getObjectId();
        String bizType = doc.getObjectType();
        Long meetId = doc.getMeetingId();
        String docName = doc.getDocName();
        String docType = doc.getDocType();
        String sendStatus = doc.getSendStatus();
        // The mediator may only sign a document that has not been sent yet; private clerk types
        // skip this check.
        if(!DocumentTypeEnum.isPrivateClerk(docType)) {
            AssertUtils.assertFalse(DocSendStatusEnum.isSendYes(sendStatus), DubboResultCodeEnums.PARAM_ERROR, "文书状态为已发送，不允许签名");
        }
        // get all meidator own confirms
        List<DocWholeConfirm> perConLst = docWholeConfirmServiceImpl.getConfirmInfoList(userId, bizId, bizType, docId, userType, null);
        // Needs at least one row, and the first row's confirm value must be blank, meaning it is
        // not yet signed; only that first row is used.
        AssertUtils.assertTrue((CollectionUtils.isNotEmpty(perConLst) && StringUtils.isBlank(perConLst.get(0).getConfirm())),
            DubboResultCodeEnums.PARAM_ERROR, "文书对于当前用户，不允许签名");
        DocWholeConfirm perCon = perConLst.get(0);
        // confirm the person's confirm info && meidator approve the document
        List<DocWholeConfirm> conLst = this.confirmForMediator(imgId, perCon);
        // Signing a no-dissent mediation scheme flags the commitment book documents of the same
        // business object as sent, with no meeting filter.
        if(DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name().equals(docType)) {
            documentServiceImpl.updateDocumentSendStatus(bizId, bizType, null, DocumentTypeEnum.COMMITMENT_BOOK.name(),
                    DocSendStatusEnum.SEND_YES.name());
        }
        // save current doc and del others
        if (!AppNameContextHolder.getAppName().toLowerCase().contains("sczc")) {
            // Runs only when the lowercased app name does not contain "sczc".
            documentServiceImpl.delTempDocument(bizId, bizType, meetId, docType);
        }
        // Runs after the deletion, so it sees only the sent documents that remain; the first one's
        // id becomes docIdDisable.
        List<Document> docLst = documentServiceImpl
            .queryDocument(bizId, bizType, meetId, docType, DocSendStatusEnum.SEND_YES.name());
        if(CollectionUtils.isNotEmpty(docLst)) {
            docIdDisable = docLst.get(0).getId();
        }
        return new DocSyntheticObject(userId, perCon.getConfirmUserName(), userType,
            bizId, bizType, docId, docIdDisable, docName, docType, imgId, conLst);
    }
    
    @Override
    public DocSyntheticObject signForNormalUsers(Long userId, String imgId, Document doc, String docOpinion) {
        log.info("ClerkSignatureServiceImpl.signForMeiator @userId {} @imgId {}", userId, imgId);
        Long bizId = doc.getObjectId();
        String bizType = doc.getObjectType();
        Long docId = doc.getId();
        String docName = doc.getDocName();
        String docType = doc.getDocType();
        String sendStatus = doc.getSendStatus();
        // This is the reverse of the mediator rule: other users may only sign a document that has
        // already been sent.
        if(!DocumentTypeEnum.isPrivateClerk(docType)) {
            AssertUtils.assertTrue(DocSendStatusEnum.isSendYes(sendStatus), DubboResultCodeEnums.PARAM_ERROR, "文书状态为未发送，不允许签名");
        }
        // User type and name are taken from the returned confirmation row, not supplied by the
        // caller.
        DocWholeConfirm perCon = docWholeConfirmServiceImpl.judgeSignaturePermission(userId, doc);
        String userType = perCon.getConfirmUserType();
        String userName = perCon.getConfirmUserName();
        // The opinion is set here and saved together with the signature fields inside
        // confirmForNormalUsers.
        perCon.setRemark(docOpinion);
        List<DocWholeConfirm> conLst = this.confirmForNormalUsers(bizId, docId, docType, imgId, perCon);
        // An empty list fails with INTERNAL_ERROR; this happens, for example, when the caller is a
        // privilege agent and no client rows are found.
        AssertUtils.assertFalse(CollectionUtils.isEmpty(conLst), DubboResultCodeEnums.INTERNAL_ERROR, "文书对于当前用户，不允许签名");
        documentServiceImpl.selectActiveDocument(docId);
        return new DocSyntheticObject(userId, userName, userType, bizId, bizType, docId, null, docName, docType, imgId, conLst);
    }

    /**
     * The mediator signs only their own row, which is returned as a one-element list.
     */
    private List<DocWholeConfirm> confirmForMediator(String imgId, DocWholeConfirm perCon) {
        DocWholeConfirm res = updateDocWholeConfirm(perCon, imgId, new Date(), perCon.getConfirmUserName(), DocSignStatusEnum.SIGN_YES);
        return Arrays.asList(res);
    }
    
    /**
     * caseId receives the document's business object id.
     */
    private List<DocWholeConfirm> confirmForNormalUsers(Long caseId, Long docId, String docType, String imgId, DocWholeConfirm perCon){
        Date updateDate = new Date();
        Long confirmUserId = perCon.getConfirmUserId();
        String confirmUserName = perCon.getConfirmUserName();
        String confirmUserType = perCon.getConfirmUserType();
        String agentType = CaseUserTypeEnum.PRIVILEGE_AGENT.name();
        // Record clerk types sign only the caller's own row and skip any agent handling.
        if(DocumentTypeEnum.isRecordClerk(docType)) {
            return Arrays.asList(updateDocWholeConfirm(perCon, imgId, updateDate, confirmUserName, DocSignStatusEnum.SIGN_YES));
        }
        // Fetches client confirmation rows linked to the caller as a privilege agent for this
        // document.
        List<DocWholeConfirm> conLst=docWholeConfirmServiceImpl.getClientConfirmByAgentAndSignStatus(caseId, 
                null, docId, docType, confirmUserId, agentType, null, true);
        if(CollectionUtils.isNotEmpty(conLst)){
            for(DocWholeConfirm con:conLst){
                // A row whose confirm user id equals perCon's id gets SIGN_YES and every other row
                // gets SIGN_YES_AGENT; all rows record the caller's name and image.
                DocSignStatusEnum docSignStatus= con.getConfirmUserId().equals(perCon.getId())?
                        DocSignStatusEnum.SIGN_YES:DocSignStatusEnum.SIGN_YES_AGENT;
                updateDocWholeConfirm(con, imgId, updateDate, confirmUserName, docSignStatus);
            }
        }
        // The caller's own row is added and signed unless the caller is a privilege agent.
        if(!agentType.equals(confirmUserType)){
            conLst.add(updateDocWholeConfirm(perCon, imgId, updateDate, confirmUserName, DocSignStatusEnum.SIGN_YES));
        }
        return conLst;
    }
    
    /**
     * Changes the given row in place, saves only its non-null fields through updateSelective, and
     * returns that same instance.
     */
    private DocWholeConfirm updateDocWholeConfirm(DocWholeConfirm perCon,String imgId, 
            Date updateDate, String confirmUserName,DocSignStatusEnum docSignStatus){
        perCon.setSignatureUrl(imgId);
        perCon.setUpdateTime(updateDate);
        // Update time and confirm time share one Date, so both record the same moment.
        perCon.setConfirmTime(updateDate);
        perCon.setUpdateUser(confirmUserName);
        // Stores the sign status name in confirm; signForMeiator refuses to sign when this field
        // is already non-blank.
        perCon.setConfirm(docSignStatus.name());
        docWholeConfirmServiceImpl.updateSelective(perCon);
        return perCon;
    }
}
