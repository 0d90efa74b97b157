/*
 * Wraps one document id for operations keyed by it; under bean validation, a null id fails with
 * "ID参数为空" and any value below 1, such as 0, fails with "值非法".
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 根据docId操作请求dto
 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocIdReqDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 文档id
	 */
	@NotNull(message = "ID参数为空")
	@Min(value = 1,message = "值非法")
	private Long docId;
}
