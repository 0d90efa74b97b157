/*
 * Holds string constants whose comments describe them as topics for mediation dynamic reminders,
 * voice-file mediation due notices, judicial dossier assembly and testing, plus nested codes
 * naming the kind of record a dynamic reminder concerns.
 */
package com.dravivan.odr.referee.constant;

public class TopicConst {
	/**
	 * 调解系统动态提醒
	 */
	public static final String DYNAMIC_REMIND = "dynamicRemind";
	
	/**
	 * 语音文件调解到期通知
	 */
	public static final String VOICE_TIME_DELAY = "voiceTimeDelayTopic";
	
	/**
	 * 合成司法卷宗
	 */
	public static final String SYNTHETIC_DOCUMENT = "syntheticDocumentTopic";

	/**
	 * 测试主题
	 */
	public static final String TEST_TOPIC = "refereeTestTopic";

	public static final class DynamicRemindSubjectType {
		/** 调解案件 */
		public static final String CASE = "case";
		/** 调解纠纷 */
		public static final String DISPUTES = "disputes";
		/** 诉讼案件 */
		public static final String SUIT = "suit";
		/** 司法确认纠纷 */
		public static final String JUDICIAL_CONFIRMATION = "judicialConfirmation";
		/** 评价纠纷 */
		public static final String EVALUATE = "evaluate";
	}
}
