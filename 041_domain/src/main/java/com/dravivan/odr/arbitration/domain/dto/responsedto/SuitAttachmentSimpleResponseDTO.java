/*
 * A slim view of a suit attachment: the attachment record id, the stored file id and name, and the
 * material type code and name. Its id and fileId match the two fields of DownloadFileRequestDTO.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("文件材料")
public class SuitAttachmentSimpleResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "附件id")
    private Long id;

    @ApiModelProperty(value = "文件id")
    private String fileId;

    @ApiModelProperty(value = "文件名")
    private String fileName;

    @ApiModelProperty(value = "材料类型代码")
    private String materialTypeCode;

    @ApiModelProperty(value = "材料类型名称")
    private String materialTypeName;
}
