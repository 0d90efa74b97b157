/*
 * Request to delete one file from a case. Every field is required, and attachId must also be
 * positive.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 *
 * <p>
 * Description: 根据文件id删除文件
 * </p>
 */
@Data
public class DelFileByFileIdReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull(message = "ID参数为空")
	@Min(value = 1, message = "值非法")
	private Long attachId;

	/**
	 * 纠纷id
	 */
	@NotNull(message = "业务主体ID参数为空")
	private Long caseId;

	/**
	 * 文件ID
	 */
	@NotNull(message = "文件ID参数为空")
	private String fileId;

	/**
	 * 当前登录用户id
	 */
	@NotNull(message = "用户ID参数为空")
	private Long userId;

}
