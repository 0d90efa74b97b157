/*
 * A serializable request body describing one case participant, with Lombok generating accessors,
 * equals/hashCode and toString, and Bean Validation annotations that take effect only when a
 * validator is run on it. Fields cover the person, a four-level region given as parallel code and
 * name pairs, organisation details, one agent held in flat fields, and a nested list of agent
 * DTOs.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import java.util.List;

/**
 * Equality and hash code are built from every field, including the nested agent list, so two
 * requests are equal only if their agent lists are equal as well.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@ApiModel(value = "保存司法确认申请书人员信息请求参数", description = "保存司法确认申请书人员信息请求参数")
public class JudicialConfirmPersonnelRequestDTO implements Serializable {

    /**
     * Fixed version id, so serialized instances stay compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 2148416015048211042L;

    /**
     * No constraint, so it may be null.
     */
    @ApiModelProperty(
            notes = "人员id",
            example = "200230")
    private Long personnelId;

    @ApiModelProperty(
            notes = "案件人员类型",
            required = true,
            example = "APPLICANT")
    @NotNull(message = "案件人员类型不能为空")
    private CaseUserTypeEnum caseUserType;

    @ApiModelProperty(
            notes = "用户id",
            example = "22030")
    private Long userId;

    @ApiModelProperty(
            notes = "用户姓名",
            required = true,
            example = "张三")
    @NotNull(message = "用户姓名不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String name;

    /**
     * Plain string with a 100-character limit rather than an enum, so any value within that length
     * is accepted.
     */
    @ApiModelProperty(
            notes = "用户类型",
            required = true,
            example = "COMMON")
    @NotNull(message = "用户类型不能为空")
    @Size(max = 100, message = "{parameter.too.long}")
    private String userType;

    @ApiModelProperty(
            notes = "手机号",
            required = true,
            example = "13800000001")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "申请人手机号格式不正确")
    @Size(max = 20, message = "{parameter.too.long}")
    private String phone;

    @ApiModelProperty(
            notes = "性别",
            example = "MALE")
    private String sex;

    /**
     * The pattern takes 18 characters (6 digits, a century of 18, 19 or 20, year, month, day, 3
     * digits, then a final digit or x/X) or 16 characters when the century is left out. Month is
     * limited to 01–12 and day to 01–31 whatever the month, so 0231 is accepted.
     */
    @ApiModelProperty(
            notes = "身份证号",
            example = "35082518889896")
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$",
            message = "申请人身份证格式不正确")
    @Size(max = 20, message = "{parameter.too.long}")
    private String idCard;

    /**
     * Region codes and the matching names below each have only a 255-character limit; nothing
     * checks that a code matches its name or its parent region.
     */
    @ApiModelProperty(
            notes = "省份code",
            required = false,
            example = "3500000000")
    @Size(max = 255, message = "{parameter.too.long}")
    private String provCode;

    @ApiModelProperty(
            notes = "城市code",
            required = false,
            example = "350200000000")
    @Size(max = 255, message = "{parameter.too.long}")
    private String cityCode;

    @ApiModelProperty(
            notes = "区code",
            required = false,
            example = "350203000000")
    @Size(max = 255, message = "{parameter.too.long}")
    private String areaCode;

    @ApiModelProperty(
            notes = "街道code",
            required = false,
            example = "350203001000")
    @Size(max = 255, message = "{parameter.too.long}")
    private String streetCode;

    @ApiModelProperty(
            notes = "省份名称",
            required = false,
            example = "福建省")
    @Size(max = 255, message = "{parameter.too.long}")
    private String provName;

    @ApiModelProperty(
            notes = "城市名称",
            required = false,
            example = "厦门市")
    @Size(max = 255, message = "{parameter.too.long}")
    private String cityName;

    @ApiModelProperty(
            notes = "区名称",
            required = false,
            example = "思明区")
    @Size(max = 255, message = "{parameter.too.long}")
    private String areaName;

    @ApiModelProperty(
            notes = "街道名称",
            required = false,
            example = "厦港街道")
    @Size(max = 255, message = "{parameter.too.long}")
    private String streetName;

    /**
     * Free-text address, separate from the structured region fields.
     */
    @ApiModelProperty(
            notes = "详细地址",
            example = "观音山第一大道")
    @Size(max = 255, message = "{parameter.too.long}")
    private String address;

    @ApiModelProperty(
            notes = "信用代码",
            example = "110107001024")
    @Size(max = 255, message = "{parameter.too.long}")
    private String creditCode;

    @ApiModelProperty(
            notes = "法人代表",
            example = "测试05")
    @Size(max = 255, message = "{parameter.too.long}")
    private String corporation;

    /**
     * These flat agent fields describe a single agent, apart from agentList below.
     */
    @ApiModelProperty(
            notes = "代理人id",
            example = "200238")
    private Long agentId;

    @ApiModelProperty(
            notes = "代理人类型",
            example = "PRIVILEGE_AGENT")
    private AgentTypeEnum agentType;

    @ApiModelProperty(
            notes = "代理人姓名",
            example = "张三")
    @Size(max = 255, message = "{parameter.too.long}")
    private String agentName;

    @ApiModelProperty(
            notes = "代理人性别",
            example = "男")
    @Size(max = 100, message = "{parameter.too.long}")
    private String agentSex;

    /**
     * Same identity-number pattern as idCard, with an agent-specific error message.
     */
    @ApiModelProperty(
            notes = "代理人身份证",
            example = "350825199987654322")
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$",
            message = "代理人身份证格式不正确")
    @Size(max = 20, message = "{parameter.too.long}")
    private String agentIdCard;

    /**
     * Same 11-digit mobile pattern as phone.
     */
    @ApiModelProperty(
            notes = "代理人手机号",
            example = "13800000002")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "代理人手机号格式不正确")
    @Size(max = 20, message = "{parameter.too.long}")
    private String agentPhone;

    /**
     * No range constraint, so null, zero and negative values are all accepted.
     */
    @ApiModelProperty(
            notes = "排序",
            example = "2")
    private Integer order;

    /**
     * The three landline or extra phone fields carry no format or length constraint.
     */
    @ApiModelProperty(
            notes = "其它联系电话",
            example = "15300000000")
    private String contactPhone;

    @ApiModelProperty(
            notes = "代理人固定电话",
            example = "010-11111111")
    private String agentTelephone;

    @ApiModelProperty(
            notes = "固定电话",
            example = "010-11111111")
    private String telephone;

    @ApiModelProperty(notes = "代理人", example = "代理人")
    private List<CaseProtocolAgentPersonnelRequestDTO> agentList;
}
