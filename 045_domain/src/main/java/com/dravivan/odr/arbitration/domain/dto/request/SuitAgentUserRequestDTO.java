/*
 * Holds one agent acting for a party, bound from a request body and checked by Bean Validation.
 * Lombok's @Data generates accessors, equals, hashCode and toString, and the Swagger annotations
 * only document the model. Only name, agentType, sex and mobilePhone carry constraints, so other
 * fields may arrive null even where the documentation marks them required.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel("代理人")
@Data
public class SuitAgentUserRequestDTO implements Serializable {
    /**
     * A fixed serialVersionUID lets serialized instances stay readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -7601615300834399046L;
    /**
     * The braced message is a key resolved from the validation message bundle, not literal text.
     */
    @ApiModelProperty(value = "代理人姓名", required = true)
    @NotBlank(message = "{name.notBlank}")
    private String name;

    @ApiModelProperty(value = "代理人类型", required = true)
    private Integer userType;

    @ApiModelProperty(value = "代理人权限-一般授权代理人", required = true)
    @NotNull(message = "{agentType.notNull}")
    private String agentType;

    @ApiModelProperty(value = "证件类型 - 身份证,军官证,护照", required = true)
    private CertificateTypeEnums certificateType;
    
    /**
     * Has no Swagger or validation annotation, so it is left out of the documented model and never
     * checked.
     */
    private String cardType;
    
    @ApiModelProperty(value = "证件号码", required = true)
    private String certificateNo;

    @ApiModelProperty(value = "性别 - 未知,男,女,其他", required = true)
    @NotNull(message = "{sex.notNull}")
    private SexEnums sex;

    @ApiModelProperty(value = "手机号", required = true)
    @NotBlank(message = "{common.resultIsNull}")
    private String mobilePhone;
    
    @ApiModelProperty(value = "联系电话", required = false)
    private String contactPhone;
    
    @ApiModelProperty(value = "律所", required = false)
    private String lawoffice;
    
    @ApiModelProperty(value = "律师执业证号", required = false)
    private String lawyerLicenseNo;
    
    @ApiModelProperty(value = "代理人与当事人的关系", required = false)
    private String partyRelation;
    
    @ApiModelProperty(value = "代理人的地址", required = false)
    private String permanentAddress;

    @ApiModelProperty("被代理人类型")
    private Integer principalType;

    @ApiModelProperty("被代理人用户表Id")
    private Long agentUserId;
}
