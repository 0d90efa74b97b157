/*
 * Adds a comma-separated attachment id list to the fields inherited from CaseIdRequestDTO for a
 * dossier-generation request.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 卷宗生成接口的请求参数
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "卷宗生成请求参数")
public class DossierGenerateRequestDTO extends CaseIdRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "文件附件id用逗号分隔", required = true, example = "666,4343,2333")
	@NotNull(message = "请先上传材料")
	private String attachmentIds;

}
