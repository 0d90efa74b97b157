/*
 * Litigation agent data returned in responses, as a Lombok @Data bean of plain string fields; with
 * no serialVersionUID declared, serialization uses one computed from the class structure, which
 * changes when fields are added.
 */
package com.dravivan.odr.arbitration.domain.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 诉讼代理人
 */
@ApiModel(value = "诉讼代理人")
@Data
public class LawSuitAgentRespDTO implements Serializable {

	@ApiModelProperty(value = " 辩护类型")
	private String bhlx;

	@ApiModelProperty(value = "代理人名称")
	private String dlrmc;

	@ApiModelProperty(value = " 代理人联系电话")
	private String dlrlxdh;

	@ApiModelProperty(value = "代理人邮政编码")
	private String dlryzbm;

	@ApiModelProperty(value = "代理人地址")
	private String dlrdz;

	@ApiModelProperty(value = "代理人执业证号")
	private String zyzjhm;

	@ApiModelProperty(value = "代理人证件种类")
	private String dlrzjzl;

	/**
	 * Display name paired with the dlrzjzl code above.
	 */
	@ApiModelProperty(value = "代理人证件种类名称")
	private String dlrzjzlmz;

	@ApiModelProperty(value = "代理人证件号码")
	private String dlrzjhm;

	@ApiModelProperty(value = "代理人所在单位")
	private String dlrszdw;
}
