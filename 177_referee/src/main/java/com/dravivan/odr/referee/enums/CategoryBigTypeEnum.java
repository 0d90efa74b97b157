/*
 * Defines three material categories, each carrying a fixed Chinese label that getName returns.
 */
package com.dravivan.odr.referee.enums;

/**
 * <p>
 * 资料类型（文书、调解、卷宗）
 * </p>
 */
public enum CategoryBigTypeEnum {

	MEDIATION("调解"), DOCUMENT("文书"), ATTACHMENT("卷宗"),

	;
	
	private String name;
	
	CategoryBigTypeEnum(String name){
		this.name = name;
	}

    public String getName() {
        return name;
    }
}
