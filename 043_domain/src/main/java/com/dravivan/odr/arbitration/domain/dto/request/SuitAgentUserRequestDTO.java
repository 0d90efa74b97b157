/*
 * Describes one agent who acts for a suit party. Only name and mobilePhone carry validation
 * constraints, and the other fields pass through as given. Lombok @Data supplies the accessors and
 * equality methods.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import com.dravivan.odr.arbitration.enums.AgentTypeEnums;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel("代理人")
public class SuitAgentUserRequestDTO implements Serializable {

    private static final long serialVersionUID = -7601615300834399046L;
    @ApiModelProperty(value = "代理人姓名", required = true)
    @NotBlank(message = "{arbitration.nameNotBlank}")
    private String name;

    @ApiModelProperty(value = "代理人类型 - 代理律师,法律援助律师,其他律师,其他人员", required = false)
    private AgentTypeEnums agentType;

    @ApiModelProperty("证件类型 - 身份证,军官证,护照")
    private CertificateTypeEnums certificateType;

    @ApiModelProperty("证件号码")
    private String certificateNo;

    @ApiModelProperty("性别 - 未知,男,女,其他")
    private SexEnums sex;

    @ApiModelProperty(value = "手机号", required = true)
    @Pattern(regexp = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|198|199|(147))\\d{8}$", message = "{arbitration.mobilePhoneIncorrect}")
    private String mobilePhone;

    @ApiModelProperty(value = "联系电话", required = false)
    private String contactPhone;

    @ApiModelProperty(value = "律所", required = false)
    private String lawoffice;

    @ApiModelProperty(value = "律师执业证号", required = false)
    private String lawyerLicenseNo;

    @ApiModelProperty(value = "代理人id", required = true)
    private Long agentId;

    @ApiModelProperty(value = "所属单位", required = true)
    private String affiliationUnit;

    @ApiModelProperty(value = "邮政编码")
    private String zipCode;

    /**
     * This field has no validation annotation, so it may be null.
     */
    private Long caseUserId;

}
