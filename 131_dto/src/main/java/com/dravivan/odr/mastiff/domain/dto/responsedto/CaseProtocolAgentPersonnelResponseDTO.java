/*
 * Carries one case agent's details in an API response. The first constructor copies every field
 * from a referee-side CaseProtocolAgentPersonnelResDTO. The second takes every field as a
 * parameter. The empty one leaves all fields null so that setters can fill them later. Lombok
 * generates the accessors, equals, hashCode and toString, and the Swagger annotations describe
 * each field in the API model.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.CaseProtocolAgentPersonnelResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@ApiModel(description = "新增调解案件用户代理人信息")
public class CaseProtocolAgentPersonnelResponseDTO implements Serializable {

    /**
     * A fixed UID keeps Java serialization compatible across recompiles. Changing it makes streams
     * written with the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7563385091999158865L;

    @ApiModelProperty(notes = "id", example = "33")
    private Long id;

    @ApiModelProperty(notes = "引调代理人id", example = "33")
    private String citeAgentId;

    @ApiModelProperty(notes = "代理人姓名", example = "33")
    private String agentName;

    @ApiModelProperty(notes = "案件id", example = "33")
    private Long lawCaseId;

    @ApiModelProperty(notes = "用户id", example = "33")
    private Long userId;

    @ApiModelProperty(notes = "当事人id", example = "33")
    private Long litigantId;

    @ApiModelProperty(notes = "当事人用户表id", example = "33")
    private Long litigantPersonId;

    @ApiModelProperty(notes = "案件用户类型（申请人 ,被申请人）", example = "33")
    private String litigantCaseUserType;

    @ApiModelProperty(notes = "性别", example = "33")
    private String sex;

    @ApiModelProperty(notes = "国籍", example = "33")
    private String nation;

    @ApiModelProperty(notes = "民族", example = "33")
    private String nationality;

    @ApiModelProperty(notes = "律师证件号", example = "33")
    private String lawyerCardNum;

    @ApiModelProperty(notes = "联系电话", example = "156333333")
    private String phone;

    @ApiModelProperty(notes = "身份证号码", example = "33")
    private String idCard;

    @ApiModelProperty(notes = "证件类型", example = "33")
    private String cardType;

    /**
     * This is a boxed Integer, so an unset order stays null rather than 0, and unboxing it for a
     * numeric comparison throws NullPointerException.
     */
    @ApiModelProperty(notes = "排序", example = "33")
    private Integer userOrder;

    @ApiModelProperty(notes = "用户注册来源", example = "33")
    private String userRegisterOrigin;

    @ApiModelProperty(notes = "通达海审批状态", example = "33")
    private String approvalStatus;

    @ApiModelProperty(notes = "代理人类型", example = "33")
    private String agentType;

    @ApiModelProperty(notes = "固定电话", example = "33")
    private String telephone;

    @ApiModelProperty(notes = "邮件地址", example = "33333354@qq.com")
    private String email;

    @ApiModelProperty(notes = "代理人地址", example = "代理人地址")
    private String address;

    /**
     * This is a Boolean rather than a boolean, so null (not given) is distinct from false, and
     * unboxing it in a condition throws NullPointerException when it is unset.
     */
    @ApiModelProperty(notes = "是否需要签名", example = "true")
    private Boolean needSign;

    /**
     * Maps a referee-side agent record field by field through its getters, and a null argument
     * throws NullPointerException at the first getter call. A field added to this class stays null
     * here until a matching assignment is written.
     */
    public CaseProtocolAgentPersonnelResponseDTO(CaseProtocolAgentPersonnelResDTO agent) {
        this.id = agent.getId();
        this.needSign = agent.getNeedSign();
        this.citeAgentId = agent.getCiteAgentId();
        this.lawCaseId = agent.getLawCaseId();
        this.agentName = agent.getAgentName();
        this.lawCaseId = agent.getLawCaseId();
        this.userId = agent.getUserId();
        this.litigantId = agent.getLitigantId();
        this.litigantPersonId = agent.getLitigantPersonId();
        this.litigantCaseUserType = agent.getLitigantCaseUserType();
        this.sex = agent.getSex();
        this.nation = agent.getNation();
        this.nationality = agent.getNationality();
        this.lawyerCardNum = agent.getLawyerCardNum();
        this.phone = agent.getPhone();
        this.idCard = agent.getIdCard();
        this.cardType = agent.getCardType();
        this.userOrder = agent.getUserOrder();
        this.userRegisterOrigin = agent.getUserRegisterOrigin();
        this.approvalStatus = agent.getApprovalStatus();
        this.agentType = agent.getAgentType();
        this.telephone = agent.getTelephone();
        this.email = agent.getEmail();
        this.address = agent.getAddress();
    }

    /**
     * Parameters follow the field declaration order, so positional callers must pass all 23 values
     * in that sequence. Neighbouring String parameters can be swapped without any compile error.
     */
    public CaseProtocolAgentPersonnelResponseDTO(Long id, String citeAgentId, String agentName, Long lawCaseId, Long userId, Long litigantId, Long litigantPersonId, String litigantCaseUserType, String sex, String nation, String nationality, String lawyerCardNum, String phone, String idCard, String cardType, Integer userOrder, String userRegisterOrigin, String approvalStatus, String agentType, String telephone, String email, String address, Boolean needSign) {
        this.id = id;
        this.citeAgentId = citeAgentId;
        this.agentName = agentName;
        this.lawCaseId = lawCaseId;
        this.userId = userId;
        this.litigantId = litigantId;
        this.litigantPersonId = litigantPersonId;
        this.litigantCaseUserType = litigantCaseUserType;
        this.sex = sex;
        this.nation = nation;
        this.nationality = nationality;
        this.lawyerCardNum = lawyerCardNum;
        this.phone = phone;
        this.idCard = idCard;
        this.cardType = cardType;
        this.userOrder = userOrder;
        this.userRegisterOrigin = userRegisterOrigin;
        this.approvalStatus = approvalStatus;
        this.agentType = agentType;
        this.telephone = telephone;
        this.email = email;
        this.address = address;
        this.needSign = needSign;
    }

    public CaseProtocolAgentPersonnelResponseDTO() {
    }
}
