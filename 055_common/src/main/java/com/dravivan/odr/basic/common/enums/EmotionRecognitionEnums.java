package com.dravivan.odr.basic.common.enums;

/**
 * <p>
 * 描述：调解员房间中 开启/停止情绪识别
 * </p>
 **/
public enum EmotionRecognitionEnums {
	/**
	 * There are only two states, so a toggle is either START or STOP.
	 */
	START,
	STOP
}
