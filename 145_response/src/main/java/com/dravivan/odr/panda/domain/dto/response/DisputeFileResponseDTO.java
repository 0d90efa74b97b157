/*
 * Returns one evidence file's id and name.
 */
package com.dravivan.odr.panda.domain.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 纠纷证据文件
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "纠纷证据文件")
public class DisputeFileResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The all-arguments constructor takes fileId first, then fileName, following field order.
     */
    @ApiModelProperty(notes = "文件ID")
    private String fileId;

    @ApiModelProperty(notes = "文件名")
    private String fileName;
}
