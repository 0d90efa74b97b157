/*
 * Response body for one attachment, filled from the service-layer FileResDTO.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.odr.appeal.api.dto.response.FileResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.beans.BeanUtils;

/**
 * 文件返回参数
 */
@Data
@NoArgsConstructor
@ApiModel(description = "文件返回参数")
public class FileResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "附件记录id")
    private Long id;

    @ApiModelProperty(notes = "文件id")
    private String fileId;

    @ApiModelProperty(notes = "文件名称")
    private String fileName;

    @ApiModelProperty(notes = "文件类型")
    private String fileType;

    @ApiModelProperty(notes = "文件中类")
    private String categoryMiddle;

    /**
     * BeanUtils.copyProperties copies each readable source property into a writable property here
     * with the same name and a compatible type. Properties that FileResDTO lacks stay null, and
     * renaming a field on either side silently stops it being copied.
     */
    public FileResponseDTO(FileResDTO fileResDTO) {
        BeanUtils.copyProperties(fileResDTO, this);
    }
}
