/*
 * Response carrying three red-dot reminders, each a Param with the number to display and whether
 * to show the dot. The two-argument setters build a fresh Param on each call and replace the
 * field, so callers never create a Param themselves.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class DisputesRedRemindResDTO implements Serializable {

	private static final long serialVersionUID = 8329370870968844465L;

	/**
	 * <p>
	 * 待接待（咨询员）
	 */
	private Param showWaitingAccpet;

	/**
	 * <p>
	 * 被其他客服接待（咨询员）
	 */
	private Param showOtherCustomerAccpet;

	/**
	 * <p>
	 * 接待咨询方（咨询师）
	 */
	private Param showCounselorAccpet;

	/**
	 * Null arguments are stored as given, and the two setters below work the same way.
	 */
	public void setShowWaitingAccpet(Integer number, Boolean reb) {
		Param param = new Param();
		param.number = number;
		param.reb = reb;
		showWaitingAccpet = param;
	}

	public void setShowOtherCustomerAccpet(Integer number, Boolean reb) {
		Param param = new Param();
		param.number = number;
		param.reb = reb;
		showOtherCustomerAccpet = param;
	}

	public void setShowCounselorAccpet(Integer number, Boolean reb) {
		Param param = new Param();
		param.number = number;
		param.reb = reb;
		showCounselorAccpet = param;
	}

	@Data
	private class Param implements Serializable {

		private static final long serialVersionUID = 8287542596321452702L;

		/**
		 * 红点上显示的数字
		 */
		private Integer number;

		/**
		 * 是否显示红点
		 */
		private Boolean reb;
	}
}
