/*
 * Carries one person in a case agreement request: the party's identity, contact and region
 * details, plus an optional single agent and a list of further agents. Bean Validation annotations
 * set the limits that apply when an instance is validated, Swagger annotations describe each field
 * in the API docs, and Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CertificatesTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;
import java.util.List;

/**
 * @description : 案件协议人员请求参数 
 */
@Data
@ApiModel(value = "案件协议人员请求参数", description = "案件协议人员请求参数")
public class CaseProtocolPersonnelRequestDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable; changing it makes
	 * those forms fail to deserialize.
	 */
	private static final long serialVersionUID = 8065445914779800230L;

	@ApiModelProperty(notes = "人员id", example = "6666")
	private Long personnelId;

	/**
	 * The only enum-typed field that is required; a null value fails validation with the given
	 * message.
	 */
	@ApiModelProperty(notes = "案件人员类型", required = true, example = "APPLICANT")
	@NotNull(message = "案件人员类型不能为空")
	private CaseUserTypeEnum caseUserType;

	@ApiModelProperty(notes = "用户id", example = "220033")
	private Long userId;

	@ApiModelProperty(notes = "用户姓名", required = true, example = "张三")
	@NotNull(message = "用户姓名不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String name;

	/**
	 * A free string rather than an enum, so any text up to 100 characters passes; "COMMON" is only
	 * the documented example.
	 */
	@ApiModelProperty(notes = "用户类型", required = true, example = "COMMON")
	@NotNull(message = "用户类型不能为空")
	@Size(max = 100, message = "{parameter.too.long}")
	private String userType;

	/**
	 * Only the length is checked, not the format: the 11-digit example passes, and so would 20
	 * letters.
	 */
	@ApiModelProperty(notes = "手机号", example = "13800000000")
	@Size(max = 20, message = "{parameter.too.long}")
	private String phone;

	@ApiModelProperty(notes = "性别", example = "MALE")
	private String sex;

	/**
	 * The initializer sets ID_CARD on construction, but a setter call with null replaces it with
	 * null.
	 */
	@ApiModelProperty(notes = "证件类型", example = "ID_CARD")
	private CertificatesTypeEnum certificateType = CertificatesTypeEnum.ID_CARD;

	/**
	 * Unlike most other string fields, this one carries no length limit.
	 */
	@ApiModelProperty(notes = "证件号码", example = "110000199001010000")
	private String idCard;

	@ApiModelProperty(notes = "省份code", required = false, example = "1300000000")
	@Size(max = 255, message = "{parameter.too.long}")
	private String provCode;

	@ApiModelProperty(notes = "城市code", required = false, example = "130200000000")
	@Size(max = 255, message = "{parameter.too.long}")
	private String cityCode;

	@ApiModelProperty(notes = "区code", required = false, example = "130202000000")
	@Size(max = 255, message = "{parameter.too.long}")
	private String areaCode;

	@ApiModelProperty(notes = "街道code", required = false, example = "130202002000")
	@Size(max = 255, message = "{parameter.too.long}")
	private String streetCode;

	@ApiModelProperty(notes = "省份名称", required = false, example = "河北省")
	@Size(max = 255, message = "{parameter.too.long}")
	private String provName;

	@ApiModelProperty(notes = "城市名称", required = false, example = "唐山市")
	@Size(max = 255, message = "{parameter.too.long}")
	private String cityName;

	@ApiModelProperty(notes = "区名称", required = false, example = "路南区")
	@Size(max = 255, message = "{parameter.too.long}")
	private String areaName;

	@ApiModelProperty(notes = "街道名称", required = false, example = "友谊街道办事处")
	@Size(max = 255, message = "{parameter.too.long}")
	private String streetName;

    @ApiModelProperty(notes = "信用代码", example = "25435235")
    @Size(max = 255, message = "{parameter.too.long}")
    private String creditCode;

    @ApiModelProperty(notes = "法人代表", example = "3434344")
    @Size(max = 255, message = "{parameter.too.long}")
    private String corporation;

    @ApiModelProperty(notes = "详细地址", example = "八宝山街道玉泉西里北社区人民调解委员会")
    @Size(max = 255, message = "{parameter.too.long}")
    private String address;

	/**
	 * These flat agent fields describe a single agent, alongside the separate agentList further
	 * down.
	 */
	@ApiModelProperty(notes = "代理人id", example = "200238")
	private Long agentId;

	@ApiModelProperty(notes = "代理人姓名", example = "张三")
	@Size(max = 255, message = "{parameter.too.long}")
	private String agentName;


	@ApiModelProperty(notes = "代理人类型（GENERAL_AGENT：一般代理人，PRIVILEGE_AGENT：特权代理人）", example = "GENERAL_AGENT")
	private AgentTypeEnum agentType;
	
	
	@ApiModelProperty(notes = "代理人性别", example = "男")
	@Size(max = 100, message = "{parameter.too.long}")
	private String agentSex;
	
	

	@ApiModelProperty(notes = "代理人联系电话", example = "13900000000")
	@Size(max = 20, message = "{parameter.too.long}")
	private String agentPhone;

	/**
	 * Defaults to ID_CARD in the same way as certificateType.
	 */
	@ApiModelProperty(notes = "代理人证件类型", example = "ID_CARD")
	private CertificatesTypeEnum agentCertificateType = CertificatesTypeEnum.ID_CARD;

	@ApiModelProperty(notes = "代理人证件号码", example = "110000199001010011")
	private String agentIdCard;

	/**
	 * A boxed Integer, so null is allowed and no range is enforced.
	 */
	@ApiModelProperty(notes = "排序", example = "1")
	private Integer order;

    /**
     * 电子邮箱
     */
    @ApiModelProperty(notes = "电子邮箱", example = "user@mail.example")
    private String email;

    @ApiModelProperty(notes = "代理人", example = "代理人")
    private List<CaseProtocolAgentPersonnelRequestDTO> agentList;
}
