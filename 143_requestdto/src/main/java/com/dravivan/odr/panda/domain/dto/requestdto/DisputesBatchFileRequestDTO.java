/*
 * Request body naming a dispute and the list of files for it.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "批量纠纷文件")
public class DisputesBatchFileRequestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  @NotNull(message = "{panda.disputeIdNotBlank}")
  @ApiModelProperty(notes = "纠纷ID", required = true)
  private Long id;

  /**
   * Valid cascades into each FilesRequestDTO, so one element with a blank fileId fails the whole
   * request; NotEmpty also rejects a null or empty list.
   */
  @Valid
  @NotEmpty(message = "{panda.parameterNotBlank}")
  @ApiModelProperty(notes = "文件列表", required = true)
  private List<FilesRequestDTO> files;
}
