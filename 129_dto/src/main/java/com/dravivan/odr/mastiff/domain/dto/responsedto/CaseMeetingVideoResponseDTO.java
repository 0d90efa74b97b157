/*
 * Serializable response holding one meeting video's participant, its upload time and the links for
 * downloading and previewing it, with accessors generated by Lombok's @Data.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 视频记录返回参数
 */
@Data
@ApiModel(description = "视频记录返回参数")
public class CaseMeetingVideoResponseDTO implements Serializable{

private static final long serialVersionUID = 1L;   
    
    @ApiModelProperty(notes = "参会者", example = "张三")
    private String joinUser;
    
    @ApiModelProperty(notes = "上传时间", example = "1541129477000")
    private Long uploadTime;
    
    /**
     * Both links are plain strings and are not checked here to be valid URLs.
     */
    @ApiModelProperty(notes = "下载地址", example = "http://vod.example/video/f0.mp4")
    private String download;
    
    @ApiModelProperty(notes = "预览", example = "http://vod.example/video/f0.mp4")
    private String preview;
    
}
