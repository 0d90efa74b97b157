/*
 * Carries the request body for creating a mediation case sent from a city-level or district-level
 * overall platform. It combines the dispute details, region codes and names, the applicant and
 * respondent parties, an SMS sending mode and an optional petition agent. Bean Validation checks
 * that required fields are non-null and that strings stay within their @Size limits, and @Valid
 * cascades those checks into each party entry and into the agent object. Swagger annotations
 * document the fields and examples, and Lombok supplies the accessors, equality and toString, so
 * the class declares no methods of its own.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(description = "佛山新增调解案件请求参数")
@EqualsAndHashCode
@ToString
@Getter
@Setter
public class FoshanMediationCaseRequestDTO implements Serializable {

	/**
	 * Changing this value stops earlier serialized instances from deserializing into this class.
	 */
	private static final long serialVersionUID = -862120174428063290L;

	/*
	 * 调解类型
	 */
	@ApiModelProperty(notes = "调解类型", required = true, example = "PEOPLE_MEDIATION")
	@NotNull(message = "调解类型不能为空")
	private MediationTypeEnum mediationType;

	/**
	 * 纠纷类型code
	 */
	@ApiModelProperty(notes = "纠纷类型code", required = true, example = "ADJACENCY_RELATION")
	@NotNull(message = "纠纷类型code不能为空")
	private String disputeTypeCode;

	/**
	 * 省份code
	 */
	@ApiModelProperty(notes = "省份code", example = "1100000000")
	@Size(max = 255, message = "{parameter.too.long}")
	private String provCode;

	/**
	 * 城市code
	 */
	@ApiModelProperty(notes = "城市code", example = "110100000000")
	@Size(max = 255, message = "{parameter.too.long}")
	private String cityCode;

	/**
	 * 区code
	 */
	@ApiModelProperty(notes = "区code", example = "110107000000")
	@Size(max = 255, message = "{parameter.too.long}")
	private String areaCode;

	/**
	 * 街道code
	 */
	@ApiModelProperty(notes = "街道code", example = "110107002000")
	@Size(max = 255, message = "{parameter.too.long}")
	private String streetCode;

	/**
	 * 社区code
	 */
	@ApiModelProperty(notes = "社区code", example = "110107002000")
	@Size(max = 255, message = "{parameter.too.long}")
	private String communityCode;

	/**
	 * 省份名称
	 */
	@ApiModelProperty(notes = "省份名称", example = "北京市")
	@Size(max = 255, message = "{parameter.too.long}")
	private String provName;

	/**
	 * 城市名称
	 */
	@ApiModelProperty(notes = "城市名称", example = "市辖区")
	@Size(max = 255, message = "{parameter.too.long}")
	private String cityName;

	/**
	 * 区名称
	 */
	@ApiModelProperty(notes = "区名称", example = "石景山区")
	@Size(max = 255, message = "{parameter.too.long}")
	private String areaName;

	/**
	 * 街道名称
	 */
	@ApiModelProperty(notes = "街道名称", example = "老山街道")
	@Size(max = 255, message = "{parameter.too.long}")
	private String streetName;

	/**
	 * 社区名称
	 */
	@ApiModelProperty(notes = "社区名称", example = "金山社区")
	@Size(max = 255, message = "{parameter.too.long}")
	private String communityName;

	/**
	 * 纠纷描述
	 */
	@ApiModelProperty(notes = "纠纷描述", required = true, example = "看看看")
	@NotNull(message = "纠纷描述不能为空")
	@Size(max = 20000, message = "{parameter.too.long}")
	private String disputeContent;

	/**
	 * 诉求
	 */
	@ApiModelProperty(notes = "申请诉求", required = true, example = "看看看")
	@NotNull(message = "申请诉求不能为空")
	@Size(max = 20000, message = "{parameter.too.long}")
	private String appeal;

	/**
	 * 详细地址
	 */
	@ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区")
	@Size(max = 255, message = "{parameter.too.long}")
	private String address;

	/**
	 * 申请方
	 */
	@ApiModelProperty(notes = "申请人", required = true, example = " [{\n" +
			"		\"userName\": \"zhangsan\",\n" +
			"		\"userType\": \"NATURAL_PERSON\",\n" +
			"		\"sex\": \"FEMALE\",\n" +
			"		\"phone\": \"13800000000\",\n" +
			"		\"idCard\": \"110101199001010000\"\n" +
			"	}]")
	@NotNull(message = "申请方不能为空")
	@Valid
	private List<SaveCaseUserRequestDTO> applyUserList;

	/**
	 * 被申请方
	 */
	@ApiModelProperty(notes = "被申请人", example = " [{\n" +
			"		\"userName\": \"zhangsan\",\n" +
			"		\"userType\": \"NATURAL_PERSON\",\n" +
			"		\"sex\": \"FEMALE\",\n" +
			"		\"phone\": \"13800000000\",\n" +
			"		\"idCard\": \"110101199001010000\"\n" +
			"	}]")
	@Valid
	private List<SaveCaseUserRequestDTO> respondentUserList;

	/**
	 * 短信发送方式
	 */
	@ApiModelProperty(notes = "选择性短信发送功能  NORMAL_SEND正常发送 ALL_NOT_SEND全都不发送 LITIGANT_NOT_SEND当事人少发", example = "NORMAL_SEND")
	private SendSMSTypeEnum smsOff;

	/*
	 * 信访代理人
	 */
	@ApiModelProperty(notes = "信访代理人", example = "信访代理人")
	@Valid
	private PetitionAgentRequestDTO petitionAgentDTO;

	@ApiModelProperty(notes = "总平台的地区code \n" +
			"    440600000000 佛山市 \n" +
			"    440604000000 禅城区 \n" +
			"    440605000000 南海区 \n" +
			"    440606000000 顺德区 \n" +
			"    440607000000 三水区 \n" +
			"    440608000000 高明区 ", required = true, example = "440600000000")
	@NotNull(message = "总平台的地区code不能为空")
	private String orgAreaCode;

	@ApiModelProperty(notes = "区域层级 1省 2市 3区 4街道", required = true, example = "2")
	@NotNull(message = "总平台的地区code不能为空")
	private Integer areaLevel;

	/**
	 * This is a String rather than an enum, so any non-null text passes validation. FOSHAN_CITY
	 * and FOSHAN_AREA are the documented values.
	 */
	@ApiModelProperty(notes = "总平台类型 FOSHAN_CITY市总平台，FOSHAN_AREA区总平台", required = true, example = "FOSHAN_CITY")
	@NotNull(message = "总平台类型不能为空")
	private String origin;

	@ApiModelProperty(notes = "总平台对于该案件的唯一标识", required = true)
	@NotNull(message = "总平台案件标识不可为空")
	private String orderId;

}
