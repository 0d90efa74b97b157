/*
 * Holds the agent details sent with a request, checked by Bean Validation when validation runs;
 * Lombok's @Data supplies the accessors, while the certificate type is set from a string by the
 * hand-written setter.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 代理信息
 */
@Data
@ApiModel(value = "代理人")
public class SuitAgentUserRequestDTO implements Serializable
{
	private static final long serialVersionUID = -7601615300834399046L;
	
	/**
	 * Must contain a non-whitespace character and be at most 100 characters long.
	 */
	@ApiModelProperty(value = "代理人姓名", required = true)
	@NotBlank(message = "{name.notBlank}")
	@Size(max = 100, message = "{parameter.too.long}")
	private String name;
	
	/**
	 * 字典parent_code = 01010
	 */
	@NotNull(message = "{agentType.notNull}")
	@ApiModelProperty(value = "代理人类型 - 字典parent_code = 01010", required = true)
	private String agentType;
	
	@NotNull(message = "{certificateType.notNull}")
	@ApiModelProperty(value = "证件类型 - 身份证,军官证,护照", required = true)
	private CertificateTypeEnums certificateType;
	
	@NotBlank(message = "{certificateNo.notBlank}")
	@ApiModelProperty(value = "证件号码", required = true)
	private String certificateNo;
	
	/**
	 * 字典parent_code = 00003
	 */
	@NotNull(message = "{sex.notNull}")
	@ApiModelProperty(value = "性别 - 字典parent_code = 00003", required = true)
	private SexEnums sex;
	
	/**
	 * A null number passes this check; a non-null one must be eleven digits, e.g. 13812345678
	 * matches as prefix 138 plus eight digits.
	 */
	@Pattern(regexp = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|198|199|191|(147))\\d{8}$", message = "{mobilePhone.inCorrect}")
	@ApiModelProperty(value = "手机号", required = true)
	private String mobilePhone;
	
	@ApiModelProperty(value = "联系电话", required = false)
	private String contactPhone;
	
	@ApiModelProperty(value = "律所", required = false)
	private String lawoffice;
	
	@ApiModelProperty(value = "律师执业证号", required = false)
	private String lawyerLicenseNo;
	
	/**
	 * 所属单位
	 */
	@ApiModelProperty(value = "所属单位", required = true)
	private String affiliationUnit;
	
	@ApiModelProperty(value = "邮政编码")
	private String zipCode;

    private Long caseUserId;
    
    /**
     * Lombok generates no setter for a name that already has a method, so callers pass a string;
     * valueOf needs the exact constant name and throws IllegalArgumentException for any other
     * text.
     */
    public void setCertificateType(String certificateType) {
        if (StringUtils.isBlank(certificateType)) {
            this.certificateType = CertificateTypeEnums.ID_CARD;
        } else {
            this.certificateType = CertificateTypeEnums.valueOf(certificateType);
        }
    }
	
}
