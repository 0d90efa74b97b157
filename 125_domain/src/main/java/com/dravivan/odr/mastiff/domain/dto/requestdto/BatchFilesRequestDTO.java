/*
 * Carries a request to upload several files to one case, with Bean Validation rules and Swagger
 * metadata on its fields. Lombok's @Data generates the accessors. A validator rejects a null
 * caseId, categoryMiddle or sign, and a null or empty file list. @Valid makes it also check each
 * FilesRequestDTO element. callbackFeisu starts as true unless a setter overrides it.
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
public class BatchFilesRequestDTO implements Serializable {
	private static final long serialVersionUID = 8041985578406016617L;

	@ApiModelProperty(notes = "案件ID", required = true, example = "166")
	@NotNull(message = "案件id不能为空")
	private Long caseId;

	@ApiModelProperty(notes = "数据来源接口 /mastiff/file/materialType 返回的参数 materialTypes集合中的某一类code值", required = true, example = "IDENTITY_CERTIFICATE")
	@NotNull(message = "categoryMiddle不能为空")
	private String categoryMiddle;

	@ApiModelProperty(notes = "数据来源接口 /mastiff/file/materialType 返回的参数 materialSubTypes集合中的某一子类的code值", required = true, example = "AUTHORIZE_PROXY")
	@NotNull(message = "sign不能为空")
	private String sign;
	/**
	 * 用户id
	 */
	@ApiModelProperty(hidden = true)
	private Long userId;

	/**
	 * 用户姓名
	 */
	@ApiModelProperty(hidden = true)
	private String userName;

	/**
	 * 会议ID
	 */
	@ApiModelProperty(notes = "会议id", required = true)
	private Long meetingId;
	/**
	 * 文件
	 */
	@Valid
	@ApiModelProperty(notes = "文件", required = true)
	@NotNull(message = "文件不能为空")
	@Size(message = "文件不允许为空", min = 1)
	private List<FilesRequestDTO> files;

	/**
	 * fileType has no constraint or Swagger note, so requests may leave it null.
	 */
	private String fileType;

	/**
	 * 是否回调飞速,true回调，false不回调
	 */
	private Boolean callbackFeisu = true;

	/**
	 * 所属法院的保存
	 */
	@ApiModelProperty(notes = "所属法院Id", example = "1000027")
	private Long orgId;
	/**
	 * None of the organization or area fields are validated, so each may arrive null.
	 */
	@ApiModelProperty(notes = "所属法院", example = "江苏省中级法院")
	private String orgName;
	@ApiModelProperty(notes = "服务区域Id", example = "320102000000")
	private String areaCode;
	@ApiModelProperty(notes = "服务区域", example = "玄武区")
	private String areaName;

	/**
	 * allowFlag is a String, not a Boolean, so any text passes binding and validation.
	 */
	@ApiModelProperty(notes = "允许完成案件上传", example = "true")
	private String allowFlag;

}
