/*
 * Holds one agent of a mediation case as it moves between layers, and converts it into the
 * protocol request object through a static method. Lombok generates the accessors,
 * equals/hashCode, toString and both constructors from the fields. The converter copies a subset
 * of fields and turns the sex and registration-origin strings into enum constants. Fields such as
 * defenseType, employer, email, auditId and delegateUserInfoList are not carried into the request.
 */
package com.dravivan.odr.referee.dto;

import java.util.List;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.requestdto.CaseProtocolAgentPersonnelReqDTO;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件申请代理人
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "代理人")
public class MediationCaseAgentPersonnelDTO implements Serializable {

    /**
     * 序列号ID
     */
    private static final long serialVersionUID = 5034947034091521279L;

    /**
     * The all-args constructor takes its parameters in field declaration order, including the
     * fields declared after the converter, so adding or moving a field changes that constructor's
     * signature for every caller.
     */
    @ApiModelProperty(notes = "主键")
    private Long id;

    @ApiModelProperty(notes = "引调代理人id")
    private String citeAgentId;

    @ApiModelProperty(notes = "代理人名称")
    private String agentName;

    @ApiModelProperty(notes = "辩护类型")
    private String defenseType;

    @ApiModelProperty(notes = "案件id")
    private Long lawCaseId;

    @ApiModelProperty(notes = "用户id")
    private Long userId;

    @ApiModelProperty(notes = "当事人id")
    private Long litigantId;

    @ApiModelProperty(notes = "当事人用户表id")
    private Long litigantPersonId;

    @ApiModelProperty(notes = "案件用户类型（申请人 ,被申请人）")
    private String litigantCaseUserType;

    @ApiModelProperty(notes = "当事人名称")
    private String litigantName;

    @ApiModelProperty(notes = "性别")
    private String sex;

    @ApiModelProperty(notes = "证件类型中文名称")
    private String cardTypeName;

    @ApiModelProperty(notes = "联系电话")
    private String phone;

    @ApiModelProperty(notes = "身份证号码")
    private String idCard;

    @ApiModelProperty(notes = "证件类型")
    private String cardType;

    @ApiModelProperty(notes = "排序")
    private Integer userOrder;

    @ApiModelProperty(notes = "用户注册来源（默认平台注册）")
    private String userRegisterOrigin;

    @ApiModelProperty(notes = "通达海审批状")
    private String approvalStatus;

    @ApiModelProperty(notes = "代理人类型")
    private String agentType;

    @ApiModelProperty(notes = "地址")
    private String address;

    /**
     * Because this is a wrapper Boolean, Lombok names the accessors getIsApprovalWaiting and
     * setIsApprovalWaiting, and the value may be null as well as true or false.
     */
    @ApiModelProperty(notes = "是否待审批：true=待审批，false=无需审批")
    private Boolean isApprovalWaiting;

    /**
     * Nested summary of the most recent change, serialized together with this object; the
     * converter below does not copy it.
     */
    @ApiModelProperty(notes = "最新修改")
    private MediationCaseAgentPersonnelBriefDTO latestModify;

    /**
     * Has no ApiModelProperty, so it is absent from the Swagger model description but still gets
     * accessors and is still serialized.
     */
    private Long auditId;

    /**
     * 是否可失联修复标识
     */
    @ApiModelProperty(notes = "是否可失联修复标识")
    private Boolean agentRepairFlag;

    /**
     * 工作单位
     */
    @ApiModelProperty(notes = "工作单位")
    private String employer;

    /**
     * 与被代理人关系类型
     */
    @ApiModelProperty(notes = "与被代理人关系")
    private String relationshipWithPrincipalCode;

    /**
     * 当事人电话
     */
    @ApiModelProperty(notes = "当事人电话")
    private String litigantPhone;

