/*
 * Carries one party to a case as a request payload, checked by Bean Validation before use, with
 * Lombok generating accessors, equals, hashCode and toString. Only the user type, name and mobile
 * phone carry constraints here, and the nested agent is validated in cascade.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.arbitration.enums.SexEnums;
import com.dravivan.odr.arbitration.enums.UserTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
  * <p>
  *   案件人员请求数据
  * </p>
 */
@Data
@ApiModel("当事人")
public class SuitUserRequestDTO implements Serializable {

    private static final long serialVersionUID = -9186174968700097489L;

	/**
	 * The message in braces is a key that Bean Validation looks up in the validation message
	 * bundle.
	 */
	@ApiModelProperty(value = "用户类型 - 自然人,法人,非法人组织", required = true)
	@NotNull(message = "{arbitration.userTypeNotBlank}")
	private UserTypeEnums userType;

	/**
	 * The Swagger required flag only affects API docs; nothing rejects a missing value here.
	 */
	@ApiModelProperty(value = "证件类型 - 身份证,军官证,护照", required = true)
	private CertificateTypeEnums certificateType;

	@ApiModelProperty(value = "证件号", required = true)
	private String certificateNo;

	@ApiModelProperty(value = "性别 - 未知,男,女,其他")
	private SexEnums sex;

	@ApiModelProperty(value = "联系电话")
	private String contactPhone;

	@ApiModelProperty(value = "邮政编码")
	private String postcode;

	@ApiModelProperty(value = "常住地址")
	private String permanentAddress;

	@ApiModelProperty(value = "手机号", required = true)
	@Pattern(regexp = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,3,5-8])|(18[0-9])|166|198|199|(147))\\d{8}$", message = "{arbitration.mobilePhoneIncorrect}")
	private String mobilePhone;

	@ApiModelProperty(value = "用户姓名或单位名称", required = true)
	@NotBlank(message = "{arbitration.nameNotBlank}")
	private String name;

	@ApiModelProperty(value = "单位性质代码")
	private String orgType;

	@ApiModelProperty(value = "组织机构代码")
	private String orgCode;

	@ApiModelProperty(value = "注册登记号")
	private String orgRegisterNo;

	@ApiModelProperty(value = "法定代表人")
	private String orgLegalRepresentative;

	@ApiModelProperty(value = "文书送达地址")
	private String docAddress;

	@ApiModelProperty(value = "代理人" , required = false)
	@Valid
	private SuitAgentUserRequestDTO agent;

	@ApiModelProperty(value = "案件人员ID", required = true)
	private Long caseUserId;
}
