/*
 * Download request carrying the attachment record's Long id and the stored file's string id;
 * neither is marked as required.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("下载文件请求参数")
public class DownloadFileRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "附件id")
    private Long id;

    @ApiModelProperty(value = "文件id")
    private String fileId;
}
