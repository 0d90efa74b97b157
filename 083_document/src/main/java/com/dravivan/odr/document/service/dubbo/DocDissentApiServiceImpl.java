/*
 * Serves dissent records over a Dubbo API: it returns the current user's personnel entry for a
 * case's dissent record, and it saves or sends a dissent document. getDocDissent first looks for
 * the user among the dissent record's personnel. Failing that, it looks among the signing
 * personnel of a mediation scheme. saveDocDissent reuses the user's newest dissent document id
 * when none is given and builds a DocumentInfoObject. It passes that object to saveDocDissentInfo,
 * which writes the Document and then, through saveDocumentPerInfo, its personnel and confirm rows.
 * getNoDissentMediationSchemeId is shared by both paths to resolve the mediation scheme id.
 */
package com.dravivan.odr.document.service.dubbo;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocDissentApi;
import com.dravivan.odr.document.common.enums.ErrorCode;
import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.domain.base.DocumentInfoObject;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.DocDissentGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocDissentSaveReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocDissentGetResDTO;
import com.dravivan.odr.document.dto.responsedto.DocDissentSaveResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocWholeConfirmService;
import com.dravivan.odr.document.service.mybatis.DocumentService;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

/**
 * Spring bean behind DocDissentApi; save and send are transactional, so the document, personnel
 * and confirm writes of one call are rolled back together if a later write or check throws.
 */
@Service
public class DocDissentApiServiceImpl implements DocDissentApi {

    private static final Logger log = LoggerFactory.getLogger(DocDissentApiServiceImpl.class);


    @Resource
    private DocumentService<Document> documentService;

    @Resource
    private DocPersonnelService<DocPersonnel> docPersonnelService;


    /**
     * Confirm records link a user to a document of a case; they are used to find a user's existing
     * dissent document and to check privilege-agent sends.
     */
    @Resource
    private DocWholeConfirmService<DocWholeConfirm> docWholeConfirmService;

