/*
 * Carries one uploaded file's details; Lombok generates accessors, equality and both constructors,
 * and only fileId and fileName are validated.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "上传的文件信息", description = "上传的文件信息")
public class FilesRequestDTO implements Serializable {
    
    private static final long serialVersionUID = -5958179749933938688L;
    
    /**
     * NotNull rejects only null, so an empty string still passes; braced messages are keys into
     * the validation message bundle.
     */
    @ApiModelProperty(notes = "文件id", required = true, example = "53348bbf7f3f450aad61d3dc20544f10")
    @NotNull(message = "{file.id.cannot.be.empty}")
    private String fileId;
    
    @ApiModelProperty(notes = "文件名", required = true, example = "合同")
    @NotNull(message = "{file.name.cannot.be.empty}")
    private String fileName;
    
    @ApiModelProperty(notes = "预览url", example = "dadasdasd")
    private String previewUrl;
    
    @ApiModelProperty(notes = "通达海材料id", example = "dadasdasd", required = false)
    private String tdhFileId;
    
    /**
     * Free text rather than a Boolean; nothing checks its value.
     */
    @ApiModelProperty(notes = "是否来自归档上传")
    private String isArchiveUpload;
}
