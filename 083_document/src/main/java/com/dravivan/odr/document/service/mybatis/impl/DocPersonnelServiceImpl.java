/*
 * Keeps the people attached to a document and their whole-document confirmation records, using two
 * mappers: one for personnel rows and one for confirmation rows. Most lookups build a probe or
 * Example restricted to the USED status code and return the matching personnel. Callers then pass
 * those lists to getPersonName, getDiem or getDiemByAgent, which work only on the list in memory.
 * The save methods write each principal before its agent, because the agent's agentParentId is
 * read from the principal after that principal has been inserted or updated. saveMediatorHelpInfo
 * replaces the MEDIATOR_HELP rows in both tables inside one transaction.
 */
package com.dravivan.odr.document.service.mybatis.impl;

import org.apache.dubbo.common.utils.StringUtils;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.dao.mapper.DocPersonnelMapper;
import com.dravivan.odr.document.dao.mapper.DocWholeConfirmMapper;
import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.domain.base.PersonNameObject;
import com.dravivan.odr.document.domain.entity.DocPersonnel;
import com.dravivan.odr.document.domain.entity.DocWholeConfirm;
import com.dravivan.odr.document.domain.entity.Document;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonnelReqDTO;
import com.dravivan.odr.document.dto.requestdto.GzzcDocPersonnelReqDTO;
import com.dravivan.odr.document.dto.requestdto.MediatorHelpPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonnelResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;
import com.dravivan.odr.document.service.base.BaseServiceImpl;
import com.dravivan.odr.document.service.mybatis.DocPersonnelService;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.weekend.WeekendSqls;

@Service
public class DocPersonnelServiceImpl extends BaseServiceImpl<DocPersonnel> implements DocPersonnelService<DocPersonnel> {

    private static final Logger log = LoggerFactory.getLogger(DocPersonnelServiceImpl.class);

    /**
     * Confirmation rows, one for each confirming person of a document. The save methods and
     * saveMediatorHelpInfo write them, and the mediator-help path also deletes them.
     */
    @Resource
    private DocWholeConfirmMapper docWholeConfirmMapper;

    /**
     * Used directly for the custom queries, for Example queries and for bulk inserts; the
     * this.select calls go through the inherited BaseServiceImpl instead.
     */
    @Resource
    private DocPersonnelMapper docPersonnelMapper;

