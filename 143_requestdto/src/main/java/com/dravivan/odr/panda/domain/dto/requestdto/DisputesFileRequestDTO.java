/*
 * Identifies one file of a dispute: id must be non-null and fileId non-blank, while fileName is
 * optional and unchecked.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "纠纷文件")
public class DisputesFileRequestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  @NotNull(message = "{panda.disputeIdNotBlank}")
  @ApiModelProperty(notes = "纠纷ID", required = true)
  private Long id;

  /**
   * A blank fileId fails with the parameterNotBlank key, the same key the other file DTOs use.
   */
  @NotBlank(message = "{panda.parameterNotBlank}")
  @ApiModelProperty(notes = "文件ID", required = true)
  private String fileId;

  @ApiModelProperty(notes = "文件名")
  private String fileName;
}
