/*
 * Request body naming the court, case and hearing order for an RTMP stream. Lombok generates its
 * accessors, and the null checks run only when a validator is applied.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "通过内外网交换提供RTMP直播流请求参数实体类")
public class SendRtmpRequestDTO implements Serializable{

    private static final long serialVersionUID = 5653599436080980815L;
    
    @ApiModelProperty(notes = "法院代码", required = true, example = "1024")
    @NotNull(message="法院代码不能为空")
    private String courtCode;

    @ApiModelProperty(notes = "案号", required = true, example = "（2020）测民初1号")
    @NotNull(message="案号不能为空")
    private String caseNumberCode;

    @ApiModelProperty(notes = "庭次", required = true, example = "1")
    @NotNull(message="庭次不能为空")
    private String caseOrder;

    /**
     * Unlike the fields above, no constraint is attached, so validation accepts null.
     */
    @ApiModelProperty(notes = "用户id", required = true, example = "1")
    private String userId;
    
    
    private String content;
}
