/*
 * Describes an uploaded file by a required non-null id and name, plus an optional preview url and
 * tdhFileId; Lombok adds accessors and both a no-argument and an all-arguments constructor.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Description: 文件ID和文件名
 */
@Data
@ApiModel(value = "上传的文件信息", description = "上传的文件信息")
@AllArgsConstructor
@NoArgsConstructor
public class FilesRequestDTO implements Serializable {

    private static final long serialVersionUID = -5958179749933938688L;

    /**
     * The all-arguments constructor takes fields in declaration order (fileId, fileName,
     * previewUrl, tdhFileId), so reordering these fields changes what every caller passes where.
     */
    @ApiModelProperty(notes = "文件id", required = true, example = "53348bbf7f3f450aad61d3dc20544f10")
    @NotNull(message = "{file.id.cannot.be.empty}")
    private String fileId;

    @ApiModelProperty(notes = "文件名", required = true, example = "合同")
    @NotNull(message = "{file.name.cannot.be.empty}")
    private String fileName;

    @ApiModelProperty(notes = "预览url", example = "dadasdasd")
    private String previewUrl;

    /**
     * With no constraint, null and empty values both pass validation.
     */
    @ApiModelProperty(notes = "通达海材料id", example = "dadasdasd",required = false)
    private String tdhFileId;
}
