/*
 * Carries the business information tied to a document signature; when validated, docId and bizId
 * must be non-null and bizType non-empty, while the case number, dispute type and message switch
 * are optional.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 描述： 业务信息请求对象
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SignatureBizInfoReqDTO implements Serializable{

	/**
	 * Fixed so serialized instances stay readable after recompiling; changing it makes previously
	 * serialized objects fail to deserialize.
	 */
	private static final long serialVersionUID = -2185513732200103145L;

	/** 文书id */
	@NotNull(message = "文书ID参数为空")
	private Long docId;

	/** 业务主体id */
	@NotNull(message = "业务主体ID参数为空")
	private Long bizId;

	/**
	 * 业务分类
	 */
	@NotEmpty(message = "业务主体类型参数为空")
	private String bizType;

	/** 业务案件编号 */
	private String bizNo;

	/** 业务类型 */
	private String bizDisputeType;

	/** 业务是否发送消息 */
	private String msgSwitch;

}
