/*
 * Carries one party to a dispute for saving, with an optional agent block that has its own
 * identity, contact and power-of-attorney file. For the party itself it repeats the fields of the
 * appeal party request. It differs by using a generic owner id and by carrying the agent block
 * where that request has personal details and an other-info object. Party type, role and both
 * registration origins bind to enums, while both sex fields stay plain strings.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 保存纠纷当事人请求参数
 */
@Data
@ApiModel(description = "保存纠纷当事人请求参数")
public class SaveDisputeUserRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "当事人记录id")
    private Long id;

    /**
     * objId may point at either an appeal or a case, and no field in this class records which of
     * the two it is.
     */
    @ApiModelProperty(notes = "所属诉求/案件id")
    private Long objId;

    @ApiModelProperty(notes = "用户id")
    private Long userId;

    @ApiModelProperty(notes = "当事人类型(NATURAL_PERSON：自然人 JURIDICAL_PERSON：法人 UNINCORPORATED_ORGANIZATION：非法人组织)")
    private UserTypeEnum userType;

    @ApiModelProperty(notes = "当事人角色(APPLICANT：申请人 RESPONDENT：被申请人)")
    private CaseUserTypeEnum caseUserType;

    @ApiModelProperty(notes = "姓名/名称")
    private String userName;

    @ApiModelProperty(notes = "性别(MALE：男 FEMALE：女)")
    private String sex;

    @ApiModelProperty(notes = "手机号")
    private String phone;

    @ApiModelProperty(notes = "固定电话")
    private String telephone;

    @ApiModelProperty(notes = "身份证号")
    private String idCard;

    @ApiModelProperty(notes = "统一社会信用代码")
    private String creditCode;

    @ApiModelProperty(notes = "法定代表人")
    private String corporation;

    @ApiModelProperty(notes = "省编码")
    private String provCode;

    @ApiModelProperty(notes = "省名称")
    private String provName;

    @ApiModelProperty(notes = "市编码")
    private String cityCode;

    @ApiModelProperty(notes = "市名称")
    private String cityName;

    @ApiModelProperty(notes = "区县编码")
    private String areaCode;

    @ApiModelProperty(notes = "区县名称")
    private String areaName;

    @ApiModelProperty(notes = "街道编码")
    private String streetCode;

    @ApiModelProperty(notes = "街道名称")
    private String streetName;

    @ApiModelProperty(notes = "详细地址")
    private String address;

    @ApiModelProperty(notes = "联系电话")
    private String contactPhone;

    @ApiModelProperty(notes = "用户注册来源")
    private RegisterOriginEnum userRegisterOrigin;

    @ApiModelProperty(notes = "排序")
    private Integer order;

    @ApiModelProperty(notes = "代理人id")
    private Long agentId;

    /**
     * The agent's type reuses UserTypeEnum, so an agent can be a natural person, a legal person or
     * an unincorporated organization, like the party.
     */
    @ApiModelProperty(notes = "代理人类型")
    private UserTypeEnum agentUserType;

    @ApiModelProperty(notes = "代理人姓名")
    private String agentName;

    @ApiModelProperty(notes = "代理人性别(MALE：男 FEMALE：女)")
    private String agentSex;

    @ApiModelProperty(notes = "代理人手机号")
    private String agentPhone;

    @ApiModelProperty(notes = "代理人固定电话")
    private String agentTelephone;

    @ApiModelProperty(notes = "代理人身份证号")
    private String agentIdCard;

    /**
     * The power-of-attorney file is referenced by a string id and a name, not by the
     * FileRequestDTO that the other application requests use for attachments.
     */
    @ApiModelProperty(notes = "代理人授权委托书文件id")
    private String agentFileId;

    @ApiModelProperty(notes = "代理人授权委托书文件名称")
    private String agentFileName;

    /**
     * Registration origin is kept separately for the agent, so the party and the agent can carry
     * different origins.
     */
    @ApiModelProperty(notes = "代理人注册来源")
    private RegisterOriginEnum agentRegisterOrigin;
}
