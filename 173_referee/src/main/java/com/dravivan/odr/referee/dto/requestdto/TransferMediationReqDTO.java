/*
 * Request for transferring a case out of mediation. Bean Validation requires a non-null case id
 * and organization id and a non-blank transfer reason; the brace-wrapped messages are keys
 * resolved from a message bundle when validation runs.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.UserRoleEnum;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 案件移案
 */
@Data
public class TransferMediationReqDTO implements Serializable {

	/**
	 * The administrator fields and the role list carry no constraints and may be null.
	 */
	private static final long serialVersionUID = 1L;

	//案件id
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;
	
	//机构id
	@NotNull(message = "{organization.id.cannot.be.empty}")
	private Long orgId;
	
	//调解移出原因
	@NotBlank(message = "{transfer.out.reason.cannot.be.empty}")
	private String detailRason;

	//机构管理员id
	private Long userId;
	
	//机构管理员名字
	private String userName;
	
	//用户角色
	private List<UserRoleEnum> roleTypes;
}
