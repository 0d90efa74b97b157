/*
 * Describes one visit message: the visit time and reason, its case-user relation, the visitors and
 * when the message was sent.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-field constructor takes its arguments in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class VisitorSystemMsgResDTO implements Serializable{
	private static final long serialVersionUID = 6892955311041256674L;

	/**
	 * 访问时间
	 */
	private String visitTime;

	/**
	 * 访问事由
	 */
	private String userVisitingBusiness;

	/**
	 * 案件用户关系ID
	 */
	private String caseUserId;


	/**
	 * 来访人
	 */
	private List<VisitorSystemMsgUserResDTO> list;

	/**
	 * 消息发送时间
	 */
	private String sendMsgTime;
}
