/*
 * Query parameters for counting messages by object type, object ID and operate status; none of the
 * fields has a validation constraint, so any of them may be null.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 消息数量查询参数实体
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageCountReqDTO implements Serializable {

	private static final long serialVersionUID = -8826795401647629326L;

	// 对象类型
	private String objectType;
	// 对象ID
	private Long objectId;
	// 操作状态
	private String operateStatus;

}
