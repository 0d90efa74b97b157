/*
 * Carries the two values a video download request must supply, a file id and a video URL. Bean
 * Validation rejects either when null, empty or whitespace-only, and Lombok generates the
 * accessors and both constructors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "视频文件下载请求参数")
public class VideoDownloadRequestDTO implements Serializable {

    private static final long serialVersionUID = -3478357938487087627L;
    @ApiModelProperty("腾讯云视频文件id")
    @NotBlank(message = "庭审视频文件id不能为空")
    private String fileId;


    @ApiModelProperty("视频url")
    @NotBlank(message = "庭审视频url不能为空")
    private String videoUrl;


}
