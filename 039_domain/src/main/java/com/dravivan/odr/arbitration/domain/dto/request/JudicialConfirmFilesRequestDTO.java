/*
 * Describes a multi-file upload for one suit, with one category code and name given for the whole
 * list. Validation requires the suit ID, the category code and name, and at least one file. @Valid
 * carries the checks into each FilesRequestDTO element.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ApiModel(description = "多文件上传请求参数")
@EqualsAndHashCode()
@ToString
public class JudicialConfirmFilesRequestDTO implements Serializable {

	private static final long serialVersionUID = 8041985578406016617L;

	@ApiModelProperty(notes = "诉讼ID", required = true, example = "2021010100001")
	@NotNull(message = "诉讼ID不能为空")
	private Long suitId;

	@Valid
	@ApiModelProperty(notes = "文件信息列表", required = true)
	@NotNull(message = "{file.cannot.be.empty}")
	@Size(message = "{file.cannot.be.empty}", min = 1)
	private List<FilesRequestDTO> files;

	@ApiModelProperty(notes = "分类编码：JUDICIAL_CONFIRM_DOCUMENT(文书类)JUDICIAL_CONFIRM_APPLY(申请类)JUDICIAL_CONFIRM_EVIDENCE(证据类)JUDICIAL_CONFIRM_AGENT(代理类)JUDICIAL_CONFIRM_OTHER(其他类)", required = true, example = "JUDICIAL_CONFIRM_OTHER")
	@NotNull(message = "文件类型编码不能为空")
	private String fileTypeCode;

	@ApiModelProperty(notes = "分类名称：文书类、申请类、证据类、代理类、其他类", required = true, example = "其他类")
	@NotNull(message = "文件类型名称不能为空")
	private String fileTypeName;

	/**
	 * Documented as 0 or 1, but nothing here enforces that range, and null also passes.
	 */
	@ApiModelProperty(notes = "裁定书标识: 0否，1是", example = "1")
	private Integer civilOrder;

}
