/*
 * Carries the person, appeal, user id and appeal user type for removing a person from an appeal.
 * Validation checks only that each of the four fields is non-null. There is no @Min on the ids, so
 * 0 or a negative id passes here, while the sibling delete requests reject such values.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok's all-args constructor takes the fields in declaration order (personId, appealId,
 * appealUserType, userId), so reordering the fields changes the meaning of every positional call.
 */
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class DeleteAppealPersonRequestDTO  implements Serializable{
	private static final long serialVersionUID = 4418630274997956199L;
	/**
	 * 人员id
	 */
	@ApiModelProperty(notes = "人员id",example = "555")
	@NotNull(message = "人员id不能为空")
	private Long personId;
	/**
	 * 诉求id
	 */
	@ApiModelProperty(notes = "诉求id",example = "555")
	@NotNull(message = "诉求id不能为空")
	private Long appealId;
	/**
	 * 诉求用户类型
	 */
	@ApiModelProperty(notes = "诉求用户类型",example = "RESPONDENT")
	@NotNull(message = "诉求用户类型不能为空")
	private CaseUserTypeEnum appealUserType;
	
	/**
	 * 用户id
	 */
	@ApiModelProperty(notes = "用户id",example = "232")
	@NotNull(message = "用户id不能为空")
	private Long userId;

	public Long getPersonId() {
		return personId;
	}

	public Long getAppealId() {
		return appealId;
	}

	public CaseUserTypeEnum getAppealUserType() {
		return appealUserType;
	}
	
	public Long getUserId() {  
		return userId;
	}

	public void setPersonId(Long personId) {
		this.personId = personId;
	}

	public void setAppealId(Long appealId) {
		this.appealId = appealId;
	}

	public void setAppealUserType(CaseUserTypeEnum appealUserType) {
		this.appealUserType = appealUserType;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
	
	
	
	

}