    /**
     * 获取异议书（作用人 || 代理人）
     *
     * @param reqDTO reqDTO
     * @return DubboResult
     */
    @Override
    public DubboResult<DocDissentGetResDTO> getDocDissent(@Valid DocDissentGetReqDTO reqDTO) {
        log.info("[DocDissentApiServiceImpl.getDocDissent] @reqDTO {}", reqDTO);
        // get request info
        Long userId = reqDTO.getUserId();
        Long bizId = reqDTO.getBizId();
        String bizType = reqDTO.getBizType();
        Long mSchemeId = reqDTO.getMediationSchemeId();

        // The enum name is the type key used both for the personnel lookup and for the agent
        // confirm query below.
        String docType = DocumentTypeEnum.DISSENT_RECORD.name();

        // find document(DISSENT_RECORD).personnel
        ObjectReqDTO bizInfo = new ObjectReqDTO(bizId, bizType);
        // Personnel of DISSENT_RECORD documents that belong to this case, identified by bizId and
        // bizType.
        List<DocPersonnel> docPerList = docPersonnelService.getByObject(bizInfo, docType);
        // filter by current user
        docPerList = docPerList.stream()
                .filter(o -> !userId.equals(0L) && userId.equals(o.getUserId()))
                .collect(Collectors.toList());
        // The filter above drops every entry when userId is 0, so a zero user always falls through
        // to the mediation scheme lookup.
        log.info("[DocDissentApiServiceImpl.getDocDissent] @docPerList:DISSENT_RECORD {}", docPerList);

        // The user has no dissent entry yet, so the fallback is the user's own entry on the
        // mediation scheme, kept only when the case user type must sign; unlike the first filter,
        // this one does not treat userId 0 specially.
        if (CollectionUtils.isEmpty(docPerList)) {
            // if null, find MediationScheme.personnel
            mSchemeId = this.getNoDissentMediationSchemeId(mSchemeId, bizId);

            // Personnel of the resolved mediation scheme document itself, not of a dissent record.
            List<DocPersonnel> mSchemePerList = docPersonnelService.getByDocId(mSchemeId);
            log.info("[DocDissentApiServiceImpl.getDocDissent] @docPerList:MEDIATION_SCHEME {}", mSchemePerList);

            // filter by current user && case user type that needs to sign
            docPerList = mSchemePerList.stream()
                    .filter(o -> userId.equals(o.getUserId())
                            && CaseUserTypeEnum.isNeedSignType(o.getCaseUserType()))
                    .collect(Collectors.toList());

        }
        // return first DocumentPersonnel
        AssertUtils.assertFalse(CollectionUtils.isEmpty(docPerList), DubboResultCodeEnums.INTERNAL_ERROR, "文书用户不存在");
        log.info("[DocDissentApiServiceImpl.getDocDissent] @docPerList", docPerList);
        // Picks the entries where the user acts as a privilege agent; for those, an extra confirm
        // check runs before anything is returned.
        List<DocPersonnel> pAgentPerList = docPerList.stream()
                .filter(o -> CaseUserTypeEnum.PRIVILEGE_AGENT.name().equals(o.getCaseUserType()))
                .collect(Collectors.toList());
        if(CollectionUtils.isNotEmpty(pAgentPerList)){
            // Agent confirm records of this case and user for dissent records, queried with the
            // final flag true; an empty result rejects the request with a parameter error carrying
            // the agent-already-sent message.
            List<DocWholeConfirm> confirmLst = docWholeConfirmService.getClientConfirmByAgentAndSignStatus(bizId,
                    null, null, docType, userId, CaseUserTypeEnum.PRIVILEGE_AGENT.name(), null, true);
            AssertUtils.assertFalse(CollectionUtils.isEmpty(confirmLst),
                    DubboResultCodeEnums.PARAM_ERROR, "您的代理人已发送异议书。");
        }
        // Only the first entry is returned; its order is whatever the personnel service produced.
        DocPersonnel docPer = docPerList.get(0);
        //return result
        DocDissentGetResDTO resDTO = docPer.convertDocDissentGetResDTO();
        // A doc id other than null or 0 must point to an existing document, otherwise the call
        // fails with an internal error; the loaded document is used only for this existence check.
        if(resDTO.getDocId() != null && !resDTO.getDocId().equals(0L)){
            Document doc = documentService.selectById(resDTO.getDocId());
            AssertUtils.assertNotNull(doc, DubboResultCodeEnums.INTERNAL_ERROR, "文书不存在");
        }
        return DubboResultBuilder.success(resDTO);
    }

    /**
     * 保存异议书
     *
     * @param reqDTO reqDTO
     * @return DubboResult
     */
    @Override
    @Transactional
    public DubboResult<DocDissentSaveResDTO> saveDocDissent(@Valid DocDissentSaveReqDTO reqDTO) {
        log.info("[DocDissentApiServiceImpl.saveDocDissent] @reqDTO {}", reqDTO);
        // request data
        Long docId = reqDTO.getDocId();
        Long userId = reqDTO.getUserId();
        Long bizId = reqDTO.getBizId();
        String bizType = reqDTO.getBizType();
        String userName = reqDTO.getUserName();

        Long mSchemeId = reqDTO.getMediationSchemeId();

        DocumentTypeEnum docType = DocumentTypeEnum.DISSENT_RECORD;

        // A null or 0 docId means the caller has no document yet, so the user's confirm records in
        // this case are narrowed to dissent records and searched for one.
        if(null == docId || docId.equals(0L)){
            List<DocWholeConfirm> confirmLst = docWholeConfirmService.getConfirmInfoList(userId,
                    bizId, bizType, docId, null, null).stream()
                    .filter(o -> docType.name().equals(o.getDocType()))
                    .collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(confirmLst)){
                // Sorting by id descending makes the newest record win: with confirm ids 5 and 9,
                // the doc id of record 9 is reused; with no records docId becomes null, which
                // selects the insert path later.
                confirmLst.sort(Comparator.comparing(BaseObject::getId).reversed());
            }
            // get existing docId
            docId = CollectionUtils.isEmpty(confirmLst)? null : confirmLst.get(0).getDocId();
        }

