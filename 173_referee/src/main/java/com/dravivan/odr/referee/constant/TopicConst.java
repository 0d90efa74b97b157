/*
 * String constants naming the dynamic-remind topic and the subject kinds that distinguish its
 * reminders.
 */
package com.dravivan.odr.referee.constant;

public class TopicConst {

	/**
	 * 动态提醒
	 */
	public static final String DYNAMIC_REMIND = "dynamicRemind";

	/**
	 * 动态提醒主体区分：调解、纠纷、诉讼、司法确认、评价
	 */
	public static final class DynamicRemindSubjectType {
		/**
		 * Values are exact, case-sensitive literals, so "judicialConfirmation" and
		 * "judicialconfirmation" differ.
		 */
		public static final String CASE = "case";// 调解
		public static final String DISPUTES = "disputes";// 纠纷
		public static final String SUIT = "suit";// "诉讼"
		public static final String JUDICIAL_CONFIRMATION = "judicialConfirmation";// 司法确认
		public static final String EVALUATE = "evaluate";// 评价
	}
}
