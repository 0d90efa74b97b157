package com.dravivan.odr.arbitration.domain.dto.requestdto;

import com.dravivan.odr.arbitration.common.enums.SuitMeetingTypeEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 描述: 审查视频请求参数
 */
@ApiModel(description = "审查视频请求参数")
@Data
public class SuitMeetingVideoRequestDTO implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 案件id
     */
    @ApiModelProperty(notes = "案件id", required = true, example = "1")
    @NotNull(message = "{common.parameterIsNull}")
    @Min(value = 1L, message = "{common.parameterIsNull}")
    private Long caseId;
    
    /**
     * 诉讼id
     */
    @ApiModelProperty(notes = "诉讼id", required = true, example = "1")
    @NotNull(message = "{common.parameterIsNull}")
    @Min(value = 1L, message = "{common.parameterIsNull}")
    private Long suitId;
    
    /**
	 * 会议类型
	 */
	@ApiModelProperty(notes = "会议类型", required = true, example = "JUDICIAL_MEETING")
	@NotNull(message = "{common.parameterIsNull}")
	private SuitMeetingTypeEnums suitMeetingTypeEnums;
}
