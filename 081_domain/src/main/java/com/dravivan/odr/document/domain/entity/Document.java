/*
 * Mediation-case documents are held as one persisted record, and the constructors fill that record
 * from the different save requests and events. The save constructors copy the case, organisation
 * and dispute fields and pick the content and extendJson sources. Most of them also fix docName
 * and docType from DocumentTypeEnum and set status to USED. The signing constructor builds a
 * sparse object that only carries an id, audit data and the one confirmation flag being changed.
 * convertDocRecordGetResDTO maps a stored record to the response DTO and reads several of its
 * values out of extendJson rather than from the matching fields.
 */
package com.dravivan.odr.document.domain.entity;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.common.utils.WeitingshenUtil;
import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.domain.base.DocumentInfoObject;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveMediationBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveMediationSchemeReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveUndisputedFactReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.DocSendStatusEnum;
import com.dravivan.odr.document.enums.DocSignStatusEnum;
import com.dravivan.odr.document.enums.DocumentTypeEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.apache.commons.lang3.StringUtils;

/**
 * Lombok generates the accessors; with callSuper = false, equals and hashCode ignore the
 * BaseObject fields such as id, so two records differing only in id compare equal, while toString
 * does include the superclass fields.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class Document extends BaseObject implements Serializable {

    /**
     * Fixed serialization id, so serialized instances stay readable while this value is unchanged.
     */
    private static final long serialVersionUID = 9087741164509754482L;
    /**
     * 申请人确认状态
     */
    private String applicantConfirm;
    /**
     * 被申请人确认状态
     */
    private String respondentConfirm;
    /**
     * 辅助调解员确认状态
     */
    private String assistantConfirm;
    /**
     * 法官确认状态
     */
    private String confirm;
    /**
     * 对象类型，任务，范围
     */
    private String objectType;
    /**
     * 对象id
     */
    private Long objectId;
    /**
     * 文书类型
     */
    private String docType;
    /**
     * 文书名称
     */
    private String docName;
    /**
     * 文件id
     */
    private String fileId;
    /**
     * 发送状态 -- isSigned
     */
    private String sendStatus;
    /**
     * 纠纷类型
     */
    private String disputeType;
    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 案件编号
     */
    private String caseNo;
    /**
     * 拓展类型
     */
    private String extendType;
    /**
     * 会议ID
     */
    private Long meetingId;
    /**
     * 文书内容
     */
    private String content;
    /**
     * 拓展信息
     */
    private String extendJson;
    /**
     * 机构iD
     */
    private Long orgId;
    /**
     * 模板ID
     */
    private Long docTempId;
    /**
     * 参与人信息
     */
    private String userInfo;
    /**
     * 选择的人员
     */
    private String selectPersons;

    private String shareMeetingId;

    private String roomId;

    /**
     * Sets only the business object reference, the meeting and status USED; every other field
     * stays null.
     */
    public Document(Long bizId, String bizType, Long meetingId) {
        this.setObjectId(bizId);
        this.setObjectType(bizType);
        this.setMeetingId(meetingId);
        this.setStatus(StatusEnum.USED.getCode());
    }

    /**
     * Same as the three-argument constructor, and also fills roomId.
     */
    public Document(Long bizId, String bizType, Long meetingId, String roomId) {
        this.setObjectId(bizId);
        this.setObjectType(bizType);
        this.setMeetingId(meetingId);
        this.setRoomId(roomId);
        this.setStatus(StatusEnum.USED.getCode());
    }

    /**
     * 文书签收
     *
     * @param docId      文书id
     * @param userType   签收人类型
     * @param updateUserName   更新用户名称
     * @param isSendMaster 参与人是否发予负责人
     */
    public Document(Long docId, String userType, String updateUserName, Integer version, Boolean isSendMaster) {
        // Only id, update user, update time and the caller's version are set here, plus at most
        // one confirm flag and sendStatus below; all other fields stay null.
        this.setId(docId);
        this.setUpdateUser(updateUserName);
        this.setUpdateTime(new Date());
        this.setVersion(version);

        // userType is compared with enum constant names; the three checks are independent and at
        // most one can match. An unrecognised or null userType sets no confirm field.
        if (CaseUserTypeEnum.APPLICANT.name().equals(userType)) {
            this.setApplicantConfirm(DocSignStatusEnum.SIGN_YES.name());
        }
        if (CaseUserTypeEnum.RESPONDENT.name().equals(userType)) {
            this.setRespondentConfirm(DocSignStatusEnum.SIGN_YES.name());
        }
        if (CaseUserTypeEnum.MEDIATOR_HELP.name().equals(userType)) {
            this.setAssistantConfirm(DocSignStatusEnum.SIGN_YES.name());
        }

        //真在线时实际为主持人调解员，真调解时非真在线环境下为调解员
        if (CaseUserTypeEnum.MEDIATOR.name().equals(userType) && !WeitingshenUtil.isWeitingshenSeriesAppName() || isSendMaster) {
            this.setSendStatus(DocSendStatusEnum.SEND_YES.name());
        }
    }

    /**
     * Copies id, objectId (as bizId), org, content and sendStatus from the fields. Location, time,
     * disputeType and bizNo come from extendJson, so the response disputeType and bizNo can differ
     * from this record's disputeType and caseNo fields.
     */
    public DocRecordGetResDTO convertDocRecordGetResDTO() {
        DocRecordGetResDTO docRecordGetResDTO = new DocRecordGetResDTO();
        docRecordGetResDTO.setDocId(this.getId());
        docRecordGetResDTO.setBizId(this.objectId);
        docRecordGetResDTO.setOrgName(this.orgName);
        docRecordGetResDTO.setContent(this.content);
        docRecordGetResDTO.setOrgId(this.orgId);
        docRecordGetResDTO.setOrgName(this.orgName);
        docRecordGetResDTO.setSendStatus(this.sendStatus);

        // extendJson is expected to hold a JSON object whose values are read as strings; keys
        // absent from it give null from Map.get. The key "caseNo" feeds bizNo.
        Map<String, String> extendJsonMap = JSONObject.parseObject(this.extendJson, Map.class);
        docRecordGetResDTO.setLocation(extendJsonMap.get("location"));
        docRecordGetResDTO.setTime(extendJsonMap.get("time"));
        docRecordGetResDTO.setDisputeType(extendJsonMap.get("disputeType"));
        docRecordGetResDTO.setBizNo(extendJsonMap.get("caseNo"));
        return docRecordGetResDTO;
    }

    /**
     * 构造方法
     */
    public Document(DocumentInfoObject documentInfoObject) {
        // Maps the biz-prefixed source fields onto object fields and bizNo onto caseNo, and stamps
        // both times with the current date. confirm and sendStatus are nulled explicitly, so a new
        // document starts unconfirmed and unsent.
        this.setCreateUser(documentInfoObject.getCreateUser());
        this.setUpdateUser(documentInfoObject.getUpdateUser());
        this.objectId = documentInfoObject.getBizId();
        this.objectType = documentInfoObject.getBizType();
        this.disputeType = documentInfoObject.getDisputeType();
        this.orgId = documentInfoObject.getOrgId();
        this.orgName = documentInfoObject.getOrgName();
        this.caseNo = documentInfoObject.getBizNo();
        this.docName = documentInfoObject.getDocName();
        this.docType = documentInfoObject.getDocType();
        this.content = documentInfoObject.getContent();
        this.extendJson = documentInfoObject.getExtendJson();
        this.meetingId = documentInfoObject.getMeetingId();
        this.confirm = null;
        this.sendStatus = null;
        this.setRemark(documentInfoObject.getRemark());
        this.setUserInfo(documentInfoObject.getUserInfo());
        this.setStatus(StatusEnum.USED.getCode());
        this.setCreateTime(new Date());
        this.setUpdateTime(new Date());
        // A null, empty or whitespace-only selectPersons is skipped, leaving the field null.
        if (StringUtils.isNotBlank(documentInfoObject.getSelectPersons())) {
            this.setSelectPersons(documentInfoObject.getSelectPersons());
        }
    }

    /**
     * Mutates and returns the passed instance rather than creating one. It overwrites the
     * content-related fields and clears confirm, applicantConfirm, respondentConfirm and
     * sendStatus. Status and createTime are reassigned their own values, so they keep what the
     * record already had. objectType, orgId, docName, assistantConfirm and updateTime are left as
     * they were.
     */
    public static Document getDocumentByDocumentInfoObject(Document document, DocumentInfoObject documentInfoObject) {
        document.setObjectId(documentInfoObject.getBizId());
        document.setDocType(documentInfoObject.getDocType());
        document.setCaseNo(documentInfoObject.getBizNo());
        document.setOrgName(documentInfoObject.getOrgName());
        document.setContent(documentInfoObject.getContent());
        document.setExtendJson(documentInfoObject.getExtendJson());
        document.setMeetingId(documentInfoObject.getMeetingId());
        document.setConfirm(null);
        document.setApplicantConfirm(null);
        document.setRespondentConfirm(null);
        document.setSendStatus(null);
        document.setRemark(documentInfoObject.getRemark());
        document.setStatus(document.getStatus());
        document.setCreateTime(document.getCreateTime());
        return document;
    }

    /**
     * 调解笔录
     */
    public Document(SaveMediationBookReqDTO saveMediationBookReqDTO) {
        // The mediation-book request supplies disputeContent as content and mediationContent as
        // extendJson; docName and docType come from MEDIATION_BOOK.
        this.objectId = saveMediationBookReqDTO.getObjectId();
        this.objectType = saveMediationBookReqDTO.getObjectType();
        this.disputeType = saveMediationBookReqDTO.getDisputeType();
        this.caseNo = saveMediationBookReqDTO.getCaseNo();
        this.orgId = saveMediationBookReqDTO.getOrgId();
        this.orgName = saveMediationBookReqDTO.getOrgName();
        this.docName = DocumentTypeEnum.MEDIATION_BOOK.getName();
        this.docType = DocumentTypeEnum.MEDIATION_BOOK.name();
        this.content = saveMediationBookReqDTO.getDisputeContent();
        this.extendJson = saveMediationBookReqDTO.getMediationContent();
        this.setCreateUser(saveMediationBookReqDTO.getCreateUser());
        this.setUpdateUser(saveMediationBookReqDTO.getUpdateUser());
        this.setCreateTime(new Date());
        this.setUpdateTime(new Date());
        this.setStatus(StatusEnum.USED.getCode());
    }

    /**
     * 基本事实
     */
    public Document(SaveUndisputedFactReqDTO saveUndisputedFactReqDTO) {
        // mediationProcess becomes content and undisputedFactContent becomes extendJson, under
        // type UNDISPUTED_FACT.
        this.objectId = saveUndisputedFactReqDTO.getObjectId();
        this.objectType = saveUndisputedFactReqDTO.getObjectType();
        this.disputeType = saveUndisputedFactReqDTO.getDisputeType();
        this.caseNo = saveUndisputedFactReqDTO.getCaseNo();
        this.orgId = saveUndisputedFactReqDTO.getOrgId();
        this.orgName = saveUndisputedFactReqDTO.getOrgName();
        this.docName = DocumentTypeEnum.UNDISPUTED_FACT.getName();
        this.docType = DocumentTypeEnum.UNDISPUTED_FACT.name();
        this.content = saveUndisputedFactReqDTO.getMediationProcess();
        this.extendJson = saveUndisputedFactReqDTO.getUndisputedFactContent();
        this.setCreateUser(saveUndisputedFactReqDTO.getCreateUser());
        this.setUpdateUser(saveUndisputedFactReqDTO.getUpdateUser());
        this.setUpdateTime(new Date());
        this.setCreateTime(new Date());
        this.setStatus(StatusEnum.USED.getCode());
    }

    /**
     * 无异议调解方案
     */
    public Document(SaveMediationSchemeReqDTO saveMediationSchemeReqDTO) {
        // mediationScheme becomes content and mediationNeeds becomes extendJson, under type
        // NO_DISSENT_MEDIATION_SCHEME.
        this.objectId = saveMediationSchemeReqDTO.getObjectId();
        this.objectType = saveMediationSchemeReqDTO.getObjectType();
        this.disputeType = saveMediationSchemeReqDTO.getDisputeType();
        this.caseNo = saveMediationSchemeReqDTO.getCaseNo();
        this.orgId = saveMediationSchemeReqDTO.getOrgId();
        this.orgName = saveMediationSchemeReqDTO.getOrgName();
        this.docName = DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.getName();
        this.docType = DocumentTypeEnum.NO_DISSENT_MEDIATION_SCHEME.name();
        this.content = saveMediationSchemeReqDTO.getMediationScheme();
        this.extendJson = saveMediationSchemeReqDTO.getMediationNeeds();
        this.setCreateUser(saveMediationSchemeReqDTO.getCreateUser());
        this.setUpdateUser(saveMediationSchemeReqDTO.getUpdateUser());
        this.setCreateTime(new Date());
        this.setUpdateTime(new Date());
        this.setStatus(StatusEnum.USED.getCode());
    }

    /**
     * 司法确认申请书
     */
    public Document(SaveJudicialConfirmBookReqDTO saveJudicialConfirmBookReqDTO) {
        // Unlike the other save constructors, caseNo and orgId are not copied here, so both stay
        // null; requestContent becomes content.
        this.objectId = saveJudicialConfirmBookReqDTO.getObjectId();
        this.objectType = saveJudicialConfirmBookReqDTO.getObjectType();
        this.disputeType = saveJudicialConfirmBookReqDTO.getDisputeType();
        this.orgName = saveJudicialConfirmBookReqDTO.getOrgName();
        this.docName = DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.getName();
        this.docType = DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK.name();
        this.content = saveJudicialConfirmBookReqDTO.getRequestContent();
        this.extendJson = saveJudicialConfirmBookReqDTO.getExtendJson();
        this.setCreateUser(saveJudicialConfirmBookReqDTO.getCreateUser());
        this.setUpdateUser(saveJudicialConfirmBookReqDTO.getUpdateUser());
        this.setCreateTime(new Date());
        this.setUpdateTime(new Date());
        this.setStatus(StatusEnum.USED.getCode());
    }

    /**
     * 分歧记录
     */
    public Document(Document document) {
        // Derives a new DISSENT_RECORD from an existing document rather than copying it. Case, org
        // and creator data are carried over, and so are the source's createTime and status, with a
        // fresh updateTime. Content, extendJson, meetingId and every confirm field stay null.
        this.objectId = document.getObjectId();
        this.objectType = document.getObjectType();
        this.docName = DocumentTypeEnum.DISSENT_RECORD.getName();
        this.docType = DocumentTypeEnum.DISSENT_RECORD.name();
        this.disputeType = document.getDisputeType();
        this.caseNo = document.getCaseNo();
        this.orgId = document.getOrgId();
        this.orgName = document.getOrgName();
        this.setCreateUser(document.getCreateUser());
        this.setUpdateUser(document.getUpdateUser());
        this.setCreateTime(document.getCreateTime());
        this.setUpdateTime(new Date());
        this.setStatus(document.getStatus());
    }


    /**
     * Only docType is set; status stays null here, unlike the constructors that set USED.
     */
    public Document(String docType) {
        this.docType = docType;
    }

    /**
     * Takes docName and docType straight from the request instead of from DocumentTypeEnum, and
     * copies meetingId; extendJson is not set and stays null.
     */
    public Document(SaveDocBookReqDTO saveDocBookReqDTO) {
        this.objectId = saveDocBookReqDTO.getObjectId();
        this.objectType = saveDocBookReqDTO.getObjectType();
        this.disputeType = saveDocBookReqDTO.getDisputeType();
        this.caseNo = saveDocBookReqDTO.getCaseNo();
        this.orgId = saveDocBookReqDTO.getOrgId();
        this.orgName = saveDocBookReqDTO.getOrgName();
        this.docName = saveDocBookReqDTO.getDocName();
        this.docType = saveDocBookReqDTO.getDocType();
        this.content = saveDocBookReqDTO.getContent();
        this.meetingId = saveDocBookReqDTO.getMeetingId();
        this.setCreateUser(saveDocBookReqDTO.getCreateUser());
        this.setUpdateUser(saveDocBookReqDTO.getUpdateUser());
        this.setUpdateTime(new Date());
        this.setCreateTime(new Date());
        this.setStatus(StatusEnum.USED.getCode());
    }
}
