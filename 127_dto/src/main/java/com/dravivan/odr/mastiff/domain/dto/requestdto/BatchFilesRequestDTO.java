/*
 * Carries a batch upload of files for one case, tagged with material category and subcategory
 * codes. Bean Validation requires the case id, both codes and at least one file, and it also
 * checks every file entry; fileType and permitUserIds carry no constraints.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
@ApiModel(description = "多文件上传请求参数")
public class BatchFilesRequestDTO implements Serializable{
	
	
	private static final long serialVersionUID = 8041985578406016617L;

	@NotNull(message = "{case.id.cannot.be.empty}")
	@ApiModelProperty(notes = "案件ID" ,required = true , example = "166")
	private Long caseId;
	
	@NotNull(message = "{categoryMiddle.cannot.be.empty}")
	@ApiModelProperty(notes = "数据来源接口 /mastiff/file/materialType 返回的参数 materialTypes集合中的某一类"
			+ "code值",required = true , example = "IDENTITY_CERTIFICATE")
	private String categoryMiddle;
	
	@NotNull(message = "{signature.cannot.be.empty}")
	@ApiModelProperty(notes = "数据来源接口 /mastiff/file/materialType 返回的参数 materialSubTypes集合中的某一子类的code值"
			,required = true , example = "AUTHORIZE_PROXY")
	private String sign;
	
	@ApiModelProperty(hidden = true)
	private Long userId;
	
	@ApiModelProperty(hidden = true)
	private String userName;


	/**
	 * meetingId is marked required only in the docs, since no constraint rejects a null here.
	 */
	@ApiModelProperty(notes = "会议id" ,required = true)
	private Long meetingId;
	
	
	@Valid
	@NotNull(message = "{file.cannot.be.empty}")
	@Size(min = 1, message = "{file.cannot.be.empty}")
	@ApiModelProperty(notes = "文件",required = true)
	private List<FilesRequestDTO> files;
	
	private String fileType;

	// 允许此用户的ids
	private List<Long> permitUserIds;

}
