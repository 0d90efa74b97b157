/*
 * Entity for a person attached to a document, with identity, contact and address fields. Each
 * constructor builds the row from a different source: a party, an agent, a dissent, a record
 * participant or an assisting mediator. Each copies only the fields its source carries, marks the
 * row as in use and stamps createTime. Only the mediator constructor ties the row to a document.
 * The two convert methods map the row out to a message object and a response object. Equality
 * ignores the inherited BaseObject fields.
 */
package com.dravivan.odr.document.domain.entity;

import com.dravivan.odr.document.common.enums.StatusEnum;
import com.dravivan.odr.document.domain.base.BaseObject;
import com.dravivan.odr.document.dto.ClerkPersonnel;
import com.dravivan.odr.document.dto.requestdto.AgentInfoReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocDissentSaveReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocPersonalReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocDissentGetResDTO;
import com.dravivan.odr.document.enums.CaseUserTypeEnum;
import com.dravivan.odr.document.enums.UserTypeEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 文书人员
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class DocPersonnel extends BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer userOrder;

    private Long objectId;

    private String objectType;

    private Long docId;

    private String docType;

    private Long agentParentId;

    private String userType;

    private String caseUserType;

    private String userName;

    private Long userId;

    private String agentType;

    /** 性别 */
    private String sex;

    /** 手机号 */
    private String phone;

    /** 固定电话 */
    private String telephone;

    /** 证件号 */
    private String idCard;

    /** 统一社会信用代码 */
    private String creditCode;

    /** 法定代表人/负责人 */
    private String corporation;

    /** 民族 */
    private String nation;

    /** 出生日期 */
    private Date birthday;

    /** 工作单位 */
    private String company;

    /** 省code */
    private String provCode;

    /** 省名称 */
    private String provName;

    /** 市code */
    private String cityCode;

    /** 市名称 */
    private String cityName;

    /** 区code */
    private String areaCode;

    /** 区名称 */
    private String areaName;

    /** 街道code */
    private String streetCode;

    /** 街道名称 */
    private String streetName;

    /** 详细地址 */
    private String address;

    /** 送达地址 */
    private String docAddress;

    /**
     * 文书当事人
     */
    public DocPersonnel(DocPersonReqDTO person) {
        // Copies identity, contact, credit code, corporation, the four address levels with their
        // detail, and userOrder. The document and object links, agent fields and telephone stay
        // null here.
        this.userId = person.getUserId();
        this.caseUserType = person.getCaseUserType();
        this.userType = person.getUserType();
        this.userName = person.getUserName();
        this.sex = person.getSex();
        this.phone = person.getPhone();
        this.idCard = person.getIdCard();
        this.creditCode = person.getCreditCode();
        this.corporation = person.getCorporation();
        this.provCode = person.getProvCode();
        this.provName = person.getProvName();
        this.cityCode = person.getCityCode();
        this.cityName = person.getCityName();
        this.areaCode = person.getAreaCode();
        this.areaName = person.getAreaName();
        this.streetCode = person.getStreetCode();
        this.streetName = person.getStreetName();
        this.address = person.getAddress();
        this.userOrder = person.getUserOrder();
        // Every constructor sets status to StatusEnum.USED and createTime to now. The first four
        // leave id, createUser and the update fields null; the mediator constructor fills the user
        // fields from the document.
        this.setStatus(StatusEnum.USED.getCode());
        this.setCreateTime(new Date());
    }

    /**
     * 当事人的代理人，代理人总是自然人
     */
    public DocPersonnel(AgentInfoReqDTO agent) {
        // The agent's own id becomes userId; agentParentId stays null.
        this.userId = agent.getAgentId();
        this.caseUserType = agent.getCaseUserType();
        this.agentType = agent.getAgentType();
        // userType is fixed here, not read from the request.
        this.userType = UserTypeEnum.NATURAL_PERSON.name();
        this.userName = agent.getAgentName();
        this.sex = agent.getAgentSex();
        this.phone = agent.getAgentPhone();
        this.idCard = agent.getAgentIdCard();
        // Only this constructor fills the landline telephone field.
        this.telephone = agent.getAgentTelephone();
        this.setStatus(StatusEnum.USED.getCode());
        this.setCreateTime(new Date());
    }

    /**
     * 提出异议的人员
     */
    public DocPersonnel(DocDissentSaveReqDTO dissent) {
        // Like the party constructor, but without userOrder, credit code or corporation.
        this.userId = dissent.getUserId();
        this.caseUserType = dissent.getCaseUserType();
        this.userType = dissent.getUserType();
        this.userName = dissent.getUserName();
        this.sex = dissent.getSex();
        this.phone = dissent.getPhone();
        this.idCard = dissent.getIdCard();
        this.provCode = dissent.getProvCode();
        this.provName = dissent.getProvName();
        this.cityCode = dissent.getCityCode();
        this.cityName = dissent.getCityName();
        this.areaCode = dissent.getAreaCode();
        this.areaName = dissent.getAreaName();
        this.streetCode = dissent.getStreetCode();
        this.streetName = dissent.getStreetName();
        this.address = dissent.getAddress();
        this.setStatus(StatusEnum.USED.getCode());
        this.setCreateTime(new Date());
    }

    /**
     * 笔录参与人员
     */
    public DocPersonnel(DocPersonalReqDTO personal) {
        // The name comes from getName, not getUserName. userType, phone and the address fields
        // stay null, and this is the only constructor that sets agentParentId.
        this.userId = personal.getUserId();
        this.caseUserType = personal.getCaseUserType();
        this.userName = personal.getName();
        this.sex = personal.getSex();
        this.idCard = personal.getIdCard();
        this.agentParentId = personal.getAgentParentId();
        this.setStatus(StatusEnum.USED.getCode());
        this.setCreateTime(new Date());
    }

    /**
     * 辅助调解员
     */
    public DocPersonnel(Long userId, String userName, String phone, Document document) {
        // Binds the person to the document's object id and type and to its doc id and type.
        this.userId = userId;
        this.userName = userName;
        this.phone = phone;
        // caseUserType and userType are fixed, whatever the caller passes.
        this.caseUserType = CaseUserTypeEnum.MEDIATOR_HELP.name();
        this.userType = UserTypeEnum.NATURAL_PERSON.name();
        this.objectId = document.getObjectId();
        this.objectType = document.getObjectType();
        this.docId = document.getId();
        this.docType = document.getDocType();
        this.setStatus(StatusEnum.USED.getCode());
        // Creator and updater are both the document's updateUser. The two times come from separate
        // new Date() calls, so they may differ by a few milliseconds.
        this.setCreateUser(document.getUpdateUser());
        this.setCreateTime(new Date());
        this.setUpdateUser(document.getUpdateUser());
        this.setUpdateTime(new Date());
    }

    /**
     * 书记员业务消息中的人员信息
     */
    public ClerkPersonnel convertClerkPersonnel() {
        // Carries only the id, the name and the case user type.
        ClerkPersonnel clerkPersonnel = new ClerkPersonnel();
        clerkPersonnel.setUserId(this.userId);
        clerkPersonnel.setUserName(this.userName);
        clerkPersonnel.setCaseUserType(this.caseUserType);
        return clerkPersonnel;
    }

    /**
     * 异议书中的异议人信息
     */
    public DocDissentGetResDTO convertDocDissentGetResDTO() {
        // objectId is exposed as bizId. Agent fields, telephone, credit code, corporation and
        // userOrder are not mapped.
        DocDissentGetResDTO resDTO = new DocDissentGetResDTO();
        resDTO.setDocId(this.docId);
        resDTO.setBizId(this.objectId);
        resDTO.setUserId(this.userId);
        resDTO.setUserName(this.userName);
        resDTO.setUserType(this.userType);
        resDTO.setCaseUserType(this.caseUserType);
        resDTO.setSex(this.sex);
        resDTO.setPhone(this.phone);
        resDTO.setIdCard(this.idCard);
        resDTO.setProvCode(this.provCode);
        resDTO.setProvName(this.provName);
        resDTO.setCityCode(this.cityCode);
        resDTO.setCityName(this.cityName);
        resDTO.setAreaCode(this.areaCode);
        resDTO.setAreaName(this.areaName);
        resDTO.setStreetCode(this.streetCode);
        resDTO.setStreetName(this.streetName);
        resDTO.setAddress(this.address);
        return resDTO;
    }
}
