/*
 * Records signers' confirmations of documents and reports, per document, whether the signer was
 * the last of their party type and the last overall. For each submitted document it loads the
 * active record, decides whether the signer counts as the sending party and resolves the party
 * type. For a dissent record it first refuses the linked mediation scheme. The update then
 * compares pending confirmation rows with the signer and writes the document once the signer
 * closes their type, marking it signed when they also close the whole document. A document already
 * holding a confirmation for that type, or overall, is reported as cancelled.
 */
package com.dravivan.odr.document.service.base.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.api.RefuseApi;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.domain.base.DocSyntheticObject;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.SignatureBizInfoDTO;
import com.dravivan.odr.document.dto.requestdto.UserInfoReqDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocSignStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.service.base.ClerkOpinionService;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocWholeConfirmService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
@Slf4j
public class ClerkOpinionServiceImpl implements ClerkOpinionService {

    @Resource
    private RefuseApi refuseApiServiceImpl;
    @Resource
    private DocumentService<Document> documentService;
    @Resource
    private DocWholeConfirmService<DocWholeConfirm> docWholeConfirmServiceImpl;
    @Resource
    private DocPersonnelService<DocPersonnel> docPersonnelServiceImpl;

    /**
     * Returns an empty list for null or empty input; otherwise there is one result per entry, in
     * input order.
     */
    @Override
    public List<SignatureBizInfoDTO> confirmDocument(List<DocSyntheticObject> docSynLst, Boolean modelFlag) {
        log.info("[ClerkOpinionServiceImpl.confirmDocument] @docSynLst {} @modelFlag {}", docSynLst, modelFlag);

        List<SignatureBizInfoDTO> signInfoResDTOLst = Lists.newArrayList();
        if (CollectionUtils.isEmpty(docSynLst)) {
            return signInfoResDTOLst;
        }
        String userName = null;
        for (DocSyntheticObject docSyn : docSynLst) {
            log.info("[ClerkOpinionServiceImpl.confirmDocument] @DocSyntheticObject {}", docSyn);
            // The first non-blank confirm name is kept for all later entries, so every document
            // after it is recorded under that one name; entries before it use their own value.
            userName = StringUtils.isBlank(userName) ? docSyn.getConfirmUserName() : userName;
            Long docId = docSyn.getDocId();
            String docType = docSyn.getDocType();
            Long userId = docSyn.getConfirmUserId();
            Document doc = documentService.selectActiveDocument(docId);
            Boolean isSendMaster = docPersonnelServiceImpl.isSendDocumentMaster(docSyn.getConfirmUserId(), docSyn.getBizId(), docSyn.getBizType(), docSyn.getDocId(), docSyn.getDocType());
            // sczc应用中文书未发送时，仲裁员、书记员、调解员视为发送主体
            if (AppNameContextHolder.getAppName().contains("sczc") && !DocSendStatusEnum.isSendYes(doc.getSendStatus()) &&
                    (CaseUserTypeEnum.FIRST_ARBIT.name().equals(docSyn.getConfirmUserType()) || CaseUserTypeEnum.CLERK.name().equals(docSyn.getConfirmUserType()) ||
                            CaseUserTypeEnum.MEDIATOR.name().equals(docSyn.getConfirmUserType()))) {
                isSendMaster = true;
            }
            // Record-clerk document types and model mode keep the signer's own type; otherwise it
            // is mapped through getClientType. modelFlag is unboxed here, so it must not be null.
            String caseUserType = DocumentTypeEnum.isRecordClerk(docType) || modelFlag ?
                    docSyn.getConfirmUserType() : CaseUserTypeEnum.getClientType(docSyn.getConfirmUserType());
            // A dissent record refuses the mediation scheme it points to before the dissent record
            // itself is updated.
            if (DocumentTypeEnum.DISSENT_RECORD.name().equals(docSyn.getDocType())) {
                this.updateMediationScheme(doc, userId, caseUserType, userName);
            }
            SignatureBizInfoDTO signInfoResDTO = this.updateDocument(doc, userId, userName, caseUserType, isSendMaster, modelFlag);
            signInfoResDTO.setDocIdDisable(docSyn.getDocIdDisable());
            signInfoResDTO.addBizInfo(docSyn.getSignBizInfo());
            signInfoResDTOLst.add(signInfoResDTO);
        }
        return signInfoResDTOLst;
    }

