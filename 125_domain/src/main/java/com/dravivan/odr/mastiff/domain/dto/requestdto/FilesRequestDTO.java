/*
 * Describes one uploaded file: its id and name, an optional third-party id and URL, and optional
 * message id, preview URL and tdhFileId. Lombok @Data generates the accessors, and no Bean
 * Validation annotations are present, so required = true in the Swagger notes documents the API
 * but does not enforce anything.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "上传的文件信息", description = "上传的文件信息")
public class FilesRequestDTO implements Serializable {

	private static final long serialVersionUID = -5958179749933938688L;

	@ApiModelProperty(notes = "文件id", required = true, example = "53348bbf7f3f450aad61d3dc20544f10")
	private String fileId;

	@ApiModelProperty(notes = "文件名", required = true, example = "合同")
	private String fileName;

	@ApiModelProperty(notes = "第三方平台文件id", example = "12")
	private String citePartyId;

	@ApiModelProperty(notes = "第三方平台文件id", example = "https://www.baidu.com")
	private String citePartyUrl;

	/**
	 * Declaring the four-argument constructor removes Java's implicit no-argument one, so this
	 * constructor keeps no-argument creation available.
	 */
	public FilesRequestDTO() {
		super();
	}

	/**
	 * Sets only the four file fields; messageId, previewUrl and tdhFileId stay null until their
	 * setters are called.
	 */
	public FilesRequestDTO(String fileId, String fileName, String citePartyId, String citePartyUrl) {
		super();
		this.fileId = fileId;
		this.fileName = fileName;
		this.citePartyId = citePartyId;
		this.citePartyUrl = citePartyUrl;
	}

    private Long messageId;

    /** 预览地址 */
    @ApiModelProperty(notes = "预览url", example = "dadasdasd")
    private String previewUrl;

    @ApiModelProperty(notes = "通达海材料id", example = "dadasdasd", required = false)
    private String tdhFileId;
}
