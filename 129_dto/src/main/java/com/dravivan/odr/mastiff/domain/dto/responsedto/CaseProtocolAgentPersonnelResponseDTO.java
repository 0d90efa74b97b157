/*
 * Response DTO that carries one case agent's details: who the agent is, which case and litigant
 * they act for, their contact and identity data, and a judicial card-type code. The copy
 * constructor builds it from a CaseProtocolAgentPersonnelResDTO. While copying, it derives
 * judicialCardTypeCode from cardType, so cardType must be set before that mapping runs. Lombok
 * supplies the accessors, equals/hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolAgentPersonnelResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds equals, hashCode and toString from every instance field. A new field therefore
 * changes equality and the string form automatically, and serialVersionUID is left out because it
 * is static.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@ApiModel(description = "新增调解案件用户代理人信息")
public class CaseProtocolAgentPersonnelResponseDTO implements Serializable {
    /**
     * 序列号
     */
    private static final long serialVersionUID = -7563385091999158865L;


    /**
     * Swagger examples on these fields are fixed placeholder values. They do not check the real
     * data format.
     */
    @ApiModelProperty(notes = "id", example = "33")
    private Long id;

    /**
     * 辩护类型
     */
    @ApiModelProperty(notes = "辩护类型", example = "33")
    private String defenseType;

    /**
     * 引调代理人id
     */
    @ApiModelProperty(notes = "引调代理人id", example = "33")
    private String citeAgentId;

    /**
     * 代理人名称
     */
    @ApiModelProperty(notes = "代理人姓名", example = "33")
    private String agentName;


    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", example = "33")
    private Long lawCaseId;

    /**
     * 用户id
     */
    @ApiModelProperty(notes = "用户id", example = "33")
    private Long userId;

    /**
     * 当事人id
     */
    @ApiModelProperty(notes = "当事人id", example = "33")
    private Long litigantId;

    /**
     * 当事人用户表id
     */
    @ApiModelProperty(notes = "当事人用户表id", example = "33")
    private Long litigantPersonId;

    /**
     * 委托人姓名
     */
    @ApiModelProperty(notes = "委托人姓名", example = "33")
    private String litigantName;

    /**
     * 案件用户类型（申请人 ,被申请人）
     */
    @ApiModelProperty(notes = "案件用户类型（申请人 ,被申请人）", example = "33")
    private String litigantCaseUserType;

    /**
     * 性别
     */
    @ApiModelProperty(notes = "性别", example = "33")
    private String sex;

    /**
     * 民族
     */
    @ApiModelProperty(notes = "民族", example = "33")
    private String nation;

    /**
     * 国籍
     */
    @ApiModelProperty(notes = "国籍", example = "33")
    private String nationality;

    /**
     * 律师证件号
     */
    @ApiModelProperty(notes = "律师证件号", example = "33")
    private String lawyerCardNum;

    /**
     * 联系电话
     */
    @ApiModelProperty(notes = "联系电话", example = "156333333")
    private String phone;

    /**
     * 身份证号码
     */
    @ApiModelProperty(notes = "身份证号码", example = "33")
    private String idCard;

    /**
     * 证件类型
     */
    @ApiModelProperty(notes = "证件类型", example = "33")
    private String cardType;

    /**
     * 证件类型 CertificateTypeEnums(对接司法确认使用)
     */
    @ApiModelProperty(notes = "证件类型CertificateTypeEnums(对接司法确认使用)", example = "ID_CARD")
    private String judicialCardTypeCode;

    /**
     * 排序
     */
    @ApiModelProperty(notes = "排序", example = "33")

    private Integer userOrder;

    /**
     * 用户注册来源
     */
    @ApiModelProperty(notes = "用户注册来源", example = "33")
    private String userRegisterOrigin;

    /**
     * 通达海审批状态
     */
    @ApiModelProperty(notes = "通达海审批状态", example = "33")
    private String approvalStatus;

    /**
     * 代理人类型
     */
    @ApiModelProperty(notes = "代理人类型", example = "33")
    private String agentType;

    /**
     * 固定电话
     */
    @ApiModelProperty(notes = "固定电话", example = "33")
    private String telephone;

    /**
     * 邮件地址
     */
    @ApiModelProperty(notes = "邮件地址", example = "agent@mail.example")
    private String email;

    /**
     * 代理人地址
     */
    @ApiModelProperty(notes = "代理人地址", example = "代理人地址")
    private String address;

    /**
     * 扩展字段
     */
    @ApiModelProperty(notes = "扩展字段", example = "扩展字段")
    private String extendJson;

    /**
     * Copies each field from the source by getter, one by one. Only judicialCardTypeCode is
     * derived instead of copied. A null agent fails at the first getter call.
     */
    public CaseProtocolAgentPersonnelResponseDTO(CaseProtocolAgentPersonnelResDTO agent) {
        this.id = agent.getId();
        this.citeAgentId = agent.getCiteAgentId();
        this.defenseType = agent.getDefenseType();
        this.lawCaseId = agent.getLawCaseId();
        this.agentName = agent.getAgentName();
        this.lawCaseId = agent.getLawCaseId();
        this.userId = agent.getUserId();
        this.litigantId = agent.getLitigantId();
        this.litigantName = agent.getLitigantName();
        this.litigantPersonId = agent.getLitigantPersonId();
        this.litigantCaseUserType = agent.getLitigantCaseUserType();
        this.sex = agent.getSex();
        this.nation = agent.getNation();
        this.nationality = agent.getNationality();
        this.lawyerCardNum = agent.getLawyerCardNum();
        this.phone = agent.getPhone();
        this.idCard = agent.getIdCard();
        this.cardType = agent.getCardType();
        // Map the card type code to the enum name used for judicial confirmation, defaulting to ID_CARD
        this.judicialCardTypeCode = "ID_CARD";
        // The enum's code is the receiver of equals and cardType is the argument, so a null
        // cardType compares unequal and keeps the default. The checks are exclusive and run in
        // order. At most one branch fires, so the order matters only if two constants shared a
        // code.
        if (CertificateTypeEnums.ID_CARD.getCode().equals(this.cardType)) {
            // CertificateTypeEnums.ID_CARD.name() is the constant's own name, "ID_CARD". This
            // branch therefore writes the same value the default already holds. Only the
            // OFFICER_CARD and PASSPORT branches change the result.
            this.judicialCardTypeCode = CertificateTypeEnums.ID_CARD.name();
        } else if (CertificateTypeEnums.OFFICER_CARD.getCode().equals(this.cardType)) {
            // For example, a cardType equal to OFFICER_CARD's code yields "OFFICER_CARD". Any code
            // outside the three checked constants, including an empty string, keeps "ID_CARD".
            this.judicialCardTypeCode = CertificateTypeEnums.OFFICER_CARD.name();
        } else if (CertificateTypeEnums.PASSPORT.getCode().equals(this.cardType)) {
            this.judicialCardTypeCode = CertificateTypeEnums.PASSPORT.name();
        }
        // The remaining fields are plain copies with no conversion. Null values pass through
        // unchanged.
        this.userOrder = agent.getUserOrder();
        this.userRegisterOrigin = agent.getUserRegisterOrigin();
        this.approvalStatus = agent.getApprovalStatus();
        this.agentType = agent.getAgentType();
        this.telephone = agent.getTelephone();
        this.email = agent.getEmail();
        this.address = agent.getAddress();
        this.extendJson = agent.getExtendJson();
    }

    /**
     * Unlike the copy constructor, this one stores judicialCardTypeCode exactly as passed and does
     * not derive it from cardType. Callers must keep the two consistent themselves. The parameters
     * are all of the same few types, so arguments passed out of order still compile; check the
     * argument order at each call site.
     */
    public CaseProtocolAgentPersonnelResponseDTO(Long id, String defenseType, String citeAgentId, String agentName,
                                                 Long lawCaseId, Long userId, Long litigantId, Long litigantPersonId, String litigantName,
                                                 String litigantCaseUserType, String sex, String nation, String nationality, String lawyerCardNum,
                                                 String phone, String idCard, String cardType, String judicialCardTypeCode, Integer userOrder,
                                                 String userRegisterOrigin, String approvalStatus, String agentType, String telephone, String email, String address,
                                                 String extendJson) {
        // The class extends only Object, so this super() call has no effect beyond the implicit
        // one.
        super();
        this.id = id;
        this.defenseType = defenseType;
        this.citeAgentId = citeAgentId;
        this.agentName = agentName;
        this.lawCaseId = lawCaseId;
        this.userId = userId;
        this.litigantId = litigantId;
        this.litigantPersonId = litigantPersonId;
        this.litigantName = litigantName;
        this.litigantCaseUserType = litigantCaseUserType;
        this.sex = sex;
        this.nation = nation;
        this.nationality = nationality;
        this.lawyerCardNum = lawyerCardNum;
        this.phone = phone;
        this.idCard = idCard;
        this.cardType = cardType;
        this.judicialCardTypeCode = judicialCardTypeCode;
        this.userOrder = userOrder;
        this.userRegisterOrigin = userRegisterOrigin;
        this.approvalStatus = approvalStatus;
        this.agentType = agentType;
        this.telephone = telephone;
        this.email = email;
        this.address = address;
        this.extendJson = extendJson;
    }

    /**
     * Leaves every field null, including judicialCardTypeCode, which gets no ID_CARD default on
     * this path. Callers that use this constructor must fill fields through the Lombok setters.
     */
    public CaseProtocolAgentPersonnelResponseDTO() {
        super();
    }


}