    /**
     * Builds the result for one document and, when the signer finishes their type, updates the
     * document with the signer and the send-master flag.
     */
    private SignatureBizInfoDTO updateDocument(Document doc, Long userId, String userName, String caseUserType, Boolean isSendMaster, Boolean modelFlag) {
        Long docId = doc.getId();
        Long bizId = doc.getObjectId();
        String bizType = doc.getObjectType();
        String confirm = doc.getConfirm();
        String userTypeConfirm = "";
        // Only applicant, respondent and assistant types have their own confirm field. For any
        // other type it stays empty, so only the document-wide confirm decides.
        if (CaseUserTypeEnum.APPLICANT.name().equals(caseUserType)) {
            userTypeConfirm = doc.getApplicantConfirm();
        } else if (CaseUserTypeEnum.RESPONDENT.name().equals(caseUserType)) {
            userTypeConfirm = doc.getRespondentConfirm();
        } else if (CaseUserTypeEnum.MEDIATOR_HELP.name().equals(caseUserType)) {
            userTypeConfirm = doc.getAssistantConfirm();
        }

        SignatureBizInfoDTO resDTO = new SignatureBizInfoDTO(
                docId,
                doc.getDocName(),
                doc.getDocType(),
                doc.getMeetingId(),
                bizId,
                bizType,
                userId,
                userName,
                caseUserType);

        // Proceeds only when both the type's and the document's confirm values are blank; a value
        // in either marks the result as cancelled.
        if (!StringUtils.isNotBlank(userTypeConfirm) && !StringUtils.isNotBlank(confirm)) {
            List<DocWholeConfirm> allConfirmLst = docWholeConfirmServiceImpl.getConfirmInfoList(null, bizId, bizType, docId, null, null);
            List<DocWholeConfirm> needConfirmLst = docWholeConfirmServiceImpl.getConfirmInfoList(null, bizId, bizType, docId, caseUserType, null);
            // A null status selects rows whose confirm value is blank, that is, still waiting:
            // pending rows of this type and pending rows of the whole document.
            List<DocWholeConfirm> typeConfirmLst = this.getWaitSignInfo(needConfirmLst, null, caseUserType);
            List<DocWholeConfirm> caseConfirmLst = this.getWaitSignInfo(allConfirmLst, null, null);
            // Lists every confirming user id, signed or not.
            String confrimIdsStr = this.getConfrimIdsStr(allConfirmLst);
            resDTO.setConfirmIds(confrimIdsStr);

            // Example in model mode with pending rows APPLICANT user 1 and RESPONDENT user 2: user
            // 1 confirming as applicant leaves one pending applicant row, their own, so the type
            // is closed. Two rows are still pending overall, so confirm is not set and isAllLast
            // stays unset.
            if (this.checkTypeConfirm(modelFlag, typeConfirmLst, userId)) {
                Document docUpdate = new Document(docId, caseUserType, userName, doc.getVersion(), isSendMaster);
                resDTO.setIsTypeLast(true);
                if (this.checkConfirmInfo(modelFlag, caseConfirmLst)) {
                    docUpdate.setConfirm(DocSignStatusEnum.SIGN_YES.name());
                    resDTO.setIsAllLast(true);
                }
                // The document's version travels in the update object; zero affected rows fails
                // with DATABASE_FAIL.
                int docFlag = documentService.updateSelective(docUpdate);
                AssertUtils.assertTrue(docFlag > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
            }
        } else {
            resDTO.setCancel(true);
        }
        return resDTO;
    }

    /**
     * Keeps rows whose confirm value equals the given status, with blank on either side treated as
     * empty, so a null status keeps unconfirmed rows. A blank type keeps all types.
     */
    private List<DocWholeConfirm> getWaitSignInfo(List<DocWholeConfirm> caseConfirmLst, String confirmStatus, String userType) {
        List<DocWholeConfirm> waitSignLst = Lists.newArrayList();
        if (CollectionUtils.isEmpty(caseConfirmLst)) {
            return waitSignLst;
        }
        String confirmSs = StringUtils.isBlank(confirmStatus) ? "" : confirmStatus;
        for (DocWholeConfirm confirm : caseConfirmLst) {
            String confirmS = StringUtils.isBlank(confirm.getConfirm()) ? "" : confirm.getConfirm();
            Boolean flag = StringUtils.isBlank(userType) ? true : confirm.getConfirmUserType().equals(userType);
            if (confirmSs.equals(confirmS) && flag) {
                waitSignLst.add(confirm);
            }
        }
        return waitSignLst;
    }

    /**
     * Reads mediationSchemeId from the dissent record's extension JSON and refuses that scheme in
     * the signer's name. An empty extension fails with INTERNAL_ERROR.
     */
    private void updateMediationScheme(Document doc, Long userId, String userType, String userName) {
        String extJson = doc.getExtendJson();
        AssertUtils.assertFalse(StringUtils.isEmpty(extJson), DubboResultCodeEnums.INTERNAL_ERROR, "异议书扩展字段为空");
        JSONObject extObj = JSONObject.parseObject(extJson);
        Long mSchemeId = extObj.getObject("mediationSchemeId", Long.class);
        // Comparing with 0 unboxes the id; a zero id fails with INTERNAL_ERROR.
        AssertUtils.assertFalse(0 == mSchemeId, DubboResultCodeEnums.INTERNAL_ERROR, "异议书扩展字段调解协议书值为空");

        documentService.selectActiveDocument(mSchemeId);
        refuseApiServiceImpl.refuseDocument(mSchemeId, new UserInfoReqDTO(userId, userName));
    }

    /**
     * Joins the confirm user ids with commas and keeps duplicates: rows for users 3, 7 and 3 give
     * "3,7,3", and no rows give an empty string.
     */
    private String getConfrimIdsStr(List<DocWholeConfirm> confirmAllLst) {
        List<Long> userIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(confirmAllLst)) {
            userIds = confirmAllLst.stream().map(DocWholeConfirm::getConfirmUserId).collect(Collectors.toList());
        }
        return CollectionUtils.isEmpty(userIds) ? "" : Joiner.on(",").join(userIds);
    }