    @Override
    public List<DocPersonnel> getByDocId(Long docId) {
        log.info("开始查询笔录人员");
        log.info("docId is {}", docId);

        List<DocPersonnel> result = docPersonnelMapper.listAllDocPersonnel(docId, StatusEnum.USED.getCode());

        // 用户不存在
        AssertUtils.assertNotNull(result, DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书用户不存在");

        return result;
    }

    @Override
    public List<DocPersonnel> getByDocIdAndUserId(Long docId, Long userId) {
        // tk.mybatis select-by-entity turns only the non-null fields into equality conditions, so
        // the rows must match all three: docId, userId and the USED status.
        DocPersonnel entity = new DocPersonnel();
        entity.setDocId(docId);
        entity.setStatus(StatusEnum.USED.getCode());
        entity.setUserId(userId);

        List<DocPersonnel> result = this.select(entity);

        // 用户不存在
        AssertUtils.assertNotNull(result, DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书用户不存在");

        return result;
    }

    /**
     * @return java.lang.String
     * @Description 根据业务信息和用户id，判断当前用户的身份
     */
    @Override
    public String getCaseUserType(Long userId, Long objectId, String objectType, Long docId, String docType) {
        // The empty start value is never returned, because the assertion below rejects an empty
        // list and the loop always assigns at least once.
        String caseUserType = "";
        DocPersonnel entity = new DocPersonnel();
        entity.setObjectId(objectId);
        entity.setObjectType(objectType);
        entity.setUserId(userId);
        entity.setDocId(docId);
        entity.setDocType(docType);
        entity.setStatus(StatusEnum.USED.getCode());
        List<DocPersonnel> resLst = this.select(entity);
        // 用户不存在
        AssertUtils.assertFalse(CollectionUtils.isEmpty(resLst), DubboResultCodeEnums.INTERNAL_ERROR, "文书用户不存在");
        // The result is the type of the first row for which isClient is true; with no such row it
        // is the type of the last row. For example, rows [MEDIATOR, MEDIATOR_HELP] with no client
        // yield MEDIATOR_HELP.
        for (DocPersonnel per : resLst) {
            // 当有多个案件身份时，只要有一个是当事人身份，就判定成当事人
            caseUserType = per.getCaseUserType();
            if (CaseUserTypeEnum.isClient(caseUserType)) {
                break;
            }
        }
        return caseUserType;
    }

    // 判断人员是否为文书发送主体（备注为 MASTER）
    @Override
    public Boolean isSendDocumentMaster(Long userId, Long objectId, String objectType, Long docId, String docType) {
        DocPersonnel entity = new DocPersonnel();
        entity.setObjectId(objectId);
        entity.setObjectType(objectType);
        entity.setUserId(userId);
        entity.setDocId(docId);
        entity.setDocType(docType);
        entity.setStatus(StatusEnum.USED.getCode());
        log.info("查询person" + entity.toString());
        List<DocPersonnel> resLst = this.select(entity);
        // 用户不存在
        AssertUtils.assertFalse(CollectionUtils.isEmpty(resLst), DubboResultCodeEnums.INTERNAL_ERROR, "文书用户不存在");
        // Remark is compared without regard to case, so "master" also counts; any single matching
        // row makes the user a sender.
        List<DocPersonnel> masterLst = resLst.stream()
                .filter(o -> "MASTER".equalsIgnoreCase(o.getRemark()))
                .collect(Collectors.toList());
        return !CollectionUtils.isEmpty(masterLst);
    }

    @Override
    public ArrayList<DocPersonnelResDTO> getDocPersonnelList(GzzcDocPersonnelReqDTO reqDTO) {
        // Takes USED rows for the request's user and object whose docType is in the request's
        // docType collection.
        Example example = new Example.Builder(DocPersonnel.class, false)
                .where(
                        WeekendSqls.<DocPersonnel>custom()
                               .andEqualTo(BaseObject::getStatus, StatusEnum.USED.getCode())
                               .andEqualTo(DocPersonnel::getUserId, reqDTO.getUserId())
                               .andEqualTo(DocPersonnel::getObjectId, reqDTO.getObjectId())
                               .andIn(DocPersonnel::getDocType, reqDTO.getDocType())
                ).build();
        List<DocPersonnel> docPersonnels = docPersonnelMapper.selectByExample(example);
        ArrayList<DocPersonnelResDTO> list = Lists.newArrayList();
        // A null or empty query result gives an empty list, so the method never returns null.
        if (Objects.nonNull(docPersonnels) && docPersonnels.size() > 0) {
            docPersonnels.forEach(doc -> {
                DocPersonnelResDTO dto = new DocPersonnelResDTO(
                        doc.getId(), doc.getObjectId(), doc.getObjectType(), doc.getDocType(), doc.getDocId(), doc.getUserId(), doc.getCaseUserType(), doc.getUserType(), doc.getUserName(), doc.getPhone(), doc.getAddress(), doc.getTelephone(), doc.getDocAddress());
                list.add(dto);
            });
        }
        return list;
    }

    @Override
    public String queryDocPersonnelEndTime(Long meetingId) {
        // Passes straight to the mapper; unlike the other lookups, no status code is added here.
        return docPersonnelMapper.queryDocPersonnelEndTime(meetingId);
    }

    @Override
    public List<DocPersonnel> getByDocIdAndUserInfo(Long docId, Long userId, String caseUserType) {
        DocPersonnel entity = new DocPersonnel();
        entity.setDocId(docId);
        // A userId of null or 0 leaves the user out of the condition, so the lookup returns every
        // USED row of the document with the given caseUserType; a null caseUserType likewise drops
        // that condition.
        if (!ObjectUtils.isEmpty(userId) && userId != 0) {
            entity.setUserId(userId);
        }
        entity.setCaseUserType(caseUserType);
        entity.setStatus(StatusEnum.USED.getCode());
        List<DocPersonnel> result = this.select(entity);
        // 用户不存在
        AssertUtils.assertNotNull(result, DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书用户不存在");
        return result;
    }

    @Override
    public PersonNameObject getPersonName(List<DocPersonnel> perList, String separator) {
        // A blank separator falls back to a comma: applicants "A" and "B" become "A,B".
        separator = StringUtils.isBlank(separator) ? "," : separator;

        List<String> applicantName = Lists.newArrayList();
        List<String> respondentName = Lists.newArrayList();
        List<String> mediationName = Lists.newArrayList();
        List<String> mediationHelpName = Lists.newArrayList();
        List<String> mediationHelpTemName = Lists.newArrayList();

        for (DocPersonnel docPer : perList) {
            // Enum.valueOf throws when caseUserType is null or not an enum name. Types that have
            // no case here, such as agent types, are skipped without a name being added.
            switch (CaseUserTypeEnum.valueOf(docPer.getCaseUserType())) {
                case APPLICANT:
                    applicantName.add(docPer.getUserName());
                    break;
                case RESPONDENT:
                    respondentName.add(docPer.getUserName());
                    break;
                case MEDIATOR:
                    mediationName.add(docPer.getUserName());
                    break;
                case MEDIATOR_HELP:
                    mediationHelpName.add(docPer.getUserName());
                    break;
                case MEDIATOR_HELP_TEMPORARY:
                    mediationHelpTemName.add(docPer.getUserName());
                    break;
            }
        }
        // A category with no names joins to an empty string, never null.
        return new PersonNameObject(
                Joiner.on(separator).join(applicantName),
                Joiner.on(separator).join(respondentName),
                Joiner.on(separator).join(mediationName),
                Joiner.on(separator).join(mediationHelpName),
                Joiner.on(separator).join(mediationHelpTemName)
        );
    }

    @Override
    public void saveDocPerson(List<DocPersonReqDTO> list, Document document, Boolean insertDocPerson) {
        log.info("邀请人同步文书" + list.toString());
        log.info("邀请人同步文书" + document.toString());
        log.info("邀请人同步文书" + insertDocPerson);

        for (int i = 0; i < list.size(); i++) {
            DocPersonReqDTO docPerson = list.get(i);

            // The document's object, id and type replace whatever the request carried, so every
            // row written belongs to this document.
            DocPersonnel docPersonnel = new DocPersonnel(docPerson);
            docPersonnel.setObjectId(document.getObjectId());
            docPersonnel.setObjectType(document.getObjectType());
            docPersonnel.setDocId(document.getId());
            docPersonnel.setDocType(document.getDocType());

            DocPersonnel agent = null;
            // An agent is built only when the entry nests one; it is tied to the same document as
            // its principal.
            if (docPerson.getAgent() != null) {
                agent = new DocPersonnel(docPerson.getAgent());
                agent.setObjectId(document.getObjectId());
                agent.setObjectType(document.getObjectType());
                agent.setDocId(document.getId());
                agent.setDocType(document.getDocType());
            }

            // The principal is written first so that docPersonnel.getId() can serve as the agent's
            // agentParentId. Reversing the order would leave the agent without a parent reference.
            if (insertDocPerson) {
                docPersonnelMapper.insertSelective(docPersonnel);
                if (!ObjectUtils.isEmpty(agent)) {
                    agent.setAgentParentId(docPersonnel.getId());
                    docPersonnelMapper.insertSelective(agent);
                }
            } else {
                // On update the row ids come from the request: personId for the principal and
                // agentPersonId for the agent. A null id gives an update with no target key.
                docPersonnel.setId(docPerson.getPersonId());
                docPersonnelMapper.updateByPrimaryKeySelective(docPersonnel);
                if (!ObjectUtils.isEmpty(agent)) {
                    agent.setId(docPerson.getAgent().getAgentPersonId());
                    agent.setAgentParentId(docPersonnel.getId());
                    docPersonnelMapper.updateByPrimaryKeySelective(agent);
                }
            }

        }

        //查询确认数据信息
        List<DocWholeConfirm> confirmList = docWholeConfirmMapper.select(new DocWholeConfirm(document.getId()));
        // Confirmations are created only for a document that has none. A second call for the same
        // document therefore adds no confirmation rows, even for people who are new in that call.
        if (CollectionUtils.isEmpty(confirmList)) {
            //保存笔录确认信息
            for (DocPersonReqDTO confirm : list) {
                // PETITION_AGENT entries get no confirmation row. Agents nested under getAgent
                // never get one either, because only the list's top-level entries are visited.
                if (CaseUserTypeEnum.PETITION_AGENT.name().equals(confirm.getCaseUserType())) {
                    continue;
                }
                DocWholeConfirm entity = new DocWholeConfirm();
                entity.setConfirmUserId(confirm.getUserId());
                // For a null user type or a natural person the person's name is used; for any
                // other user type the corporation name is stored.
                String confirmUserName = (confirm.getUserType() == null || UserTypeEnum.NATURAL_PERSON.name().equals(confirm.getUserType())) ? confirm.getUserName() : confirm.getCorporation();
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

    @Override
    public void saveDocPersonAdd(List<DocPersonReqDTO> list, Document document, Boolean insertDocPerson) {
        log.info("邀请人同步文书" + list.toString());
        log.info("邀请人同步文书" + document.toString());
        log.info("邀请人同步文书" + insertDocPerson);

        for (int i = 0; i < list.size(); i++) {
            DocPersonReqDTO docPerson = list.get(i);

            DocPersonnel docPersonnel = new DocPersonnel(docPerson);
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

            if (insertDocPerson) {
                docPersonnelMapper.insertSelective(docPersonnel);
                if (!ObjectUtils.isEmpty(agent)) {
                    agent.setAgentParentId(docPersonnel.getId());
                    docPersonnelMapper.insertSelective(agent);
                }
            } else {
                docPersonnel.setId(docPerson.getPersonId());
                docPersonnelMapper.updateByPrimaryKeySelective(docPersonnel);
                if (!ObjectUtils.isEmpty(agent)) {
                    agent.setId(docPerson.getAgent().getAgentPersonId());
                    agent.setAgentParentId(docPersonnel.getId());
                    docPersonnelMapper.updateByPrimaryKeySelective(agent);
                }
            }

        }

        //查询确认数据信息
        List<DocWholeConfirm> confirmList = docWholeConfirmMapper.select(new DocWholeConfirm(document.getId()));
        // Confirmation rows are inserted only when the document already has some, which extends an
        // existing set. A document with no confirmations gets none here. Each non-PETITION_AGENT
        // entry is inserted without checking the rows already present for that user.
        if (!CollectionUtils.isEmpty(confirmList)) {
            //保存笔录确认信息
            for (DocPersonReqDTO confirm : list) {
                if (CaseUserTypeEnum.PETITION_AGENT.name().equals(confirm.getCaseUserType())) {
                    continue;
                }
                DocWholeConfirm entity = new DocWholeConfirm();
                entity.setConfirmUserId(confirm.getUserId());
                String confirmUserName = (confirm.getUserType() == null || UserTypeEnum.NATURAL_PERSON.name().equals(confirm.getUserType())) ? confirm.getUserName() : confirm.getCorporation();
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

    @Override
    public List<DocPersonnel> getByIds(List<Long> ids) {
        // Finds the personnel by primary key through the "id" property name, keeping only USED
        // rows, so ids of inactive rows return nothing.
        return selectByExample(new Example.Builder(DocPersonnel.class, false)
                .where(
                        WeekendSqls.<DocPersonnel>custom()
                                .andEqualTo(BaseObject::getStatus, StatusEnum.USED.getCode())
                                .andIn("id",ids)
                ).build());
    }

    @Override
    public DocPersonnel getDiem(List<DocPersonnel> personList, Long userId) {
        // Returns the user's first own (non-agent) row from the given list, or null if there is
        // none. userId must not be null because equals is called on it.
        return personList.stream().filter(p -> userId.equals(p.getUserId()) && !CaseUserTypeEnum.isAgent(p.getCaseUserType())).findFirst().orElse(null);
    }

    @Override
    public DocPersonnel getDiemByAgent(List<DocPersonnel> personList, Long userId) {
        // The user's first agent record is found first, and its agentParentId is then matched
        // against row ids to find the principal. Returns null when the user holds no agent record.
        DocPersonnel agent = personList.stream().filter(p -> userId.equals(p.getUserId()) && CaseUserTypeEnum.isAgent(p.getCaseUserType())).findFirst().orElse(null);
        if (Objects.nonNull(agent)) {
            // The parent must also be a non-agent row within personList itself. If the parent row
            // is absent from the list, the result is null even though an agent row was found.
            return personList.stream().filter(p -> Objects.equals(agent.getAgentParentId(), p.getId()) && !CaseUserTypeEnum.isAgent(p.getCaseUserType())).findFirst().orElse(null);
        }
        return null;
    }

    @Override
    public List<DocPersonnel> getByObject(ObjectReqDTO reqDTO, String docType) {
        DocPersonnel entity = new DocPersonnel();
        entity.setObjectType(reqDTO.getObjectType());
        entity.setObjectId(reqDTO.getObjectId());
        entity.setDocType(docType);
        entity.setStatus(StatusEnum.USED.getCode());

        List<DocPersonnel> result = select(entity);

        // 用户不存在
        AssertUtils.assertFalse(CollectionUtils.isEmpty(result), DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书用户不存在");

        return result;
    }

    @Override
    public ArrayList<DocPersonnelResDTO> queryDocPersonnelList(DocPersonnelReqDTO reqDTO) {
        DocPersonnel entity = new DocPersonnel();

        // Each filter is added only when present; with all three null, the query returns every
        // USED personnel row.
        if (Objects.nonNull(reqDTO.getUserId())) {
            entity.setUserId(reqDTO.getUserId());
        }
        if (Objects.nonNull(reqDTO.getDocType())) {
            entity.setDocType(reqDTO.getDocType());
        }
        if (Objects.nonNull(reqDTO.getObjectId())) {
            entity.setObjectId(reqDTO.getObjectId());
        }

        entity.setStatus(StatusEnum.USED.getCode());
        List<DocPersonnel> docPersonelList = docPersonnelMapper.select(entity);
        ArrayList<DocPersonnelResDTO> list = Lists.newArrayList();
        if (Objects.nonNull(docPersonelList) && docPersonelList.size() > 0) {
            docPersonelList.stream().forEach(doc -> {
                DocPersonnelResDTO dto = new DocPersonnelResDTO(doc.getId(), doc.getObjectId(), doc.getObjectType(), doc.getDocType(), doc.getDocId(), doc.getUserId(), doc.getCaseUserType(), doc.getUserType(), doc.getUserName(), doc.getPhone(), doc.getAddress(), doc.getTelephone(), doc.getDocAddress());
                list.add(dto);
            });
        }
        return list;
    }

    @Override
    public List<DocPersonnel> getByDocIdAndUserInfo(Long bizId, Long docId, String docType, Long userId, String caseUserType, String agentType) {
        DocPersonnel entity = new DocPersonnel();
        entity.setObjectId(bizId);
        if (!ObjectUtils.isEmpty(docId) && docId != 0) {
            entity.setDocId(docId);
        }
        if (StringUtils.isNotEmpty(docType)) {
            entity.setDocType(docType);
        }
        if (!ObjectUtils.isEmpty(userId) && userId != 0) {
            entity.setUserId(userId);
        }
        if (StringUtils.isNotEmpty(caseUserType)) {
            entity.setCaseUserType(caseUserType);
        }
        if (StringUtils.isNotEmpty(agentType)) {
            entity.setAgentType(agentType);
        }
        entity.setStatus(StatusEnum.USED.getCode());
        List<DocPersonnel> result = this.select(entity);
        // 用户不存在
        AssertUtils.assertNotNull(result, DubboResultCodeEnums.SOURCE_NOT_FOUND, "文书用户不存在");
        return result;
    }

    @Override
    @Transactional
    public void saveMediatorHelpInfo(Long mediationBookId, Document document, List<MediatorHelpPersonReqDTO> helpList) {
        // An empty or null helper list returns before any delete, so the existing helpers stay
        // unchanged.
        if (CollectionUtils.isEmpty(helpList)) {
            return;
        }
        /**
         * 删除原有的笔录人员
         */
        if (mediationBookId != null) {
            // Old helpers are removed only when mediationBookId is non-null. The delete matches
            // MEDIATOR_HELP rows of this document in any status, so MEDIATOR_HELP_TEMPORARY rows
            // are kept.
            DocPersonnel record = new DocPersonnel();
            record.setObjectId(document.getObjectId());
            record.setObjectType(document.getObjectType());
            record.setDocType(document.getDocType());
            record.setDocId(document.getId());
            record.setCaseUserType(CaseUserTypeEnum.MEDIATOR_HELP.name());
            docPersonnelMapper.delete(record);

            // The matching confirmation rows are removed by confirmUserType, so neither table
            // keeps stale helpers once the new list is inserted.
            DocWholeConfirm confirm = new DocWholeConfirm();
            confirm.setObjectId(document.getObjectId());
            confirm.setObjectType(document.getObjectType());
            confirm.setDocType(document.getDocType());
            confirm.setDocId(document.getId());
            confirm.setConfirmUserType(CaseUserTypeEnum.MEDIATOR_HELP.name());
            docWholeConfirmMapper.delete(confirm);
        }

        List<DocPersonnel> recordList = Lists.newArrayList();
        List<DocWholeConfirm> confirmList = Lists.newArrayList();
        // save mediator help entity
        for (int i = 0; i < helpList.size(); i++) {
            MediatorHelpPersonReqDTO e = helpList.get(i);
            // Each helper row is built from the user id, name and phone plus the document, which
            // supplies the object and document fields.
            DocPersonnel lawCasePersonnel = new DocPersonnel(Long.valueOf(e.getUserId()), e.getUserName(), e.getPhone(), document);

            // userOrder is 1-based and follows the list order: three helpers get 1, 2 and 3.
            lawCasePersonnel.setUserOrder(i + 1);
            recordList.add(lawCasePersonnel);

            DocWholeConfirm confirm = new DocWholeConfirm(Long.valueOf(e.getUserId()), e.getUserName(), document);
            confirmList.add(confirm);
        }

        // Both bulk inserts run after the loop in the same transaction as the deletes, so a
        // runtime failure here also rolls back the removal of the old helpers.
        docPersonnelMapper.insertList(recordList);
        docWholeConfirmMapper.insertList(confirmList);
    }
}
