/*
 * Describes one court in a court list, with Swagger annotations that label each field in the
 * generated API docs.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 法庭信息返回参数
 */
@Data
public class LegalConferenceListResponseDTO implements Serializable {

	private static final long serialVersionUID = 1537271424813947415L;

	@ApiModelProperty("法庭id")
	private Long id;

	@ApiModelProperty("法庭名称")
	private String ftbh;

	@ApiModelProperty("法庭名称")
	private String ftmc;

	@ApiModelProperty("法庭地址")
	private String ftdz;

	@ApiModelProperty("法院代码")
	private String fydm;

	@ApiModelProperty("法院名称")
	private String fymc;

	@ApiModelProperty("庭审庭次")
	private String createTime;

	/**
	 * Expiry time is kept as a String, so its format is whatever the code filling it writes.
	 */
	@ApiModelProperty("到期时间")
	private String outTime;

	/**
	 * Only 0 (enabled) and 1 (disabled) are documented; as an Integer it stays null when unset.
	 */
	@ApiModelProperty("是否停用：0 启用 1 停用")
	private Integer status;
}
