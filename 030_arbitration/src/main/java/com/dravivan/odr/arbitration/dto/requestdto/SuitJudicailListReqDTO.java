/*
 * Paged query request for suit or judicial-confirmation records, filtered by court, case type,
 * cause code and a creation-time range. Only type is marked @NotNull, and that check applies only
 * where bean validation runs. The start and end dates stay plain strings here and are not parsed.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 诉讼, 申请司法确认 查询
 */
@Data
@ApiModel(description="诉讼, 申请司法确认查询请求参数")
public class SuitJudicailListReqDTO extends PageQuery{

	/**
	 * Fixed version id; changing it makes previously serialized forms incompatible.
	 */
	private static final long serialVersionUID = -8231854389136873506L;
	
	private Long loginUserID;
	
	/** 法院编码 */
	@ApiModelProperty(value = "法院编码",required = false)
	private String courtCode;
	
	/** 诉讼类型 */
	@ApiModelProperty(value = "诉讼类型",required = false)
	private String caseType;
	
	/** 案由编码 */
	@ApiModelProperty(value = "案由编码",required = false)
	private String causeCode;
	
	/** 查询创建时间范围 开始 */
	@ApiModelProperty(value = "查询创建时间范围 开始 yyyy-MM-dd HH:mm:ss",required = false)
	private String startDate;
	
	/** 查询创建时间范围 结束 */
	@ApiModelProperty(value = "查询创建时间范围 结束 yyyy-MM-dd HH:mm:ss",required = false)
	private String endDate;
	
	/** 类型:诉讼(SUIT) 司法确认(JUDICIAL) */
	@NotNull(message="类型不可为空")
	@ApiModelProperty(value = "类型：诉讼(SUIT) 司法确认(JUDICIAL)",required = true)
	private String type;

}
