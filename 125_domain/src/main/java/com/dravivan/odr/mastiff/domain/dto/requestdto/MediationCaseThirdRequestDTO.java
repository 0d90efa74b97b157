/*
 * Describes a dispute case sent in by an outside system for mediation. It carries the location
 * from province down to community, the mediation and dispute types, the description and appeal,
 * the source, the outside system's case key, and the applicant and respondent parties. Bean
 * Validation annotations define a valid request once validation is triggered, with messages given
 * either as literal text or as brace keys from a bundle. Swagger annotations document each field,
 * and Lombok supplies accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 新增调解案件请求参数
 */
@ApiModel(description = "新增调解案件请求参数")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class MediationCaseThirdRequestDTO implements Serializable {
	
	private static final long serialVersionUID = -1299093120555577672L;
	
	@ApiModelProperty(notes = "省份code", required = true, example = "1100000000")
	@NotNull(message = "省份code不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String provCode;
	
	@ApiModelProperty(notes = "城市code", required = true, example = "110100000000")
	@NotNull(message = "城市code不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String cityCode;
	
	@ApiModelProperty(notes = "区code", required = true, example = "110107000000")
	@NotNull(message = "区code不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String areaCode;
	
	@ApiModelProperty(notes = "街道code", required = true, example = "110107002000")
	@NotNull(message = "街道code不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String streetCode;
	
	/**
	 * Community code and community name carry only the length cap, so either may be omitted.
	 */
	@ApiModelProperty(notes = "社区code", example = "110107002000")
	@Size(max = 255, message = "{parameter.too.long}")
	private String communityCode;
	
	@ApiModelProperty(notes = "省份名称", required = true, example = "北京市")
	@NotNull(message = "省份名称不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String provName;
	
	@ApiModelProperty(notes = "城市名称", required = true, example = "市辖区")
	@NotNull(message = "城市名称不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String cityName;
	
	@ApiModelProperty(notes = "区名称", required = true, example = "石景山区")
	@NotNull(message = "区名称不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String areaName;
	
	@ApiModelProperty(notes = "街道名称", required = true, example = "老山街道")
	@NotNull(message = "街道名称不能为空")
	@Size(max = 255, message = "{parameter.too.long}")
	private String streetName;
	
	@ApiModelProperty(notes = "社区名称", example = "金山社区")
	@Size(max = 255, message = "{parameter.too.long}")
	private String communityName;
	
	@ApiModelProperty(notes = "调解类型", required = true, example = "PEOPLE_MEDIATION")
	@NotNull(message = "调解类型不能为空")
	private MediationTypeEnum mediationType;
	
	/**
	 * This is required but, unlike the location fields, has no length cap.
	 */
	@ApiModelProperty(notes = "纠纷类型code", required = true, example = "ADJACENCY_RELATION")
	@NotNull(message = "纠纷类型code不能为空")
	private String disputeTypeCode;
	
	/**
	 * This is optional, with no length or format check.
	 */
	@ApiModelProperty(notes = "第3方纠纷类型id", required = false, example = "2000")
	private String eventTypeId; //第3方纠纷类型id
	
	/**
	 * Free-text fields allow up to 20000 characters, far above the 255 used for codes and names.
	 */
	@ApiModelProperty(notes = "纠纷描述", required = true, example = "看看看")
	@NotNull(message = "纠纷描述不能为空")
	@Size(max = 20000, message = "{parameter.too.long}")
	private String disputeContent;
	
	@ApiModelProperty(notes = "申请诉求", required = true, example = "看看看")
	@NotNull(message = "申请诉求不能为空")
	@Size(max = 20000, message = "{parameter.too.long}")
	private String appeal;
	
	@ApiModelProperty(notes = "详细地址", example = "老山街道东里南社区")
	@Size(max = 255, message = "{parameter.too.long}")
	private String address;
	
	@ApiModelProperty(notes = "纠纷来源", example = "0 或 8")
	@NotBlank(message = "纠纷来源不能为空")
	private String source;
	
	/**
	 * The outside system's own case key must be non-blank.
	 */
	@ApiModelProperty(notes = "第3方案件唯一标识", example = "555")
	@NotBlank(message = "第3方案件唯一标识不能为空")
	private String dispteCode;
	
	/**
	 * This has no constraint, so it may be null or of any length.
	 */
	private String mediatorName;
	
	@Valid
	@ApiModelProperty(notes = "申请人", required = true, example = "申请方")
	@NotNull(message = "申请方不能为空")
	private List<SaveCaseUserRequestDTO> applyUserList;
	
	/**
	 * Respondents follow the same rules as applicants: each entry is validated, and an empty list
	 * is accepted.
	 */
	@Valid
	@ApiModelProperty(notes = "被申请人", required = true, example = "被申请人")
	@NotNull(message = "被申请方不能为空")
	private List<SaveCaseUserRequestDTO> respondentUserList;
}