    /**
     * The argument must not be null, because the first getter call would throw a
     * NullPointerException; the result is always a new request object with any uncopied fields
     * left at their defaults.
     */
    public static CaseProtocolAgentPersonnelReqDTO caseProtocolAgentPersonnelReqDTOConvert(
            MediationCaseAgentPersonnelDTO mediationCaseAgentPersonnelDTO) {
        CaseProtocolAgentPersonnelReqDTO caseProtocolAgentPersonnelReqDTO = new CaseProtocolAgentPersonnelReqDTO();

        caseProtocolAgentPersonnelReqDTO.setAgentName(mediationCaseAgentPersonnelDTO.getAgentName());
        caseProtocolAgentPersonnelReqDTO.setCiteAgentId(mediationCaseAgentPersonnelDTO.getCiteAgentId());
        caseProtocolAgentPersonnelReqDTO.setUserId(mediationCaseAgentPersonnelDTO.getUserId());
        // An empty sex becomes null. Any other value must match a UserSexEnum constant name
        // exactly, since valueOf is case-sensitive and throws IllegalArgumentException otherwise;
        // for example, a lowercase form of a constant name fails.
        caseProtocolAgentPersonnelReqDTO.setSex(StringUtils.isEmpty(mediationCaseAgentPersonnelDTO.getSex()) ? null
                : UserSexEnum.valueOf(mediationCaseAgentPersonnelDTO.getSex()));
        caseProtocolAgentPersonnelReqDTO.setPhone(mediationCaseAgentPersonnelDTO.getPhone());
        caseProtocolAgentPersonnelReqDTO.setIdCard(mediationCaseAgentPersonnelDTO.getIdCard());
        caseProtocolAgentPersonnelReqDTO.setCardType(mediationCaseAgentPersonnelDTO.getCardType());
        caseProtocolAgentPersonnelReqDTO.setUserOrder(mediationCaseAgentPersonnelDTO.getUserOrder());
        // Follows the same rule as sex: an empty origin becomes null, and a value that does not
        // name a RegisterOriginEnum constant throws instead of being skipped.
        caseProtocolAgentPersonnelReqDTO.setUserRegisterOrigin(
                StringUtils.isEmpty(mediationCaseAgentPersonnelDTO.getUserRegisterOrigin()) ? null
                        : RegisterOriginEnum.valueOf(mediationCaseAgentPersonnelDTO.getUserRegisterOrigin()));
        caseProtocolAgentPersonnelReqDTO.setAgentType(mediationCaseAgentPersonnelDTO.getAgentType());
        caseProtocolAgentPersonnelReqDTO.setAddress(mediationCaseAgentPersonnelDTO.getAddress());
        // Copies the primary key so the request refers to the same agent record, not to a new one.
        caseProtocolAgentPersonnelReqDTO.setId(mediationCaseAgentPersonnelDTO.getId());
        caseProtocolAgentPersonnelReqDTO.setLitigantId(mediationCaseAgentPersonnelDTO.getLitigantId());
        caseProtocolAgentPersonnelReqDTO.setLitigantName(mediationCaseAgentPersonnelDTO.getLitigantName());
        caseProtocolAgentPersonnelReqDTO.setApprovalStatus(mediationCaseAgentPersonnelDTO.getApprovalStatus());
        caseProtocolAgentPersonnelReqDTO.setLitigantPersonId(mediationCaseAgentPersonnelDTO.getLitigantPersonId());
        caseProtocolAgentPersonnelReqDTO
                .setLitigantCaseUserType(mediationCaseAgentPersonnelDTO.getLitigantCaseUserType());
        caseProtocolAgentPersonnelReqDTO.setLawCaseId(mediationCaseAgentPersonnelDTO.getLawCaseId());
        caseProtocolAgentPersonnelReqDTO.setCardTypeName(mediationCaseAgentPersonnelDTO.getCardTypeName());
        return caseProtocolAgentPersonnelReqDTO;

    }

    /**
     * Declared after the converter but still a regular field with generated accessors. Like the
     * contact fields below, it is left out of the protocol request.
     */
    private List<MediationDelegateUserResDTO> delegateUserInfoList;

    private String email;

    private String extraPhone;

    private String nation;

    private String nationality;

    private String lawyerCardNum;

    private String telephone;
}
