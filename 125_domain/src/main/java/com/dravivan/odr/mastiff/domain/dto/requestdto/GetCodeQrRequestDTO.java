/*
 * Holds the case, meeting and room identifiers sent with a request; Lombok @Data generates
 * accessors, equals, hashCode and toString, and Swagger annotations document each field.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "生成二维码请求参数")
public class GetCodeQrRequestDTO implements Serializable {
    
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "案件ID", required = true, example = "848")
    @NotNull(message = "案件ID不能为空")
    private Long caseId;
	
	@ApiModelProperty(notes = "会议ID", required = true, example = "799")
    @NotNull(message = "会议ID不能为空")
    private Long meetingId;
    
	@ApiModelProperty(notes = "房间ID", required = true, example = "aaaaJl")
    @NotNull(message = "房间ID不能为空")
    private String roomId;
	
}
