/*
 * Describes one uploaded file in a request. Only the id and name are checked, and only for null;
 * the Base64 content, preview URL and material id are optional. The all-args constructor takes the
 * fields in declared order.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 上传的文件信息请求参数实体
 */
@Data
@ApiModel(value = "上传的文件信息", description = "上传的文件信息")
@NoArgsConstructor
@AllArgsConstructor
public class FilesUploadDTO implements Serializable {

	private static final long serialVersionUID = -5958179749933938688L;

	@ApiModelProperty(notes = "文件id", required = true, example = "53348bbf7f3f450aad61d3dc20544f10")
	@NotNull(message = "{mastiff.fileIdNotBlank}")
	private String fileId;

	/**
	 * Same null-only check as fileId.
	 */
	@ApiModelProperty(notes = "文件名", required = true, example = "合同")
	@NotNull(message = "{mastiff.fileNameNotBlank}")
	private String fileName;

	@ApiModelProperty(notes = "Base64FileString", example = "xxxxx")
	private String fileBase64;

	@ApiModelProperty(notes = "预览url",example = "dadasdasd")
	private String previewUrl;

	/**
	 * Not validated and may be null.
	 */
	@ApiModelProperty(notes = "通达海材料id",example = "dadasdasd",required = false)
	private String tdhFileId;

}