    /**
     * In model mode the signer closes their type only when exactly one pending row of the type
     * remains and it is theirs. Otherwise the type counts as closed once no pending rows remain.
     */
    private Boolean checkTypeConfirm(Boolean modelFlag, List<DocWholeConfirm> typeConfirmLst, Long userId) {
        if (modelFlag) {
            List<DocWholeConfirm> currentConf = null;
            if (!CollectionUtils.isEmpty(typeConfirmLst)) {
                currentConf = typeConfirmLst.stream().filter(t -> Objects.equals(t.getConfirmUserId(), userId)).collect(Collectors.toList());
            }
            return !CollectionUtils.isEmpty(currentConf) && typeConfirmLst.size() == 1;
        } else {
            return CollectionUtils.isEmpty(typeConfirmLst);
        }

    }

    /**
     * In model mode a single pending row across the document must be the signer's, because the
     * type check already found their pending row. Otherwise nothing may remain pending.
     */
    private Boolean checkConfirmInfo(Boolean modelFlag, List<DocWholeConfirm> caseConfirmLst) {
        if (modelFlag) {
            return !CollectionUtils.isEmpty(caseConfirmLst) && caseConfirmLst.size() == 1;
        } else {
            return CollectionUtils.isEmpty(caseConfirmLst);
        }
    }
}
