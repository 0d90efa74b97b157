/*
 * Returns the case id, file type and category of an upload together with the uploaded files'
 * details. Lombok supplies accessors, and Swagger annotations document the fields.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "上传文件返回", description = "上传文件返回")
@Data
public class UploadFilesResponseDTO implements Serializable {

    @ApiModelProperty(notes = "案件id", required = true, example = "848")
    private String caseId;

    @ApiModelProperty(notes = "文件类型", required = true, example = "IDENTITY_CERTIFICATE")
    @NotNull(message = "文件类型不能为空")
    private String categoryMiddle;

    @ApiModelProperty(notes = "文件分类", required = true, example = "PARTY_IDENTIFICATION_PAPER")
    @NotNull(message = "文件类型不能为空")
    private String sign;

    /**
     * Has no constraint, so it may be null or empty.
     */
    @ApiModelProperty(notes = "文件信息")
    private List<FileUploadResponseDTO> files;
}
