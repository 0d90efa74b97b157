package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "获取笔录的请求参数")
public class ClerkRecordGetRequestDTO implements Serializable {
	
	private static final long serialVersionUID = -2326143176608490189L;

	/**
	 * bizId and meetId must both be present. docId and roomId below are optional and may arrive
	 * null.
	 */
	@ApiModelProperty(notes = "业务主体ID，如：案件ID", required = true, example = "1000")
    @NotNull(message="业务主体ID不可空")
	private Long bizId;
	
	@ApiModelProperty(notes = "会议ID", required = true, example = "123")
    @NotNull(message="会议ID不可空")
	private Long meetId;
	
	@ApiModelProperty(notes = "文书ID", required = false, example = "456")
	private Long docId;
	
	@ApiModelProperty(notes = "房间ID", required = false, example = "789")
	private String roomId;
}
