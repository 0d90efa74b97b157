package com.dravivan.odr.document.enums;

public enum ObjectTypeEnum {
	/**
	 * 调解
	 */
	MEDIATION("调解"),
	/**
	 * 视频
	 */
	MEETING("视频"),
	;

	private String name;

    ObjectTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Returns the Chinese label, distinct from the constant identifier from name().
     */
    public String getName() {
        return name;
    }
}
