/*
 * Describes one agent acting for a suit party. Name, agent type, certificate type, certificate
 * number and sex are required through Bean Validation, while the phone numbers and lawyer details
 * are optional.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import com.dravivan.odr.arbitration.enums.AgentTypeEnums;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

@ApiModel("代理人")
@Data
public class SuitAgentUserRequestDTO implements Serializable {
    private static final long serialVersionUID = -7601615300834399046L;

    @ApiModelProperty(value = "代理人姓名", required = true)
    @NotBlank(message = "{name.notBlank}")
    private String name;

    @ApiModelProperty(value = "代理人类型 - 代理律师,法律援助律师,其他律师,其他人员", required = true)
    @NotNull(message = "{agentType.notNull}")
    private AgentTypeEnums agentType;

    @ApiModelProperty(value = "证件类型 - 身份证,军官证,护照", required = true)
    @NotNull(message = "{certificateType.notNull}")
    private CertificateTypeEnums certificateType;

    @ApiModelProperty(value = "证件号码", required = true)
    @NotBlank(message = "{certificateNo.notBlank}")
    private String certificateNo;

    @ApiModelProperty(value = "性别 - 未知,男,女,其他", required = true)
    @NotNull(message = "{sex.notNull}")
    private SexEnums sex;

    @ApiModelProperty(value = "手机号", required = true)
    @Pattern(regexp = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|198|199|(147))\\d{8}$", message = "{mobilePhone.inCorrect}")
    private String mobilePhone;

    /**
     * Unlike mobilePhone, this value has no format check.
     */
    @ApiModelProperty(value = "联系电话", required = false)
    private String contactPhone;

    /**
     * Free text with no constraints, as is lawyerLicenseNo below.
     */
    @ApiModelProperty(value = "律所", required = false)
    private String lawoffice;

    @ApiModelProperty(value = "律师执业证号", required = false)
    private String lawyerLicenseNo;

}
