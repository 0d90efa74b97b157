/*
 * Carries one agent in a mediation case to API callers as a serializable bean. Lombok generates
 * its getters, setters, equals, hashCode and toString. An instance is built empty, from all fields
 * in declaration order, or by the mapping constructor below, which reads each value from the
 * referee module's CaseProtocolAgentPersonnelResDTO.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.CaseProtocolAgentPersonnelResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

/**
 * The Swagger description labels this model as agent information for a newly added mediation case
 * user. Lombok's all-args constructor takes the 26 fields in declaration order, so reordering the
 * fields changes its parameter list.
 */
@ApiModel(description = "新增调解案件用户代理人信息")
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class CaseProtocolAgentPersonnelResponseDTO implements Serializable {

    /**
     * Fixed so that Java serialization keeps accepting previously serialized instances; changing
     * it makes those fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7563385091999158865L;


    @ApiModelProperty(notes = "id", example = "33")
    private Long id;


    @ApiModelProperty(notes = "辩护类型", example = "33")
    private String defenseType;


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


    @ApiModelProperty(notes = "委托人姓名", example = "33")
    private String litigantName;


    /**
     * Holds the represented party's role in the case, applicant or respondent per the annotation;
     * this class stores any string and does not check it.
     */
    @ApiModelProperty(notes = "案件用户类型（申请人 ,被申请人）", example = "33")
    private String litigantCaseUserType;


    @ApiModelProperty(notes = "性别", example = "33")
    private String sex;


    @ApiModelProperty(notes = "民族", example = "33")
    private String nation;


    @ApiModelProperty(notes = "国籍", example = "33")
    private String nationality;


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
     * Boxed Integer, so null means no order was set, which differs from an order of zero.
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


    /**
     * 邮件
     */
    @ApiModelProperty(notes = "邮件地址", example = "33333354@qq.com")
    private String email;

    @ApiModelProperty(notes = "代理人地址", example = "代理人地址")
    private String address;


    /**
     * Kept as raw JSON text; nothing in this class parses or validates it.
     */
    @ApiModelProperty(notes = "扩展字段", example = "扩展字段")
    private String extendJson;


    /**
     * Boxed Boolean, so it can be true, false or null; code that unboxes it directly gets a
     * NullPointerException when it is null.
     */
    @ApiModelProperty(notes = "是否需要签名", example = "是否需要签名")
    private Boolean needSign;

    /**
     * Fills each of the 26 fields from the getter of the same name on the referee DTO. A null
     * argument throws NullPointerException at the first getter call. Values are shared by
     * reference, which is harmless here because Strings and boxed numbers are immutable.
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
        this.userOrder = agent.getUserOrder();
        this.userRegisterOrigin = agent.getUserRegisterOrigin();
        this.approvalStatus = agent.getApprovalStatus();
        this.agentType = agent.getAgentType();
        this.telephone = agent.getTelephone();
        this.email = agent.getEmail();
        this.address = agent.getAddress();
        this.extendJson = agent.getExtendJson();
        this.needSign = agent.getNeedSign();
    }
}
