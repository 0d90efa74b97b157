/*
 * Carries one uploaded file's details inside a request. Lombok generates accessors, both
 * constructors, equals/hashCode and toString. Bean Validation rejects a null id or name when the
 * enclosing request is validated.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/** 文件详情 */
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ApiModel(value = "上传的文件信息", description = "上传的文件信息")
public class FilesRequestDTO implements Serializable {

    /**
     * Fixed serialization version, so serialized instances stay compatible while the field set is
     * unchanged.
     */
    private static final long serialVersionUID = -5958179749933938688L;
    /** 文件ID */
    @ApiModelProperty(notes = "文件id", required = true, example = "53348bbf7f3f450aad61d3dc20544f10")
    @NotNull(message = "{mastiff.fileIdNotBlank}")
    private String fileId;

    /** 文件名称 */
    @ApiModelProperty(notes = "文件名", required = true, example = "合同")
    @NotNull(message = "{mastiff.fileNameNotBlank}")
    private String fileName;

    /** 预览地址 */
    @ApiModelProperty(notes = "预览url", example = "dadasdasd")
    private String previewUrl;

    /**
     * Optional id with no validation constraint, so it may be null; like every field, it takes
     * part in equals and hashCode.
     */
    @ApiModelProperty(notes = "通达海材料id", example = "dadasdasd", required = false)
    private String tdhFileId;

}
