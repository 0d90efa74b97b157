/*
 * One uploaded file inside a batch request; its fileId is checked when the batch cascades
 * validation.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@ApiModel(description = "上传的文件信息")
public class FilesRequestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  @NotBlank(message = "{panda.parameterNotBlank}")
  @ApiModelProperty(notes = "文件ID", required = true)
  private String fileId;

  /**
   * Marked required only in the API docs; no constraint checks it, so a null name passes
   * validation.
   */
  @ApiModelProperty(notes = "文件名", required = true)
  private String fileName;
}
