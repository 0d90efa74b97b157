/*
 * Bundles the outcome of adding a visitor to a case: case number, visitor case user id, mediation
 * invite codes and SMS sending details.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies accessors and both constructors; the all-arguments one takes fields in
 * declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AddVisitorSystemResDTO implements Serializable {

	/**
	 * 案号
	 */
	private String ahdm;

	/**
	 * 游客案件用户id
	 */
	private String caseUserId;

	/**
	 * 调解邀请码信息
	 */
	private List<AddMediationUserInviteCodeResDTO> userInviteCodeList;

	/**
	 * 短信发送信息
	 */
	private VisitorSystemMsgResDTO msgResDTO;
}
