/*
 * Input for adding a progress node to a business subject identified by subjectType and subjectId.
 * The @NotNull checks run only when the caller validates the object, for example with @Valid. They
 * reject null status, content, subjectType and subjectId but accept empty strings. createUserId,
 * caseNo, subjectName, progressJson and remark are optional.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 进度节点-添加接口入参
 */
@Data
public class ProgressAddReqDTO implements Serializable {

	private static final long serialVersionUID = -2185513732200103145L;
	/**
	 * 创建人ID
	 */
	private Long createUserId;

	/**
	 * 进度状态
	 */
	@NotNull(message = "进度状态不允许为空")
	private String progressStatus;
	
	/**
	 * 进度内容
	 */
	@NotNull(message = "进度内容不允许为空")
	private String progressContent;
	
	/**
	 * 案件编号
	 */
	private String caseNo;
	
	/**
	 * 业务类型
	 */
	@NotNull(message = "subjectType不允许为空")
	private String subjectType;
	
	/**
	 * 业务id值
	 */
	@NotNull(message = "subjectId不允许为空")
	private Long subjectId;
	
	/**
	 * 业务名称
	 */
	private String subjectName;
	
	/**
	 * 进度节点参数
	 */
	private String progressJson;
	/**
	 * 备注
	 */
	private String remark;
}
