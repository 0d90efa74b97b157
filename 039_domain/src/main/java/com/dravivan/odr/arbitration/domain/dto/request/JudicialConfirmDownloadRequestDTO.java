/*
 * Identifies a file to download by suit ID and attachment ID. Neither field has a constraint, so
 * either may arrive null.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ApiModel(description = "下载文件请求参数")
@EqualsAndHashCode()
@ToString
public class JudicialConfirmDownloadRequestDTO implements Serializable {

	/**
	 * A fixed serial version, so changing the fields without updating it can break deserialization
	 * of previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes ="诉讼ID",required = false,example = "666")
	private Long  suitId;

	@ApiModelProperty(notes ="附件ID",required = false,example = "666")
	private Long  attachId;
}
