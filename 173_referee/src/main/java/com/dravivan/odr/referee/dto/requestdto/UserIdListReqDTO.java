/*
 * Request carrying a case id plus a list of user ids and a user type, reusing the case id from its
 * parent request type. Only getters, setters and a no-argument constructor come from Lombok; the
 * three-argument constructor and toString are written by hand.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class UserIdListReqDTO extends CaseIdReqDTO implements Serializable {
	
	private static final long serialVersionUID = 6871989281828819536L;
	
	/**
	 * Only null is rejected; an empty list still passes.
	 */
	@NotNull(message = "{user.id.cannot.be.empty}")
	private List<Long> userIdList;
	/**
	 * 用户类型
	 * UserTypeEnum
	 */
	private String caseUserType;
	
	/**
	 * Passes null as the parent constructor's second argument, so only the case id is set through
	 * the parent.
	 */
	public UserIdListReqDTO(Long caseId, List<Long> userIdList,String caseUserType) {
		super(caseId, null);
		this.userIdList = userIdList;
		this.caseUserType = caseUserType;
	}
	
	/**
	 * Ends with the parent's toString so that inherited fields also appear in the text.
	 */
	@Override
	public String toString() {
		return "UserIdListReqDTO{" +
				"userIdList=" + userIdList +
				", caseUserType='" + caseUserType + '\'' +
				"} " + super.toString();
	}
	
}
