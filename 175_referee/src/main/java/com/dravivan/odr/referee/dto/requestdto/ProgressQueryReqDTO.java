/*
 * Query for the progress nodes of one business subject. Under validation, subjectId and
 * subjectType must be non-null, while remarkIds is an optional list of progress IDs.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 进度节点-查询接口入参
 */
@Data
public class ProgressQueryReqDTO implements Serializable {

	/**
	 * Holds the same value as in ProgressAddReqDTO, which is harmless because serialization checks
	 * each class separately.
	 */
	private static final long serialVersionUID = -2185513732200103145L;
	/**
	 * 业务id值
	 */
	@NotNull(message = "subjectId不允许为空")
	private Long subjectId;
	/**
	 * 业务类型
	 */
	@NotNull(message = "subjectType不允许为空")
	private String subjectType;
	/**
	 * 进度ID串
	 */
	private List<Long> remarkIds;
}
