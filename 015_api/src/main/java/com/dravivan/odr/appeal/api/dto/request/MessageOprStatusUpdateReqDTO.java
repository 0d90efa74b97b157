/*
 * Request body that applies one operate status to a list of message IDs; only the ID list is
 * validated.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 消息操作状态更新实体
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageOprStatusUpdateReqDTO implements Serializable {

	private static final long serialVersionUID = -8826795401647629326L;

	/**
	 * These constraints reject a null or empty list, but the elements are not checked, so a null
	 * ID inside the list still passes.
	 */
	@NotNull(message = "消息id列表不能为空")
	@NotEmpty
	@Size(min = 1)
	private List<Long> ids;

	// 消息操作状态
	private String operateStatus;

}
