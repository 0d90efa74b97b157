/*
 * Request to download one appeal file by its string id. Once validation runs, @NotBlank rejects
 * null, empty and whitespace-only ids.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 诉求文件下载请求参数
 */
@Data
@ApiModel(description = "诉求文件下载请求参数")
public class DownloadAppealFileRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "文件id")
    @NotBlank(message = "文件id不能为空")
    private String fileId;
}
