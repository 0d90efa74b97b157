/*
 * Describes one appeal attachment, linking its attachment record to its stored file. It carries
 * display data, an enum-typed file type and middle category, and a visibility flag.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.odr.appeal.api.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.appeal.api.enums.FileTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 文件请求参数
 */
@Data
@ApiModel(description = "文件请求参数")
public class FileRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The attachment record id, which is separate from fileId, the stored file's string id.
     */
    @ApiModelProperty(notes = "附件记录id")
    private Long id;

    @ApiModelProperty(notes = "文件id")
    private String fileId;

    @ApiModelProperty(notes = "文件名称")
    private String fileName;

    @ApiModelProperty(notes = "预览地址")
    private String previewUrl;

    @ApiModelProperty(notes = "文件类型")
    private FileTypeEnum fileType;

    @ApiModelProperty(notes = "文件中类")
    private CategoryMiddleTypeEnum categoryMiddle;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @ApiModelProperty(notes = "是否可见")
    private Boolean flag;
}