        // get Document PersonnelList
        DocPersonnel docPer = new DocPersonnel(reqDTO);
        // if docId is exists, update info
        if(docId != null){
            // An existing document must already list this user; copying that personnel row's id
            // makes saveDocumentPerInfo update the row instead of inserting a new one.
            List<DocPersonnel> perList = docPersonnelService.getByDocIdAndUserId(docId, userId);
            AssertUtils.assertFalse(CollectionUtils.isEmpty(perList), DubboResultCodeEnums.INTERNAL_ERROR, "文书用户不存在");
            docPer.setId(perList.get(0).getId());
        }

        log.info("[DocRecordApiServiceImpl.saveDocRecord] @DocPersonnel {}", docPer);

        // get mediationSchemeId
        mSchemeId = this.getNoDissentMediationSchemeId(mSchemeId, bizId);
        // mSchemeExtendJson
        Map<String, Object> map = Maps.newHashMap();
        // The resolved scheme id is stored in the document's extend JSON, e.g.
        // {"mediationSchemeId":42}.
        map.put("mediationSchemeId", mSchemeId);

        Document mediationScheme = documentService.selectById(mSchemeId);
        // Organisation id and name come from the mediation scheme and stay null when no scheme row
        // is found.
        Long orgId = mediationScheme != null ? mediationScheme.getOrgId() : null;
        String orgName = mediationScheme != null ? mediationScheme.getOrgName() : null;

        // build request data
        DocumentInfoObject saveReq = new DocumentInfoObject();
        // Extend JSON, name, type, biz and org fields only reach a newly inserted document; the
        // update path in saveDocDissentInfo copies just the content, update time and update user.
        saveReq.setExtendJson(JSONObject.toJSONString(map));
        saveReq.setDocId(docId);
        saveReq.setDocName(docType.getName());
        saveReq.setDocType(docType.name());

        saveReq.setBizId(bizId);
        saveReq.setBizType(bizType);

        saveReq.setContent(reqDTO.getContent());

        // mediationScheme department
        saveReq.setOrgId(orgId);
        saveReq.setOrgName(orgName);
        // Exactly one personnel entry, the requesting user, is saved per call.
        saveReq.setDocPersonnelList(Collections.singletonList(docPer));
        // The same user name fills both create and update user; saveDocumentPerInfo relies on this
        // when it stamps updates with the create user.
        saveReq.setCreateUser(userName);
        saveReq.setUpdateUser(userName);


        // insert or update document , personnel
        Document docRes = this.saveDocDissentInfo(saveReq);

