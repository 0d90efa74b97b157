/*
 * Holds a fee refund request at organisation level. The case, fee type and amount are required,
 * and it also carries organisation and finance-application fields. FefundFeeRequestDTO's copy
 * constructor reads it but leaves out orgId, finaceId and applyStatus.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description:退费请求参数对象
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class FefundFeeOrgRequestDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * caseId is public unlike the other fields, but Lombok still generates the getter that the
	 * copy constructor calls. The NotNull checks here only take effect when a Bean Validation
	 * validator runs on the object.
	 */
	@ApiModelProperty(notes = "案件id", required = true,example = "33")
	@NotNull(message = "案件id不能为空")
	public Long caseId;

	@ApiModelProperty(notes = "费用类型", required = true,example = "33")
	@NotNull(message = "费用类型不能为空")
	private String feeType;
	
	@ApiModelProperty(notes = "金额", required = true,example = "33")
	@NotNull(message = "金额不能为空")
	private Double account;

	@ApiModelProperty(notes = "用户类型", required = false,example = "33")
	private String userType;
	
	/**
	 * Hidden from the generated API docs, so clients are not shown userId or userName.
	 */
	@ApiModelProperty(hidden=true)
	private Long userId;

	@ApiModelProperty(hidden=true)
	private String userName;

	/**
	 * Optional here, although FefundFeeRequestDTO marks role as required.
	 */
	@ApiModelProperty(notes = "角色", required = false,example = "翻译")
	private String role;
	
	@ApiModelProperty(notes = "缴费转态", required = false,example = "翻译")
	private String payStatus;
	
	@ApiModelProperty(notes = "费用设置id,配置返回的id", required = false,example = "33")
	private Long settingId;
	
	@ApiModelProperty(notes = "机构id", required = false,example = "33")
	private Long orgId;

	private Long finaceId;

	private Long applyRecordId;

	private String applyStatus;

	
}
