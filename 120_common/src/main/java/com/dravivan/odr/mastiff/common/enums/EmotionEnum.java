/*
 * Names seven emotions, each with a Chinese label, a lowercase code and a hex display color, and
 * finds one by its constant name.
 */
package com.dravivan.odr.mastiff.common.enums;

import java.util.Arrays;

public enum EmotionEnum {

	NEUTRAL("平静", "neutral", "#70AD48"),
	HAPPINESS("高兴", "happiness", "#FFC000"),
	FEAR("恐惧", "fear", "#2558AF"),
	SURPRISE("惊讶", "surprise", "#ED7C32"),
	ANGER("愤怒", "anger", "#F44444"),
	DISGUST("厌恶", "disgust", "#8567DA"),
	SADNESS("悲伤", "sadness", "#379AE7");

	private String name;
	private String code;
	private String color;

	private EmotionEnum(String name, String code, String color) {
		this.name = name;
		this.code = code;
		this.color = color;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getColor() {
		return color;
	}

	/**
	 * Matches on name(), the identifier such as ANGER, not on the code anger or the label. No
	 * match, including null input, gives null.
	 */
	public static EmotionEnum getByName(String enumName) {
		return Arrays.stream(EmotionEnum.values()).filter(switchEnum -> switchEnum.name().equals(enumName)).findFirst()
				.orElse(null);
	}

}
