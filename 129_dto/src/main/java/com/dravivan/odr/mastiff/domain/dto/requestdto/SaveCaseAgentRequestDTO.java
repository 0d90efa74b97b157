/*
 * A serializable request body for saving one agent of a mediation case, with Swagger annotations
 * for the API docs and Bean Validation constraints on some fields. Lombok generates the accessors,
 * equals/hashCode, toString, a no-argument constructor and an all-fields constructor. A further
 * hand-written constructor fills the DTO from a MediationCaseAgentPersonnelDTO and turns that
 * object's string sex and register-origin values into enums.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.hibernate.validator.constraints.Length;

/**
 * ignoreUnknown is set through the older codehaus Jackson annotation, so it only affects a mapper
 * that reads that annotation. Extra JSON fields are tolerated only in that case.
 */
@ApiModel(description = "新增调解案件用户代理人信息")
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SaveCaseAgentRequestDTO implements Serializable {
    
    private static final long serialVersionUID = -7563385091999158865L;
    
    @ApiModelProperty(notes = "id", example = "33")
    private Long id;
    
    /**
     * Properties marked hidden = true are left out of the generated Swagger model but can still be
     * bound from a request.
     */
    @ApiModelProperty(notes = "引调代理人id", example = "33",hidden = true)
    private String citeAgentId;
    
    @ApiModelProperty(notes = "辩护类型", example = "33")
    private String defenseType;
    
    @ApiModelProperty(notes = "代理人姓名", example = "33")
    @Length(max = 25, message = "代理人姓名长度不得超过25")
    private String agentName;
    
    @ApiModelProperty(notes = "案件id", example = "33")
    private Long lawCaseId;
    
    @ApiModelProperty(notes = "用户id", example = "33")
    private Long userId;
    
    @ApiModelProperty(notes = "当事人id", example = "33")
    private Long litigantId;
    
    @ApiModelProperty(notes = "当事人名称", example = "33")
    @Length(max = 25, message = "代理人姓名长度不得超过25")
    private String litigantName;
    
    /**
     * required = true here only marks the property as required in the API docs. No constraint
     * annotation enforces it, so a null value still passes validation.
     */
    @ApiModelProperty(notes = "当事人用户表id", example = "33",required = true)
    private Long litigantPersonId;
    
    @ApiModelProperty(notes = "案件用户类型（申请人 ,被申请人）", example = "33",required = true)
    @NotBlank(message = "{litigantCaseUserType.can.not.be.blank}")
    private String litigantCaseUserType;
    
    @ApiModelProperty(notes = "性别", example = "33",hidden = true)
    @Deprecated
    private UserSexEnum sex;
    
    @ApiModelProperty(notes = "民族", example = "33",hidden = true)
    @Deprecated
    private String nation;
    
    @ApiModelProperty(notes = "国籍", example = "33",hidden = true)
    @Deprecated
    private String nationality;
    
    @ApiModelProperty(notes = "国籍中文名称", example = "中国",hidden = true)
    @Deprecated
    private String nationalityName;
    
    @ApiModelProperty(notes = "民族中文名称", example = "汉",hidden = true)
    @Deprecated
    private String nationName;
    
    @ApiModelProperty(notes = "证件类型中文名称", example = "身份证")
    private String cardTypeName;
    
    @ApiModelProperty(notes = "律师证件号", example = "33",hidden = true)
    @Deprecated
    private String lawyerCardNum;
    
    @ApiModelProperty(notes = "联系电话", example = "156333333")
    @Length(max = 20, message = "联系电话长度不得超过20")
    private String phone;
    
    @ApiModelProperty(notes = "身份证号码", example = "33")
    @Length(max = 20, message = "身份证号码长度不得超过20")
    private String idCard;
    
    @ApiModelProperty(notes = "证件类型", example = "33")
    private String cardType;
    
    @ApiModelProperty(notes = "排序", example = "33")
    private Integer userOrder;
    
    @ApiModelProperty(notes = "用户注册来源", example = "33",hidden = true)
    private RegisterOriginEnum userRegisterOrigin;
    
    @ApiModelProperty(notes = "通达海审批状态", example = "33",hidden = true)
    private String approvalStatus;
    
    @ApiModelProperty(notes = "代理人类型", example = "33")
    private String agentType;
    
    @ApiModelProperty(notes = "固定电话", example = "33",hidden = true)
    @Deprecated
    private String telephone;
    
    @ApiModelProperty(notes = "邮件地址", example = "agent@mail.example",hidden = true)
    @Deprecated
    private String email;
    
    @ApiModelProperty(notes = "代理人地址", example = "代理人地址",hidden = true)
    @Deprecated
    private String address;
    
    @ApiModelProperty(notes = "代理人委托书id", example = "33",hidden = true)
    @Deprecated
    private String agentFileId;
    
    @ApiModelProperty(notes = "代理人委托书名称", example = "授权委托书",hidden = true)
    @Deprecated
    private String agentFileName;
    
    @ApiModelProperty(notes = "代理人委托书文件对象", example = "授权委托书对象",hidden = true)
    @Deprecated
    private PartyAgentFilesRequestDTO partyAgentFiles;
    
    /**
     * The list of changed fields is kept as a raw JSON string. Nothing in this class parses or
     * checks it.
     */
    @ApiModelProperty(notes = "发生变动字段集合Json串")
    private String latestModifyFieldsJson;

    @ApiModelProperty(notes = "工作单位")
    @Length(max = 64, message = "工作单位长度不得超过64")
    private String employer;

    @ApiModelProperty(notes = "与被代理人关系")
    private String relationshipWithPrincipalCode;

    @ApiModelProperty(notes = "当事人电话")
    private String litigantPhone;
    
    /**
     * Copies only a subset of the source's fields. defenseType, employer, litigantPhone,
     * approvalStatus and the other unassigned fields stay null. A null agent fails with a
     * NullPointerException on the first getter.
     */
    public SaveCaseAgentRequestDTO(MediationCaseAgentPersonnelDTO agent) {
        this.id = agent.getId(); 
        this.agentName = agent.getAgentName(); 
        this.citeAgentId = agent.getCiteAgentId(); 
        this.lawCaseId = agent.getLawCaseId(); 
        this.litigantId = agent.getLitigantId(); 
        this.litigantName = agent.getLitigantName();
        this.litigantPersonId = agent.getLitigantPersonId();
        this.litigantCaseUserType = agent.getLitigantCaseUserType(); 
        this.userId = agent.getUserId();
        // When StringUtils reports the sex empty, the field stays null. Otherwise valueOf needs
        // the exact enum constant name and throws IllegalArgumentException for any other text,
        // including a name that differs only in letter case.
        this.sex = StringUtils.isEmpty(agent.getSex()) ? null : UserSexEnum.valueOf(agent.getSex());
        this.phone = agent.getPhone();
        this.idCard = agent.getIdCard();
        this.cardType = agent.getCardType();
        this.userOrder = agent.getUserOrder();
        // Uses the same empty-to-null rule and the same exact-name requirement as sex, applied to
        // the register origin.
        this.userRegisterOrigin = StringUtils.isEmpty(agent.getUserRegisterOrigin()) ? null  
                : RegisterOriginEnum.valueOf(agent.getUserRegisterOrigin());
        this.agentType = agent.getAgentType();
        // address is the last field copied. The other deprecated fields, such as email and nation,
        // are not taken from the source.
        this.address = agent.getAddress();
    }
}
