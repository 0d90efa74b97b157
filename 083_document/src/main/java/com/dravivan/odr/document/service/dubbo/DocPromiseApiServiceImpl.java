/*
 * Serves commitment-book documents over a Dubbo API. savePromiseBook writes, for each person in a
 * request, one Document, a DocPersonnel row linked to it, an optional agent DocPersonnel row
 * pointing back to that person, and, for anyone but a mediator, a DocWholeConfirm row awaiting
 * confirmation. getMediationPromise reads those rows back. It picks the personnel row to show the
 * caller: their own, else that of the first unconfirmed client they act for as privilege agent,
 * else a principal found through getDiemByAgent. It then returns that row's document content, user
 * name and confirm value, so documents must have been saved before they can be read.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.api.DocPromiseApi;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.UserInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.MediationPromiseGetResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.dravivan.odr.document.service.mybatis.DocWholeConfirmService;
import com.dravivan.odr.document.service.mybatis.DocumentService;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DocPromiseApiServiceImpl implements DocPromiseApi {
    private static final Logger log = LoggerFactory.getLogger(DocPromiseApiServiceImpl.class);

    @Resource
    private DocumentService<Document> documentService;
    @Resource
    private DocPersonnelService<DocPersonnel> docPersonnelService;
    @Resource
    private DocWholeConfirmService<DocWholeConfirm> docWholeConfirmService;

    /**
     * The three lookups run in order and stop at the first one that yields a personnel row, so a
     * caller who is both a party and an agent is always shown their own document.
     */
    @Override
    public DubboResult<MediationPromiseGetResDTO> getMediationPromise(UserInfoReqDTO user, ObjectReqDTO objectReqDTO) {
        log.debug("getMediationPromise user {},object {}", user, objectReqDTO);
        Long userId = user.getUserId();
        Long objectId = objectReqDTO.getObjectId();
        String objectType = objectReqDTO.getObjectType();
        // 查询人员表
        String docType = DocumentTypeEnum.COMMITMENT_BOOK.name();
        // All commitment-book personnel rows for the object are loaded once, and each getDiem and
        // getDiemByAgent call below is given this same list.
        List<DocPersonnel> docPersonList = docPersonnelService.getByObject(objectReqDTO, docType);
        // 用户自己的文书
        DocPersonnel diem = docPersonnelService.getDiem(docPersonList, userId);
        if (Objects.isNull(diem)) {
            // 获取除自己之外的全员确认人列表（包括自己代理的人员）
            List<DocWholeConfirm> confirmLst = docWholeConfirmService.getClientConfirmByAgentAndSignStatus(
                    objectId, objectType, null, docType,
                    userId, CaseUserTypeEnum.PRIVILEGE_AGENT.name(), null, false);
            log.debug("getMediationPromise confirmLst {}", confirmLst);
            // 取第一个未确认的人员
            DocWholeConfirm result = confirmLst.stream().filter(c -> StringUtils.isBlank(c.getConfirm()))
                    .findFirst().orElse(null);
            // A blank confirm value, null or whitespace, marks a pending confirmation; when every
            // listed client has confirmed, result is null and the lookup falls through to
            // getDiemByAgent.
            if (Objects.nonNull(result) ) {
                // The chosen client's confirmUserId is looked up in the same personnel list; if
                // that client has no commitment-book row there, diem stays null.
                diem = docPersonnelService.getDiem(docPersonList, result.getConfirmUserId());
            }
            // 自己代理的人看到的文书内容= 委托人的内容
            if (Objects.isNull(diem)) {
                diem = docPersonnelService.getDiemByAgent(docPersonList, userId);
            }
        }

        // Fails with SOURCE_NOT_FOUND when none of the three lookups matched, so the lines below
        // can dereference diem.
        AssertUtils.assertNotNull(diem, DubboResultCodeEnums.SOURCE_NOT_FOUND, "当前用户无该文书");
        // For an agent, diem is the client's row, so the confirm name returned is the client's
        // name and not the caller's.
        String userName = diem.getUserName();
        Document lawDocument = documentService.selectNormal(diem.getDocId());
        MediationPromiseGetResDTO resDTO = new MediationPromiseGetResDTO();
        resDTO.setDocId(diem.getDocId());
        resDTO.setContent(lawDocument.getContent());
        resDTO.setConfirmName(userName);
        // 获取确认结果
        DocWholeConfirm res = docWholeConfirmService.getConfirmUser(diem.getUserId(), diem.getDocId(), objectId, ObjectTypeEnum.valueOf(objectType));
        resDTO.setConfirm(res.getConfirm());
        return DubboResultBuilder.success(resDTO);
    }

    /**
     * Runs in one transaction, so an unchecked exception on any person rolls back the rows already
     * written for earlier persons in the list. Each person gets a separate Document, so two
     * applicants produce two documents with the same content, and an empty person list writes
     * nothing yet still returns success.
     */
    @Override
    @Transactional
    public DubboResult savePromiseBook(SavePromiseBookReqDTO reqDTO) {
        DocumentTypeEnum docType = DocumentTypeEnum.COMMITMENT_BOOK;

        List<DocPersonReqDTO> personList = reqDTO.getPersonList();
        //遍历人员
        for (DocPersonReqDTO personnel : personList) {
            // 存人员表
            DocPersonnel docPersonnel = new DocPersonnel(personnel);
            docPersonnel.setObjectId(reqDTO.getObjectId());
            docPersonnel.setObjectType(reqDTO.getObjectType());
            // 存文书表
            Document document = new Document();
            document.setObjectId(reqDTO.getObjectId());
            document.setObjectType(reqDTO.getObjectType());
            document.setDocType(docType.name());
            document.setDocName(docType.getName());
            document.setOrgId(reqDTO.getOrgId());
            document.setOrgName(reqDTO.getOrgName());
            document.setDisputeType(reqDTO.getDisputeType());
            document.setCreateUser(reqDTO.getCreateUser());
            document.setUpdateUser(reqDTO.getUpdateUser());
            // 申请人
            if (CaseUserTypeEnum.APPLICANT.name().equals(personnel.getCaseUserType())) {
                document.setContent(reqDTO.getApplicantContent());
            }
            // 被申请人
            if (CaseUserTypeEnum.RESPONDENT.name().equals(personnel.getCaseUserType())) {
                document.setContent(reqDTO.getRespondentContent());
            }
            // Content is set only for the applicant and respondent types; any other type, mediator
            // included, is inserted with no content. The id read after this insert links the
            // personnel, agent and confirm rows to the document, so the insert has to come first.
            documentService.insertSelective(document);

            docPersonnel.setDocId(document.getId());
            docPersonnel.setDocType(docType.name());
            // The principal is inserted before the agent so that its id is available as the
            // agent's agentParentId.
            docPersonnelService.insertSelective(docPersonnel);

            // 存代理人
            if (Objects.nonNull(personnel.getAgent())) {
                DocPersonnel agent = new DocPersonnel(personnel.getAgent());
                // The agent row copies its object and doc fields from the saved document rather
                // than the request, and its case user type is mapped from the principal's by
                // getAgentType.
                agent.setCaseUserType(CaseUserTypeEnum.getAgentType(personnel.getCaseUserType()));
                agent.setObjectId(document.getObjectId());
                agent.setObjectType(document.getObjectType());
                agent.setDocId(document.getId());
                agent.setDocType(document.getDocType());
                agent.setAgentParentId(docPersonnel.getId());
                docPersonnelService.insertSelective(agent);
            }
            //调解员不需确认 其他人为待确认
            if (!CaseUserTypeEnum.MEDIATOR.name().equals(personnel.getCaseUserType())) {
                //全员确认表
                DocWholeConfirm entity = new DocWholeConfirm();
                // Confirm rows get no confirm value here, which getMediationPromise treats as
                // pending; agents get no confirm row of their own.
                entity.setConfirmUserId(personnel.getUserId());
                entity.setDocType(document.getDocType());
                entity.setConfirmUserName(personnel.getUserName());
                entity.setConfirmUserType(personnel.getCaseUserType());
                entity.setObjectId(document.getObjectId());
                entity.setObjectType(document.getObjectType());
                entity.setDocId(document.getId());
                entity.setCreateUser(reqDTO.getCreateUser());
                entity.setUpdateUser(reqDTO.getUpdateUser());
                docWholeConfirmService.insertSelective(entity);
            }
        }
        return DubboResultBuilder.success();
    }
}