        // The response carries the id of the inserted or updated document.
        DocDissentSaveResDTO res = new DocDissentSaveResDTO(docRes.getId());
        //return result
        return DubboResultBuilder.success(res);
    }

    /**
     * 发送异议书
     *
     * @param reqDTO reqDTO
     * @return DubboResult
     */
    @Override
    @Transactional
    public DubboResult<DocDissentSaveResDTO> sendDocDissent(@Valid DocDissentSaveReqDTO reqDTO) {
        log.info("[DocDissentApiServiceImpl.sendDocDissent] @reqDTO {}", reqDTO);
        // Sending performs the identical save through this, inside the same transaction, and
        // changes no send status here.
        return this.saveDocDissent(reqDTO);
    }

    /**
     * insert or update document , documentPersonnel
     *
     * @param info doc and personnel Info
     * @return Document
     */
    private Document saveDocDissentInfo(DocumentInfoObject info){
        // ObjectUtils.isEmpty is true for a null Long only; a 0 id never arrives here because
        // saveDocDissent turns it into null or an existing id first.
        Document docCurrent;

        // save or update document
        if (ObjectUtils.isEmpty(info.getDocId())){
            docCurrent = new Document(info);
            // insert
            int count = documentService.insertSelective(docCurrent);
            // The insert must affect at least one row, otherwise the call fails with a database
            // error and the transaction rolls back.
            AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
        }else {
            // The update writes the new content with updateTime and updateUser.
            docCurrent = documentService.selectById(info.getDocId());
            // Only content and update stamps change on an existing document; every other column
            // keeps its stored value.
            docCurrent.setContent(info.getContent());
            docCurrent.setUpdateTime(new Date());
            docCurrent.setUpdateUser(info.getUpdateUser());
            // update
            int count = documentService.updateSelective(docCurrent);
            AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
        }

        // save or update document personnel result
        this.saveDocumentPerInfo(info, docCurrent);

        // The same entity is returned, so callers see the inserted or reloaded document.
        return docCurrent;
    }

    /**
     * update document users info
     *
     * @param info  doc info
     * @param doc Document
     */
    private void saveDocumentPerInfo(DocumentInfoObject info, Document doc) {
        // insert or update each personnel
        for (DocPersonnel docPer : info.getDocPersonnelList()) {
            int count;
            // if personnelId is exist , update personnel , else ,insert personnel
            if (docPer.getId() != null) {
                // The create user is written as update user; saveDocDissent sets both to the same
                // name.
                docPer.setUpdateUser(info.getCreateUser());
                docPer.setUpdateTime(new Date());
                // update
                count = docPersonnelService.updateSelective(docPer);
            } else {
                docPer.setId(null);
                // New personnel rows are linked to the saved document's id and type, never to
                // those sent in the request.
                docPer.setDocId(doc.getId());
                docPer.setDocType(doc.getDocType());
                docPer.setCreateUser(info.getCreateUser());
                // insert
                count = docPersonnelService.insertSelective(docPer);
            }
            // Each personnel write must affect a row, so one failed write aborts the whole save.
            AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
        }
        // find existing DocWholeConfirm records of the document
        List<DocWholeConfirm> confirmList = docWholeConfirmService.getConfirmInfoList(
                null, info.getBizId(), info.getBizType(), doc.getId(), null, null);
        // Confirm rows are created only when the document has none for this case, one per
        // personnel entry; a save against a document that already has confirm rows adds none.
        if(CollectionUtils.isEmpty(confirmList)){
            // insert if confirmList is empty
            for (DocPersonnel docPer : info.getDocPersonnelList()) {
                DocWholeConfirm entity = new DocWholeConfirm();
                entity.setConfirmUserId(docPer.getUserId());
                entity.setDocType(doc.getDocType());

                // A natural person, or an entry with no user type, is confirmed under the personal
                // name; any other user type uses the corporation name.
                String confirmUserName = docPer.getUserType() == null
                        || UserTypeEnum.NATURAL_PERSON.name().equals(docPer.getUserType()) ?
                        docPer.getUserName() : docPer.getCorporation();
                entity.setConfirmUserName(confirmUserName);
                entity.setConfirmUserType(docPer.getCaseUserType());

                entity.setObjectId(info.getBizId());
                entity.setObjectType(info.getBizType());

                entity.setDocId(doc.getId());
                entity.setCreateUser(info.getCreateUser());
                entity.setUpdateUser(info.getUpdateUser());
                confirmList.add(entity);
                // insert
                int count = docWholeConfirmService.insertSelective(entity);
                AssertUtils.assertTrue(count > 0, ErrorCode.DATABASE_FAIL, "操作数据库失败");
            }
        }
    }

    // an id below 1 resolves to the sent no-dissent mediation scheme of the case
    private Long getNoDissentMediationSchemeId(Long mSchemeId, Long bizId) {
        // Null and positive ids pass through unchanged; an id of 0 or below (e.g. -1) is replaced
        // by a lookup on the case id.
        if(null != mSchemeId && mSchemeId<1){
            List<Document> mSchemeLst = documentService.getDocumentByObjIdAndType(bizId,
                    DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name(), DocSendStatusEnum.SEND_YES.name());
            // A case without any sent no-dissent scheme fails with an internal error naming the
            // scheme type.
            AssertUtils.assertTrue(!org.springframework.util.CollectionUtils.isEmpty(mSchemeLst),
                    DubboResultCodeEnums.INTERNAL_ERROR,
                    DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.getName()+"不存在已发送记录");

            // The first returned scheme is used; the order comes from the document service.
            mSchemeId = mSchemeLst.get(0).getId();
        }
        return mSchemeId;
    }
}
