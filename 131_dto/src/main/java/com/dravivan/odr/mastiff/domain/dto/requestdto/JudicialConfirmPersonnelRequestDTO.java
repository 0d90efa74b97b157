/*
 * Carries one person's details for saving a judicial confirmation application, bound from a
 * request and checked by Bean Validation before use. Lombok @Data supplies accessors, equals,
 * hashCode and toString, and Swagger annotations describe each field for the API docs. The
 * brace-wrapped messages are keys resolved from a message bundle when a check fails.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

@ApiModel(value = "保存司法确认申请书人员信息请求参数", description = "保存司法确认申请书人员信息请求参数")
@Data
public class JudicialConfirmPersonnelRequestDTO implements Serializable {
    private static final long serialVersionUID = 2148416015048211042L;
    @ApiModelProperty(notes = "人员id", example = "200230")
    private Long personnelId;
    @ApiModelProperty(notes = "案件人员类型", required = true, example = "APPLICANT")
    @NotNull(message = "{mastiff.caseUserTypeNotBlank}")
    private CaseUserTypeEnum caseUserType;
    @ApiModelProperty(notes = "用户id", example = "22030")
    private Long userId;
    @ApiModelProperty(notes = "用户姓名", required = true, example = "张三")
    @NotNull(message = "{mastiff.userNameNotBlank}")
    private String name;
    @ApiModelProperty(notes = "用户类型", required = true, example = "COMMON")
    @NotNull(message = "{mastiff.userTypeNotBlank}")
    private String userType;
    /**
     * Must be present and an 11-digit number starting with 1 whose next two digits fall in the
     * listed prefix ranges; for example 13000000001 matches as 1, then 30 via 3\d, then eight more
     * digits.
     */
    @ApiModelProperty(notes = "手机号", required = true, example = "13000000001")
    @NotNull(message = "{mastiff.phoneNotBlank}")
    @Pattern(regexp = "^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$", message = "{mastiff.phoneError}")
    private String phone;
    @ApiModelProperty(notes = "性别", example = "MALE")
    private UserSexEnum sex;
    @ApiModelProperty(notes = "身份证号", example = "35082518889896")
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "{mastiff.idCardError}")
    private String idCard;
    /**
     * This address code and the codes and names below are flagged required only in the API docs;
     * no constraint in this class checks them.
     */
    @ApiModelProperty(notes = "省份code", required = true, example = "3500000000")
    private String provCode;
    @ApiModelProperty(notes = "城市code", required = true, example = "350200000000")
    private String cityCode;
    @ApiModelProperty(notes = "区code", required = true, example = "350203000000")
    private String areaCode;
    @ApiModelProperty(notes = "街道code", required = true, example = "350203001000")
    private String streetCode;
    @ApiModelProperty(notes = "省份名称", required = true, example = "福建省")
    private String provName;
    @ApiModelProperty(notes = "城市名称", required = true, example = "厦门市")
    private String cityName;
    @ApiModelProperty(notes = "区名称", required = true, example = "思明区")
    private String areaName;
    @ApiModelProperty(notes = "街道名称", required = true, example = "厦港街道")
    private String streetName;
    @ApiModelProperty(notes = "详细地址", example = "观音山第一大道")
    private String address;
    @ApiModelProperty(notes = "信用代码", example = "110107001024")
    private String creditCode;
    @ApiModelProperty(notes = "法人代表", example = "测试05")
    private String corporation;
    @ApiModelProperty(notes = "代理人id", example = "200238")
    private Long agentId;
    @ApiModelProperty(notes = "代理人类型", example = "PRIVILEGE_AGENT")
    private AgentTypeEnum agentType;
    @ApiModelProperty(notes = "代理人姓名", example = "张三")
    private String agentName;
    @ApiModelProperty(notes = "代理人性别", example = "男")
    private String agentSex;
    /**
     * Uses the same identity-card pattern as idCard but reports its own message key.
     */
    @ApiModelProperty(notes = "代理人身份证", example = "350825199987654322")
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "{mastiff.agentIdCardError}")
    private String agentIdCard;
    @ApiModelProperty(notes = "代理人手机号", example = "13000000002")
    @Pattern(regexp = "^1(3\\d|4[5-9]|5[0-35-9]|6[567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$", message = "{mastiff.agentPhoneError}")
    private String agentPhone;
    @ApiModelProperty(notes = "排序", example = "2")
    private Integer order;
    /**
     * Holds agents as separate nested objects alongside the single agent described by the flat
     * agent fields above.
     */
    @ApiModelProperty(notes = "代理人", example = "代理人")
    private List<CaseProtocolAgentPersonnelRequestDTO> agentList;
}
