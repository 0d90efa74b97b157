/*
 * Serializable data carrier for a member entering a mediation room. It combines identity, contact
 * and avatar details, last-message and unread-count state, and litigant role fields. Lombok @Data
 * generates the accessors, equals/hashCode and toString.
 */
package com.dravivan.odr.peace.domain.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class IntoRoomMediationDTO implements Serializable {

	private static final long serialVersionUID = -2238059608396591541L;

	private String roomId;

	private String memberId;

	private String memberName;

	private String mobilePhone;

	private String meetingUserType;

	private String headUrl;

	/**
	 * A boxed Boolean, so callers must handle null as well as true and false.
	 */
	private Boolean isFacialVerify;

	private String lastMessageContent;

	private String categoryBig;

	private Long lastMessageTime;

	/**
	 * An Integer rather than an int, so an unset count is null, not zero.
	 */
	private Integer unreadMessageCount;

	private String messageResource;

	/**
	 * 当事人类型
	 */
	private Integer litigantType;

	/**
	 * 当事人统一社会信用代码
	 */
	private String creditCode;

	/**
	 * 原始当事人信息表 当前角色
	 */
	private Integer originalLitigationStatus;

	/**
	 * 代表当事人姓名
	 */
	private String unitName;

	/**
	 * 是否为经办人
	 */
	private Integer isUndertaker;

	/**
	 * 当事人地位
	 */
	private Integer litigationStatus;

	private String userTempId;

}
